/*
 * A deferred call that captures every argument of a speculative pointer hit. When invoked, it
 * passes the node that NodeLookup.findNext returns for speculativeHit and the source's hit node to
 * pointerHitTester.onSpeculativeHit, along with the stored position, result, pointer type, layer
 * flag and edge distance.
 */
package unnamed;

public final class SpeculativeHitAction extends LambdaBase implements Provider2 {
    final PointerHitTester pointerHitTester;
    final ModifierNodeBase speculativeHit;
    final HitTestSource hitTestSource;
    final long pointerPosition;
    final HitTestResult hitTestResult;
    final int pointerType;
    final boolean isInLayer;
    final float distanceFromEdge;

    public SpeculativeHitAction(PointerHitTester pointerHitTester, ModifierNodeBase speculativeHit, HitTestSource hitTestSource, long pointerPosition, HitTestResult hitTestResult, int pointerType, boolean isInLayer, float distanceFromEdge) {
        super(0);
        this.pointerHitTester = pointerHitTester;
        this.speculativeHit = speculativeHit;
        this.hitTestSource = hitTestSource;
        this.pointerPosition = pointerPosition;
        this.hitTestResult = hitTestResult;
        this.pointerType = pointerType;
        this.isInLayer = isInLayer;
        this.distanceFromEdge = distanceFromEdge;
    }

    @Override
    public final Object invoke() {
        // The hit node is looked up at invocation time, not at construction. The final argument is
        // always false, and Unit is returned to satisfy Provider2.
        this.pointerHitTester.onSpeculativeHit(NodeLookup.findNext(this.speculativeHit, this.hitTestSource.getHitNode()), this.hitTestSource, this.pointerPosition, this.hitTestResult, this.pointerType, this.isInLayer, this.distanceFromEdge, false);
        return UnitValue.INSTANCE;
    }
}
