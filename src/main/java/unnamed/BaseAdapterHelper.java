/*
 * Sets an insets value on platformBuilder by turning the type index into a platform type and the
 * ViewState into platform insets.
 */
package unnamed;

public class BaseAdapterHelper extends InsetsBuilderBase {
    public BaseAdapterHelper() {
    }

    @Override
    public void onBind(int i, ViewState viewState) {
        InsetsApiHelper.setInsets(platformBuilder, InsetsTypes.toPlatformType(i), viewState.toPlatformInsets());
    }

    public BaseAdapterHelper(InsetsSnapshot snapshot) {
        super(snapshot);
    }
}
