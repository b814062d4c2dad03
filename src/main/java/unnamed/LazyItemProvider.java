/*
 * Serves a lazy layout's items: count and content type come from the interval holder, keys and
 * index lookups from keyIndexMap, and ItemContent composes one item inside its own restart group.
 * Equality and hashing look only at the interval holder, so providers sharing one compare equal
 * even with different key maps.
 */
package unnamed;

public final class LazyItemProvider implements LazyItemProvider2 {
    public final ListStateHolder intervalHolder;
    public final LazyLayoutHolder intervals;
    public final Span itemScope;
    public final androidx.compose.foundation.lazy.layout.OooO0OO keyIndexMap;

    public LazyItemProvider(ListStateHolder stateHolder, LazyLayoutHolder lazyLayoutHolder, Span span, androidx.compose.foundation.lazy.layout.OooO0OO keyIndexMap) {
        this.intervalHolder = stateHolder;
        this.intervals = lazyLayoutHolder;
        this.itemScope = span;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final void ItemContent(int i, Object obj, Composer composer, int i3) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-462424778);
        // Sets one of two bits for each of index, item and this provider, depending on whether the
        // composer reports it changed, and merges them with the caller's flags in i3.
        int i4 = (composerImpl.changedInt(i) ? 4 : 2) | i3 | (composerImpl.changed(obj) ? 32 : 16) | (composerImpl.changedInstance(this) ? 256 : 128);
        if (composerImpl.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
            // Passes the item, its index, the holder's pinnedItems and a remembered composable
            // lambda that wraps IndexedBlockInvoker for this index.
            ComposeUtils.collectStateFlow(obj, i, this.intervalHolder.pinnedItems, KeyboardCapitalization.rememberComposableLambda(-824725566, new IndexedBlockInvoker(this, i, 1), composerImpl), composerImpl, ((i4 >> 3) & 14) | 3072 | ((i4 << 3) & 112));
        } else {
            // When nothing needs to run, the group is skipped so earlier output is kept.
            composerImpl.skipToGroupEnd();
        }
        PointerEvent restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Only a non-null scope gets a DispatchLambda holding this provider and the same
            // index, item and flags.
            restartScope.updateBlock = new DispatchLambda(this, i, obj, i3, 7);
        }
    }

    @Override
    public final int getItemCount() {
        return this.intervals.getItemProvider().size;
    }

    @Override
    public final Object getKey(int i) {
        // A null key from keyIndexMap falls back to the interval holder's key for that index.
        Object key = this.keyIndexMap.OooO0O0(i);
        return key == null ? this.intervals.keyAt(i) : key;
    }

    @Override
    public final Object getContentType(int i) {
        return this.intervals.contentTypeAt(i);
    }

    @Override
    public final int getIndex(Object obj) {
        return this.keyIndexMap.OooO00o(obj);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        LazyLayoutHolder lazyLayoutHolder = this.intervals;
        LazyLayoutHolder lazyLayoutHolder2 = ((LazyItemProvider) obj).intervals;
        return ObjectsUtil.areEqual(lazyLayoutHolder, lazyLayoutHolder2);
    }

    public final int hashCode() {
        return this.intervals.hashCode();
    }
}
