/*
 * A single shared stateless Function that maps a zzoh object to its OooOOO field.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.function.Function;

public final class EventParamsExtractor implements Function {
    public static final EventParamsExtractor INSTANCE = new EventParamsExtractor();

    @Override
    public final Object apply(Object obj) {
        return ((zzoh) obj).OooOOO;
    }
}
