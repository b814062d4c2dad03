/*
 * Animation spec that repeats a wrapped animation forever in a given RepeatMode; vectorize
 * converts the wrapped animation with the type converter and pairs the result with that mode.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class InfiniteRepeatableSpec implements AnimationSpec {
    public final ResultConverter animation;
    public final RepeatMode repeatMode;

    public InfiniteRepeatableSpec(ResultConverter resultConverter, RepeatMode repeatMode2) {
        this.animation = resultConverter;
        this.repeatMode = repeatMode2;
        // A DurationSpec is rejected only when both its duration and its delay are 0; a nonzero
        // value in either one passes, and animations that are not DurationSpec are not checked.
        if ((resultConverter instanceof DurationSpec) && ((DurationSpec) resultConverter).durationMillis == 0 && ((DurationSpec) resultConverter).delayMillis == 0) {
            Preconditions3.throwIllegalArgument("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        }
    }

    @Override // unnamed.AnimationSpec
    public final InterpolationStrategy vectorize(TaggedPair typeConverter) {
        return new SyncTask(this.animation.convert(typeConverter), this.repeatMode);
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof InfiniteRepeatableSpec) && ((InfiniteRepeatableSpec) obj).animation.equals(this.animation) && ((InfiniteRepeatableSpec) obj).repeatMode == this.repeatMode) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Long.hashCode(0) is 0, so the hash reduces to (animation.hashCode() * 31 +
        // repeatMode.hashCode()) * 31.
        return Long.hashCode(0) + ((this.repeatMode.hashCode() + (this.animation.hashCode() * 31)) * 31);
    }
}
