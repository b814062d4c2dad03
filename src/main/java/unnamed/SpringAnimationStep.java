/*
 * Implements two per-frame steps selected by kind. Kind 0 draws through a HostProvider with a
 * BlendModeColorFilter2 after shifting the canvas right by threshold and rotating it 45 degrees.
 * Kind 1 advances a SpringState toward zero by the frame time passed to invoke, scaled by
 * threshold, and reports how far the position moved to a callback.
 */
package unnamed;

public final class SpringAnimationStep implements SingleArgFunction {
    public final int kind;
    public final float threshold;
    public final Object state;
    public final Object callback;

    /**
     * Kind 0: threshold is the horizontal translation used while drawing.
     */
    public SpringAnimationStep(float f, HostProvider hostProvider, BlendModeColorFilter2 blendModeColorFilter2) {
        this.kind = 0;
        this.threshold = f;
        this.state = hostProvider;
        this.callback = blendModeColorFilter2;
    }

    /**
     * Kind 1: threshold divides elapsed frame time, and 0 jumps to the spring's end.
     */
    public SpringAnimationStep(SpringState springState, float f, SingleArgFunction function1) {
        this.kind = 1;
        this.state = springState;
        this.threshold = f;
        this.callback = function1;
    }

    @Override // unnamed.SingleArgFunction
    public final Object invoke(Object obj) {
        long playTime;
        switch (this.kind) {
            case 0:
                HostProvider hostProvider = (HostProvider) this.state;
                BlendModeColorFilter2 colorFilter = (BlendModeColorFilter2) this.callback;
                DrawContextScope drawContextScope = (DrawContextScope) obj;
                drawContextScope.prepare();
                DrawParams2 drawParams = drawContextScope.drawParams;
                GlCanvas canvas = drawParams.canvas;
                long size = canvas.getSize();
                // The finally block calls TextBuilders.resetAndSet with the size read before this
                // save, so it runs even if drawing throws.
                canvas.getTarget().save();
                try {
                    MultiTypeHolder transform = (MultiTypeHolder) canvas.transform;
                    transform.translate(this.threshold, 0.0f);
                    transform.applyRotation(0L, 45.0f);
                    drawParams.draw(hostProvider, colorFilter);
                    return UnitValue.INSTANCE;
                } finally {
                    TextBuilders.resetAndSet(canvas, size);
                }
            default:
                long time = (Long) obj;
                SpringState springState = (SpringState) this.state;
                SingleArgFunction onPositionUpdate = (SingleArgFunction) this.callback;
                // Long.MIN_VALUE marks a spring with no frame yet; the first frame takes its own
                // time as the start, so its elapsed time is 0.
                if (springState.lastFrameTime == Long.MIN_VALUE) {
                    springState.lastFrameTime = time;
                }
                float position = springState.position;
                VectorValue prevValue = new VectorValue(position);
                VectorValue targetValue = SpringState.ZERO_VECTOR;
                float timeScale = this.threshold;
                // A zero scale jumps straight to the end of the spring
                if (timeScale == 0.0f) {
                    playTime = springState.spring.getDurationNanos(new VectorValue(position), targetValue, springState.velocity);
                } else {
                    // With scale 2, a 16,000,000 ns gap becomes 8,000,000 ns of spring time; each
                    // step starts from the current position and velocity.
                    playTime = Rounding.roundToLong((time - springState.lastFrameTime) / timeScale);
                }
                float newPosition = ((VectorValue) springState.spring.getValueFromNanos(playTime, prevValue, targetValue, springState.velocity)).value;
                VectorValue newVelocity = (VectorValue) springState.spring.getVelocityFromNanos(playTime, prevValue, targetValue, springState.velocity);
                springState.velocity = newVelocity;
                springState.lastFrameTime = time;
                // delta is old position minus new, so moving from 10 to 6 reports 4.
                float delta = springState.position - newPosition;
                springState.position = newPosition;
                onPositionUpdate.invoke(Float.valueOf(delta));
                return UnitValue.INSTANCE;
        }
    }
}
