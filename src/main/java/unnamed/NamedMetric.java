/*
 * Named metric that builds two string-named RectRulers, one for its value and one whose name adds
 * a " maximum" suffix.
 */
package unnamed;

public final class NamedMetric implements Metric {
    public final String name;
    public final RectRulers value;
    public final RectRulers maximum;

    public NamedMetric(String str) {
        this.name = str;
        this.value = new RectRulers(str);
        // Example: the name "width" gives rulers named "width" and "width maximum".
        this.maximum =
                new RectRulers(
                        str.concat(" maximum")
                );
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
