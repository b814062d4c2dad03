/*
 * Collects alpha values keyed by layer number, each wrapped with the default motion spec,
 * alongside a durationMs of 300.
 */
package unnamed;

public final class LayerBuilder {
    public int durationMs = 300;
    public final JobMap layers;

    public LayerBuilder() {
        JobMap defaultState = StateFactory.DEFAULT;
        this.layers = new JobMap();
    }

    public final KeyedValue addLayer(Float alpha, int layer) {
        KeyedValue box = new KeyedValue(alpha, MotionDefaults.DEFAULT_SPEC);
        this.layers.put(layer, box);
        return box;
    }
}
