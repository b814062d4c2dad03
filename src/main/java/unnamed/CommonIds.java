/*
 * Holds one static, non-final int id field; the class cannot be instantiated.
 */
package unnamed;

public final class CommonIds {
    private CommonIds() {
    }

    public static int common_google_play_services_unknown_issue = 2131755071;
}
