/*
 * Non-instantiable holder of three static int resource identifiers.
 */
package unnamed;

public final class ResourceIds2 {
    public static int androidx_compose_foundation_autofill = 2131755036;
    public static int tooltip_description = 2131755456;
    public static int tooltip_label = 2131755457;

    private ResourceIds2() {
    }
}
