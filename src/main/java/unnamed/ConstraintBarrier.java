/*
 * Computes a barrier edge for a layout solver: one of its own anchors is kept at the extreme of a
 * chosen edge of every counted widget, shifted by margin. resolveBarrier tries to fix that
 * position directly once every counted widget is already resolved or complete, and it sets the
 * shared resolved flag. resolve then either emits constants for the fixed position and clears the
 * flag, or builds one inequality row and one weighted equality per counted widget. barrierType
 * drives every branch, and values outside 0 to 3 produce no constraints.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;
import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

import java.util.HashMap;

public final class ConstraintBarrier extends Helper {
    /**
     * Used both as an index into the anchors arrays (0 left, 1 top, 2 right, 3 bottom) and as the
     * selector for which branch runs in each method.
     */
    public int barrierType = 0;
    /**
     * When true every referenced widget counts; when false only widgets whose isResolvable()
     * returns true take part in resolution and constraints.
     */
    public boolean useAllWidgets = true;
    public int margin = 0;
    /**
     * Set only by resolveBarrier; resolve clears it right after using it, so each fixed position
     * is emitted once and the next pass re-checks.
     */
    public boolean resolved = false;

    @Override
    public final void resolve(Measurer measurer, boolean force) {
        // Fills anchors in left, top, right, bottom order so that anchors[barrierType] below picks
        // the barrier's own edge.
        Anchor[] anchors = this.anchors;
        Anchor left = this.left;
        anchors[0] = left;
        Anchor right = this.right;
        anchors[2] = right;
        Anchor top = this.top;
        anchors[1] = top;
        Anchor bottom = this.bottom;
        anchors[3] = bottom;
        // Every own anchor needs a solver variable before any constant or row below refers to it.
        for (int i = 0; i < anchors.length; i++) {
            Anchor anchor = anchors[i];
            anchor.solverVariable = measurer.createObjectVariable(anchor);
        }
        int initialType = this.barrierType;
        if (initialType >= 0 && initialType < 4) {
            Anchor anchor = anchors[initialType];
            // Direct resolution is attempted only when an earlier call has not already fixed the
            // position.
            if (!this.resolved) {
                resolveBarrier();
            }
            // With a fixed position no rows are needed, so types 0 and 1 pin left and top to
            // startFallback, and types 2 and 3 pin right and bottom to endFallback, then return.
            if (this.resolved) {
                this.resolved = false;
                int currentType = this.barrierType;
                if (currentType == 0 || currentType == 1) {
                    measurer.addConstant(left.solverVariable, startFallback);
                    measurer.addConstant(top.solverVariable, startFallback);
                    return;
                } else if (currentType == 2 || currentType == 3) {
                    measurer.addConstant(right.solverVariable, endFallback);
                    measurer.addConstant(bottom.solverVariable, endFallback);
                    return;
                } else {
                    return;
                }
            }
            // Searches for a counted widget that is MATCH_CONSTRAINT on the relevant axis with
            // both relevant anchors connected; reaching the end without one sets
            // noMatchConstraintWidget.
            boolean noMatchConstraintWidget = false;
            int index = 0;
            while (true) {
                if (index < this.widgetCount) {
                    Widget widget = this.widgets[index];
                    if (this.useAllWidgets || widget.isResolvable()) {
                        int currentType = this.barrierType;
                        if ((currentType == 0 || currentType == 1) && widget.dimensionBehaviours[0] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT && widget.left.target != null && widget.top.target != null) {
                            break;
                        }
                        int nextType = this.barrierType;
                        if (nextType == 2 || nextType == 3) {
                            if (widget.dimensionBehaviours[1] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT && widget.right.target != null && widget.bottom.target != null) {
                                break;
                            }
                        }
                    }
                    index++;
                } else {
                    noMatchConstraintWidget = true;
                    break;
                }
            }
            boolean rightOrBottomDependent = true;
            boolean leftOrTopDependent = left.hasWrapContentDependent() || top.hasWrapContentDependent();
            if (!right.hasWrapContentDependent() && !bottom.hasWrapContentDependent()) {
                rightOrBottomDependent = false;
            }
            int strength = 5;
            // Strength 5 is used only when no such widget was found and the barrier's side has a
            // wrap-content dependent; for example, type 2 with a right dependent gives 5, and any
            // other case gives 4.
            boolean strongEquality = noMatchConstraintWidget ? (this.barrierType == 0 && leftOrTopDependent) || (this.barrierType == 2 && rightOrBottomDependent) || ((this.barrierType == 1 && leftOrTopDependent) || (this.barrierType == 3 && rightOrBottomDependent)) : false;
            if (!strongEquality) {
                strength = 4;
            }
            for (int i = 0; i < this.widgetCount; i++) {
                Widget widget = this.widgets[i];
                if (this.useAllWidgets || widget.isResolvable()) {
                    // The widget's anchor on the barrier side gets a fresh variable, which is
                    // stored on that anchor so later constraints share it.
                    SolverRow widgetVariable = measurer.createObjectVariable(widget.anchors[this.barrierType]);
                    Anchor[] widgetAnchors = widget.anchors;
                    int side = this.barrierType;
                    Anchor widgetAnchor = widgetAnchors[side];
                    widgetAnchor.solverVariable = widgetVariable;
                    Anchor target = widgetAnchor.target;
                    // The offset counts only when this widget's anchor targets the barrier itself;
                    // otherwise it is 0.
                    int offset = (target == null || target.owner != this) ? 0 : widgetAnchor.resolvedOffset;
                    // Sides 0 and 2 keep the barrier lower than the widget anchor by margin minus
                    // offset, and sides 1 and 3 keep it greater by offset plus margin; with margin
                    // 8 and offset 3 that is 5 or 11. Each row gets its own slack with usageCount
                    // reset to 0.
                    if (side == 0 || side == 2) {
                        SolverRow barrierVariable = anchor.solverVariable;
                        int lowerMargin = this.margin - offset;
                        Row row = measurer.createRow();
                        SolverRow slackVariable = measurer.createSlackVariable();
                        slackVariable.usageCount = 0;
                        row.createRowLowerThan(barrierVariable, widgetVariable, slackVariable, lowerMargin);
                        measurer.addConstraint(row);
                    } else {
                        SolverRow barrierVariable = anchor.solverVariable;
                        int upperMargin = offset + this.margin;
                        Row row = measurer.createRow();
                        SolverRow slackVariable = measurer.createSlackVariable();
                        slackVariable.usageCount = 0;
                        row.createRowGreaterThan(barrierVariable, widgetVariable, slackVariable, upperMargin);
                        measurer.addConstraint(row);
                    }
                    // Besides the hard inequality, a weighted equality at distance margin plus
                    // offset uses the strength chosen above.
                    measurer.addEquality(anchor.solverVariable, widgetVariable, this.margin + offset, strength);
                }
            }
            // After the widget rows, the barrier's paired anchors are tied together at strength 8
            // and linked to the parent's edges at strengths 4 and 0; for type 0, top equals left,
            // and left is linked to the parent's top and then to its left.
            int currentType = this.barrierType;
            if (currentType == 0) {
                measurer.addEquality(top.solverVariable, left.solverVariable, 0, 8);
                measurer.addEquality(left.solverVariable, this.parent.top.solverVariable, 0, 4);
                measurer.addEquality(left.solverVariable, this.parent.left.solverVariable, 0, 0);
                return;
            } else if (currentType == 1) {
                measurer.addEquality(left.solverVariable, top.solverVariable, 0, 8);
                measurer.addEquality(left.solverVariable, this.parent.left.solverVariable, 0, 4);
                measurer.addEquality(left.solverVariable, this.parent.top.solverVariable, 0, 0);
                return;
            } else if (currentType == 2) {
                measurer.addEquality(bottom.solverVariable, right.solverVariable, 0, 8);
                measurer.addEquality(right.solverVariable, this.parent.bottom.solverVariable, 0, 4);
                measurer.addEquality(right.solverVariable, this.parent.right.solverVariable, 0, 0);
                return;
            } else if (currentType == 3) {
                measurer.addEquality(right.solverVariable, bottom.solverVariable, 0, 8);
                measurer.addEquality(right.solverVariable, this.parent.right.solverVariable, 0, 4);
                measurer.addEquality(right.solverVariable, this.parent.bottom.solverVariable, 0, 0);
                return;
            } else {
                return;
            }
        }
    }

    /**
     * Always true, so a barrier is counted by any other barrier whose useAllWidgets is false.
     */
    @Override
    public final boolean isResolvable() {
        return true;
    }

    /**
     * The resolved flag is not copied; the cast throws ClassCastException if the source is not a
     * ConstraintBarrier.
     */
    @Override
    public final void copy(Widget widget, HashMap map) {
        super.copy(widget, map);
        ConstraintBarrier barrier = (ConstraintBarrier) widget;
        this.barrierType = barrier.barrierType;
        this.useAllWidgets = barrier.useAllWidgets;
        this.margin = barrier.margin;
    }

    @Override
    public final boolean isResolved() {
        return this.resolved;
    }

    /**
     * resolveBarrier calls this on referenced widgets for types 0 and 1, so a nested barrier
     * counts as complete only once it has resolved.
     */
    @Override
    public final boolean isComplete() {
        return this.resolved;
    }

    /**
     * Maps types 0 and 1 to 0, types 2 and 3 to 1, and any other value to -1.
     */
    public final int barrierSide() {
        int i = this.barrierType;
        if (i == 0 || i == 1) {
            return 0;
        }
        return (i == 2 || i == 3) ? 1 : -1;
    }

    /**
     * Returns false without changing state if any counted widget is not complete (types 0 and 1)
     * or not resolved (types 2 and 3), or if there are no widgets at all.
     */
    public final boolean resolveBarrier() {
        boolean allResolved = true;
        int i = 0;
        while (true) {
            if (i < this.widgetCount) {
                Widget widget = this.widgets[i];
                if (this.useAllWidgets || widget.isResolvable()) {
                    int currentType = this.barrierType;
                    if (currentType == 0 || currentType == 1) {
                        if (!widget.isComplete()) {
                            allResolved = false;
                        }
                    } else if ((currentType == 2 || currentType == 3) && !widget.isResolved()) {
                        allResolved = false;
                    }
                }
                i++;
            } else {
                break;
            }
        }
        if (!allResolved || this.widgetCount <= 0) {
            return false;
        }
        // The first counted widget seeds position, so the min or max is not compared against the
        // initial 0; if no widget is counted, position stays 0 and the barrier lands at margin.
        int position = 0;
        boolean initialized = false;
        for (int index = 0; index < this.widgetCount; index++) {
            Widget widget = this.widgets[index];
            if (this.useAllWidgets || widget.isResolvable()) {
                if (!initialized) {
                    int currentType = this.barrierType;
                    if (currentType == 0) {
                        position = widget.getAnchor(ConstraintAnchor$Type.LEFT).getMargin();
                    } else if (currentType == 1) {
                        position = widget.getAnchor(ConstraintAnchor$Type.RIGHT).getMargin();
                    } else if (currentType == 2) {
                        position = widget.getAnchor(ConstraintAnchor$Type.TOP).getMargin();
                    } else if (currentType == 3) {
                        position = widget.getAnchor(ConstraintAnchor$Type.BOTTOM).getMargin();
                    }
                    initialized = true;
                }
                // Types 0 and 2 take the smallest anchor margin, and types 1 and 3 the largest;
                // for type 1 with margins 12, 30 and 20 and margin 8, the barrier goes to 38.
                int currentType = this.barrierType;
                if (currentType == 0) {
                    position = Math.min(position, widget.getAnchor(ConstraintAnchor$Type.LEFT).getMargin());
                } else if (currentType == 1) {
                    position = Math.max(position, widget.getAnchor(ConstraintAnchor$Type.RIGHT).getMargin());
                } else if (currentType == 2) {
                    position = Math.min(position, widget.getAnchor(ConstraintAnchor$Type.TOP).getMargin());
                } else if (currentType == 3) {
                    position = Math.max(position, widget.getAnchor(ConstraintAnchor$Type.BOTTOM).getMargin());
                }
            }
        }
        int barrierPosition = position + this.margin;
        int currentType = this.barrierType;
        // Both bounds get the same value, on the horizontal axis for types 0 and 1 and on the
        // vertical axis otherwise.
        if (currentType == 0 || currentType == 1) {
            setHorizontalBounds(barrierPosition, barrierPosition);
        } else {
            setVerticalBounds(barrierPosition, barrierPosition);
        }
        this.resolved = true;
        return true;
    }

    @Override
    public final String toString() {
        // Lists the barrier's debugName followed by each referenced widget's debugName, separated
        // by commas, inside braces.
        String text = StringBuilderHelper.appendPairAndBuild(new StringBuilder("[Barrier] "), this.debugName, " {");
        for (int i = 0; i < this.widgetCount; i++) {
            Widget widget = this.widgets[i];
            if (i > 0) {
                text = text + ", ";
            }
            text = HashUtil.newBuilder(text).append(widget.debugName).toString();
        }
        return text + "}";
    }
}
