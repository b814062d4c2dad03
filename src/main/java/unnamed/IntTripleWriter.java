/*
 * Node operation that reads ints 0, 1 and 2 from the ProtoReader and passes them to
 * NodeApplier.moveNode.
 */
package unnamed;

public final class IntTripleWriter extends OffsetNode {
   /**
    * Shared instance built with OffsetNode arguments 3, 0, 2.
    */
   public static final IntTripleWriter DEFAULT_VERSION = new IntTripleWriter(3, 0, 2);

   @Override
   public final void draw(ProtoReader BR, NodeApplier NA, lh3 C, CompositionChanges CC, IndexedListSource ILS) {
      NA.moveNode(BR.getIntAt(0), BR.getIntAt(1), BR.getIntAt(2));
   }

   public IntTripleWriter(int i0, int i1, int i2) {
      super(i0, i1, i2);
   }
}
