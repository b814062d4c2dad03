/*
 * Singleton whose one method writes the constant 3 into a window's layoutInDisplayCutoutMode.
 */
package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutConfigurator {
  public static final DisplayCutoutConfigurator INSTANCE = new DisplayCutoutConfigurator();

  public final void allowCutoutAlways(WindowManager.LayoutParams params) {
    params.layoutInDisplayCutoutMode = 3;
  }
}
