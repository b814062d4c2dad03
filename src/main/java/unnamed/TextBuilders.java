/*
 * Static helpers that build strings by chaining StringBuilder appends in argument order, compute
 * small arithmetic and hash-combining formulas, or forward to other helpers in a fixed order.
 * Methods that take a StringBuilder mostly append to the caller's builder, changing it, before
 * returning its text. The build methods return the builder itself. No state is kept.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import kotlinx.serialization.json.JsonElement;

public abstract class TextBuilders {
    /**
     * The string reaches only ic1.OooO0OO; the exception is created without arguments.
     */
    public static AppRuntimeException newAppRuntimeException(String str) {
        ic1.OooO0OO(str);
        return new AppRuntimeException();
    }

    public static float lerp(float f, float f2, float f3, float f4) {
        // Example: lerp(5, 1, 2, 3) is (5 - 1) * 2 + 3 = 11.
        return (f - f2) * f3 + f4;
    }

    /**
     * The int lands between the two strings despite coming first, e.g. (3, "a", "b") gives "a3b".
     */
    public static String formatIntStrings(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Parts appear in argument order, e.g. ("x=", 1, ",y=", 2) gives "x=1,y=2".
     */
    public static String formatIntStringInt(String str, int i, String str2, int i2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    public static String concatFragment(String str, androidx.fragment.app.Oooo0 fragment, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(fragment);
        sb.append(str2);
        return sb.toString();
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concat3(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static int hashCombineFloat(int i, float f, int i2) {
        // Int arithmetic wraps on overflow; e.g. (1, 0f, 31) gives (0 + 1) * 31 = 31, as
        // Float.hashCode(0f) is 0.
        return (Float.hashCode(f) + i) * i2;
    }

    public static int hashCombineInt(int i, int i2, int i3) {
        // Integer.hashCode(i) is i, so this is (i + i2) * i3, e.g. (2, 3, 31) gives 155.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBuilderString(StringBuilder sb, String str) {
        // Unlike the other append helpers, this leaves sb unchanged: its text follows str in a new
        // builder, e.g. "[" and "ab" give "[ab".
        return new StringBuilder(str).append((Object) sb).toString();
    }

    public static String appendIntString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Returns the builder so callers can keep appending; e.g. ("(", 1, ",", 2, ")") holds "(1,2)".
     */
    public static StringBuilder buildMixed(String str, int i, String str2, int i2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb;
    }

    public static StringBuilder buildIntStrings(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static void appendTypes(Class cls, StringBuilder sb, String str, JsonElement jsonElement, String str2) {
        // Writes the OooO0OO text of cls's Kotlin class, then str, then that of the JSON element's
        // runtime class, then str2.
        sb.append(ReflectionHolder.createKotlinClass(cls).OooO0OO());
        sb.append(str);
        sb.append(ReflectionHolder.createKotlinClass(jsonElement.getClass()).OooO0OO());
        sb.append(str2);
    }

    public static Set singletonSet(String str) {
        return CompatUtils.o00Oo0(new ResourceItem(str));
    }

    public static void checkAll(int i, int i2, int i3, int i4, int i5) {
        // Each of the five values goes through ComposeUtils.toLongHighBits in order; the results
        // are discarded.
        ComposeUtils.toLongHighBits(i);
        ComposeUtils.toLongHighBits(i2);
        ComposeUtils.toLongHighBits(i3);
        ComposeUtils.toLongHighBits(i4);
        ComposeUtils.toLongHighBits(i5);
    }

    public static void reportNonNull(Object obj) {
        // Null returns at once; any non-null value leads to MultiAdapter.throwClassCast.
        if (obj == null) {
            return;
        }
        MultiAdapter.throwClassCast();
    }

    public static void resetAndSet(GlCanvas glCanvas, long j) {
        // The OooOo0().OooOOO() call runs before Oooo0o0 receives j.
        glCanvas.OooOo0().OooOOO();
        glCanvas.Oooo0o0(j);
    }

    public static void configure(int i, b21 composer, EmptyArgs emptyArgs, b21 composer2, oO0o0000 factory) {
        // cf1.OooooO0 runs for the first composer before cf1.Ooooo00 runs for the second.
        cf1.OooooO0(composer, emptyArgs, i);
        cf1.Ooooo00(composer2, factory);
    }
}
