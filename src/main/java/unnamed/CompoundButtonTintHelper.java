/*
 * Holds an optional tint list and tint mode and applies them to a compound button's button
 * drawable or a checked text view's check-mark drawable; it also reads the button drawable, tint
 * and tint mode from styled XML attributes. The has-flags record whether each value was set, so a
 * value is applied only when its flag is true, even if the value itself is null. Each apply method
 * mutates the drawable, tints it, copies the view's current drawable state onto it and sets it
 * back on the view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public final class CompoundButtonTintHelper {
  /**
   * Each method casts this to the widget type it needs, so calling a method meant for a different
   * widget type throws ClassCastException.
   */
  public final Object view;
  public Object tintList;
  public Object tintMode;
  public boolean hasTintList;
  public boolean hasTintMode;
  public boolean isAttached;

  public void applyButtonTint() {
    CompoundButton button = (CompoundButton) view;
    Drawable buttonDrawable = button.getButtonDrawable();
    // With no drawable, or with neither flag set, nothing happens and the view keeps its own
    // drawable untouched.
    if (buttonDrawable != null && (hasTintList || hasTintMode)) {
      // mutate keeps the tint from spreading to other drawables that share the same constant
      // state.
      Drawable drawable = buttonDrawable.mutate();
      if (hasTintList) {
        drawable.setTintList((ColorStateList) tintList);
      }
      if (hasTintMode) {
        drawable.setTintMode((PorterDuff.Mode) tintMode);
      }
      // A stateful drawable gets the view's current state so it draws the right variant at once
      // instead of after the next state change.
      if (drawable.isStateful()) {
        drawable.setState(button.getDrawableState());
      }
      button.setButtonDrawable(drawable);
    }
  }

  /**
   * Same steps as applyButtonTint, applied to the check mark of an AppCompatCheckedTextView.
   */
  public void applyCheckMarkTint() {
    AppCompatCheckedTextView checkedView = (AppCompatCheckedTextView) view;
    Drawable checkMarkDrawable = checkedView.getCheckMarkDrawable();
    if (checkMarkDrawable != null && (hasTintList || hasTintMode)) {
      Drawable drawable = checkMarkDrawable.mutate();
      if (hasTintList) {
        drawable.setTintList((ColorStateList) tintList);
      }
      if (hasTintMode) {
        drawable.setTintMode((PorterDuff.Mode) tintMode);
      }
      if (drawable.isStateful()) {
        drawable.setState(checkedView.getDrawableState());
      }
      checkedView.setCheckMarkDrawable(drawable);
    }
  }

  /**
   * Returns null when a tint list is set; otherwise returns the tint mode, and a null mode is
   * logged and handed to RuntimeErrors.raise before null is returned.
   */
  public Object getValue() {
    if (hasTintList) {
      return null;
    }
    Object value = tintMode;
    if (value != null) {
      return value;
    }
    Logs.warn("Unexpected form of a provided value");
    RuntimeErrors.raise();
    return null;
  }

  public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    CompoundButton button = (CompoundButton) view;
    NotificationBuilder2 styled =
        NotificationBuilder2.obtain(
            button.getContext(), attrs, ThemeStyleable.CompoundButton, defStyleAttr);
    // The secondary field of the styled wrapper is the TypedArray that every attribute lookup
    // below reads.
    TypedArray array = (TypedArray) styled.secondary;
    ViewCompat.applyAttributes(
        button,
        button.getContext(),
        ThemeStyleable.CompoundButton,
        attrs,
        (TypedArray) styled.secondary,
        defStyleAttr);
    try {
      // The labeled block lets a loaded buttonCompat drawable skip the android:button fallback,
      // while a zero id or a missing resource falls through to it.
      resolved:
      {
        if (array.hasValue(ThemeStyleable.CompoundButton_buttonCompat)) {
          int resourceId = array.getResourceId(ThemeStyleable.CompoundButton_buttonCompat, 0);
          if (resourceId != 0) {
            // Resources.NotFoundException is swallowed here so that the android:button attribute
            // is tried next.
            try {
              button.setButtonDrawable(BaseCodec.loadDrawable(button.getContext(), resourceId));
              break resolved;
            } catch (Resources.NotFoundException e) {
            }
          }
        }
        if (array.hasValue(ThemeStyleable.CompoundButton_android_button)) {
          int resourceId = array.getResourceId(ThemeStyleable.CompoundButton_android_button, 0);
          if (resourceId != 0) {
            button.setButtonDrawable(BaseCodec.loadDrawable(button.getContext(), resourceId));
          }
        }
      }
      if (array.hasValue(ThemeStyleable.CompoundButton_buttonTint)) {
        button.setButtonTintList(
            styled.getColorStateList(ThemeStyleable.CompoundButton_buttonTint));
      }
      if (array.hasValue(ThemeStyleable.CompoundButton_buttonTintMode)) {
        // The mode is read with -1 as default and converted by TintModeUtils.fromId with null as
        // its fallback argument.
        button.setButtonTintMode(
            TintModeUtils.fromId(array.getInt(ThemeStyleable.CompoundButton_buttonTintMode, -1), null));
      }
    } finally {
      // Recycling in finally releases the typed array even when loading a drawable throws.
      styled.recycle2();
    }
  }

  /**
   * Stores the given list and mode together with their flags and marks the helper as attached.
   */
  public CompoundButtonTintHelper(androidx.compose.runtime.OooO target, Object mode, boolean hasList, SessionEntry list, boolean hasMode) {
    view = target;
    this.hasTintList = hasList;
    this.tintList = list;
    this.hasTintMode = hasMode;
    this.tintMode = mode;
    isAttached = true;
  }

  /**
   * Starts with no tint list or mode and both flags false, so the apply methods do nothing until
   * values are set.
   */
  public CompoundButtonTintHelper(TextView textView) {
    tintList = null;
    tintMode = null;
    hasTintList = false;
    hasTintMode = false;
    view = textView;
  }
}
