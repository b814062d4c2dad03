/*
 * Resolves theme colors from Android attributes. getThemeColor reads one color.
 * getThemeColorStateList prefers a state list loaded by resource id. getDisabledThemeColor takes
 * the disabled state from that list, or else scales the plain color's alpha by the theme's
 * disabledAlpha. Single-attribute lookups write the attribute id into the shared singleAttrBuffer
 * before each obtainStyledAttributes call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeColors {
	/**
	 * A negated attribute id in a state set means that state must be absent, so this set matches a
	 * view that is not enabled.
	 */
	public static final int[] DISABLED_STATE_SET =
			new int[] {-android.R.attr.state_enabled};
	public static final int[] FOCUSED_STATE_SET =
			new int[] {android.R.attr.state_focused};
	public static final int[] PRESSED_STATE_SET =
			new int[] {android.R.attr.state_pressed};
	public static final int[] CHECKED_STATE_SET =
			new int[] {android.R.attr.state_checked};
	public static final int[] EMPTY_STATE_SET =
			new int[] {};
	public static final int[] singleAttrBuffer = new int[1];
	
	public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

  public static void checkThemeAttributes(

      View view,
      Context context) {
	
    TypedArray a = context.obtainStyledAttributes(ThemeStyleable.AppCompatTheme);
    try {
      if (!a.hasValue(ThemeStyleable.AppCompatTheme_windowActionBar)) {
        view.getClass().toString();
      }
    } finally {
      a.recycle();
    }
  }

  public static int getDisabledThemeColor(Context context, int toolbarHandleWhiteColorAttrId) {
    ColorStateList csl = getThemeColorStateList(context, toolbarHandleWhiteColorAttrId);
    // A stateful list answers the disabled state directly. It falls back to its default color when
    // no entry matches.
    if (csl != null && csl.isStateful()) {

      return csl.getColorForState(
          DISABLED_STATE_SET,
          csl.getDefaultColor());
    } else {
      // The TypedValue is cached per thread and reused, so each call after the first on a thread
      // allocates none.
      TypedValue typedValue = typedValueCache.get();
      if (typedValue == null) {
        typedValue = new TypedValue();
          typedValueCache.set(typedValue);
      }
      context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
      float disabledAlpha = typedValue.getFloat();
      int baseColor = getThemeColor(context, toolbarHandleWhiteColorAttrId);
      // Example: a base of 0x80FF0000 (alpha 128) with a disabledAlpha of 0.5 rounds to alpha 64,
      // so the result is 0x40FF0000.
      int alpha = Math.round(Color.alpha(baseColor) * disabledAlpha);
	  final int colorConstant = ColorConstants.sentinel;
	  // An alpha outside 0–255, possible when disabledAlpha lies outside 0–1, is reported through
	  // Preconditions3, and the method returns 0.
	  if (alpha < 0 || alpha > 255) {
		Preconditions3.reportIllegalArgument("alpha must be between 0 and 255.");
		return 0;
	  }
      return (baseColor & 0x00ffffff) | alpha << 24;
    }
  }

  public static int getThemeColor(Context context, int toolbarHandleWhiteColorAttrId) {
    singleAttrBuffer[0] = toolbarHandleWhiteColorAttrId;

    // The array is recycled in finally, so it goes back even if reading the color throws.
    TypedArray a = context.obtainStyledAttributes(null, singleAttrBuffer);
    try {

      return a.getColor(0, 0);
    } finally {
      a.recycle();
    }
  }

  public static ColorStateList getThemeColorStateList(Context context, int resId) {
    singleAttrBuffer[0] = resId;

    TypedArray a = context.obtainStyledAttributes(null, singleAttrBuffer);
    try {
      if (a.hasValue(0)) {

        // A resource id is tried first so a state-list resource loads through BaseCodec. A zero id
        // or a null result falls back to the array's own getColorStateList.
        int baseColorResId = a.getResourceId(0, 0);
        if (baseColorResId != 0) {
          ColorStateList baseColor = BaseCodec.loadColorStateList(context, baseColorResId);
          if (baseColor != null) {
            return baseColor;
          }
        }
      }
      return a.getColorStateList(0);
    } finally {
      a.recycle();
    }
  }
}
