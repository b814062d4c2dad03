/*
 * Zero-argument callback that has its PointerHitTester draw hitBounds onto its own canvas.
 */
package unnamed;

import java.util.Objects;

public final class RunnableLambda extends LambdaBase implements Provider2 {

	final PointerHitTester owner;

	public RunnableLambda(PointerHitTester owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public final Object invoke() {

		PointerHitTester owner = this.owner;
		CanvasOperations nativeCanvas = owner.canvas;
		// Throws NullPointerException before anything is drawn if the canvas is unset.
		Objects.requireNonNull(nativeCanvas);
		owner.drawPointerHits(nativeCanvas, owner.hitBounds);
		return UnitValue.INSTANCE;
	}
}
