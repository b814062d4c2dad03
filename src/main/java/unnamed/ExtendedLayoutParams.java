/*
 * Margin layout params carrying an anchor value, which every constructor starts at 0, and an
 * extraSpacing value that no constructor sets, so it stays 0 even in the copy constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
	public int anchor;
	public int extraSpacing;

	public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
		super(layoutParams);
		this.anchor = 0;
	}

	public ExtendedLayoutParams(ExtendedLayoutParams layoutParams) {
		super(layoutParams);
		this.anchor = 0;
		this.anchor = layoutParams.anchor;
	}

	public ExtendedLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
		this.anchor = 0;
	}

	public ExtendedLayoutParams(int width, int height) {
		super(width, height);
		this.anchor = 0;
	}
}
