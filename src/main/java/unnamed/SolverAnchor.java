/*
 * Models one anchor point of a layout widget as a node in a constraint graph. connect and
 * connectInternal check the pairing with isConnectionAllowed. On success the anchor is added to
 * the target's dependents set, so each target knows which anchors point at it. reset undoes a
 * connection and clears margins. getResolvedPosition chooses between the normal offset and the
 * alternate value. updateDependents and hasWrapContentDependent walk the dependents set.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable$Type;
import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;

import java.util.ArrayList;
import java.util.HashSet;

public final class SolverAnchor {
    public int margin;
    public SolverRow solverVariable;
    public SolverAnchor target;
    /**
     * Anchors connected to this one; the set is created on the first connection and set back to
     * null when reset empties it.
     */
    public HashSet dependents = null;
    public int resolvedOffset = 0;
    /**
     * Integer.MIN_VALUE means no alternate value; connect always stores that value.
     */
    public int resolvedValue = Integer.MIN_VALUE;
    /**
     * True only after setMargin and until reset; getMargin returns 0 otherwise.
     */
    public boolean hasMargin;

    public SolverAnchor(Widget owner, ConstraintAnchor$Type type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * A null target is never allowed. A target of the same type is allowed, except two baseline
     * anchors, which need hasBaseline on both owners.
     */
    public final boolean isConnectionAllowed(SolverAnchor target) {
        if (target == null) {
            return false;
        }

        Widget targetOwner = target.owner;
        ConstraintAnchor$Type targetType = target.type;
        ConstraintAnchor$Type t1 = this.type;
        if (targetType == t1) {
            if (t1 == ConstraintAnchor$Type.BASELINE && (!targetOwner.hasBaseline || !this.owner.hasBaseline)) {
                return false;
            }
            return true;
        }
        // Other pairs depend on this anchor's type ordinal. Ordinals 0, 7 and 8 accept no other
        // type, 1 and 3 need LEFT or RIGHT, and 2 and 4 need TOP or BOTTOM. Ordinal 5 rejects LEFT
        // and RIGHT, and 6 rejects BASELINE, CENTER_X and CENTER_Y.
        switch (t1.ordinal()) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3: {
                boolean isLeftRight = targetType == ConstraintAnchor$Type.LEFT
                        || targetType == ConstraintAnchor$Type.RIGHT;
                // A Guideline target also accepts the matching centre type; e.g. an ordinal-1
                // anchor may connect to CENTER_X only on a Guideline.
                if (targetOwner instanceof Guideline) {
                    if (isLeftRight || targetType == ConstraintAnchor$Type.CENTER_X) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return isLeftRight;
                }
            }
            case 2:
            case 4: {
                boolean isTopBottom = targetType == ConstraintAnchor$Type.TOP
                        || targetType == ConstraintAnchor$Type.BOTTOM;
                if (targetOwner instanceof Guideline) {
                    if (isTopBottom || targetType == ConstraintAnchor$Type.CENTER_Y) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return isTopBottom;
                }
            }
            case 5:
                if (targetType == ConstraintAnchor$Type.LEFT
                        || targetType == ConstraintAnchor$Type.RIGHT) {
                    return false;
                }
                return true;
            case 6:
                if (targetType == ConstraintAnchor$Type.BASELINE
                        || targetType == ConstraintAnchor$Type.CENTER_X
                        || targetType == ConstraintAnchor$Type.CENTER_Y) {
                    return false;
                }
                return true;

            default:
                throw new AssertionError(t1.name());
        }
    }

    public final void connect(SolverAnchor target, int margin) {
        connectInternal(target, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null target acts like reset and reports success. A rejected target returns false and
     * leaves every field unchanged, and forceConnection skips the check. On success, margin goes
     * to resolvedOffset and goneMargin to resolvedValue; margin and hasMargin are left as they
     * were.
     */
    public final boolean connectInternal(SolverAnchor target, int margin, int goneMargin, boolean forceConnection) {
        if (target == null) {
            reset();
            return true;
        }
        if (!forceConnection && !isConnectionAllowed(target)) {
            return false;
        }

        this.target = target;
        // The target's set is created lazily, so the null check that follows always passes here.
        if (target.dependents == null) {
            target.dependents = new HashSet();
        }
        HashSet targetDependents = this.target.dependents;
        if (targetDependents != null) {
            targetDependents.add(this);
        }

        this.resolvedOffset = margin;
        this.resolvedValue = goneMargin;
        return true;
    }

    public final void updateDependents(
            int optimizationLevel,
            WidgetGroup group,
            ArrayList solverVariables
    ) {
        HashSet set = this.dependents;
        if (set != null) {
            // Each dependent's owner is passed to Lists.collectWidgets with the same level, list
            // and group.
            for (SolverAnchor anchor : (HashSet<SolverAnchor>) set) {
                Lists.collectWidgets(anchor.owner, optimizationLevel, solverVariables, group);
            }
        }
    }

    public final int getMargin() {
        if (this.hasMargin) {
            return this.margin;
        } else {
            return 0;
        }
    }

    /**
     * Ordinals 1 and 3 return the owner's right and left anchors, and 2 and 4 return bottom and
     * top. Every other type has no opposite and gives null.
     */
    public final SolverAnchor getOppositeAnchor() {
        SolverAnchor solverAnchor;
        ConstraintAnchor$Type constraintAnchor$Type = this.type;
        switch (constraintAnchor$Type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                solverAnchor = null;
                break;
            case 1:
                solverAnchor = this.owner.rightAnchor;
                break;
            case 2:
                solverAnchor = this.owner.bottomAnchor;
                break;
            case 3:
                solverAnchor = this.owner.leftAnchor;
                break;
            case 4:
                solverAnchor = this.owner.topAnchor;
                break;
            default:
                throw new AssertionError(constraintAnchor$Type.name());
        }
        return solverAnchor;
    }

    /**
     * Example with connectInternal(target, 16, 4, false): the result is 16 normally, 4 when the
     * target's owner has visibility 8, and 0 when this owner has visibility 8. After connect,
     * resolvedValue stays Integer.MIN_VALUE, so the target's visibility never changes the result.
     */
    public final int getResolvedPosition() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        if (this.resolvedValue != Integer.MIN_VALUE) {
            SolverAnchor solverAnchor = this.target;
            if (solverAnchor != null) {
                if (solverAnchor.owner.visibility == 8) {
                    return this.resolvedValue;
                }
            }
        }
        return this.resolvedOffset;
    }

    /**
     * True when some anchor connected to this one also has its opposite anchor connected; anchors
     * without an opposite do not count.
     */
    public final boolean hasWrapContentDependent() {
        HashSet set = this.dependents;
        if (set == null) {
            return false;
        }
        for (SolverAnchor dependent : (HashSet<SolverAnchor>) set) {
            SolverAnchor opposite = dependent.getOppositeAnchor();
            if (opposite != null && opposite.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Removes this anchor from the target's dependents set and drops that set once it is empty. It
     * then clears this anchor's own dependents reference and restores the defaults for target,
     * offsets and margin.
     */
    public final void reset() {
        SolverAnchor solverAnchor = this.target;
        if (solverAnchor != null) {
            HashSet set = solverAnchor.dependents;
            if (set != null) {
                set.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.resolvedOffset = 0;
        this.resolvedValue = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    /**
     * Creates an UNRESTRICTED SolverRow on the first call and resets that same instance on later
     * calls, so existing references to it stay pointing at the live row.
     */
    public final void ensureSolverVariable() {
        SolverRow solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SolverRow(SolverVariable$Type.UNRESTRICTED);
        } else {
            solverVariable.reset();
        }
    }

    public final void setMargin(int margin) {
        this.margin = margin;
        this.hasMargin = true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.owner.debugName);
        sb.append(":");
        sb.append(this.type.toString());
        return sb.toString();
    }

    public final Widget owner;
    public final ConstraintAnchor$Type type;

}
