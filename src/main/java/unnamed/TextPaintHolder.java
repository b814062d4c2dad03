/*
 * Holds a TextPaint set to text size 10 at construction, beside a static ThreadLocal that starts
 * with no value on any thread.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder {
    public static final ThreadLocal paintThreadLocal;
    public final TextPaint paint = new TextPaint();

    static {
        ThreadLocal threadLocal = new ThreadLocal();
        paintThreadLocal = threadLocal;
    }

    public TextPaintHolder() {
        paint.setTextSize(10.0F);
    }
}
