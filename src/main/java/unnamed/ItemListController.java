/*
 * Holds the dependencies of a list screen and runs each submitted list through the store's xc1
 * processor. The resulting mu3 is then handed to onUpdate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListController {

    public final ep1 store;
    public final bu3 state;
    public final mu3 selector;
    public final boolean enabled;
    public final boolean showEmpty;
    public final ev3 selectionState;
    public final yb2 dispatcher;
    public final s24 io;
    public final i90 logger;
    public final xd0 snapshot;
    public final q01 onUpdate;
    public final int maxItems;

    public ItemListController(ep1 store, bu3 state, mu3 selector, boolean enabled, boolean showEmpty,
                         ev3 selectionState, yb2 dispatcher, s24 io, i90 logger, q01 onUpdate, int maxItems) {
        // snapshot always takes r50.OooO0Oo, because no constructor argument sets it.
        xd0 defaultSnapshot = r50.OooO0Oo;
        this.store = store;
        this.state = state;
        this.selector = selector;
        this.enabled = enabled;
        this.showEmpty = showEmpty;
        this.selectionState = selectionState;
        this.dispatcher = dispatcher;
        this.io = io;
        this.logger = logger;
        this.snapshot = defaultSnapshot;
        this.onUpdate = onUpdate;
        this.maxItems = maxItems;
    }

    public final void submitList(List list) {
        xc1 processor = store.OooO0Oo;
        // Copying into a new ArrayList leaves the caller's list untouched when the ls0 entry is
        // inserted.
        ArrayList commands = new ArrayList<>(list);
        // An ls0 entry always goes first
        commands.add(0, new ls0());
        // The processor receives the copy, so even an empty input reaches it as a single ls0
        // entry.
        mu3 result = processor.OooOOO(commands);
        onUpdate.invoke(result);
    }
}
