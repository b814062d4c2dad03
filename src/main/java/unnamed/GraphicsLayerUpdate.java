/*
 * Runs a layer block against the shared layer state held on PointerHitTester. It then copies the
 * render effect and clip onto the hit tester when the effect comparison fails or the clip flag
 * changes, and may ask the owner to invalidate the layer. The outline is rebuilt from size, layout
 * direction and density on every call.
 */
package unnamed;

public final class GraphicsLayerUpdate extends LambdaBase implements Provider2 {
	private final q01 layerBlock;
	private final PointerHitTester hitTester;
	
    public GraphicsLayerUpdate(q01 block, PointerHitTester tester) {
        super(0);
        this.layerBlock = block;
        this.hitTester = tester;
    }

    @Override
    public final Object invoke() {
		q01 block = layerBlock;
		PointerHitTester tester = hitTester;

		GraphicsLayerState state = PointerHitTester.sharedState;
		block.invoke(state);

		boolean sameRenderEffect = df1.OooO0oo(tester.lastRenderEffect, state.renderEffect);
		boolean clipChanged = tester.lastClip != state.clip;

		if (!sameRenderEffect || clipChanged) {
			tester.lastRenderEffect = state.renderEffect;
			tester.lastClip = state.clip;

			// No invalidation happens on a first run, because isAttached is only set true after
			// this check. A changed render effect alone invalidates only while clipping is on.
			if (tester.isAttached && (clipChanged || state.clip && !sameRenderEffect)) {
				tester.owner.invalidateLayer();
			}
		}

		tester.isAttached = true;

		state.outline = state.renderEffect.createOutline(
				state.size, state.layoutDirection, state.density);

		return UnitValue.INSTANCE;
    }
}
