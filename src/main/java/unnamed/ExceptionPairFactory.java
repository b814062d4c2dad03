/*
 * Packs an Integer code and an IOException into a CodeErrorPair; arguments of any other type fail
 * the casts with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.function.BiFunction;

public final class ExceptionPairFactory implements BiFunction {
    @Override
    public final Object apply(Object code, Object error) {
        final CodeErrorPair pair = new CodeErrorPair((Integer) code, (IOException) error);
        return pair;
    }
}
