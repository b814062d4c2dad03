/*
 * A set of two-argument merge policies for semantics values, one shared instance per kind, chosen
 * by mergeKind. Most kinds keep the first value and only type-check or unbox the second. Kind 5
 * concatenates lists, kind 9 merges a label and an action field by field, and kind 10 takes the
 * first non-null value. Kind 1 always throws. The default kind is not a merge at all: it compares
 * two nodes by traversal index and returns the result of Float.compare.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsMerger extends LambdaBase implements SuspendFunction2 {
    public static final SemanticsMerger KEEP_FIRST_UNIT;
    public static final SemanticsMerger PANE_TITLE;
    public static final SemanticsMerger KEEP_FIRST_ROLE;
    public static final SemanticsMerger KEEP_FIRST_STRING;
    public static final SemanticsMerger KEEP_FIRST_INFO;
    public static final SemanticsMerger CONCAT_LISTS;
    public static final SemanticsMerger FIRST_NON_NULL;
    public static final SemanticsMerger KEEP_FIRST_TEXT;
    public static final SemanticsMerger KEEP_FIRST_FLOAT;
    public static final SemanticsMerger KEEP_FIRST_BOOLEAN;
    public static final SemanticsMerger MERGE_ACTIONS;
    public static final SemanticsMerger BY_TRAVERSAL_INDEX;
    /**
     * Values 0 to 10 pick a merge rule; any other value falls to the traversal index comparison.
     */
    public final int mergeKind;

    static {
        KEEP_FIRST_UNIT = new SemanticsMerger(2, 0);
        PANE_TITLE = new SemanticsMerger(2, 1);
        KEEP_FIRST_ROLE = new SemanticsMerger(2, 2);
        KEEP_FIRST_INFO = new SemanticsMerger(2, 3);
        KEEP_FIRST_STRING = new SemanticsMerger(2, 4);
        CONCAT_LISTS = new SemanticsMerger(2, 5);
        KEEP_FIRST_FLOAT = new SemanticsMerger(2, 6);
        KEEP_FIRST_TEXT = new SemanticsMerger(2, 7);
        KEEP_FIRST_BOOLEAN = new SemanticsMerger(2, 8);
        MERGE_ACTIONS = new SemanticsMerger(2, 9);
        FIRST_NON_NULL = new SemanticsMerger(2, 10);
        BY_TRAVERSAL_INDEX = new SemanticsMerger(2, 11);
    }

    public SemanticsMerger(int i, int i2) {
        super(i);
        this.mergeKind = i2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mergeKind) {
            case 0:
                // The casts make values of the wrong type fail with ClassCastException even though
                // only the first value is returned.
                UnitValue unit = (UnitValue) first;
                UnitValue unit2 = (UnitValue) second;
                return unit;
            case 1:
                // Pane titles cannot be combined, so any call with this kind fails.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 2:
                RoleId roleId = (RoleId) first;
                RoleId roleId2 = (RoleId) second;
                return roleId;
            case 3:
                return first;
            case 4:
                return first;
            case 5:
                List list = (List) first;
                List list2 = (List) second;
                // A null first list returns the second as it is. Otherwise a new list holds the
                // first list's items and then the second's, so [a] and [b, c] give [a, b, c]. The
                // second list must then be non-null, because addAll throws on null.
                if (list != null) {
                    ArrayList arrayList = new ArrayList(list);
                    arrayList.addAll(list2);
                    return arrayList;
                }
                return list2;
            case 6:
                Float floatValue = (Float) first;
                ((Number) second).floatValue();
                return floatValue;
            case 7:
                return first;
            case 8:
                Boolean bool = (Boolean) first;
                ((Boolean) second).booleanValue();
                return bool;
            case 9:
                LabeledAction firstAction = (LabeledAction) first;
                LabeledAction secondAction = (LabeledAction) second;
                String str;
                // The label and the action are chosen independently, each from the first value
                // when present: (null, A) merged with (L, B) gives (L, A). When the first value is
                // null the second must not be.
                if (firstAction == null || (str = firstAction.label) == null) {
                    str = secondAction.label;
                }
                Argument argument;
                if (firstAction == null || (argument = firstAction.action) == null) {
                    argument = secondAction.action;
                }
                return new LabeledAction(str, argument);
            case 10:
                // Returns null only when both values are null.
                if (first == null) {
                    return second;
                }
                return first;
            default:
                SemanticNode node = (SemanticNode) first;
                SemanticNode node2 = (SemanticNode) second;
                SemanticConfig config = node.config;
                NamedTag namedTag = SemanticsKeys.traversalIndex;
                Object firstIndex = config.entries.get(namedTag);
                // A node without a traversal index counts as 0.0, so an index of 1.0 against a
                // missing one compares positive and -1.0 compares negative.
                if (firstIndex == null) {
                    firstIndex = 0.0f;
                }
                float floatValue2 = ((Number) firstIndex).floatValue();
                Object secondIndex = node2.config.entries.get(namedTag);
                if (secondIndex == null) {
                    secondIndex = 0.0f;
                }
                return Float.compare(floatValue2, ((Number) secondIndex).floatValue());
        }
    }
}
