/*
 * Modifier node that only carries a mutable NodeKey source, which NodeFactory sets on create and
 * on update.
 */
package unnamed;

public final class SourceNode extends kc0 implements NodeSource {
	public NodeKey source;
}
