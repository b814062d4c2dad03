/*
 * Two-argument function that takes a key and a Boolean flag. For each of its owner's bindings, it
 * sets that key's state on the binding's target to the flag XOR the target's current state, then
 * returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class LayerPropertyUpdater extends LambdaBase implements SuspendFunction2 {
    final LayerPropertyOwner owner;

    public LayerPropertyUpdater(LayerPropertyOwner layerPropertyOwner) {
        super(2);
        this.owner = layerPropertyOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Boolean, or the cast or unboxing throws.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        LayerPropertyOwner layerPropertyOwner = this.owner;
        Iterator<PropertyBinding> it = ((Set<PropertyBinding>) layerPropertyOwner.bindings).iterator();
        while (it.hasNext()) {
            PropertyBinding next = it.next();
            // A missing or non-TRUE state counts as false. A flag of true flips each state (TRUE
            // becomes false), and a flag of false keeps the current value (missing becomes false).
            boolean booleanValue2 = ObjectsUtil.areEqual(next.target.states.get(obj), Boolean.TRUE);
            next.target.setState(obj, booleanValue != booleanValue2);
        }
        return UnitValue.INSTANCE;
    }
}
