/*
 * Zero-argument task that performs one of 29 fixed actions chosen by opcode, each casting argument
 * to the type it needs. Opcodes 0 to 27 have their own case, and every other opcode runs the
 * disposal in the default branch. The actions include invalidating or disposing nodes, building
 * iterators, states and input objects, saving state into a Bundle and draining snapshot
 * invalidations. Any Throwable, checked ones included, leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.foundation.gestures.Orientation;

import com.ixmevan.colour.printer.ui.screen.ChooseWifiListScreenKt;
import com.ixmevan.colour.printer.ui.screen.WifiListState;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

public final class SwitchTask implements Provider2 {

    /**
     * Chooses the action. It is fixed at construction, so one instance always does the same thing.
     */
    public final int opcode;
    /**
     * Must have the type that the opcode's case casts to, or invoke throws ClassCastException.
     */
    public final Object argument;

    public SwitchTask(int operation, Object arg) {
        opcode = operation;
        argument = arg;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.opcode) {
                case 0:
                    CollectionHelpersKt.invalidateNode((InvalidatableNode) this.argument);
                    return UnitValue.INSTANCE;
                case 1:
                    return ((ContextMenuPositioner) this.argument).computePosition();
                case 2:
                    Object argument = this.argument;
                    // Throws NullPointerException for a null array before the iterator is built.
                    argument.getClass();
                    return new ArrayIterator2((Object[]) argument);
                case 3:
                    // Returns the argument itself after checking its type; case 22 does the same
                    // for a ViewParent.
                    return (FloatRect) this.argument;
                case 4:
                    return ChooseWifiListScreenKt.refreshWifiList((WifiListState) this.argument);
                case 5:
                    Provider2 onDismiss = ((DismissibleNode) this.argument).onDismiss;
                    // Returns TRUE whether or not a dismiss callback is set.
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                    return Boolean.TRUE;
                case 6:
                    return ((HandleStateHolder) this.argument).getCurrentValue();
                case 7:
                    Orientation orientation = (Orientation) this.argument;
                    return new AnchoredDragState(orientation, 0.0f);
                case 8:
                    ((Closeable2) this.argument).close();
                    return UnitValue.INSTANCE;
                case 9:
                    CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.argument;
                    return ComposeUtils.getAnimationScale(scopeHolder.getCoroutineContext());
                case 10:
                    Object systemService = ((View) ((Owner) this.argument).view).getContext().getSystemService("input_method");
                    // A null system service throws NullPointerException here instead of being
                    // returned.
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                case 11:
                    TextFieldStateHolder stateHolder = (TextFieldStateHolder) this.argument;
                    return stateHolder.getState().value;
                case 12:
                    return new BaseInputConnection(((InputViewHolder) this.argument).view, false);
                case 13:
                    return new StateSourceWrapper((StateSource) this.argument);
                case 14:
                    return PolymorphicSerializer.OooO00o((PolymorphicSerializer) this.argument);
                case 15:
                    // Each call yields a new random string.
                    return UUID.randomUUID().toString();
                case 16:
                    // Returns 1.0 when the state is at least 1.0 and 0.3 otherwise, NaN included;
                    // for example, 0.99 gives 0.3.
                    return !(((ValueHolder4) this.argument).state.floatValue() >= 1.0f) ? 0.3f : 1.0f;
                case 17:
                    RegistryEntry2 registryEntry2 = (RegistryEntry2) this.argument;
                    EntryFactory savableHolderRegistryEntry = registryEntry2.factory;
                    Object regularConstructorArg = registryEntry2.value;
                    // The factory runs only once the entry holds a value; otherwise Checks.fail
                    // reports that it is uninitialized.
                    if (regularConstructorArg != null) {
                        return savableHolderRegistryEntry.create(registryEntry2, regularConstructorArg);
                    }

                    Checks.fail("Value should be initialized");
                    return null;
                case 18:
                    StateProvider stateProvider = ((SaveableEntry) this.argument).provider;
                    if (stateProvider != null) {
                        Bundle bundle = Preconditions.bundleOf(Arrays.copyOf(new KeyedItem[0], 0));
                        stateProvider.saveInto(bundle);
                        // Returns null when there is no provider or the provider wrote nothing, so
                        // an empty Bundle is never returned.
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    return null;
                case 19:
                    return ListCallbackBase.fromOwner((ViewModelStoreOwner) this.argument);
                case 20:
                    SavedStateRegistryOwner owner = (SavedStateRegistryOwner) this.argument;
                    // Each call adds a new observer object built around the owner.
                    owner.getLifecycle().addObserver(new LifecycleObserverAdapter(0, owner));
                    return UnitValue.INSTANCE;
                case 21:
                    InsetsConsumerNode insetsNode = (InsetsConsumerNode) this.argument;
                    EdgeValues edgeValues = (EdgeValues) HexParser.currentValueOf(insetsNode, LocalKeys.edgeValuesKey);
                    insetsNode.edgeValues = edgeValues;
                    // The copy is taken from the four edges read just above, and when no edge
                    // values are provided both fields become null.
                    EdgeValuesCopy edgeValuesCopy = edgeValues != null ? new EdgeValuesCopy(edgeValues.left, edgeValues.top, edgeValues.right, edgeValues.bottom) : null;
                    insetsNode.edgeValuesCopy = edgeValuesCopy;
                    return UnitValue.INSTANCE;
                case 22:
                    return (ViewParent) this.argument;
                case 23:
                    return SerialDescriptorImpl.OooO00o((SerialDescriptorImpl) this.argument);
                case 24:
                    ShaderSizeHolder sizeHolder = (ShaderSizeHolder) this.argument;
                    ConfigSource source = sizeHolder.sizeSource;
                    // No shader is built when the size is the one packed value excluded here or is
                    // empty; otherwise the factory gets the packed size.
                    return ((SizeComparator) ((MutableState) source).getValue()).packedValue == 9205357640488583168L || SizeComparator.isEmpty(((SizeComparator) ((MutableState) source).getValue()).packedValue) ? null : sizeHolder.shaderFactory.create(((SizeComparator) ((MutableState) source).getValue()).packedValue);
                case 25:
                    SnapshotObserver snapshotObserver = (SnapshotObserver) this.argument;
                    // Under the lock, each tracker's invalidated scopes are passed to its owner
                    // and then cleared. The loop repeats while sendPendingNotifications reports
                    // more work.
                    do {
                        synchronized (snapshotObserver.lock) {
                            // paused blocks a nested drain on the same observer while one runs,
                            // and the finally block resets it even when an owner callback throws.
                            // If paused is already set, this pass only sends pending
                            // notifications.
                            if (!snapshotObserver.paused) {
                                snapshotObserver.paused = true;
                                try {
                                    ScopeVector scopeVector = snapshotObserver.scopes;
                                    Object[] content = scopeVector.content;
                                    int i = scopeVector.size;
                                    for (int i2 = 0; i2 < i; i2++) {
                                        DependencyTracker dependencyTracker = (DependencyTracker) content[i2];
                                        OrderedMap orderedMap = dependencyTracker.invalidatedScopes;
                                        Function1 scopeOwner = dependencyTracker.owner;
                                        Object[] elements = orderedMap.elements;
                                        long[] metadata = orderedMap.metadata;
                                        // lastIndex is the index of the last metadata word to
                                        // scan; with fewer than two words nothing is scanned and
                                        // the map is only cleared.
                                        int lastIndex = metadata.length - 2;
                                        if (lastIndex >= 0) {
                                            int i3 = 0;
                                            while (true) {
                                                long j = metadata[i3];
                                                // Skip metadata groups whose slots are all empty or deleted
                                                if (((j & ((~j) << 7)) & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    // Each word covers eight slots except the one at
                                                    // lastIndex, where this gives 7. With lastIndex 2,
                                                    // words 0 and 1 scan 8 slots and word 2 scans 7, and
                                                    // then the loop ends.
                                                    int i4 = 8 - ((~(i3 - lastIndex)) >>> 31);
                                                    int i5 = 0;
                                                    while (i5 < i4) {
                                                        // A low byte below 128 means the element at index i3
                                                        // * 8 + i5 is passed to the owner; the shift then
                                                        // moves to the next slot's byte.
                                                        if ((j & 255) < 128) {
                                                            scopeOwner.invoke(elements[(i3 << 3) + i5]);
                                                        }
                                                        j >>= 8;
                                                        i5++;
                                                    }
                                                    if (i4 != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i3 == lastIndex) {
                                                    break;
                                                }
                                                i3++;
                                            }
                                        }
                                        // Cleared after the scan, so the same scopes are not
                                        // reported again on the next pass.
                                        orderedMap.clear();
                                    }
                                } finally {
                                    snapshotObserver.paused = false;
                                }
                            }
                        }
                    } while (snapshotObserver.sendPendingNotifications());
                    return UnitValue.INSTANCE;
                case 26:
                    PendingIntent actionIntent = ((RemoteAction) this.argument).getActionIntent();
                    // On API level 34 and above, the intent is sent with options that allow a
                    // background activity start, and a canceled intent is swallowed. On older
                    // levels, a CanceledException leaves invoke through the outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(ActivityOptionsHelper.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Objects.toString(actionIntent);
                            e.toString();
                        }
                    } else {
                        actionIntent.send();
                    }
                    return UnitValue.INSTANCE;
                case 27:
                    AttachableNode attachableNode = (AttachableNode) this.argument;
                    // A detached node yields EmptyStates.NONE instead of a snapshot.
                    return attachableNode.attached ? Preconditions.snapshotOf(attachableNode) : EmptyStates.NONE;
                default:
                    DisposableNode disposableNode = (DisposableNode) this.argument;
                    // pendingComposition is cleared before the composition is disposed; the node
                    // is then detached and invalidated, and the result is always TRUE.
                    disposableNode.pendingComposition = null;
                    ComposeUtils.disposeComposition(disposableNode);
                    GraphicsUtils.detach(disposableNode);
                    CollectionHelpersKt.invalidateNode(disposableNode);
                    return Boolean.TRUE;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw only lets this statement end the block.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so a
        // checked exception such as CanceledException is thrown as is, without wrapping.
        throw (T) thrown;
    }
}
