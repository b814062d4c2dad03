/*
 * Mutable state holding an anchor item, a dirty flag and a timestamp.
 */
package unnamed;

public final class NodeState extends EmptyInsets {
    public InputEventItem anchor;
    public boolean dirty;
    public long timestampNanos;
}
