/*
 * Holds the laid-out runs of a block of lines and works out its widths once, in the constructor;
 * layoutRuns then places each run in order.
 */
package unnamed;

import java.util.List;

public final class LineLayoutResult {

    public final int                    lineCount;

    public final LayoutBounds[]         runs;

    public final MultiTypeHolder2       metrics;

    public final List                   widths;

    public final int                    offset;

    public final int                    maxWidth;

    public final int                    totalWidth;

    public LineLayoutResult(int lineCount, LayoutBounds[] runs,
                            MultiTypeHolder2 metrics, List widths,
                            int offset) {
        this.lineCount = lineCount;
        this.runs = runs;
        this.metrics = metrics;
        this.widths = widths;
        this.offset = offset;
        int maxRunWidth = 0;
        for (LayoutBounds run : runs) {
            maxRunWidth = Math.max(maxRunWidth, run.width);
        }
        this.maxWidth = maxRunWidth;
        // The offset may be negative, so the total is clamped at zero: width 120 with offset -150
        // gives 0. With no runs the widest width is 0.
        int totalWidth = this.maxWidth + offset;
        if (totalWidth < 0) {
            totalWidth = 0;
        }
        this.totalWidth = totalWidth;
    }

    public final LayoutBounds[] layoutRuns(int startX, int size, int gamma) {
        LayoutBounds[] runs = this.runs;
        int run_idx = 0;
        int currentY = 0;
        for (LayoutBounds run : runs) {
            g51 item = (g51) widths.get(run_idx);
            // Each widths entry gives, as the int value of its packedValue, how many metric slots
            // its run uses, so currentY steps through metrics.second run by run; widths needs one
            // entry per run.
            int runCount = (int) item.packedValue;
            run.place(startX, ((int[]) metrics.second)[currentY], size,
                      gamma, lineCount, currentY);
            currentY += runCount;
            run_idx++;
        }
        return runs;
    }
}
