/*
 * Adapter helper that, on bind, writes the view state's semantics value into its inherited
 * property under a key derived from the item position.
 */
package unnamed;

public final class SemanticsPropertySetter extends BaseAdapterHelper {
    public SemanticsPropertySetter() {
    }

    @Override // unnamed.BaseAdapterHelper
    public void onBind(int position, ViewState viewState) {
        SemanticsWriter.setProperty(this.property, KeyMapper.keyOf(position), viewState.getSemanticsValue());
    }

    public SemanticsPropertySetter(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
