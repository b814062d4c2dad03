/*
 * Wraps SerializersKt__SerializersKt.OooO00o() in a NoArgFunction whose invoke returns that call's
 * result.
 */
package kotlinx.serialization;

import unnamed.NoArgFunction;

public final class OooO00o implements NoArgFunction {
    @Override
    public final Object invoke() {
        return SerializersKt__SerializersKt.OooO00o();
    }
}
