/*
 * Abstracts a source with a long size; the default isAtOrBeyond returns true once duration is at
 * least getSize.
 */
package unnamed;

public interface Sized2 {
    default boolean isAtOrBeyond(long duration) {
        return duration >= this.getSize();
    }

    boolean isEmpty();

    long getSize();

    TaggedPair getMeta();

    AnimationVector getItem(long index);

    Object getValue(long time);

    Object getCurrent();
}
