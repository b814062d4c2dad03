/*
 * Implements many small callback interfaces in one class. Most methods are empty or return
 * constants. A few do real work: trimming long stack traces, pointing media readers at an asset's
 * slice of a file, hit-testing a layout node's inner coordinator, and reading elapsed time. The
 * kind field only changes toString output.
 */
package unnamed;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.IOException;
import java.util.WeakHashMap;

import kotlinx.coroutines.flow.SharingCommand;

public final class UniversalStub implements MergeFunction, BitmapCallback, IndexedListener, Consumer2, TimedLogger, EventSink,
        StackTraceFilter, HitTestDelegate, StartupFlags, ClockSource, StartPolicy, Creator, ValueProvider, DescriptionSource, MediaSourceReader,
        Extractor {
    /**
     * Kind 29 matches no toString case, so this instance uses the default Object text.
     */
    public static final UniversalStub DEFAULT_INSTANCE = new UniversalStub(29);
    /**
     * Selects the toString text: 18 and 27 give CreationExtras key names, and 20 gives
     * "SharingStarted.Eagerly".
     */
    public final int kind;

    public UniversalStub(int kind) {
        this.kind = kind;
    }

    /**
     * Returns insets that are zero on all four sides, labelled with the given name; type does not
     * affect the result.
     */
    public static final NamedInsets newNamedDispatcher(int type, String name) {
        WeakHashMap weakHashMap = AttachedHolder.viewHolders;
        return new NamedInsets(new IntInsets(0, 0, 0, 0), name);
    }

    /**
     * Wraps both arguments unchanged in a new InsetsHandle.
     */
    public static final InsetsHandle newNamedHandle(int dispatcherStub, String threadName) {
        WeakHashMap weakHashMap = AttachedHolder.viewHolders;
        return new InsetsHandle(dispatcherStub, threadName);
    }

    @Override
    public void onEvent(int size, Object data) {
    }

    @Override
    public void flush() {
    }

    @Override
    public boolean interceptsOutOfBounds(ModifierNodeBase node) {
        return false;
    }

    @Override
    public ValueStream commandFlow(SubscriptionCountState dispatcherPosition) {
        // Ignores the subscription state and always yields START, so sharing starts regardless of
        // subscriber count.
        return new ValueHolder6(SharingCommand.START);
    }

    @Override
    public int nodeKindMask() {
        return 8;
    }

    @Override
    public boolean acceptsNode(ModifierNodeBase node) {
        // Resolves the layout node that owns this modifier node, builds its semantics with false
        // as the second argument, and returns the enabled check on that result.
        return SemanticsChecks.isEnabled(SemanticsFactory.create(KeyboardCapitalization.requireLayoutNode(node), false));
    }

    @Override
    public String describe() {
        // Always null, so callers must handle a missing description.
        return null;
    }

    @Override
    public long elapsedRealtime() {
        // Monotonic milliseconds since boot, including deep sleep, so wall-clock changes do not
        // affect it.
        return SystemClock.elapsedRealtime();
    }

    /** Keeps the first and last 512 frames of traces longer than 1024 frames. */
    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stackTraceElements) {
        // Traces of 1024 frames or fewer are returned as the same array, not a copy.
        if (stackTraceElements.length <= 1024) {
            return stackTraceElements;
        }
        StackTraceElement[] result = new StackTraceElement[1024];
        System.arraycopy(stackTraceElements, 0, result, 0, 512);
        // For 2000 frames, frames 0-511 fill slots 0-511 and frames 1488-1999 fill slots 512-1023,
        // dropping the middle.
        System.arraycopy(stackTraceElements, stackTraceElements.length - 512, result, 512, 512);
        return result;
    }

    @Override
    public Object extract(ClientOptions clientParams) {
        return AnalyticsConnectorRegistrar.zza(clientParams);
    }

    @Override
    public void readTrack(MediaExtractor extractor, Object data) throws IOException {
        AssetFileDescriptor afd = (AssetFileDescriptor) data;
        // Passing the start offset and length limits reading to the asset's region of a possibly
        // shared file.
        extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public void hitTestChild(androidx.compose.ui.node.OooO0O0 layoutNode, long pointerPosition, HitResultCollector hitResult, int i, boolean inLayer) {
        CoordinatorChain wrapper = layoutNode.OoooO0;
        PointerHitTester inner = (PointerHitTester) wrapper.innerCoordinator;
        NodeChain outerUnchecked = PointerHitTester.defaultChain;
        // Converts the pointer position into the inner coordinator's local space before that
        // coordinator runs the hit test.
        long innerPos = inner.toLocalPosition(pointerPosition);
        ((PointerHitTester) wrapper.innerCoordinator).hitTestInLayer(PointerHitTester.POINTER_TYPE, innerPos, hitResult, 1, inLayer);
    }

    @Override
    public void accept(Object data) {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onDecoded(BitmapReusePool bitmapPool, Bitmap bitmap) {
    }

    @Override
    public boolean handlesHit(HitResultCollector resultContainer, androidx.compose.ui.node.OooO0O0 checkList) {
        return false;
    }

    @Override
    public void readMetadata(MediaMetadataRetriever retriever, Object data) {
        AssetFileDescriptor afd = (AssetFileDescriptor) data;
        // Same slicing of the descriptor as in readTrack, here for metadata retrieval.
        retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public boolean hitTestsChildren(androidx.compose.ui.node.OooO0O0 layoutNode) {
        SemanticsConfig nodeStateUnchecked = layoutNode.OooOo();
        // Children are hit-tested unless the node has a semantics config with clearingSemantics
        // set; a null config counts as true.
        return !(nodeStateUnchecked != null && nodeStateUnchecked.clearingSemantics);
    }

    @Override
    public void record(long size, String name) {
    }

    @Override
    public DataLoader create(ResourceHolder3 res) {
        // Builds a loader from the registered Uri-to-ParcelFileDescriptor model loader, passing 0
        // as the second argument.
        return new UriModelLoader2(res.findModelLoader(Uri.class, ParcelFileDescriptor.class), 0);
    }

    @Override
    public Object get() {
        // Supplies the shared Clock singleton on every call.
        return Clock.INSTANCE;
    }

    @Override
    public String toString() {
        // Cases 18 and 27 append the hex hashCode and a qualified class name; a hashCode of 255
        // gives "CreationExtras.Key@ff<...>".
        switch (this.kind) {
            case 18: {
                int hashCode = hashCode();
                NumberValidator.denormalizePrefix(16);
                String hash = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + hash + '<' + ReflectionHolder.createKotlinClass(ExtrasKeyOwner.class).qualifiedName() + '>';
            }
            case 20:
                return "SharingStarted.Eagerly";
            case 27: {
                int hashCode = hashCode();
                NumberValidator.denormalizePrefix(16);
                String hash = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + hash + '<' + ReflectionHolder.createKotlinClass(Application.class).qualifiedName() + '>';
            }
            default:
                // Any other kind falls back to Object.toString.
                return super.toString();
        }
    }
}
