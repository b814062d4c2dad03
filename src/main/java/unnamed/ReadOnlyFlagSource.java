/*
 * TimeInfoBase subclass built from an AppMeasurementContext whose isReusable always returns false.
 */
package unnamed;

public final class ReadOnlyFlagSource extends TimeInfoBase {
    @Override
    public final boolean isReusable() {
        return false;
    }

    public ReadOnlyFlagSource(AppMeasurementContext appMeasurementContext) {
        super(appMeasurementContext);
    }
}
