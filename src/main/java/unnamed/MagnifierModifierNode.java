/*
 * A modifier node that drives a magnifier: it keeps its layout coordinates in snapshot state,
 * derives a center from them, and adds that center to a position from a provider to get the
 * magnifier offset. On attach it creates a channel and starts a loop in the node's coroutine
 * scope; each draw pass signals the channel after drawing content. The magnifier is built lazily
 * by a factory from the host View and density, dismissed when either position is unspecified or on
 * detach, and size changes are reported through a callback after conversion with the density.
 */
package unnamed;

import android.view.View;

import kotlinx.coroutines.CoroutineStart;

public final class MagnifierModifierNode extends ModifierNodeBase implements PlacementAware, EventListener3, AnimationListener, LayoutAwareModifier {

    public View view;

    public DensityScope density;

    public DimensionListener magnifier;

    /**
     * Built on the first getCenter call and cached from then on.
     */
    public DerivedSnapshotState centerState;

    /**
     * Last reported magnifier size; null until the first report, so the first updateCenter with a
     * magnifier always reports.
     */
    public PackedSize previousSize;

    public Channel drawSignalChannel;

    public CenterProvider sourceCenter;

    public CenterChangedCallback onSizeChanged;

    public MagnifierFactory magnifierFactory;

    /**
     * Snapshot state set in onPlaced with the latest coordinates.
     */
    public final State layoutCoordinates;

    /**
     * Offset pushed to the magnifier; reset to the unspecified value whenever the source position
     * or center is unspecified.
     */
    public long offset;

    public MagnifierModifierNode(CenterProvider centerProvider, CenterChangedCallback centerChangedCallback, MagnifierFactory magnifierFactory) {
        this.sourceCenter = centerProvider;
        this.onSizeChanged = centerChangedCallback;
        this.magnifierFactory = magnifierFactory;
        this.layoutCoordinates = androidx.compose.runtime.OooO0o.OooO0oo(null, SystemHelper.equalityPolicy);
        // 9205357640488583168L is the packed "unspecified" offset
        this.offset = 9205357640488583168L;
    }

    public final long getCenter() {
        // The derived state is created lazily, then its packed value is returned; the unspecified
        // fallback is reached only if the state is still null.
        if (this.centerState == null) {
            this.centerState = androidx.compose.runtime.OooO0o.OooO0OO(new ObserverBlock(this, 2));
        }
        DerivedSnapshotState state = this.centerState;
        if (state != null) {
            return ((ContentScope) state.getValue()).packedValue;
        }
        return 9205357640488583168L;
    }

    public final void showMagnifier() {
        // Any existing magnifier is dismissed before a new one is created; view and density are
        // looked up once and then reused from the fields.
        DimensionListener listener = this.magnifier;
        if (listener != null) {
            ((MagnifierWrapper) listener).dismiss();
        }
        View view = this.view;
        if (view == null) {
            view = ListCallbackBase.findView(this);
        }
        this.view = view;
        DensityScope density = this.density;
        if (density == null) {
            density = KeyboardCapitalization.findNode(this).density;
        }
        this.density = density;
        this.magnifier = this.magnifierFactory.create(view, density);
        updateCenter();
    }

    public final void updateCenter() {
        DimensionListener listener = this.magnifier;
        // Returns early until both a magnifier and a density exist.
        if (listener == null) {
            return;
        }
        DensityScope density = this.density;
        if (density == null) {
            return;
        }
        MagnifierWrapper wrapper = (MagnifierWrapper) listener;
        long size = wrapper.getSize();
        PackedSize previous = this.previousSize;
        // Reports only when the packed size differs from the last report: a first call with
        // previousSize null reports, and a repeat with the same size does not.
        if (previous == null || size != previous.packedValue) {
            CenterChangedCallback callback = this.onSizeChanged;
            long centerValue = density.toDpSize(NodeUpdater.toPackedSize(wrapper.getSize()));
            callback.invoke(new CenterValue(centerValue));
            this.previousSize = new PackedSize(wrapper.getSize());
        }
    }

    @Override // unnamed.ModifierNodeBase
    public final void onDetach() {
        DimensionListener listener = this.magnifier;
        if (listener != null) {
            ((MagnifierWrapper) listener).dismiss();
        }
        this.magnifier = null;
    }

    @Override // unnamed.LayoutAwareModifier
    public final void onPlaced(PointerHitTester p) {
        ((SnapshotMutableStateImpl) this.layoutCoordinates).setValue(p);
    }

    @Override // unnamed.AnimationListener
    public final void applyInsets(AnimationController controller) {
        // The semantics key is bound to an observer block over this node.
        controller.set(MagnifierUtils.magnifierPositionInRootKey, new ObserverBlock(this, 1));
    }

    @Override
    public final void onObservedReadsChanged() {
        BaseStatusBarStyle.observe(this, new ObserverBlock(this, 0));
    }

    @Override // unnamed.ModifierNodeBase
    public final void onAttach() {
        onObservedReadsChanged();
        // The channel is created before the loop starts so draw passes can signal it; UNDISPATCHED
        // runs the loop in place up to its first suspension.
        this.drawSignalChannel = CoroutineUtils.create$default(0, 7, null);
        CollectionHelpersKt.launch(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new MagnifierLoop(this, null), 1);
    }

    @Override // unnamed.EventListener3
    public final void onEvent(DrawContextScope scope) {
        scope.drawContent();
        // Until onAttach creates the channel, draw passes send nothing.
        SendChannel sendChannel = this.drawSignalChannel;
        if (sendChannel != null) {
            sendChannel.send(UnitValue.INSTANCE);
        }
    }

    public final void updateCenterFromSource() {
        DensityScope density = this.density;
        if (density == null) {
            density = KeyboardCapitalization.findNode(this).density;
            this.density = density;
        }
        CenterProvider provider = this.sourceCenter;
        long j2 = ((ContentScope) provider.invoke(density)).packedValue;
        // Masking with 0x7fffffff7fffffff clears the sign bit of each 32-bit half, so the check
        // matches the unspecified value whatever those bits are, for the source position or the
        // center.
        if ((j2 & 0x7fffffff7fffffffL) == 9205357640488583168L || (getCenter() & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            this.offset = 9205357640488583168L;
            DimensionListener listener = this.magnifier;
            if (listener != null) {
                ((MagnifierWrapper) listener).dismiss();
                return;
            }
            return;
        }
        // The offset is the sum of the center and the source position. The magnifier
        // is created lazily on the first known pair.
        this.offset = ContentScope.plus(getCenter(), j2);
        if (this.magnifier == null) {
            showMagnifier();
        }
        DimensionListener listener2 = this.magnifier;
        if (listener2 != null) {
            // The new offset is pushed to the magnifier before any size change is checked.
            listener2.onDimensionsChanged(this.offset, 9205357640488583168L);
        }
        updateCenter();
    }
}
