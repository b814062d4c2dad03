/*
 * Mirrors the imported R.id class in 121 public static int fields, each named exactly like the
 * R.id field it copies, with a private constructor so the class is only a holder. The copies are
 * taken once, in declaration order, when IdRes is initialized. The fields are not final, so later
 * writes change only these copies, never R.id. Unlike ColorIds, which hard-codes its numbers,
 * every value here is whatever R.id holds for that name, and each line fails to compile if R.id
 * lacks it.
 */
package unnamed;
import com.ixmevan.colour.printer.R;

public final class IdRes {
    /**
     * The four uppercase names come first because uppercase letters sort before lowercase ones in
     * ordinal order; the remaining 117 lowercase names follow, from above to x_right.
     */
    public static int NO_DEBUG = R.id.NO_DEBUG;
    public static int SHOW_ALL = R.id.SHOW_ALL;
    public static int SHOW_PATH = R.id.SHOW_PATH;
    public static int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
    public static int above = R.id.above;
    public static int accelerate = R.id.accelerate;
    /**
     * A name that is a prefix of another sorts first and is still its own field: actionDown,
     * actionDownUp and actionUp are three separate copies.
     */
    public static int actionDown = R.id.actionDown;
    public static int actionDownUp = R.id.actionDownUp;
    public static int actionUp = R.id.actionUp;
    public static int aligned = R.id.aligned;
    public static int allStates = R.id.allStates;
    public static int animateToEnd = R.id.animateToEnd;
    public static int animateToStart = R.id.animateToStart;
    public static int antiClockwise = R.id.antiClockwise;
    /**
     * anticipate follows antiClockwise because 'C' sorts before 'c'.
     */
    public static int anticipate = R.id.anticipate;
    public static int asConfigured = R.id.asConfigured;
    /**
     * auto, autoComplete, autoCompleteToEnd and autoCompleteToStart follow the same prefix rule,
     * shortest first.
     */
    public static int auto = R.id.auto;
    public static int autoComplete = R.id.autoComplete;
    public static int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static int autoCompleteToStart = R.id.autoCompleteToStart;
    public static int axisRelative = R.id.axisRelative;
    public static int baseline = R.id.baseline;
    public static int below = R.id.below;
    public static int bestChoice = R.id.bestChoice;
    public static int bottom = R.id.bottom;
    public static int bounce = R.id.bounce;
    public static int callMeasure = R.id.callMeasure;
    public static int carryVelocity = R.id.carryVelocity;
    public static int center = R.id.center;
    public static int chain = R.id.chain;
    /**
     * chain2 copies a distinct R.id field, not a second use of chain.
     */
    public static int chain2 = R.id.chain2;
    public static int clockwise = R.id.clockwise;
    public static int closest = R.id.closest;
    public static int constraint = R.id.constraint;
    public static int continuousVelocity = R.id.continuousVelocity;
    public static int cos = R.id.cos;
    public static int currentState = R.id.currentState;
    public static int decelerate = R.id.decelerate;
    public static int decelerateAndComplete = R.id.decelerateAndComplete;
    public static int deltaRelative = R.id.deltaRelative;
    public static int dragAnticlockwise = R.id.dragAnticlockwise;
    public static int dragClockwise = R.id.dragClockwise;
    public static int dragDown = R.id.dragDown;
    public static int dragEnd = R.id.dragEnd;
    public static int dragLeft = R.id.dragLeft;
    public static int dragRight = R.id.dragRight;
    public static int dragStart = R.id.dragStart;
    public static int dragUp = R.id.dragUp;
    public static int easeIn = R.id.easeIn;
    public static int easeInOut = R.id.easeInOut;
    public static int easeOut = R.id.easeOut;
    public static int east = R.id.east;
    public static int end = R.id.end;
    public static int flip = R.id.flip;
    public static int frost = R.id.frost;
    public static int gone = R.id.gone;
    public static int honorRequest = R.id.honorRequest;
    public static int horizontal = R.id.horizontal;
    public static int horizontal_only = R.id.horizontal_only;
    public static int ignore = R.id.ignore;
    public static int ignoreRequest = R.id.ignoreRequest;
    public static int immediateStop = R.id.immediateStop;
    public static int included = R.id.included;
    public static int invisible = R.id.invisible;
    public static int jumpToEnd = R.id.jumpToEnd;
    public static int jumpToStart = R.id.jumpToStart;
    public static int layout = R.id.layout;
    public static int left = R.id.left;
    public static int linear = R.id.linear;
    public static int match_constraint = R.id.match_constraint;
    public static int match_parent = R.id.match_parent;
    public static int middle = R.id.middle;
    public static int motion_base = R.id.motion_base;
    public static int neverCompleteToEnd = R.id.neverCompleteToEnd;
    public static int neverCompleteToStart = R.id.neverCompleteToStart;
    /**
     * noState precedes none because 'S' sorts before 'n'.
     */
    public static int noState = R.id.noState;
    public static int none = R.id.none;
    public static int normal = R.id.normal;
    public static int north = R.id.north;
    public static int overshoot = R.id.overshoot;
    public static int packed = R.id.packed;
    public static int parent = R.id.parent;
    public static int parentRelative = R.id.parentRelative;
    public static int path = R.id.path;
    public static int pathRelative = R.id.pathRelative;
    public static int percent = R.id.percent;
    public static int position = R.id.position;
    public static int postLayout = R.id.postLayout;
    public static int rectangles = R.id.rectangles;
    public static int reverseSawtooth = R.id.reverseSawtooth;
    public static int right = R.id.right;
    public static int sawtooth = R.id.sawtooth;
    public static int sharedValueSet = R.id.sharedValueSet;
    public static int sharedValueUnset = R.id.sharedValueUnset;
    public static int sin = R.id.sin;
    public static int skipped = R.id.skipped;
    public static int south = R.id.south;
    public static int spline = R.id.spline;
    public static int spread = R.id.spread;
    /**
     * spread_inside precedes spring because 'e' sorts before 'i' at the fourth character, even
     * though spread_inside is longer.
     */
    public static int spread_inside = R.id.spread_inside;
    public static int spring = R.id.spring;
    public static int square = R.id.square;
    public static int standard = R.id.standard;
    public static int start = R.id.start;
    public static int startHorizontal = R.id.startHorizontal;
    public static int startVertical = R.id.startVertical;
    public static int staticLayout = R.id.staticLayout;
    public static int staticPostLayout = R.id.staticPostLayout;
    public static int stop = R.id.stop;
    public static int top = R.id.top;
    public static int triangle = R.id.triangle;
    public static int vertical = R.id.vertical;
    public static int vertical_only = R.id.vertical_only;
    public static int view_transition = R.id.view_transition;
    public static int visible = R.id.visible;
    public static int west = R.id.west;
    public static int wrap = R.id.wrap;
    public static int wrap_content = R.id.wrap_content;
    public static int wrap_content_constrained = R.id.wrap_content_constrained;
    /**
     * x_left and x_right are separate from left and right and copy different R.id fields by name.
     */
    public static int x_left = R.id.x_left;
    public static int x_right = R.id.x_right;

    /**
     * The constructor is private and empty, so the class cannot be instantiated from outside and
     * only the static fields are used.
     */
    private IdRes() {
    }
}
