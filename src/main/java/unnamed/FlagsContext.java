/*
 * Value object that pairs an Android Context with an overrides supplier. equals, hashCode and
 * toString all use both fields, so two instances match as map keys exactly when both parts are
 * equal.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final OverridesSupplier hermeticFileOverrides;

    public FlagsContext(Context context, OverridesSupplier overridesSupplier) {
        this.context = context;
        this.hermeticFileOverrides = overridesSupplier;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the argument must be a FlagsContext
        // whose context and supplier both compare equal.
        if (obj != this) {
            if (obj instanceof FlagsContext) {
                FlagsContext other = (FlagsContext) obj;
                Context context2 = this.context;
                Context context3 = other.context;
                // equals is called on this object's own fields, so a null context or supplier here
                // throws NullPointerException.
                boolean equals = context2.equals(context3);
                if (equals) {
                    OverridesSupplier overrides = this.hermeticFileOverrides;
                    OverridesSupplier overrides2 = other.hermeticFileOverrides;
                    boolean equals2 = overrides.equals(overrides2);
                    if (equals2) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The context hash is XORed with 0xf4243, multiplied by 1000003, then XORed with the
        // supplier hash. For example, a context hash of 0 gives (0xf4243 * 1000003) ^ supplier
        // hash.
        int i = this.context.hashCode() ^ 0xf4243;
        return (i * 1000003) ^ this.hermeticFileOverrides.hashCode();
    }

    @Override
    public final String toString() {
        String obj = this.context.toString();
        // String.valueOf renders a null supplier as "null", but context.toString() would throw on
        // a null context.
        String obj2 = String.valueOf(this.hermeticFileOverrides);
        // 46 is the length of the fixed text: 21 for "FlagsContext{context=", 24 for ",
        // hermeticFileOverrides=" and 1 for "}".
        StringBuilder sb = new StringBuilder(obj2.length() + obj.length() + 46);
        sb.append("FlagsContext{context=");
        sb.append(obj);
        sb.append(", hermeticFileOverrides=");
        sb.append(obj2);
        sb.append("}");
        return sb.toString();
    }
}
