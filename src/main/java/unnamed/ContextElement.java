/*
 * Adapts a ComposerImpl into a keyed context entry that also serves an item list. getItemsAt and
 * hasItems read straight from the wrapped delegate. get, plus and minusKey are handed to
 * BaseStatusBarStyle helpers with this element as the receiver. fold applies the given function to
 * the accumulator and this element.
 */
package unnamed;

import java.util.List;

public final class ContextElement implements IndexedListSource, ContextEntry {
    /**
     * One shared key instance, returned by getKey for every ContextElement.
     */
    public static final Density KEY = new Density(21);
    public final ComposerImpl delegate;

    public ContextElement(ComposerImpl composerImpl) {
        this.delegate = composerImpl;
    }

    @Override
    public final Object fold(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override // unnamed.IndexedListSource
    public final List getItemsAt(Integer num) {
        return this.delegate.getItemList();
    }

    @Override
    public final CoroutineContextRef get(ContextKey key) {
        return BaseStatusBarStyle.elementGet(this, key);
    }

    @Override // unnamed.IndexedListSource
    public final boolean hasItems() {
        return this.delegate.hasItems;
    }

    @Override
    public final CoroutineContextRef plus(CoroutineContextRef context) {
        return BaseStatusBarStyle.contextPlus(this, context);
    }

    @Override
    public final ContextEntry minusKey(ContextKey key) {
        return BaseStatusBarStyle.elementMinusKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }
}
