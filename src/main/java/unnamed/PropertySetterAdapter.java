/*
 * Applies a float to one View property chosen by propertyId: 0 alpha, 1 elevation, 2 and 3 pivot X
 * and Y, 4 to 6 rotation, rotation X and rotation Y, 7 and 8 scale X and Y, and 9 and 10
 * translation X and Y. Every value first goes through convertValue.
 */
package unnamed;

import android.view.View;

public final class PropertySetterAdapter extends ViewAttributeBase {

	public final int propertyId;

	public PropertySetterAdapter(int propertyId) {
		this.propertyId = propertyId;
	}

	@Override
	public final void setValue(View view, float value) {
		switch (this.propertyId) {
			case 0: {
				view.setAlpha(convertValue(value));
				break;
			}
			case 1: {
				view.setElevation(convertValue(value));
				break;
			}
			case 2: {
				view.setPivotX(convertValue(value));
				break;
			}
			case 3: {
				view.setPivotY(convertValue(value));
				break;
			}
			case 4: {
				view.setRotation(convertValue(value));
				break;
			}
			case 5: {
				view.setRotationX(convertValue(value));
				break;
			}
			case 6: {
				view.setRotationY(convertValue(value));
				break;
			}
			case 7: {
				view.setScaleX(convertValue(value));
				break;
			}
			case 8: {
				view.setScaleY(convertValue(value));
				break;
			}
			case 9: {
				view.setTranslationX(convertValue(value));
				break;
			}
			case 10: {
				view.setTranslationY(convertValue(value));
				break;
			}
			// Any other id, whether negative or 11 and above, sets translationZ.
			default: {
				view.setTranslationZ(convertValue(value));
			}
		}
	}
}
