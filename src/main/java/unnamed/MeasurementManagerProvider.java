/*
 * Function that builds a MeasurementApiImpl around the platform MeasurementManager for the
 * captured context; the argument passed to invoke is only null-checked through getClass and is
 * never otherwise used.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

import java.util.Objects;

final public class MeasurementManagerProvider extends LambdaBase implements UnaryFunction
{
    final Context context;

    @Override
    public final Object invoke(Object object)
    {
        ((Context) object).getClass();
        Context context = this.context;
        context.getClass();
        // requireNonNull throws if MeasurementManager.get returns null.
        return new MeasurementApiImpl(Objects.requireNonNull(MeasurementManager.get(context)));
    }

    public MeasurementManagerProvider(Context context)
    {
        super(1);
        this.context = context;
    }
}
