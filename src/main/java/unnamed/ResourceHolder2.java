/*
 * Wraps one loaded resource whose kind is chosen by type: 0 is an AnimatedImageDrawable, 1 a byte
 * array, 2 a File and any other value a Bitmap. Each interface method switches on type and casts
 * data, so type and data must match or the casts throw ClassCastException. The byte-array and File
 * constructors set the type and reject null, while the general constructor checks nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ResourceHolder2 implements HeldResource {

    public final int type;

    public final Object data;
    private final void onStart(){}
    private final void onStop(){}

    private final void onReset(){}
    @Override
    public void recycle() {
        // Only the animated drawable releases anything: it stops and drops its animation
        // callbacks.
        switch (type) {
            case 0:
                ((AnimatedImageDrawable) this.data).stop();
                ((AnimatedImageDrawable) this.data).clearAnimationCallbacks();
                break;
            default:
                break;
        }
    }

    @Override
    public int getSize() {
        switch (type) {
            case 0:
                // The animated size is its ARGB_8888 frame size doubled. If that config counts 4
                // bytes per pixel, a 100x50 image gives 4*100*50*2 = 40000.
                return BitmapSizes.bytesPerPixel(Bitmap.Config.ARGB_8888)
                        * ((AnimatedImageDrawable) this.data).getIntrinsicWidth() *
                        ((AnimatedImageDrawable) this.data).getIntrinsicHeight() * 2;

            case 1:
                return ((byte[]) this.data).length;
            case 2:
                // A File counts as size 1 regardless of its length.
                return 1;
            default:
                return BitmapSizes.bitmapByteSize((Bitmap) this.data);
        }
    }

    @Override
    public Class getResourceClass() {
        switch (type) {
            case 0:
                return Drawable.class;
            case 1:
                return byte[].class;
            case 2:
                return ((File) this.data).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public Object get() {
        switch (type) {
            case 0:
                return (AnimatedImageDrawable) data;
            case 1:
                return (byte[]) data;
            case 2:
                return (File) data;
            default:
                return (Bitmap) data;
        }
    }

    public ResourceHolder2(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public ResourceHolder2(byte[] bytes) {
        this.type = 1;
        ObjectsUtil.checkNotNull(bytes, "Argument must not be null");
        this.data = bytes;
    }

    public ResourceHolder2(File file) {
        this.type = 2;
        ObjectsUtil.checkNotNull(file, "Argument must not be null");
        this.data = file;
    }
}
