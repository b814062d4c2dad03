/*
 * One Comparator class whose mode field selects among twenty ordering rules inside a single switch
 * in compare. Modes 0 to 19 each cast both arguments to one type and order them by fields such as
 * bounds, depth, priority, index or dpi. Any other mode, including LONG_VALUE (20), falls through
 * to comparing the arguments as Long. Named constants exist only for modes 0 to 4 and 20; other
 * modes come through the public constructor. An instance holds nothing but its mode, so one
 * instance can serve many sorts.
 */
package unnamed;

import android.graphics.PointF;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

import org.jetbrains.compose.resources.DensityQualifier;

public final class SortComparator implements Comparator {
    public static final SortComparator FOCUS_ORDER = new SortComparator(0);
    public static final SortComparator BOUNDS_TOP_LEFT = new SortComparator(1);
    public static final SortComparator LAYOUT_ORDER = new SortComparator(2);
    public static final SortComparator BOUNDS_BOTTOM_RIGHT = new SortComparator(3);
    public static final SortComparator POINT_ORDER = new SortComparator(4);
    public static final SortComparator LONG_VALUE = new SortComparator(20);
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Used only by mode 9 for the velocity and distance differences.
        int diff = 0;
        // Returned by modes 9 and 16 when the first argument should sort first.
        final int lessThan = -1;
        int order = -1;
        switch (mode) {
            case 0:
                FocusTargetNode3 pin = (FocusTargetNode3) obj;
                FocusTargetNode3 other = (FocusTargetNode3) obj2;
                if (CollectionHelpersKt.isEligible(pin) && CollectionHelpersKt.isEligible(other)) {
                    androidx.compose.ui.node.OooO0O0 node1 = KeyboardCapitalization.requireNode(pin);
                    androidx.compose.ui.node.OooO0O0 node2 = KeyboardCapitalization.requireNode(other);
                    // If both targets resolve to the same node, the ancestor search is skipped and
                    // the result is 0 from the shared return below.
                    if (ObjectsUtil.areEqual(node1, node2) == false) {
                        // Ancestor chains, root first: each node is inserted at the front
                        Object[] path1 = new androidx.compose.ui.node.OooO0O0[16];
                        int size1 = 0;
                        // Walks OooOo0O links until one returns null, so the chain ends with the
                        // topmost node at index 0.
                        for (; node1 != null; node1 = node1.OooOo0O()) {
                            int newSize = size1 + 1;
                            if (path1.length < newSize) {
                                int length = path1.length;
                                // Capacity grows to at least double. For example, a full 16-slot
                                // array that needs a 17th slot becomes 32 slots.
                                Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(path1, 0, grown, 0, length);
                                path1 = grown;
                            }
                            if (size1 != 0) {
                                // Shifts every stored entry right by one so that slot 0 is free
                                // for the next, higher node.
                                System.arraycopy(path1, 0, path1, 1, size1);
                            }
                            path1[0] = node1;
                            size1++;
                        }

                        Object[] path2 = new androidx.compose.ui.node.OooO0O0[16];
                        int size2 = 0;
                        for (; node2 != null; node2 = node2.OooOo0O()) {
                            int newSize = size2 + 1;
                            if (path2.length < newSize) {
                                int length = path2.length;
                                Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(path2, 0, grown, 0, length);
                                path2 = grown;
                            }
                            if (size2 != 0) {
                                System.arraycopy(path2, 0, path2, 1, size2);
                            }
                            path2[0] = node2;
                            size2++;
                        }

                        // min is the last index present in both chains. If either chain is empty,
                        // it is -1 and the loop is skipped.
                        int min = Math.min(size1 - 1, size2 - 1);
                        if (min >= 0) {
                            int index = 0;

                            while (true) {
                                // The first index where the chains differ holds two siblings under
                                // a shared parent; their OooOo0o values decide the order. For
                                // example, chains [R, A, X] and [R, B] match at 0 and differ at 1,
                                // so A is compared with B.
                                if (!ObjectsUtil.areEqual(path1[index], path2[index])) {
                                    return ObjectsUtil.compareInts(((androidx.compose.ui.node.OooO0O0) path1[index]).OooOo0o(), ((androidx.compose.ui.node.OooO0O0) path2[index]).OooOo0o());
                                }

                                // Matching through min means one chain is a prefix of the other,
                                // so no differing sibling pair exists.
                                if (index == min) {
                                    break;
                                }

                                ++index;
                            }
                        }

                        Checks.reportError("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (CollectionHelpersKt.isEligible(pin)) {
                    return -1;
                } else if (CollectionHelpersKt.isEligible(other)) {
                    return 1;
                }

                // Reached when neither target is eligible, or when both map to the same node.
                return 0;
            case 1:
                BoundedItem first = (BoundedItem) obj;
                BoundedItem second = (BoundedItem) obj2;
                FloatRect bounds1 = first.getBounds();
                FloatRect bounds2 = second.getBounds();
                // Ascending by left edge, with ties broken by top, then bottom, then right.
                // Float.compare gives a total order, including NaN.
                order = Float.compare(bounds1.left, bounds2.left);
                if (order == 0) {
                    order = Float.compare(bounds1.top, bounds2.top);
                    if (order == 0) {
                        order = Float.compare(bounds1.bottom, bounds2.bottom);
                        if (order == 0) {
                            order = Float.compare(bounds1.right, bounds2.right);
                        }
                    }
                }

                return order;
            case 2:
                androidx.compose.ui.node.OooO0O0 nodeA = (androidx.compose.ui.node.OooO0O0) obj;
                androidx.compose.ui.node.OooO0O0 nodeB = (androidx.compose.ui.node.OooO0O0) obj2;
                // Arguments are swapped, so larger OooOoo0 values come first. Ties are broken by
                // ascending identity hash code.
                int result = ObjectsUtil.compareInts(nodeB.OooOoo0, nodeA.OooOoo0);
                return result == 0 ? ObjectsUtil.compareInts(nodeA.hashCode(), nodeB.hashCode()) : result;
            case 3:
                first = (BoundedItem) obj;
                second = (BoundedItem) obj2;
                bounds1 = first.getBounds();
                bounds2 = second.getBounds();
                // Right edge descending, then top and bottom ascending, then left edge descending:
                // the mirror of mode 1 for right-to-left reading.
                result = Float.compare(bounds2.right, bounds1.right);
                if (result == 0) {
                    result = Float.compare(bounds1.top, bounds2.top);
                    if (result == 0) {
                        result = Float.compare(bounds1.bottom, bounds2.bottom);
                        if (result == 0) {
                            result = Float.compare(bounds2.left, bounds1.left);
                        }
                    }
                }

                return result;
            case 4:
                KeyedItem keyedItem = (KeyedItem) obj;
                KeyedItem peaks2 = (KeyedItem) obj2;
                // Orders entries by the top of their FloatRect value, then by bottom.
                int topCompare = Float.compare(((FloatRect) keyedItem.getValue()).top, ((FloatRect) peaks2.getValue()).top);
                return topCompare == 0 ? Float.compare(((FloatRect) keyedItem.getValue()).bottom, ((FloatRect) peaks2.getValue()).bottom) : topCompare;
            case 5:
                // Modes 5 and 6 share the same rule: natural order of sortKey through
                // ComparisonUtils.compareValues.
                return ComparisonUtils.compareValues(((RangeItem) obj).sortKey, ((RangeItem) obj2).sortKey);
            case 6:
                return ComparisonUtils.compareValues(((RangeItem) obj).sortKey, ((RangeItem) obj2).sortKey);
            case 7:
                androidx.compose.ui.node.OooO0O0 a = (androidx.compose.ui.node.OooO0O0) obj;
                androidx.compose.ui.node.OooO0O0 b = (androidx.compose.ui.node.OooO0O0) obj2;
                int depthCompare = ObjectsUtil.compareInts(a.OooOoo0, b.OooOoo0);
                // Same as mode 2 but ascending by OooOoo0.
                return depthCompare == 0 ? ObjectsUtil.compareInts(a.hashCode(), b.hashCode()) : depthCompare;
            case 8:
                // Ascending by value, with the sign of the difference as the result.
                return ((SortEntry) obj).value - ((SortEntry) obj2).value;
            case 9:
                PrefetchTask coroutinesList1 = (PrefetchTask) obj;
                PrefetchTask coroutinesList2 = (PrefetchTask) obj2;
                RecyclerView view = coroutinesList1.view;
                // Tasks without a view go last
                if ((view == null) != (coroutinesList2.view == null)) {
                    if (view == null) return 1;
                } else {
                    if (coroutinesList1.immediate == coroutinesList2.immediate) {
                        // Same immediacy: the higher viewVelocity sorts first, then the smaller
                        // distanceToItem. For example, velocities 5 and 9 give 9 - 5 = 4, so the
                        // second task comes first.
                        diff = coroutinesList2.viewVelocity - coroutinesList1.viewVelocity;
                        if (diff == 0) {
                            diff = coroutinesList1.distanceToItem - coroutinesList2.distanceToItem;
                            if (diff == 0) {
                                return 0;
                            }
                        }

                        return diff;
                    }

                    // Immediacy differs: the immediate task sorts first, and the non-immediate
                    // first argument gets 1.
                    if (!coroutinesList1.immediate) return 1;
                }

                return lessThan;
            case 10:
                PriorityEntry frameback1 = (PriorityEntry) obj;
                PriorityEntry frameback2 = (PriorityEntry) obj2;
                // Ascending priority.
                return Integer.compare(frameback1.priority, frameback2.priority);
            case 11:
                Comparable left = (Comparable) obj;
                Comparable right = (Comparable) obj2;
                // Natural order of mutually comparable values.
                return left.compareTo(right);
            case 12:
                FrameEntry frame1 = (FrameEntry) obj;
                FrameEntry frame2 = (FrameEntry) obj2;
                // Arguments are swapped, so a higher index sorts first.
                return ComparisonUtils.compareValues(frame2.index, frame1.index);
            case 13:
                final SolverRow pivotRow = (SolverRow) obj;
                final SolverRow row1 = (SolverRow) obj2;
                // Ascending id, taken from the difference of the two ids.
                return pivotRow.id - row1.id;
            case 14:
                DensityQualifier density1 = (DensityQualifier) obj;
                DensityQualifier density2 = (DensityQualifier) obj2;
                // Ascending dpi here; mode 15 swaps the arguments for descending dpi.
                return ComparisonUtils.compareValues(density1.getDpi(), density2.getDpi());
            case 15:
                density1 = (DensityQualifier) obj;
                density2 = (DensityQualifier) obj2;
                return ComparisonUtils.compareValues(density2.getDpi(), density1.getDpi());
            case 16:
                com.xiaopo.flying.puzzle.slant.OooO00o histoBar1 = (com.xiaopo.flying.puzzle.slant.OooO00o) obj;
                com.xiaopo.flying.puzzle.slant.OooO00o histoBar2 = (com.xiaopo.flying.puzzle.slant.OooO00o) obj2;
                PointF midpoint1 = histoBar1.OooO0o0;
                float y1 = midpoint1.y;
                PointF midpoint2 = histoBar2.OooO0o0;
                float y2 = midpoint2.y;
                // Orders by midpoint y, then by x. When both coordinates match, the result is 1,
                // not 0.
                return (y1 < y2 || y1 == y2 && midpoint1.x < midpoint2.x) ? lessThan : 1;
            case 17:
                RoundedRectShape paintable1 = (RoundedRectShape) obj;
                RoundedRectShape paintable2 = (RoundedRectShape) obj2;
                // Shorter shapes come first, then narrower ones at equal height. Otherwise the
                // result is 1, even for equal sizes.
                if (paintable1.getHeight() < paintable2.getHeight() || paintable1.getHeight() == paintable2.getHeight() && paintable1.getWidth() < paintable2.getWidth()) {
                    return -1;
                }

                return 1;
            case 18:
                String name1 = (String) ((KeyedItem) obj).getValue();
                String name2 = (String) ((KeyedItem) obj2).getValue();
                // Compares the String values held by the keyed items.
                return ComparisonUtils.compareValues(name1, name2);
            case 19:
                IntFloatHolder pair1 = (IntFloatHolder) obj;
                IntFloatHolder pair2 = (IntFloatHolder) obj2;
                // Ascending index, from the difference of the two indexes.
                return pair1.index - pair2.index;
        }

        // Only modes outside 0 to 19 reach this line, since every case returns. Both arguments are
        // unboxed as Long.
        return Long.compare((Long) obj, (long) (Long) obj2);
    }
}
