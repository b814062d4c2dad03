/*
 * Walks a tree of EmojiNode values from root: reset puts the cursor back at root with state 1 and
 * depth 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceReader {
    public final EmojiNode root;
    public int lastCodePoint;
    public int state = 1;

    public EmojiNode cursor;
    public EmojiNode currentNode;
    public int depth;

    public EmojiSequenceReader(final EmojiNode node) {
        this.root = node;
        this.cursor = node;
    }

    public final void reset() {
        this.state = 1;
        this.cursor = this.root;
        this.depth = 0;
    }

    public final boolean isVariationSelectorNext() {
        MetadataTable metadataTable = this.cursor.metadata.readItem();
        final int offset = metadataTable.offset(6);
        // A zero offset skips the buffer read, so only the last code point can still make the
        // result true.
        if (offset != 0) {
            if (((ByteBuffer) metadataTable.buffer).get(offset + metadataTable.position) != 0) {
                return true;
            }
        }
        // U+FE0F, the emoji presentation selector
        if (this.lastCodePoint == 65039) {
            return true;
        }
        return false;
    }
}
