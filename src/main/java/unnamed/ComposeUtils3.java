/*
 * Supports box-style layout in three ways: a composable that emits a layout node with an empty
 * measure policy, a helper that places a child by its own alignment or the box's, and caches of
 * measure policies keyed by alignment. Two caches are built once at class load, one for each value
 * of the boolean flag, and each holds the nine standard alignments. getOrCreateRegistry serves
 * policies from these caches and builds a fresh one for any other alignment. ComposeContent
 * follows the composer's group order: start a group, emit or reuse the node and push its values,
 * then end the restart group and register a restart action.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class ComposeUtils3 {
    /**
     * Holds policies for the nine standard alignments built with the flag set to true;
     * getOrCreateRegistry reads it when enabled is true.
     */
    public static final KeyedCache ENABLED_PROVIDERS;
    public static final KeyedCache DISABLED_PROVIDERS;
    public static final EmptyLayoutPolicy DEFAULT_STYLE;

    static {
        ENABLED_PROVIDERS = createProviders(true);
        DISABLED_PROVIDERS = createProviders(false);
        // The measure policy set on every node that ComposeContent emits.
        DEFAULT_STYLE = EmptyLayoutPolicy.INSTANCE;
    }

    public static final void ComposeContent(SessionHandle sessionHandle, CallContext context, int value) {
        CallContextImpl composer = (CallContextImpl) context;
        composer.startGroup(-211209833);
        int flags;
        // When bits 2 and 4 of value (mask 6) are zero, the change state of sessionHandle is
        // computed here: 4 if it changed, 2 if not. For example, value 0 with an unchanged handle
        // gives flags 2.
        if ((value & 6) == 0) {
            flags = (composer.changed(sessionHandle) ? 4 : 2) | value;
        } else {
            flags = value;
        }
        // With flags 2, (flags & 3) != 2 is false, so the node is skipped unless shouldExecute
        // decides otherwise.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            SessionHandle materialized = ModifierMaterializer.materialize(composer, sessionHandle);
            LocalValueMap localMap = composer.currentLocalMap();
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            // While inserting, the node is built with the factory; on recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Values are pushed between startNode and endNode; INIT_NODE runs as an update that
            // carries no value.
            CollectionHelpersKt.updateValue(composer, NodeSetters.SET_MEASURE_POLICY, DEFAULT_STYLE);
            CollectionHelpersKt.updateValue(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            CollectionHelpersKt.runUpdate(composer, NodeSetters.INIT_NODE);
            CollectionHelpersKt.updateValue(composer, NodeSetters.SET_MODIFIER, materialized);
            CollectionHelpersKt.updateValue(composer, NodeSetters.SET_KEY_HASH, Integer.valueOf(hashCode));
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means no restart scope was recorded; otherwise a lambda holding the same
        // handle and value becomes the scope's update action.
        if (scope != null) {
            scope.updateScope = new ProgressLambda(sessionHandle, value);
        }
    }

    public static final void placeWithAlignment(PlacementScope scope, Placeable placeable, MeasurableItem measurable, LayoutDirection layoutDirection, int width, int height, AlignmentSpec alignment) {
        Object parentData = measurable.getParentData();
        BoxChildData childData;
        if (parentData instanceof BoxChildData) {
            childData = (BoxChildData) parentData;
        } else {
            childData = null;
        }
        // The child's own alignment wins over the box alignment.
        AlignmentSpec childAlignment;
        // Falls back to the box alignment when the parent data is not BoxChildData or has no
        // alignment.
        if (childData == null || (childAlignment = childData.alignment) == null) {
            childAlignment = alignment;
        }
        // Each size is packed into a long with the width in the high 32 bits and the height in the
        // low 32 bits; masking the height keeps a negative int from filling the width bits. For
        // example, width 10 and height 20 pack to 0x0000000A00000014.
        PlacementScope.place(scope, placeable,
                childAlignment.align((long) placeable.width << 32 | placeable.height & 0xffffffffL,
                        (long) width << 32 | height & 0xffffffffL, layoutDirection));
    }

    public static final KeyedCache createProviders(boolean nativeOutput) {
        // The capacity of 9 matches the nine entries put below.
        KeyedCache i = new KeyedCache(9);
        i.put(Alignments.TOP_START, new AlignedBoxPolicy(Alignments.TOP_START, nativeOutput));
        i.put(Alignments.TOP_CENTER, new AlignedBoxPolicy(Alignments.TOP_CENTER, nativeOutput));
        i.put(Alignments.TOP_END, new AlignedBoxPolicy(Alignments.TOP_END, nativeOutput));
        i.put(Alignments.CENTER_START, new AlignedBoxPolicy(Alignments.CENTER_START, nativeOutput));
        i.put(Alignments.CENTER, new AlignedBoxPolicy(Alignments.CENTER, nativeOutput));
        i.put(Alignments.CENTER_END, new AlignedBoxPolicy(Alignments.CENTER_END, nativeOutput));
        i.put(Alignments.BOTTOM_START, new AlignedBoxPolicy(Alignments.BOTTOM_START, nativeOutput));
        i.put(Alignments.BOTTOM_CENTER, new AlignedBoxPolicy(Alignments.BOTTOM_CENTER, nativeOutput));
        i.put(Alignments.BOTTOM_END, new AlignedBoxPolicy(Alignments.BOTTOM_END, nativeOutput));
        return i;
    }

    public static final LayoutPolicy getOrCreateRegistry(AlignmentSpec alignment, boolean enabled) {
        LayoutPolicy policy = (LayoutPolicy) (enabled ? ENABLED_PROVIDERS : DISABLED_PROVIDERS).get(alignment);
        // A non-standard alignment gets a new policy on each call, and that policy is not cached.
        return policy == null ? new AlignedBoxPolicy(alignment, enabled) : policy;
    }
}
