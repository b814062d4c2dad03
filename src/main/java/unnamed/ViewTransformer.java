/*
 * A single-method interface that receives a View together with a float array matrix.
 */
package unnamed;

import android.view.View;

public interface ViewTransformer {
    void transform(View view, float[] matrix);
}
