/*
 * Adapts a drawing scope into a call of the owner's optional draw callback, passing the scope's
 * canvas and layer. owner.drawCallback is read on every invocation, so a later assignment takes
 * effect.
 */
package unnamed;

public final class DrawCallbackLambda extends AbstractLambda implements Function1 {
    final RenderCallbacks owner;

    public DrawCallbackLambda(RenderCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    public final Object invoke(Object argument) {
        DrawingUtils drawing = (DrawingUtils)argument;
        RenderCallbacks owner = this.owner;
        CanvasOperations canvas = drawing.getScope().getCanvas();
        Function2 callback = owner.drawCallback;
        // A null callback makes the draw a no-op, and unit is still returned.
        if (callback != null) {
            callback.invoke(canvas, (DrawLayer)drawing.getScope().layer);
        }

        return UnitValue.INSTANCE;
    }
}
