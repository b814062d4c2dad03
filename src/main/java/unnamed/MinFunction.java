/*
 * Integer minimum as a function object, shared through the MIN instance. invoke converts both
 * arguments with Number.intValue and returns the smaller one, boxed.
 */
package unnamed;

public final class MinFunction extends FunctionBase implements SuspendFunction2 {
    public static final MinFunction MIN = new MinFunction(2, Preconditions.class, "min", "min(II)I", 1);

    public MinFunction(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object left, Object right) {
        // Non-integer numbers are truncated first, so 2.9 and 3 give 2.
        int first = ((Number) left).intValue();
        int second = ((Number) right).intValue();
        return Math.min(first, second);
    }
}
