/*
 * A Runnable that does one of fifteen jobs, picked by kind, on the object held in target. Jobs
 * include: relaunching an Activity, running layout and semantics passes, finishing an action mode,
 * loading an emoji font and reporting the result to a listener, moving a lifecycle to paused or
 * stopped, showing the soft keyboard, removing an overlay view from its parent, and sending a
 * snapshot of listener entries. Other kinds simply call a method of the target.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes a snapshot only when the state reference is marked, and clears the mark while still
     * holding the state lock. The callback is invoked after both locks are released.
     */
    private void dispatchSnapshot() {
        String embeddedName;
        NetworkCallbackState state = (NetworkCallbackState) target;
        ((AtomicReference<?>) state.cachedRef).set(null);
        Map<String, Object> changes = null;
        synchronized (state) {
            if (((AtomicMarkableReference<?>) state.stateRef).isMarked()) {
                ListenerRegistry registry = (ListenerRegistry) ((AtomicMarkableReference<?>) state.stateRef).getReference();
                AtomicMarkableReference ref = (AtomicMarkableReference) state.stateRef;

                synchronized (registry) {
                    // The registry entries are copied into a new map while holding the registry
                    // lock, so later changes to the registry do not show up in the map handed to
                    // the callback.
                    changes = Collections.unmodifiableMap(new HashMap<>(registry.entries));
                }

                // Keeps the same registry but clears the mark, so another run sends nothing until
                // the state is marked again.
                ref.set((ListenerRegistry) ref.getReference(), false);
            }
        }
        if (changes != null) {
            CallbackRecord callback = (CallbackRecord) state.callback;
            CallbackInvoker invoker = (CallbackInvoker) callback.dispatcher;

            embeddedName = (String) callback.eventName;

            invoker.notify(embeddedName, changes, state.key);
        }
        return;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                AbstractComposeView this$0 = (AbstractComposeView) this.target;
                int i2 = AbstractComposeView.OooOo0O;
                this$0.OooO0O0();
                return;
            case 1:
                Activity dispatcher = (Activity) this.target;
                if (dispatcher.isFinishing()) {
                    return;
                }
                Handler handler = RecreateHelper.handler;
                Method method = RecreateHelper.method;
                // API 28 and up always uses the plain recreate.
                if (Build.VERSION.SDK_INT >= 28) {
                    dispatcher.recreate();
                    return;
                }
                // On API 26 and 27 the reflective path needs method. Without it, or without either
                // stub field, the plain recreate is used.
                if ((Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) && method == null) {
                    dispatcher.recreate();
                    return;
                }
                if (RecreateHelper.stubField == null && RecreateHelper.altStubField == null) {
                    dispatcher.recreate();
                    return;
                }
                try {
                    // The reflective path needs both reflected values from the activity. If either
                    // is null, control drops to the plain recreate at the end.
                    Object source = RecreateHelper.sessionField.get(dispatcher);
                    if (source != null) {
                        Object owner = RecreateHelper.tokenField.get(dispatcher);
                        if (owner != null) {
                            Application app = dispatcher.getApplication();
                            // The callbacks are registered and a task carrying the first reflected
                            // value is posted before the relaunch. The finally posts a second task
                            // with the application and callbacks, so it is queued even if the
                            // relaunch throws.
                            ActivityCallbacks callbacks = new ActivityCallbacks(dispatcher);
                            app.registerActivityLifecycleCallbacks(callbacks);
                            handler.post(new TaskRunner2(callbacks, 2, source));
                            // Only API 26 and 27 call the reflected method on the second reflected
                            // value, with fixed arguments. Other versions that reach here use
                            // recreate.
                            if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                                z = true;
                            }
                            try {
                                if (z) {
                                    method.invoke(owner, source, null, null, 0, false, null, null, false, false);
                                } else {
                                    dispatcher.recreate();
                                }
                            } finally {
                                handler.post(new TaskRunner2(app, 3, callbacks));
                            }
                            return;
                        }
                    }
                } catch (Throwable th) {
                    // Any failure falls back to a plain recreate below.
                }
                dispatcher.recreate();
                return;
            case 2:
                MeasurePass this$02 = (MeasurePass) this.target;
                LayoutManager layoutManager = this$02.root;
                // Each pass has its own trace section, closed in finally so begin and end stay
                // paired even when a pass throws.
                Trace.beginSection("measureAndLayout");
                try {
                    layoutManager.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    this$02.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both passes finish. If either throws, pendingCheck stays
                // true.
                this$02.pendingCheck = false;
                return;
            case 3:
                ActionModeHolder holder = (ActionModeHolder) this.target;
                ActionMode actionMode = holder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            case 4:
                ReportFullyDrawnExecutor this$03 = (ReportFullyDrawnExecutor) this.target;
                // The pending runnable runs once and is then cleared. If it throws, it stays set.
                Runnable runnable = this$03.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    this$03.pendingRunnable = null;
                }
                return;
            case 5:
                ViewFlusher.flush((ViewFlusher) this.target);
                return;
            case 6:
                FontLoader dispatcher2 = (FontLoader) this.target;
                synchronized (dispatcher2.lock) {
                    // With no listener registered, nothing is fetched and no callback is made.
                    if (dispatcher2.listener == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    FontFileEntry fontsFromProvider = dispatcher2.fetchFonts();
                    int statusCode = fontsFromProvider.resultCode;
                    if (statusCode == 2) {
                        // Only takes the lock; the result is still reported as not OK below.
                        synchronized (dispatcher2.lock) {

                        }
                    }
                    // Any nonzero status is thrown and caught at the end, where it goes to
                    // onFailure. For example, status 1 gives the message "fetchFonts result is not
                    // OK. (1)".
                    if (statusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                    ResourceHolder3 val;
                    try {
                        Method method2 = TypefaceReflection.createMethod;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        LayoutSnapshot layoutSnapshot = dispatcher2.config;
                        Context context = dispatcher2.context;
                        layoutSnapshot.getClass();
                        FontFileEntry[] createFromFontFiles = {fontsFromProvider};
                        CompatUtils first = CompatHolder.compat;
                        ObjectsUtil.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface compatBackend;
                        try {
                            // The typeface is built from the single fetched font entry, starting
                            // at index 0.
                            compatBackend = CompatHolder.compat.createFromFontFiles(context, createFromFontFiles, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer callback = CoroutineUtils.openFontFile(dispatcher2.context, fontsFromProvider.fileId);
                        // A missing file buffer or typeface is turned into an exception and
                        // reported as a failure.
                        if (callback == null || compatBackend == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            MetadataReader dispatcher4 = CoroutineUtils.parseMetadata(callback);
                            val = new ResourceHolder3(compatBackend, dispatcher4);
                        } catch (Throwable th3) {
                            Method method3 = TypefaceReflection.createMethod;
                            Trace.endSection();
                            throw th3;
                        }
                        Trace.endSection();
                    } catch (Throwable th4) {
                        Method method4 = TypefaceReflection.createMethod;
                        Trace.endSection();
                        throw th4;
                    }
                    Trace.endSection();
                    // The listener is read under the lock, so success and failure are reported
                    // only to the listener present at that moment. reset runs after either
                    // outcome.
                    synchronized (dispatcher2.lock) {
                        ListCallbackBase listener = dispatcher2.listener;
                        if (listener != null) {
                            listener.onSuccess(val);
                        }
                    }
                    dispatcher2.reset();
                    return;
                } catch (Throwable th7) {
                    failure = th7;
                }
                synchronized (dispatcher2.lock) {
                    ListCallbackBase listener2 = dispatcher2.listener;
                    if (listener2 != null) {
                        listener2.onFailure(failure);
                    }
                }
                dispatcher2.reset();
                return;
            case 7:
                LeadingLoadStateAdapter.OooO00o((LeadingLoadStateAdapter) this.target);
                return;
            case 8:
                LifecycleTracker this$04 = (LifecycleTracker) this.target;
                bq1 lifecycle = this$04.registry;
                // Pause comes before stop, so when both counts are zero one run sends ON_PAUSE and
                // then ON_STOP. A stop is sent only after the tracker has been marked paused.
                if (this$04.resumeCount == 0) {
                    this$04.paused = true;
                    lifecycle.OooO0o0(Lifecycle.Event.ON_PAUSE);
                }
                if (this$04.startCount == 0 && this$04.paused) {
                    lifecycle.OooO0o0(Lifecycle.Event.ON_STOP);
                    this$04.stopped = true;
                }
                return;
            case 9:
                RippleHostView.OooO00o((RippleHostView) this.target);
                return;
            case 10:
                View dispatcher5 = (View) this.target;
                ((InputMethodManager) dispatcher5.getContext().getSystemService("input_method")).showSoftInput(dispatcher5, 0);
                return;
            case 11:
                SwipeRefreshLayout this$05 = (SwipeRefreshLayout) this.target;
                int[] iArr = SwipeRefreshLayout.OoooOO0;
                this$05.OooOO0o();
                return;
            case 12:
                // Removes the overlay view from its parent only if that parent is a ViewGroup;
                // otherwise nothing happens.
                View view = ((BackgroundOverlayHost) this.target).overlayView;
                ViewParent embeddedName2 = view.getParent();
                ViewGroup dispatcher6 = embeddedName2 instanceof ViewGroup ? (ViewGroup) embeddedName2 : null;
                if (dispatcher6 != null) {
                    dispatcher6.removeView(view);
                    return;
                }
                return;
            case 13:
                dispatchSnapshot();
                return;
            default:
                // Posts a ViewListener of kind 11 for this holder to the TaskQueue stored in its
                // extra field, instead of doing the work inline.
                ResourceHolder3 dispatcher7 = (ResourceHolder3) this.target;
                ((TaskQueue) dispatcher7.extra).post(new ViewListener(11, dispatcher7));
                return;
        }
    }
}
