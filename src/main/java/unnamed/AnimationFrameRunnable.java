/*
 * Animates a zoom on a ZoomableImageAttacher. Each run measures the wall-clock time since
 * construction and eases it with the attacher's interpolator. It then applies the step's scale
 * about a fixed focal point through the scroll handler and reposts itself on the photo view until
 * the eased value reaches 1.
 */
package unnamed;

public final class AnimationFrameRunnable implements Runnable {
   public final long startTime;
   public final float startScale;
   public final float focalX;
   public final float focalY;
   public final float targetScale;
   public final ZoomableImageAttacher attacher;

   public AnimationFrameRunnable(ZoomableImageAttacher attacher, float startScale, float targetScale, float focalX, float focalY) {
      super();
      this.attacher = attacher;
      this.focalX = focalX;
      this.focalY = focalY;
      this.startTime = System.currentTimeMillis();
      this.startScale = startScale;
      this.targetScale = targetScale;
   }

   @Override
   public final void run() {
      float elapsed = (float)(System.currentTimeMillis() - this.startTime) * 1.0F;
      ZoomableImageAttacher attacher = this.attacher;
      // Progress is clamped to 1 so a late frame cannot overshoot the target. animationDuration
      // must be in milliseconds, like elapsed, for the ratio to be a fraction.
      float progress = Math.min(1.0F, elapsed / attacher.animationDuration);
      float interpolation = attacher.interpolator.getInterpolation(progress);
      float start = this.startScale;
      float scaleFactor = HashCombiner.interpolate(this.targetScale, start, interpolation, start);
      // Dividing by the current scale turns the desired absolute scale into a factor relative to
      // the present zoom, because onScale takes a relative factor. For example, a desired 3.0 at a
      // current 2.0 gives 1.5.
      scaleFactor /= attacher.getScale();
      attacher.scrollHandler.onScale(scaleFactor, this.focalX, this.focalY, 0.0F, 0.0F);
      // keep animating until the interpolator reaches its end
      if (interpolation < 1.0F) {
         attacher.photoView.postOnAnimation(this);
      }

   }
}
