/*
 * Contract for combining three animation vectors: the default interpolate computes a weight from
 * them and passes it, with the same three vectors, to createResult.
 */
package unnamed;
import androidx.compose.animation.core.AnimationVector;

public interface InterpolationStrategy {
  default AnimationVector interpolate(
      AnimationVector start, AnimationVector middle, AnimationVector end) {
    return createResult(computeWeight(start, middle, end), start, middle, end);
  }

  boolean isValid();

  long computeWeight(AnimationVector v1, AnimationVector v2, AnimationVector v3);

  AnimationVector createResult(long weight, AnimationVector v1, AnimationVector v2, AnimationVector v3);

  /**
   * Takes the same arguments as createResult; the default interpolate does not call it.
   */
  AnimationVector createAlternateResult(long weight, AnimationVector v1, AnimationVector v2, AnimationVector v3);
}
