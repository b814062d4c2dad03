/*
 * Builds a table from each ShapeKeyTokens constant's ordinal to a fixed case number from 1 to 15,
 * for switching over those tokens. Each entry is filled in its own try block, so a constant
 * missing from the loaded enum, which raises NoSuchFieldError, leaves its slot at 0 and class
 * initialization still succeeds.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeKeySwitchMap {
   /**
    * Indexed by ordinal(); any token without an entry maps to 0, which matches no case.
    */
   public static final int[] $SwitchMap$androidx$compose$material3$tokens$ShapeKeyTokens;

   static {
      // Sized from values() at run time, so every ordinal of the loaded enum has a slot.
      int[] switchMap = new int[ShapeKeyTokens.values().length];
      try {
         switchMap[ShapeKeyTokens.CornerExtraLarge.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerExtraLargeIncreased.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerExtraExtraLarge.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerExtraLargeTop.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerExtraSmall.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerExtraSmallTop.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerFull.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerLarge.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerLargeIncreased.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerLargeEnd.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerLargeTop.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerMedium.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerNone.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerSmall.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         switchMap[ShapeKeyTokens.CornerLargeStart.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      // The table is published only after all entries are written.
      $SwitchMap$androidx$compose$material3$tokens$ShapeKeyTokens = switchMap;
   }
}
