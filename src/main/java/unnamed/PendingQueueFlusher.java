/*
 * Finishes an emoji load for the EmojiLoader held in the owner's items field. On success it saves
 * the received resource and builds a GlCanvas from it and the loader's span factory and glyph
 * checker. It then marks the loader as loaded and hands every waiting callback to the main thread.
 * On failure it forwards the error to the loader instead.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class PendingQueueFlusher extends ListCallbackBase {

    public final StateHolder5 owner;

    public PendingQueueFlusher(StateHolder5 stateHolder5) {
        super(0);
        this.owner = stateHolder5;
    }

    @Override
    public void onFailure(Throwable error) {
        ((EmojiLoader) this.owner.items).onLoadFailed(error);
    }

    @Override
    public void onReady(ResourceHolder3 glInputSurface) {
        this.owner.store = glInputSurface;
        // The new canvas is stored on the owner before the state changes, so callbacks dispatched
        // below already find it in place.
        this.owner.cache = new GlCanvas(
                (ResourceHolder3) this.owner.store,
                ((EmojiLoader) this.owner.items).spanFactory,
                ((EmojiLoader) this.owner.items).glyphChecker,
                Build.VERSION.SDK_INT >= 34
                        ? SetFactories.emptyIntArraySet()
                        : CompatUtils.loadEmojiConsistency()
        );
        EmojiLoader emojiProcessor = (EmojiLoader) this.owner.items;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) emojiProcessor.lock).writeLock().lock();
        try {
            emojiProcessor.loadState = 1;
            arrayList.addAll(emojiProcessor.callbacks);
            emojiProcessor.callbacks.clear();
        } finally {
            ((ReadWriteLock) emojiProcessor.lock).writeLock().unlock();
        }

        // Callbacks run later on the main handler, outside the lock, with the load state read just
        // after unlocking.
        Runnable runnable = new CallbackDispatcher(arrayList, emojiProcessor.loadState, null);
        emojiProcessor.mainHandler.post(runnable);
    }
}
