/*
 * Keeps three unrelated jobs in one object whose fields are reinterpreted by mode, and each method
 * casts the fields to the types its mode stores. In mode 2 a word BreakIterator answers boundary
 * queries for offsets within [start, end], and the word-character and kana checks drop iterator
 * boundaries that fall inside a run of letters or digits. In mode 1 a String plus an ls gap buffer
 * covering [start, end) of it absorbs repeated replace calls, while toString and getLength splice
 * the buffer back into the text. In mode 0 applyTypeface turns the stored weight and style into a
 * typeface for a weakly held TextView.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.BreakIterator;
import java.util.Locale;

/**
 * Holder shared by three roles, selected by {@code mode}: applying a typeface to a text view (0),
 * gap-buffered text editing (1) and word boundary lookup (2).
 */
public final class TextSegmenter {
  /**
   * WeakReference to the TextView in mode 0, the whole String in mode 1, the scanned CharSequence
   * in mode 2.
   */
  public Object text;
  /**
   * TextViewState in mode 0, the ls gap buffer or null in mode 1, the BreakIterator in mode 2.
   */
  public Object buffer;
  /**
   * Lowest valid offset in mode 2, start of the buffered region in mode 1 (-1 after flattening),
   * weight in mode 0.
   */
  public int start;
  /**
   * Highest valid offset in mode 2, end of the buffered region in mode 1, style bits in mode 0.
   */
  public int end;
  public final int mode;

  /**
   * text stays null until assigned, and getLength and toString read it as a String.
   */
  public TextSegmenter() {
    mode = 1;
  }

  public TextSegmenter(CharSequence text, int textLength, Locale locale) {
    mode = 2;
    this.text = text;
    if (text.length() < 0) {
      Require.fail("input start index is outside the CharSequence");
    }
    // The end index must lie in [0, text.length()].
    if (textLength < 0 || textLength > text.length()) {
      Require.fail("input end index is outside the CharSequence");
    }
    // Boundaries are looked up to this many characters past the given end index.
    int windowSize = 50;
    BreakIterator instance = BreakIterator.getWordInstance(locale);
    this.buffer = instance;
    // Evaluates to 0, so offsets are valid from the beginning of the text.
    this.start = Math.max(0, -windowSize);
    // Caps the window at the text length: length 200 with end 100 gives 150, length 120 gives 120.
    this.end = Math.min(text.length(), textLength + windowSize);

    instance.setText(new CharSequenceWindow(text, textLength));
  }

  /**
   * True only for index in [start, end) whose code point CjkChars classifies as CJK.
   */
  public boolean isCjkAt(int index) {
    CharSequence text = (CharSequence) this.text;
    int i = this.start;
    if (index < this.end && i <= index) {
      int codePoint = Character.codePointAt(text, index);
      return CjkChars.isCjk(codePoint);
    }
    return false;
  }

  /**
   * Posting to the main looper runs PostedOffsetAction on the main thread later, whatever thread
   * calls this.
   */
  public void postOffset(int newOffset) {
    Handler handler = new Handler(Looper.getMainLooper());

    handler.post(new PostedOffsetAction(this, newOffset));
  }

  /**
   * The range is inclusive at both ends: with start 0 and end 150, offset 150 passes while 151
   * produces "Invalid offset: 151. Valid range is [0 , 150]".
   */
  public void checkOffset(int i) {
    int lower = this.start;
    int upper = this.end;
    if ((i <= upper && lower <= i)) {
    } else {
      Require.fail(TextBuilders.buildMixed("Invalid offset: ", i, ". Valid range is [", lower, " , ").append(upper).append(']').toString());
    }
  }

  /**
   * With no buffer the text is unchanged; otherwise buffer field OooO0O0 minus OooO0O0() is added
   * to the text length outside the region [start, end).
   */
  public int getLength() {
    ls buffer = (ls) this.buffer;
    String text = (String) this.text;
    if (buffer == null) {
      return text.length();
    }

    return buffer.OooO0O0 - buffer.OooO0O0() + (text.length() - (this.end - this.start));
  }

  /**
   * Tests the character before i, so i must be in [start + 1, end]; a letter, digit, surrogate
   * half or a passing ml0 check counts as a word character.
   */
  public boolean isWordStart(int i) {
    CharSequence text = (CharSequence) this.text;
    if (i <= this.end && this.start + 1 <= i) {
    } else {
      return false;
    }
    int codePointBefore = Character.codePointBefore(text, i);
    if (Character.isLetterOrDigit(codePointBefore) || Character.isSurrogate(text.charAt(i - 1))) {
      return true;
    }
    if (ml0.OooO0Oo()) {
      ml0 instance = ml0.OooO00o();
      if (instance.OooO0OO() != 1 || instance.OooO0O0(text, i - 1) == -1) {
      } else {
        return true;
      }
    }
    return false;
  }

  /**
   * A boundary is rejected when the characters at offset - 1, offset and offset + 1 are all word
   * characters, so "abc" has none at offset 1. The kana check is skipped at the first and last
   * offsets because it reads the characters at offset - 1 and offset + 1.
   */
  public boolean isWordBoundary(int offset) {
    CharSequence text = (CharSequence) this.text;

    checkOffset(offset);
    return ((BreakIterator) buffer).isBoundary(offset) && (!isWordEndAt(offset) || !isWordEndAt(offset - 1) || !isWordEndAt(offset + 1))
      && (offset <= 0
          || offset >= text.length() - 1
          || !isKanaBoundary(offset) && !isKanaBoundary(offset + 1));
  }

  /**
   * Same test as isCjkAt for the code point ending at index, valid for index in [start + 1, end].
   */
  public boolean isCjkBefore(int index) {
    CharSequence text = (CharSequence) this.text;
    int lower = this.start;
    if (index <= this.end && lower + 1 <= index) {
      int codePoint = Character.codePointBefore(text, index);
      return CjkChars.isCjk(codePoint);
    }
    return false;
  }

  /**
   * True when the characters at index - 1 and index are one hiragana and one katakana in either
   * order; both positions must exist in the text.
   */
  public boolean isKanaBoundary(int index) {
    CharSequence text = (CharSequence) this.text;

    return ObjectsUtil.areEqual(Character.UnicodeBlock.of(text.charAt(index - 1)), Character.UnicodeBlock.HIRAGANA) && ObjectsUtil.areEqual(Character.UnicodeBlock.of(text.charAt(index)), Character.UnicodeBlock.KATAKANA)
      || ObjectsUtil.areEqual(Character.UnicodeBlock.of(text.charAt(index)), Character.UnicodeBlock.HIRAGANA) && ObjectsUtil.areEqual(Character.UnicodeBlock.of(text.charAt(index - 1)), Character.UnicodeBlock.KATAKANA);
  }

  /**
   * Tests the character at index itself, valid for index in [start, end), using the same
   * word-character rules as isWordStart.
   */
  public boolean isWordEndAt(int index) {
    CharSequence text = (CharSequence) this.text;
    int lower = this.start;
    if (index >= this.end || lower > index) {
      return false;
    }
    int codePointAt = Character.codePointAt(text, index);
    if (Character.isLetterOrDigit(codePointAt) || Character.isSurrogate(text.charAt(index))) {
      return true;
    }
    if (ml0.OooO0Oo()) {
      ml0 instance = ml0.OooO00o();
      if (instance.OooO0OO() != 1 || instance.OooO0O0(text, index) == -1) {
      } else {
        return true;
      }
    }
    return false;
  }

  /**
   * Skips iterator boundaries that fall between two word characters unless the script switches
   * between hiragana and katakana, recursing from each skipped one. At the end the iterator
   * returns DONE (-1); isWordEndAt(-2) is false, so -1 is returned.
   */
  public int getNextBoundary(int i) {
    checkOffset(i);
    int following = ((BreakIterator) buffer).following(i);
    if (isWordEndAt(following - 1) && isWordEndAt(following) && !isKanaBoundary(following)) {
      return getNextBoundary(following);
    }
    return following;
  }

  /**
   * On API 28 and above a weight other than -1 is passed to x8 with the style's value-2 bit, which
   * is Typeface.ITALIC. Nothing happens unless fontPending is set. The view is then styled with
   * fontStyle from the state, not with the stored style.
   */
  public void applyTypeface(Typeface fontWeightAdjustable) {
    Typeface effectiveTypeface;

    if (Build.VERSION.SDK_INT >= 28) {
      if (this.start != -1) {
        effectiveTypeface =
          x8.OooO00o(
            fontWeightAdjustable, this.start, (this.end & 2) != 0);
      } else {
        effectiveTypeface = fontWeightAdjustable;
      }
    } else {
      effectiveTypeface = fontWeightAdjustable;
    }
    TextViewState textViewState = (TextViewState) buffer;
    Reference reference = (WeakReference) text;

    if (textViewState.fontPending) {
      textViewState.fontTypeface = effectiveTypeface;
      TextView textView = (TextView) reference.get();
      if (textView != null) {
        int style = textViewState.fontStyle;
        // An attached view gets the change through its message queue; a detached one is updated
        // directly.
        if (textView.isAttachedToWindow()) {
          textView.post(new TypefaceApplier(textView, effectiveTypeface, style));
        } else {
          textView.setTypeface(effectiveTypeface, style);
        }
      }
    }
  }

  /**
   * Mirror of getNextBoundary, checking the characters on both sides of the preceding boundary; at
   * the text start DONE (-1) is returned, because isWordEndAt(-1) is false.
   */
  public int getPrecedingBoundary(int index) {
    checkOffset(index);
    int preceding = ((BreakIterator) buffer).preceding(index);
    if (isWordEndAt(preceding) && isWordStart(preceding) && !isKanaBoundary(preceding)) {
      return getPrecedingBoundary(preceding);
    }
    return preceding;
  }

  /**
   * Mode 1 rebuilds the text from four parts: text before start, the first OooO0OO buffer chars,
   * buffer chars from OooO0Oo up to OooO0O0, and text from end on. Other modes use Object's
   * default.
   */
  @Override
  public String toString() {
    String str;
    switch (this.mode) {
      case 1:
        ls buffer = (ls) this.buffer;
        String text = (String) this.text;
        if (buffer == null) {
          str = text;
        } else {
          char[] chars = (char[]) buffer.OooO0o0;
          str = text.substring(0, this.start) + String.valueOf(chars, 0, buffer.OooO0OO) + String.valueOf(chars, buffer.OooO0Oo, buffer.OooO0O0 - buffer.OooO0Oo) + text.substring(this.end, text.length());
        }
        break;
      default:
        return super.toString();
    }
    return str;
  }

  /**
   * Requires 0 <= start <= end. The first edit copies up to 64 characters on each side into a new
   * buffer. With a 300-character text, replace(100, 110, "xy") gives capacity 255, text[36..100)
   * at 0, "xy" at 64, text[110..174) at 191, gap [66, 191), start 36 and end 174.
   */
  public void replace(int start, int end, String text) {
    if (start > end) {
      Require.fail("start index must be less than or equal to end index: " + start + " > " + end);
    }
    if (start < 0) {
      Require.fail("start must be non-negative, but was " + start);
    }
    ls current = (ls) buffer;
    if (current == null) {
      // Leaves at least 128 spare slots beyond the inserted text, and never fewer than 255 in
      // total.
      int capacity = Math.max(255, text.length() + 128);
      char[] chars = new char[capacity];
      int headLength = Math.min(start, 64);
      int tailLength = Math.min(((String) this.text).length() - end, 64);
      String head = (String) this.text;
      int newStart = start - headLength;
      head.getClass();
      head.getChars(newStart, start, chars, 0);
      String tail = (String) this.text;
      int gapEnd = capacity - tailLength;
      int newEnd = end + tailLength;
      tail.getClass();
      tail.getChars(end, newEnd, chars, gapEnd);
      text.getChars(0, text.length(), chars, headLength);
      int gapStart = text.length() + headLength;
      ls created = new ls();
      created.OooO0O0 = capacity;
      created.OooO0o0 = chars;
      created.OooO0OO = gapStart;
      created.OooO0Oo = gapEnd;
      buffer = created;
      this.start = newStart;
      this.end = newEnd;
    } else {
      // Converts the edit to offsets inside the buffered region.
      int relStart = start - this.start;
      int relEnd = end - this.start;
      // Edits inside the buffered content are applied in place; others fall through to flattening.
      if (relStart >= 0 && relEnd <= ((ls) buffer).OooO0O0 - ((ls) buffer).OooO0O0()) {
        int growth = text.length() - (relEnd - relStart);
        // Doubles the capacity until the added room covers the shortfall: capacity 255 with
        // shortfall 300 goes to 510 (only 255 added), then 1020. The head is copied to the front
        // and the tail to the new end.
        if (growth > ((ls) buffer).OooO0O0()) {
          int shortfall = growth - ((ls) buffer).OooO0O0();
          int newCapacity = ((ls) buffer).OooO0O0;
          do {
            newCapacity *= 2;
          } while (newCapacity - ((ls) buffer).OooO0O0 < shortfall);
          char[] grown = new char[newCapacity];
          pa.OoooOoo((char[]) ((ls) buffer).OooO0o0, grown, 0, 0, ((ls) buffer).OooO0OO);
          int tailLength = ((ls) buffer).OooO0O0 - ((ls) buffer).OooO0Oo;
          int newGapEnd = newCapacity - tailLength;
          pa.OoooOoo((char[]) ((ls) buffer).OooO0o0, grown, newGapEnd, ((ls) buffer).OooO0Oo, ((ls) buffer).OooO0Oo + tailLength);
          ((ls) buffer).OooO0o0 = grown;
          ((ls) buffer).OooO0O0 = newCapacity;
          ((ls) buffer).OooO0Oo = newGapEnd;
        }
        // The gap is moved to relStart before inserting. If the edit straddles the gap start, the
        // gap simply widens over the replaced chars.
        if (relStart >= ((ls) buffer).OooO0OO || relEnd > ((ls) buffer).OooO0OO) {
          if (relStart < ((ls) buffer).OooO0OO && relEnd >= ((ls) buffer).OooO0OO) {
            ((ls) buffer).OooO0Oo = relEnd + ((ls) buffer).OooO0O0();
            ((ls) buffer).OooO0OO = relStart;
          } else {
            // The edit lies after the gap: chars between gap end and the edit start move to the
            // gap start.
            int moveEnd = relStart + ((ls) buffer).OooO0O0();
            int gapEndAfter = relEnd + ((ls) buffer).OooO0O0();
            int gapEnd = ((ls) buffer).OooO0Oo;
            pa.OoooOoo((char[]) ((ls) buffer).OooO0o0, (char[]) ((ls) buffer).OooO0o0, ((ls) buffer).OooO0OO, gapEnd, moveEnd);
            ((ls) buffer).OooO0OO += moveEnd - gapEnd;
            ((ls) buffer).OooO0Oo = gapEndAfter;
          }
        } else {
          // The edit lies before the gap: chars from relEnd up to the gap start move to the end of
          // the gap.
          int shift = ((ls) buffer).OooO0OO - relEnd;
          pa.OoooOoo((char[]) ((ls) buffer).OooO0o0, (char[]) ((ls) buffer).OooO0o0, ((ls) buffer).OooO0Oo - shift, relEnd, ((ls) buffer).OooO0OO);
          ((ls) buffer).OooO0OO = relStart;
          ((ls) buffer).OooO0Oo -= shift;
        }
        // The new text fills the gap from its start, and the gap start advances past it.
        text.getChars(0, text.length(), (char[]) ((ls) buffer).OooO0o0, ((ls) buffer).OooO0OO);
        ((ls) buffer).OooO0OO += text.length();
        return;
      }
      // The edit falls outside the buffered region: flatten the text and start a new buffer.
      this.text = toString();
      this.buffer = null;
      this.start = -1;
      this.end = -1;
      replace(start, end, text);
    }
  }

  /**
   * Stores the weight in start, the style in end and the view reference in text, for
   * applyTypeface.
   */
  public TextSegmenter(TextViewState textViewState, int weight, int style, WeakReference reference) {
    mode = 0;
    this.buffer = textViewState;
    this.start = weight;
    this.end = style;
    this.text = reference;
  }
}
