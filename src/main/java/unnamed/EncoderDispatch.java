/*
 * Encoder callback whose behaviour is fixed by the kind given at construction. Kind 1 writes a
 * Map.Entry's key and value into a cb2 target under wt2.KEY and wt2.VALUE. Every other kind throws
 * ym0 naming the value's class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class EncoderDispatch implements bb2 {
    public final int kind;

    public EncoderDispatch(int i) { this.kind = i; }

    @Override
    public final void accept(Object value, Object target) throws IOException {
        switch (this.kind) {
            case 0:
                // A null value makes getClass throw NullPointerException before ym0 is built.
                throw new ym0("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                // The value must be a Map.Entry and the target a cb2, or the casts throw
                // ClassCastException.
                Map.Entry entry = (Map.Entry) value;
                cb2 context = (cb2) target;
                context.add(wt2.KEY, entry.getKey());
                context.add(wt2.VALUE, entry.getValue());
                return;
            default:
                throw new ym0("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
