/*
 * Finds the next or previous text segment around an offset using a java.text.BreakIterator over
 * the text passed to setText. With mode 0 a segment is any span between two consecutive iterator
 * boundaries. With any other mode, the segment must also start on a letter or digit and end at a
 * word end, as judged by isWordChar and isWordEnd. setText must run after breakIterator is
 * assigned and before any range query, so the iterator and getText() see the same string.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextBoundaryFinder extends TextSegmentIterator {
    public final int mode;

    public static TextBoundaryFinder characterFinder;
    public static TextBoundaryFinder wordFinder;

    /**
     * Must be set before setText or any range query; each use checks it and calls
     * ObjectsUtil.throwUninitialized("impl") when it is null.
     */
    public BreakIterator breakIterator;

    public TextBoundaryFinder(final int mode) {
        super();
        this.mode = mode;
    }

    public final void setText(final String text) {
        if(this.mode != 0) {
            this.text = text;
            BreakIterator impl = this.breakIterator;
            if(impl == null) {
                ObjectsUtil.throwUninitialized("impl");
                throw null;
            }

            impl.setText(text);
            return;
        }

        this.text = text;
        BreakIterator impl1 = this.breakIterator;
        if(impl1 == null) {
            ObjectsUtil.throwUninitialized("impl");
            throw null;
        }

        impl1.setText(text);
    }

    public boolean isWordEnd(int offset) {
        // Example: in "hi there", offset 2 is a word end because 'i' is a letter and ' ' is not,
        // offset 8 is one because it equals the length, and offset 0 never is.
        return offset <= 0 || !this.isWordChar(offset - 1) ? false : offset == getText().length() || !this.isWordChar(offset);
    }

    public boolean isWordChar(int offset) {
        // Offsets outside 0 to length-1 give false instead of throwing.
        return offset < 0 || offset >= getText().length() ? false : Character.isLetterOrDigit(getText().codePointAt(offset));
    }

    @Override
    public int[] nextWordRange(int currentCharacter) {
        if(this.mode != 0) {
            // Empty text, or an offset at or past the end, has no next segment.
            if(getText().length() <= 0 || currentCharacter >= getText().length()) {
                return null;
            }

            // Step from boundary to boundary until a letter or digit is found, then take the
            // following boundary as the end, accepting it only if it is a word end. Example with
            // boundaries 0, 2, 3 and 8 in "hi there", from offset 2: ' ' fails, following(2) gives
            // 3, 't' passes, and following(3) gives 8, a word end, so the range is 3 to 8.
            int nextStart = Math.max(currentCharacter, 0);
            do {
                if(this.isWordChar(nextStart) || this.isWordChar(nextStart) && (nextStart == 0 || !this.isWordChar(nextStart - 1))) {
                    BreakIterator followingIterator = this.breakIterator;
                    if(followingIterator == null) {
                        ObjectsUtil.throwUninitialized("impl");
                        throw null;
                    }

                    int words = followingIterator.following(nextStart);
                    // 0xFFFFFFFF is -1, BreakIterator.DONE, meaning there is no later boundary.
                    return words != 0xFFFFFFFF && this.isWordEnd(words) ? this.getRange(nextStart, words) : null;
                }

                BreakIterator nextIterator = this.breakIterator;
                if(nextIterator == null) {
                    ObjectsUtil.throwUninitialized("impl");
                    throw null;
                }

                nextStart = nextIterator.following(nextStart);
            } while(nextStart != 0xFFFFFFFF);

            return null;
        }

        int len = getText().length();
        if(len > 0 && currentCharacter < len) {
            // Character mode: move forward to the first offset that is a boundary and pair it with
            // the next boundary; a negative offset starts at 0.
            int local = Math.max(currentCharacter, 0);
            do {
                BreakIterator impl = this.breakIterator;
                if(impl == null) {
                    ObjectsUtil.throwUninitialized("impl");
                    throw null;
                }

                if(impl.isBoundary(local)) {
                    BreakIterator followingIterator = this.breakIterator;
                    if(followingIterator == null) {
                        ObjectsUtil.throwUninitialized("impl");
                        throw null;
                    }

                    currentCharacter = followingIterator.following(local);
                    return currentCharacter == 0xFFFFFFFF ? null : this.getRange(local, currentCharacter);
                }

                BreakIterator nextIterator = this.breakIterator;
                if(nextIterator == null) {
                    ObjectsUtil.throwUninitialized("impl");
                    throw null;
                }

                local = nextIterator.following(local);
            } while(local != 0xFFFFFFFF);
        }

        return null;
    }

    @Override
    public int[] previousWordRange(int offset) {
        int length;
        if(this.mode != 0) {
            length = getText().length();
            if(length > 0 && offset > 0) {
                // Clamp to the text end, then step back through boundaries while the character
                // before is not a letter or digit. Example with "hi there" from offset 3: ' ' at 2
                // fails, preceding(3) gives 2, and 'i' at 1 passes; then preceding(2) gives 0,
                // which starts a word, so the range is 0 to 2.
                int startIndex = Math.min(offset, length);
                while(startIndex > 0 && !this.isWordChar(startIndex - 1) && !this.isWordEnd(startIndex)) {
                    BreakIterator iterator = this.breakIterator;
                    if(iterator == null) {
                        ObjectsUtil.throwUninitialized("impl");
                        throw null;
                    }
                    startIndex = iterator.preceding(startIndex);
                    if(startIndex == 0xFFFFFFFF) {
                        return null;
                    }
                }

                BreakIterator precedingIterator = this.breakIterator;
                if(precedingIterator == null) {
                    ObjectsUtil.throwUninitialized("impl");
                    throw null;
                }

                offset = precedingIterator.preceding(startIndex);
                // The start must begin a word, meaning a letter or digit with no letter or digit
                // just before it; otherwise there is no previous word.
                return offset != 0xFFFFFFFF && this.isWordChar(offset) && (offset == 0 || !this.isWordChar(offset - 1)) ? this.getRange(offset, startIndex) : null;
            }

            return null;
        }

        length = getText().length();
        if(length > 0 && offset > 0) {
            // Character mode mirrors nextWordRange backwards: find the nearest boundary at or
            // before the clamped offset, then pair it with the boundary preceding it.
            int end = Math.min(offset, length);
            while(true) {
                BreakIterator iterator = this.breakIterator;
                if(iterator == null) {
                    ObjectsUtil.throwUninitialized("impl");
                    throw null;
                }

                if(iterator.isBoundary(end)) {
                    BreakIterator boundaryIterator = this.breakIterator;
                    if(boundaryIterator == null) {
                        ObjectsUtil.throwUninitialized("impl");
                        throw null;
                    }

                    offset = boundaryIterator.preceding(end);
                    if(offset == 0xFFFFFFFF) {
                        return null;
                    }

                    return this.getRange(offset, end);
                }

                BreakIterator nextIterator = this.breakIterator;
                if(nextIterator == null) {
                    ObjectsUtil.throwUninitialized("impl");
                    throw null;
                }

                end = nextIterator.preceding(end);
                if(end == 0xFFFFFFFF) {
                    return null;
                }
            }
        }

        return null;
    }
}
