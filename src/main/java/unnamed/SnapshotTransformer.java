package unnamed;

/**
 * Implementations return the modifier to use for the given modifier and brush.
 */
public interface SnapshotTransformer {
     ChainedModifier transform(ChainedModifier modifier, PaintBrush brush);
}
