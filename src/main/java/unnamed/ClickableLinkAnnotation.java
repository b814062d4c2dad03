/*
 * Value type that pairs a link tag with an optional click target, giving equality and hashing over
 * both fields and a text form over the tag alone.
 */
package unnamed;

public final class ClickableLinkAnnotation extends fr1 {
    public final String tag;
    public final Target listener;

    public ClickableLinkAnnotation(String tag, Target listener) {
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ClickableLinkAnnotation) {
                ClickableLinkAnnotation other = (ClickableLinkAnnotation) o;
                String otherTag = other.tag;
                // tag is compared with equals, so a null tag would throw here; listener goes
                // through ObjectsUtil.OooO0oo and may be null.
                if (tag.equals(otherTag) && ObjectsUtil.OooO0oo(listener, other.listener)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = tag.hashCode() * 31;
        Target target = listener;
        // A null listener adds 0, so the hash becomes (tag hash * 31 + listener hash) * 31.
        return (result + (target != null ? target.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return Builder.OooOO0(new StringBuilder("LinkAnnotation.Clickable(tag="), tag, ')');
    }
}
