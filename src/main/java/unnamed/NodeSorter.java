/*
 * Orders accessibility nodes for traversal. It collects nodes from the given subtrees, groups them
 * into rows by overlapping vertical bounds, orders the rows and then the nodes within each row by
 * bounds according to layout direction, and finally applies a traversal-index sort. Each traversal
 * group's own sorted children are then spliced in after the group node or in its place.
 * collectMatchingNodes and sortNodesByBounds call each other, so every traversal group is sorted
 * on its own, and its result is stored in childGroups under the node id.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class NodeSorter {
    /**
     * Index 0 is built from BOUNDS_BOTTOM_RIGHT and is used for right-to-left layouts; index 1 is
     * built from BOUNDS_TOP_LEFT for left-to-right. Each is wrapped in two ChainedComparator
     * layers.
     */
    public static final Comparator[] COMPARATORS;
    public static final SemanticsMerger DEFAULT_STYLE;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            SortComparator sortComparator = i == 0 ? SortComparator.BOUNDS_BOTTOM_RIGHT : SortComparator.BOUNDS_TOP_LEFT;
            ChainedComparator chainedComparator = new ChainedComparator(sortComparator);
            comparatorArr[i] = new ChainedComparator(chainedComparator);
        }
        COMPARATORS = comparatorArr;
        DEFAULT_STYLE = SemanticsMerger.BY_TRAVERSAL_INDEX;
    }

    /**
     * A node is added when it is a traversal group or focusablePredicate accepts it, and predicate
     * also accepts it; a missing IsTraversalGroup property counts as false. A traversal group's
     * children are not added to result: they are sorted separately and stored in childGroups,
     * while other nodes' children are walked recursively into the same result.
     */
    public static final void collectMatchingNodes(AccessibilityNode node, ArrayList result, NodePredicate predicate, FocusablePredicate focusablePredicate, IntKeyedMap childGroups) {
        NamedTag namedTag = SemanticsProperties.IsTraversalGroup;
        Object traversalGroup = node.unmergedConfig.props.get(namedTag);
        if (traversalGroup == null) {
            traversalGroup = Boolean.FALSE;
        }
        boolean booleanValue = ((Boolean) traversalGroup).booleanValue();
        if (booleanValue || ((Boolean) focusablePredicate.invoke(node)).booleanValue()) {
            if (((Boolean) predicate.invoke(node)).booleanValue()) {
                result.add(node);
            }
        }
        if (booleanValue) {
            childGroups.put(node.id, sortNodesByBounds(node, predicate, focusablePredicate, AccessibilityNode.childrenOf(7, node)));
            return;
        }
        List children = AccessibilityNode.childrenOf(7, node);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectMatchingNodes((AccessibilityNode) children.get(i), result, predicate, focusablePredicate, childGroups);
        }
    }

    public static final ArrayList sortNodesByBounds(AccessibilityNode parent, NodePredicate predicate, FocusablePredicate ignoreChildGroupsPredicate, List nodes) {
        IntKeyedMap matchingNodes = StateFactory.DEFAULT;
        IntKeyedMap childGroups = new IntKeyedMap();
        ArrayList arrayList = new ArrayList();
        int size3 = nodes.size();
        for (int i = 0; i < size3; i++) {
            collectMatchingNodes((AccessibilityNode) nodes.get(i), arrayList, predicate, ignoreChildGroupsPredicate, childGroups);
        }
        // Right-to-left selects COMPARATORS[0] further down.
        boolean z2 = parent.layoutNode.layoutDirection == LayoutDirection.Rtl;
        ArrayList rows = new ArrayList(arrayList.size() / 2);
        int last = arrayList.size() - 1;
        if (last >= 0) {
            int i2 = 0;
            while (true) {
                AccessibilityNode node = (AccessibilityNode) arrayList.get(i2);
                // A node joins the first row whose vertical span overlaps its own, otherwise it starts a new row
                grouping:
                {
                    // The first node always starts a new row, because no rows exist yet.
                    if (i2 != 0) {
                        float top = node.getBounds().top;
                        float bottom = node.getBounds().bottom;
                        boolean emptyHeight = top >= bottom;
                        int lastRow = rows.size() - 1;
                        if (lastRow >= 0) {
                            int j = 0;
                            while (true) {
                                FloatRect rowBounds = (FloatRect) ((KeyedItem) rows.get(j)).getKey();
                                float rowTop = rowBounds.top;
                                float rowBottom = rowBounds.bottom;
                                // Both the node and the row need positive height, and their
                                // vertical ranges must intersect strictly. Node 10..30 and row
                                // 20..50 overlap, so the row's key narrows to 20..30 and the node
                                // joins that row. Node 10..20 and row 20..40 do not overlap,
                                // because max=20 is not less than min=20. The row's horizontal
                                // extent stays its own, with left clamped to at least 0.
                                if (!emptyHeight && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    FloatRect merged = new FloatRect(Math.max(rowBounds.left, 0.0f), Math.max(rowBounds.top, top),
                                            Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                    rows.set(j, new KeyedItem(merged, ((KeyedItem) rows.get(j)).getValue()));
                                    ((List) ((KeyedItem) rows.get(j)).getValue()).add(node);
                                    break grouping;
                                }
                                if (j == lastRow) {
                                    break;
                                }
                                j++;
                            }
                        }
                    }
                    FloatRect bounds = node.getBounds();
                    rows.add(new KeyedItem(bounds, SharedHelpers.mutableListOf(new AccessibilityNode[]{node})));
                }
                if (i2 == last) {
                    break;
                }
                i2++;
            }
        }
        // Rows are ordered by POINT_ORDER, then the nodes of each row by the direction comparator,
        // and the rows are concatenated in that order.
        ListSorting.sortWith(rows, SortComparator.POINT_ORDER);
        ArrayList arrayList3 = new ArrayList();
        Comparator comparator = COMPARATORS[!z2 ? 1 : 0];
        int size6 = rows.size();
        for (int i3 = 0; i3 < size6; i3++) {
            KeyedItem keyedItem3 = (KeyedItem) rows.get(i3);
            ListSorting.sortWith((List) keyedItem3.getValue(), comparator);
            arrayList3.addAll((Collection) keyedItem3.getValue());
        }
        // A final pass orders the flattened list by BY_TRAVERSAL_INDEX through ComparatorAdapter.
        ListSorting.sortWith(arrayList3, new ComparatorAdapter(1, DEFAULT_STYLE));
        int i4 = 0;
        // If a node has a stored group and ignoreChildGroupsPredicate accepts it, the node stays
        // and its group follows it; otherwise the group replaces the node. i4 then jumps past the
        // inserted children so they are not expanded again, and the bound is re-read on each pass
        // because the list grows.
        while (i4 <= arrayList3.size() - 1) {
            List groupChildren = (List) childGroups.get(((AccessibilityNode) arrayList3.get(i4)).id);
            if (groupChildren != null) {
                if (((Boolean) ignoreChildGroupsPredicate.invoke(arrayList3.get(i4))).booleanValue()) {
                    i4++;
                } else {
                    arrayList3.remove(i4);
                }
                arrayList3.addAll(i4, groupChildren);
                i4 += groupChildren.size();
            } else {
                i4++;
            }
        }
        return arrayList3;
    }
}
