/*
 * Consumer that passes an int pair and a fixed offset to OffsetApplier.applyOffset for its owner.
 */
package unnamed;

public final class PairConsumer implements Consumer {
    public final int mode;

    public final OffsetApplier owner;

    public final int offset;

    /**
     * parent is stored as owner, child as offset, and num as mode.
     */
    public PairConsumer(OffsetApplier parent, int child, int num) {
        this.mode = num;
        this.owner = parent;
        this.offset = child;
    }

    @Override
    public final void accept(Object value) {
        int i = this.mode;
        int j = offset;
        OffsetApplier instance = owner;
        switch (i) {
            case 0: {
                // The value must be an int[] with at least two elements, or the cast or index
                // throws. Both mode branches make the same call.
                int[] array = (int[]) value;
                OffsetApplier.applyOffset(instance, array[0], array[1], j);
                return;
            }
            default: {
                int[] array = (int[]) value;
                OffsetApplier.applyOffset(instance, array[0], array[1], j);
                return;
            }
        }
    }
}
