package unnamed;

/**
 * Holds constants only; defaultKind is always StyleKind.DEFAULT.
 */
public abstract class DefaultSettings {
    public static final StyleKind defaultKind = StyleKind.DEFAULT;

    static {
        // Reading the value loads ResourceIds5 together with this class
        int styleType = ResourceIds5.STYLE_TYPE;
    }
}
