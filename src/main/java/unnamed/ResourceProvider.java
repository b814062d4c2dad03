/*
 * Supplies settings, layout and theme objects through three getters.
 */
package unnamed;

public interface ResourceProvider {
    FieldDefault getSettings();
    ListPair getLayout();
    Theme getTheme();
}
