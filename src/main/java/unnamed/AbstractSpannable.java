/*
 * Abstract base that declares the platform Spannable interface and adds nothing.
 */
package unnamed;

import android.text.Spannable;

public abstract class AbstractSpannable implements Spannable {}
