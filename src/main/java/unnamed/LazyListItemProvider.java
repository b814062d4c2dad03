/*
 * Item provider for a lazy list. Keys and indices come from the key-index map, with the host's
 * default key as fallback, while content types and the item count come from the host. Content
 * emits each item inside a restartable composition group, skipping it when its inputs are
 * unchanged. Equality and hashing depend only on host, so two providers over the same host compare
 * equal whatever their state or map.
 */
package unnamed;

public final class LazyListItemProvider implements LazyItemProvider2 {
   public final ListScrollState state;
   public final LazyLayoutHost host;
   public final androidx.compose.foundation.lazy.layout.OooO0OO keyIndexMap;

   public LazyListItemProvider(ListScrollState state, LazyLayoutHost host, androidx.compose.foundation.lazy.layout.OooO0OO keyIndexMap) {
      super();
      this.state = state;
      this.host = host;
      this.keyIndexMap = keyIndexMap;
   }

   @Override
   public final void Content(int index, Object key, CallContext context, int changed) {
      GroupComposer composer = (GroupComposer)context;
      composer.startRestartGroup(1493551140);
      boolean indexChanged = composer.changedInt(index);
      int dirty;
      if (indexChanged) {
         dirty = 4;
      } else {
         dirty = 2;
      }

      // The dirty mask holds 4 or 2 for a changed or unchanged index, 32 or 16 for key, and 256 or
      // 128 for this, merged with the caller's changed bits.
      dirty = dirty | changed | (composer.changed(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
      // The "all unchanged" bits sum to 146 (2+16+128). For example, a changed index with
      // everything else unchanged gives 4|16|128 = 148, and 148 & 147 = 144, which is not 146, so
      // the group is composed.
      if (composer.shouldSkip(dirty & 1, (dirty & 147) != 146)) {
         // dirty >> 3 & 14 moves key's bits (16/32 to 2/4) into the first argument's slot, and
         // dirty << 3 & 112 moves index's bits (2/4 to 16/32) into the second slot.
         ItemComposables.collectStateFlow(key, index, this.state.pinnedItems, ComposeHelpers.rememberComposableLambda(726189336, new IndexedBlockInvoker(this, index, 0), composer), composer, dirty >> 3 & 14 | 3072 | dirty << 3 & 112);
      } else {
         composer.skipCurrentGroup();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures this, index, key and changed, so a later recomposition can
         // re-run this group.
         scope.updateScope = new DispatchLambda(this, index, key, changed, 5);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LazyListItemProvider)) {
         return false;
      } else {
         LazyLayoutHost otherHost = ((LazyListItemProvider)other).host;
         return ObjectsUtil.equal(this.host, otherHost);
      }
   }

   @Override
   public final Object getContentType(int index) {
      return this.host.contentTypeOf(index);
   }

   @Override
   public final int getIndex(Object key) {
      return this.keyIndexMap.OooO00o(key);
   }

   @Override
   public final Object getKey(int index) {
      // When the map has no key for the index, the host's default key is used.
      Object key = this.keyIndexMap.OooO0O0(index);
      if (key == null) {
         key = this.host.getDefaultKey(index);
      }

      return key;
   }

   @Override
   public final int getItemCount() {
      int count = this.host.getItemProvider().itemCount;
      return count;
   }

   @Override
   public final int hashCode() {
      return this.host.hashCode();
   }
}
