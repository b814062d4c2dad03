/*
 * Walks a string line by line, treating \n, \r and \r\n as line breaks. hasNext looks ahead once
 * per line and caches the line end and the break length. next returns that slice, moves position
 * past the break and clears state so the following hasNext searches again. Text that ends in a
 * break yields a final empty line, and empty text yields one empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, CollectionView {
    public final String text;
    /**
     * Start index of the line not yet returned.
     */
    public int position;
    // 0 = next line not yet looked up, 1 = next line ready, 2 = no more lines
    public int state;
    // length of the line break after the current line, -1 after the last line
    public int nextOffset;
    /**
     * Exclusive end of the line found by the last lookahead.
     */
    public int lineEnd;

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int nextOffset = this.nextOffset;
        if (nextOffset < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        // Starts as the text end, so that the last line runs to the end when no break follows it.
        int textLength = text.length();
        int searchStart = this.position;
        int textLength2 = text.length();
        int searchEnd = searchStart;
        // Example: for a\r\nb starting at 0, the scan stops at index 1 with nextOffset 2, so next
        // returns a and position becomes 3.
        while (true) {
            if (searchEnd >= textLength2) {
                nextOffset = -1;
                break;
            }
            char c = text.charAt(searchEnd);
            if (c == '\n' || c == '\r') {
                textLength = searchEnd;
                nextOffset = 1;
                if (c == '\r') {
                    int next = searchEnd + 1;
                    if (next < text.length() && text.charAt(next) == '\n') {
                        textLength = searchEnd;
                        nextOffset = 2;
                    }
                }
                break;
            } else {
                searchEnd++;
            }
        }
        this.state = 1;
        this.nextOffset = nextOffset;
        this.lineEnd = textLength;
        return true;
    }

    public LineIterator(String text) {
        this.text = text;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int start = this.lineEnd;
            int begin = this.position;
            this.position = this.nextOffset + start;
            return this.text.subSequence(begin, start).toString();
        }
        Preconditions3.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
