/*
 * Builds at class load a table that maps each CustomDestinationResult ordinal to a case number 1
 * to 4, in the order Redirected, Cancelled, RedirectCancelled, None, for switches that index it by
 * ordinal.
 */
package unnamed;

import androidx.compose.ui.focus.CustomDestinationResult;

/** Ordinal lookup table for switches over {@link CustomDestinationResult}. */
public abstract class CustomDestinationResultMap {
  public static final int[] $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult;

  static {
    int[] table = new int[CustomDestinationResult.values().length];
    // Each store has its own try, so a constant missing at run time leaves only its own slot at 0.
    try {
      table[CustomDestinationResult.Redirected.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      table[CustomDestinationResult.Cancelled.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      table[CustomDestinationResult.RedirectCancelled.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      table[CustomDestinationResult.None.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult = table;
  }
}
