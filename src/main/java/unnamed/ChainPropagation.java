/*
 * Computes how far a dependency position can spread, by recursively following dependency nodes out
 * of one node and taking the smallest (calcMinPosition) or largest (calcMaxPosition) position
 * reached. Each step adds the dependent's OooO0o offset to the current position. When the walk
 * reaches the boundary node of a run, it jumps across to the run's other end using run.OooOO0()
 * and walks on from there. The two methods mirror each other: the min walk crosses from OooO to
 * OooO0oo by subtracting, and the max walk crosses from OooO0oo to OooO by adding.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainPropagation {
    public androidx.constraintlayout.core.widgets.analyzer.OooOOO0 root;
    public ArrayList children;

    public static long calcMinPosition(androidx.constraintlayout.core.widgets.analyzer.OooO00o node, long position) {
        androidx.constraintlayout.core.widgets.analyzer.OooOOO0 run = node.OooO0Oo;
        ArrayList dependents = node.OooOO0O;
        // A node whose run is an OooO0OO ends the walk, so its own position is the result.
        if (run instanceof androidx.constraintlayout.core.widgets.analyzer.OooO0OO) {
            return position;
        }
        int size = dependents.size();
        long result = position;
        for (int i = 0; i < size; i++) {
            GraphDependency dependency = (GraphDependency) dependents.get(i);
            if (dependency instanceof androidx.constraintlayout.core.widgets.analyzer.OooO00o) {
                androidx.constraintlayout.core.widgets.analyzer.OooO00o next = (androidx.constraintlayout.core.widgets.analyzer.OooO00o) dependency;
                // Only dependents in another run are followed here; the run's other end is reached
                // only through the boundary branch below. Example: position 100 and next.OooO0o 8
                // recurse with position 108.
                if (next.OooO0Oo != run) {
                    result = Math.min(result, calcMinPosition(next, next.OooO0o + position));
                }
            }
        }
        androidx.constraintlayout.core.widgets.analyzer.OooO00o boundary = run.OooO;
        androidx.constraintlayout.core.widgets.analyzer.OooO00o opposite = run.OooO0oo;
        // Crossing the run: with run.OooOO0() returning 30 at position 100, the opposite end sits
        // at 70; with opposite.OooO0o 5 the extra candidate is 65, and the smallest of result, the
        // walk from 70 and 65 is returned.
        if (node == boundary) {
            long oppositePosition = position - run.OooOO0();
            return Math.min(Math.min(result, calcMinPosition(opposite, oppositePosition)), oppositePosition - opposite.OooO0o);
        }
        return result;
    }

    public static long calcMaxPosition(androidx.constraintlayout.core.widgets.analyzer.OooO00o node, long position) {
        androidx.constraintlayout.core.widgets.analyzer.OooOOO0 run = node.OooO0Oo;
        ArrayList dependents = node.OooOO0O;
        if (run instanceof androidx.constraintlayout.core.widgets.analyzer.OooO0OO) {
            return position;
        }
        int size = dependents.size();
        long result = position;
        for (int i = 0; i < size; i++) {
            GraphDependency dependency = (GraphDependency) dependents.get(i);
            if (dependency instanceof androidx.constraintlayout.core.widgets.analyzer.OooO00o) {
                androidx.constraintlayout.core.widgets.analyzer.OooO00o next = (androidx.constraintlayout.core.widgets.analyzer.OooO00o) dependency;
                if (next.OooO0Oo != run) {
                    result = Math.max(result, calcMaxPosition(next, next.OooO0o + position));
                }
            }
        }
        // Mirror of the min case: here OooO0oo is the boundary and the walk crosses to OooO by
        // adding run.OooOO0().
        androidx.constraintlayout.core.widgets.analyzer.OooO00o boundary = run.OooO0oo;
        androidx.constraintlayout.core.widgets.analyzer.OooO00o opposite = run.OooO;
        if (node == boundary) {
            long oppositePosition = run.OooOO0() + position;
            return Math.max(Math.max(result, calcMaxPosition(opposite, oppositePosition)), oppositePosition - opposite.OooO0o);
        }
        return result;
    }
}
