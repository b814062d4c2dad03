/*
 * Holds state in three fields and has two constructors. One takes a Subscribable: it seeds store,
 * an empty list and a cache, then subscribes a StateListener bound to this holder. The other takes
 * an EmojiProcessor as items and leaves store and cache null.
 */
package unnamed;

import java.util.ArrayList;

public final class StateHolder5 {
    public volatile Object store;
    public final Object items;
    public volatile Object cache;

    public StateHolder5(Subscribable source) {
        CompletionListener spAndListener = new CompletionListener();
        FontProvider prefsStorage = new FontProvider(25);
        store = spAndListener;
        items = new ArrayList();
        cache = prefsStorage;
        // Subscribing comes last, so all three fields are already set if the listener calls back
        // at once.
        source.subscribe(new StateListener(this));
    }

    public StateHolder5(EmojiProcessor keyList) {
        items = keyList;
    }
}
