package unnamed;

import android.view.animation.Interpolator;

/** Interpolator that also exposes a float value. */
public abstract class ValueInterpolator implements Interpolator {

  /**
   * Value reported alongside getInterpolation; its range is up to subclasses.
   */
  public abstract float getProgress();
}
