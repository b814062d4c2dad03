/*
 * Base class holding an easing function; subclasses compute a float from v and two TransformSpace
 * values.
 */
package unnamed;

public abstract class ValueCurve {
    public final SuspendFunction2 easing;

    public ValueCurve(SuspendFunction2 suspendFunction2) {
        this.easing = suspendFunction2;
    }

    public abstract float evaluate(float v, TransformSpace start, TransformSpace end);
}
