/*
 * One class serving three model types, picked by kind: 0 takes a File, 1 a Bitmap and any other
 * value a Drawable. handles accepts every model whose cast succeeds, and decode wraps the model in
 * the result type for its kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class SwitchingModelLoader implements SourceDecoder {
    public final int kind;

    public SwitchingModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handles(Object model, DecodeOptions options) {
        // Each cast throws ClassCastException for a non-null model of the wrong type, so the type
        // alone decides acceptance.
        switch (this.kind) {
            case 0:
                File file = (File) model;
                return true;
            case 1:
                Bitmap bitmap = (Bitmap) model;
                return true;
            default:
                Drawable drawable = (Drawable) model;
                return true;
        }
    }

    @Override
    public final DecodedResource decode(Object model, int width, int height, DecodeOptions options) {
        switch (this.kind) {
            case 0:
                File file = (File) model;
                return new ResourceHolder2(file);
            case 1:
                Bitmap bitmap = (Bitmap) model;
                return new ResourceHolder2(3, bitmap);
            default:
                Drawable drawable = (Drawable) model;
                // A null Drawable yields no resource.
                if (drawable != null) {
                    return new DrawableLoadData(drawable, 1);
                }
                return null;
        }
    }
}
