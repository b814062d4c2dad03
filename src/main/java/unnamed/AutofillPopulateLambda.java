/*
 * Adapts a four-argument callback receiving left, top, right and bottom edges as Numbers into one
 * ViewStructure.setDimens call, turning the edges into width and height.
 */
package unnamed;

import android.view.ViewStructure;

public final class AutofillPopulateLambda extends LambdaBase implements FourArgFunction {
    final Sentinel autofillApi;
    final ViewStructure viewStructure;

    public AutofillPopulateLambda(ViewStructure viewStructure) {
        super(4);
        this.autofillApi = Sentinel.INSTANCE;
        this.viewStructure = viewStructure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        this.autofillApi.getClass();
        // Scroll offsets are passed as zero; for example, edges 10, 20, 110, 70 give width 100 and
        // height 50.
        this.viewStructure.setDimens(intValue, intValue2, 0, 0, intValue3 - intValue, intValue4 - intValue2);
        return Unit.INSTANCE;
    }
}
