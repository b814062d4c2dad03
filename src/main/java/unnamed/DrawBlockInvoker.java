/*
 * Two-argument callback that casts its arguments to no and t41. When outer.OooOoOO.Oooo0() is
 * false, it only sets the p92's OoooOOO flag. Otherwise it stores both arguments on the p92 and
 * passes the p92, c80.OoooO00 and drawBlock to the snapshot observer's OooO00o.OooO0OO.
 */
package unnamed;

public final class DrawBlockInvoker extends jj1 implements e11 {
    final p92 outer;
    final o01 drawBlock;

    public DrawBlockInvoker(p92 coordinator, k92 drawBlock) {
        super(2);
        outer = coordinator;
        this.drawBlock = drawBlock;
    }

    @Override
    public Object invoke(final Object canvasArg, final Object layerArg) {
        no canvasOperations = (no) canvasArg;
        t41 graphicsLayer = (t41) layerArg;
        if (!outer.OooOoOO.Oooo0()) {
            outer.OoooOOO = true;
        } else {
            // Canvas and layer are stored before the observer call, so they are already set on
            // outer while it runs; OoooOOO is cleared only after that call returns.
            outer.OoooO = canvasOperations;
            outer.OoooO0O = graphicsLayer;
            final fg2 snapshotObserver = ek1.OooO00o(outer.OooOoOO).getSnapshotObserver();
            final p92 outer = this.outer;
            final d43 state = p92.OoooOo0;
            final o01 drawBlock = this.drawBlock;
            final c80 value = c80.OoooO00;

            snapshotObserver.OooO00o.OooO0OO(outer, value, drawBlock);
            this.outer.OoooOOO = false;
        }
        return v24.OooO00o;
    }
}
