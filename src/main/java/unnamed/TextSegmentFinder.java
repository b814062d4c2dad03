/*
 * Adapts a TaggedPair to Android's SegmentFinder so text layout can query segment boundaries. Each
 * of the four boundary queries is forwarded unchanged to one delegate method. The delegate's
 * result, including any not-found value, comes straight back.
 */
package unnamed;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {
    public final TaggedPair delegate;

    public TextSegmentFinder(TaggedPair delegate) {
        this.delegate = delegate;
    }

    @Override
    public int nextEndBoundary(int position) {
        return delegate.previousNonWhitespaceBounded(position);
    }

    @Override
    public int nextStartBoundary(int position) {
        return delegate.nextNonWhitespace(position);
    }

    @Override
    public int previousEndBoundary(int position) {
        return delegate.previousNonWhitespace(position);
    }

    @Override
    public int previousStartBoundary(int position) {
        return delegate.nextNonWhitespaceBounded(position);
    }
}
