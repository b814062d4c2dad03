/*
 * Builds at class load a table that maps each FocusStateImpl ordinal to a case number (Active 1,
 * Captured 2, ActiveParent 3, Inactive 4) for switches that index it by ordinal. Slots that are
 * not set stay 0.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

/** Ordinal lookup table for switches over {@link FocusStateImpl}. */
public abstract class FocusStateImplMap {
  public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

  static {
    int[] table = new int[FocusStateImpl.values().length];
    try {
      table[FocusStateImpl.Active.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      table[FocusStateImpl.Captured.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      table[FocusStateImpl.ActiveParent.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      table[FocusStateImpl.Inactive.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = table;
  }
}
