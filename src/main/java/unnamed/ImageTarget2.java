/*
 * Image-load target that asks for the image at its original size and keeps the loaded Bitmap. When
 * a resource arrives, it posts a message that carries the target itself to the given Handler. The
 * loader stores and reads its request handle through setRequest and getRequest. Clearing a load
 * drops the bitmap, and the other lifecycle callbacks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class ImageTarget2 implements LifecycleComponent {
    public final int height;
    public final Handler handler;
    public final int messageWhat;
    public final long delayMillis;
    public RequestHandle request;
    public Bitmap resource;
    public final int width;

    public ImageTarget2(Handler handler, int messageWhat, long delayMillis) {
        // Both dimensions are fixed at Integer.MIN_VALUE, which the message names as
        // Target#SIZE_ORIGINAL; the constructor throws only if Lists.isValidDimensions rejects
        // that pair.
        if (!Lists.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            Preconditions3.throwIllegalArgument("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
            throw null;
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
        this.handler = handler;
        this.messageWhat = messageWhat;
        this.delayMillis = delayMillis;
    }

    @Override
    public final RequestHandle getRequest() {
        return this.request;
    }

    @Override
    public final void getSize(com.bumptech.glide.request.OooO00o callback) {
        callback.OooOO0o(this.width, this.height);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Dropping the reference keeps a cleared bitmap from outliving its load.
        this.resource = null;
    }

    @Override
    public final void onLoadError(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final void onLoadPlaceholder(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void removeCallback(com.bumptech.glide.request.OooO00o callback) {
    }

    @Override
    public final void setRequest(RequestHandle request) {
        this.request = request;
    }

    @Override
    public final void onResourceReady(Object obj) {
        this.resource = (Bitmap) obj;
        Handler handler = this.handler;
        // sendMessageAtTime reads delayMillis as an absolute uptime in milliseconds, not as a
        // delay from now; the message carries what 1 and this target as obj, so the handler can
        // reach resource.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.delayMillis);
    }
}
