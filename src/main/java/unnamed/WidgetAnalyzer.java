/*
 * Adds nothing of its own; the constructor passes the run to the superclass.
 */
package unnamed;

public final class WidgetAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.OooO0O0 {
    public WidgetAnalyzer(androidx.constraintlayout.core.widgets.analyzer.OooOOO0 widgetRun) {
        super(widgetRun);
    }
}
