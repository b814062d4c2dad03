/*
 * Placement callback that places each entry of targets using the measured child at the same
 * position in sources, the host's layout direction, the current left and top offsets and config's
 * OooO00o value.
 */
package unnamed;

import java.util.List;

public final class ElementsDrawer implements q01 {
    public final zm2[] targets;
    public final List sources;
    public final sz1 hostState;
    public final IntHolder left;
    public final IntHolder top;
    public final ck config;

    public ElementsDrawer(zm2[] targets, List sources, sz1 hostState, IntHolder left, IntHolder top, ck config) {
        this.targets = targets;
        this.sources = sources;
        this.hostState = hostState;
        this.left = left;
        this.top = top;
        this.config = config;
    }

    @Override
    public final Object invoke(Object arg) {
        ym2 scope = (ym2) arg;
        zm2[] items = this.targets;
        List placeables = this.sources;
        sz1 scopeRef = this.hostState;
        IntHolder holder1 = this.left;
        IntHolder holder2 = this.top;
        ck guard = this.config;
        int index = 0;

        // sources must hold at least as many entries as targets, since index pairs them by
        // position: targets[2] goes with sources.get(2).
        for (zm2 placeable : items) {
            // Offsets are reread from the holders on each iteration, so a change made to them
            // during one placement is seen by the next item.
            int x = holder1.element;
            int y = holder2.element;
            MeasuredChild item = (MeasuredChild) placeables.get(index);
            ComposeUtils3.placeWithAlignment(scope, placeable, item, scopeRef.getLayoutDirection(), x, y, guard.OooO00o);
            ++index;
        }

        return v24.OooO00o;
    }
}
