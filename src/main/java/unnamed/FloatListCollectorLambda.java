/*
 * Asks the action for one Float, appends it to the list passed in if it is non-null, and returns
 * whether anything was added.
 */
package unnamed;

import java.util.List;

public final class FloatListCollectorLambda extends LambdaBase implements OneArgFunction {
    final NoArgFunction action;
    public FloatListCollectorLambda(ActionLambda action) {
        super(1);
        this.action = action;
    }
    @Override
    public final Object invoke(Object arg) {
        List<Float> buffer = (List<Float>) arg;
        Float it = (Float) action.invoke();
        boolean added;
        // A null result leaves the list unchanged and returns false.
        if (it == null) {
            added = false;
        } else {
            buffer.add(it);
            added = true;
        }
        return added;
    }
}
