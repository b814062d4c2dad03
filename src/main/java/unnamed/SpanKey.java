/*
 * Span key that equals only other SpanKey instances that the base comparison also accepts.
 */
package unnamed;

public final class SpanKey extends BaseSpanKey {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SpanKey && super.equals(obj);
    }
}
