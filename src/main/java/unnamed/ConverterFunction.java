/*
 * Packs many small one-argument functions into one class, the case picked by kind. Cases 3 to 8
 * turn a text selection into a DeleteRange or null, case 9 rebuilds an AnchoredDragState from a
 * list, and cases 13 onward convert values to and from Vector1D, Vector2D and Vector4D in matching
 * pairs.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.foundation.gestures.Orientation;

import com.ixmevan.colour.printer.ui.screen.TfGalleryScreenKt;

import java.util.List;

public final class ConverterFunction implements Function1 {
    /**
     * Selects the case in invoke; values 0 to 28 have their own case, and any other value falls to
     * the default, which converts Vector4D to FloatRect.
     */
    public final int kind;

    public ConverterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = 0;
        DeleteRange command = null;
        switch (this.kind) {
            case 0:
                ((Resources) p1).getClass();
                return Boolean.TRUE;
            case 1:
                Resources receiver = (Resources) p1;
                receiver.getClass();
                // True only when the uiMode bits masked by 48 equal 32.
                return Boolean.valueOf((receiver.getConfiguration().uiMode & 48) == 32);
            case 2:
                ((Float) p1).getClass();
                return UnitValue.INSTANCE;
            case 3:
                TextSelectionState it = (TextSelectionState) p1;
                String str = it.annotatedString.text;
                long selection = it.selection;
                // The cursor is the low 32 bits of the packed selection.
                int offset = (int) (selection & 4294967295L);
                int defaultValue = Dimens2.defaultValue;
                // A cursor at 0 has nothing before it, so the result is null.
                if (offset > 0) {
                    EmojiProcessor emojiProcessor = CoroutineUtils.getEmojiProcessor();
                    if (emojiProcessor == null) {
                        // Without an EmojiProcessor it steps back one code point, so a surrogate
                        // pair is removed whole: cursor 6 after a pair at 4..5 gives start 4.
                        offset = offset > 0 ? Character.offsetByCodePoints(str, offset, -1) : -1;
                    } else {
                        if (offset > 0) {
                            // A negative result from findEmojiStart falls back to the one code
                            // point step on the next line.
                            i = emojiProcessor.findEmojiStart(str, offset - 1);
                        }
                        offset = (i < 0 && offset > 0) ? Character.offsetByCodePoints(str, offset, -1) : i;
                    }
                } else {
                    offset = -1;
                }
                if (offset != -1) {
                    // The distance back from the cursor goes in the first argument: cursor 5 with
                    // start 4 gives DeleteRange(1, 0).
                    command = new DeleteRange(((int) (it.selection & 4294967295L)) - offset, 0);
                }
                return command;
            case 4:
                TextSelectionState it2 = (TextSelectionState) p1;
                String str2 = it2.annotatedString.text;
                long selection2 = it2.selection;
                int cursor = (int) (selection2 & 4294967295L);
                int defaultValue2 = Dimens2.defaultValue;
                // nextCharOffset returns -1 when no next character exists, and then the result is
                // null; otherwise the forward distance goes in the second argument, e.g. cursor 3
                // and next 4 give DeleteRange(0, 1).
                int nextOffset = CoroutineUtils.nextCharOffset(cursor, str2);
                if (nextOffset != -1) {
                    command = new DeleteRange(0, nextOffset - ((int) (it2.selection & 4294967295L)));
                }
                return command;
            case 5:
                TextSelectionState it3 = (TextSelectionState) p1;
                // Cases 5 to 8 follow the same pattern with word and line boundaries: a null
                // boundary gives null, an earlier one fills the first argument, a later one the
                // second.
                Number previousWord = it3.previousWordOffset();
                if (previousWord != null) {
                    int previousWordValue = previousWord.intValue();
                    long selection3 = it3.selection;
                    int defaultValue3 = Dimens2.defaultValue;
                    command = new DeleteRange(((int) (selection3 & 4294967295L)) - previousWordValue, 0);
                }
                return command;
            case 6:
                TextSelectionState it4 = (TextSelectionState) p1;
                Number nextWord = it4.nextWordOffset();
                if (nextWord != null) {
                    int nextWordValue = nextWord.intValue();
                    long selection4 = it4.selection;
                    int defaultValue4 = Dimens2.defaultValue;
                    command = new DeleteRange(0, nextWordValue - ((int) (selection4 & 4294967295L)));
                }
                return command;
            case 7:
                TextSelectionState it5 = (TextSelectionState) p1;
                Number lineStart = it5.lineStartOffset();
                if (lineStart != null) {
                    int lineStartValue = lineStart.intValue();
                    long selection5 = it5.selection;
                    int defaultValue5 = Dimens2.defaultValue;
                    command = new DeleteRange(((int) (selection5 & 4294967295L)) - lineStartValue, 0);
                }
                return command;
            case 8:
                TextSelectionState it6 = (TextSelectionState) p1;
                Number lineEnd = it6.lineEndOffset();
                if (lineEnd != null) {
                    int lineEndValue = lineEnd.intValue();
                    long selection6 = it6.selection;
                    int defaultValue6 = Dimens2.defaultValue;
                    command = new DeleteRange(0, lineEndValue - ((int) (selection6 & 4294967295L)));
                }
                return command;
            case 9:
                List list = (List) p1;
                Object saver = AnchoredDragState.Saver;
                Object obj = list.get(1);
                obj.getClass();
                // Element 1 picks the orientation, true meaning Vertical; element 0 is the Float
                // passed to the constructor.
                Orientation orientation = ((Boolean) obj).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object obj2 = list.get(0);
                obj2.getClass();
                return new AnchoredDragState(orientation, ((Float) obj2).floatValue());
            case 10:
                InsetsConsumer consumer = (InsetsConsumer) p1;
                // Always true, whatever consumer is passed.
                return Boolean.TRUE;
            case 11:
                return TfGalleryScreenKt.fromBoolean((Boolean) p1);
            case 12:
                KeyedItem it7 = (KeyedItem) p1;
                it7.getClass();
                String str3 = (String) it7.getKey();
                // Gives "key=value", or the key alone when the value is null: key "a" with value 1
                // gives "a=1".
                return it7.getValue() != null ? str3 + '=' + it7.getValue() : str3;
            case 13:
                return new Vector1D(((Float) p1).floatValue());
            case 14:
                return new Vector1D(((Integer) p1).intValue());
            case 15:
                // The cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2.
                return Integer.valueOf((int) ((Vector1D) p1).v1);
            case 16:
                return new Vector1D(((DpUtils) p1).value);
            case 17:
                return new DpUtils(((Vector1D) p1).v1);
            case 18:
                DpOffset it8 = (DpOffset) p1;
                // Packed values keep the first float's raw bits in the high 32 bits and the
                // second's in the low 32.
                float x = Float.intBitsToFloat((int) (it8.packedValue >> 32));
                float y = Float.intBitsToFloat((int) (it8.packedValue & 4294967295L));
                return new Vector2D(x, y);
            case 19:
                Vector2D it9 = (Vector2D) p1;
                // The second value's bits are masked to 32 bits so that a negative int, as any
                // negative float's bits are, does not sign-extend over the first value.
                long packedOffset = (((long) Float.floatToRawIntBits(it9.v1)) << 32) | (Float.floatToRawIntBits(it9.v2) & 4294967295L);
                return new DpOffset(packedOffset);
            case 20:
                SizeComparator it10 = (SizeComparator) p1;
                float width = Float.intBitsToFloat((int) (it10.packedValue >> 32));
                float height = Float.intBitsToFloat((int) (it10.packedValue & 4294967295L));
                return new Vector2D(width, height);
            case 21:
                Vector2D it11 = (Vector2D) p1;
                long packedSize = (((long) Float.floatToRawIntBits(it11.v1)) << 32) | (Float.floatToRawIntBits(it11.v2) & 4294967295L);
                return new SizeComparator(packedSize);
            case 22:
                ContentScope it12 = (ContentScope) p1;
                float first = Float.intBitsToFloat((int) (it12.packedValue >> 32));
                float second = Float.intBitsToFloat((int) (it12.packedValue & 4294967295L));
                return new Vector2D(first, second);
            case 23:
                Vector2D it13 = (Vector2D) p1;
                long packedPair = (((long) Float.floatToRawIntBits(it13.v1)) << 32) | (Float.floatToRawIntBits(it13.v2) & 4294967295L);
                return new ContentScope(packedPair);
            case 24:
                long packedIntOffset = ((PackedIntOffset) p1).packedValue;
                // The high int comes from the arithmetic shift, the low int from the cast of the
                // masked value.
                return new Vector2D((int) (packedIntOffset >> 32), (int) (packedIntOffset & 4294967295L));
            case 25:
                Vector2D it14 = (Vector2D) p1;
                // Each float is rounded first: (1.4, 2.6) becomes (1, 3) and packs as (1L << 32) |
                // 3.
                long rounded = (((long) Math.round(it14.v1)) << 32) | (Math.round(it14.v2) & 4294967295L);
                return new PackedIntOffset(rounded);
            case 26:
                long packedIntSize = ((PackedIntSize) p1).packedValue;
                return new Vector2D((int) (packedIntSize >> 32), (int) (packedIntSize & 4294967295L));
            case 27:
                Vector2D it15 = (Vector2D) p1;
                int roundedWidth = Math.round(it15.v1);
                // Both sizes are clamped to at least 0; i starts at 0, so a negative height stays
                // 0: (-3.2, 5.5) gives width 0 and height 6.
                if (roundedWidth < 0) {
                    roundedWidth = 0;
                }
                int roundedHeight = Math.round(it15.v2);
                if (roundedHeight >= 0) {
                    i = roundedHeight;
                }
                long widthBits = roundedWidth & 4294967295L;
                return new PackedIntSize((i & 4294967295L) | (widthBits << 32));
            case 28:
                FloatRect it16 = (FloatRect) p1;
                float left = it16.left;
                float top = it16.top;
                float right = it16.right;
                float bottom = it16.bottom;
                // The rectangle maps to Vector4D in order left, top, right, bottom, and the
                // default case reverses it.
                return new Vector4D(left, top, right, bottom);
            default:
                Vector4D it17 = (Vector4D) p1;
                float v1 = it17.v1;
                float v2 = it17.v2;
                float v3 = it17.v3;
                float v4 = it17.v4;
                return new FloatRect(v1, v2, v3, v4);
        }
    }
}
