/*
 * A read-only view of a slice of another read-only list. It stores the start offset and length and
 * maps each index onto the source, with no copy.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ReadOnlySubList extends AbstractReadOnlyList implements RandomAccess {
    public final int size;
    public final AbstractReadOnlyList source;
    public final int offset;

    public ReadOnlySubList(AbstractReadOnlyList source, int index, int endOffset) {
        super(0);
        this.source = source;
        this.offset = index;
        // Bounds are checked against the source size before size is computed. For example, index 2
        // and end 5 on a source of 6 give size 3.
        CoroutineUtils.checkBounds(index, endOffset, source.size());
        this.size = endOffset - index;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int itemCount = this.size;
        if (index >= 0 && index < itemCount) {
            // With offset 2, get(1) reads source.get(3).
            return this.source.get(this.offset + index);
        } else {
            Checks.throwIllegalArgument(TextBuilders.formatIntStringInt("index: ", index, ", size: ", itemCount));
            return null;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        CoroutineUtils.checkBounds(fromIndex, toIndex, this.size);
        // A nested slice wraps the original source with the offsets added, not this view. For
        // example, subList(1, 3) on a view at offset 2 covers source positions 3 to 5.
        return new ReadOnlySubList(this.source, fromIndex + this.offset, this.offset + toIndex);
    }
}
