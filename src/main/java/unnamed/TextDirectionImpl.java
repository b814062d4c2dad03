/*
 * Copies a TextView's text-direction heuristic onto a StaticLayout.Builder, getting it by invoking
 * the method that TextViewReflection returns for the name getTextDirectionHeuristic.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import java.lang.reflect.Method;

public class TextDirectionImpl extends TextDirectionImplBase {

    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        // Falls back to FIRSTSTRONG_LTR when the reflective lookup fails.
        Object textDirectionHeuristic =
                TextDirectionHeuristics.FIRSTSTRONG_LTR;
        try {
            Method method = TextViewReflection.getTextViewMethod("getTextDirectionHeuristic");
            textDirectionHeuristic = method.invoke(textView);
        } catch (Exception ignored) {
        }
        // The cast sits outside the try, so a non-null reflective result that is not a
        // TextDirectionHeuristic throws ClassCastException here.
        builder.setTextDirection((TextDirectionHeuristic) textDirectionHeuristic);
    }
}
