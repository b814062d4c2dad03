package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Decodes images with android.graphics.ImageDecoder from a ByteBuffer (kind 0) or an InputStream
 * (any other kind). It hands the created source to a BitmapDecoder along with the requested width,
 * height and options. isSupported returns true for any input of the expected type; input of any
 * other type makes its cast throw ClassCastException.
 */
public final class ImageDecoderAdapter implements ModelLoader {
    public final int kind;
    public final BitmapDecoder decoder;

    public ImageDecoderAdapter(int kind) {
        this.kind = kind;
        // Both branches build the same BitmapDecoder; the kind only changes how decode reads its
        // input.
        switch (kind) {
            case 1:
                this.decoder = new BitmapDecoder();
                return;
            default:
                this.decoder = new BitmapDecoder();
                return;
        }
    }

    @Override
    public final boolean isSupported(Object data, RequestOptions options) {
        switch (kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) data;
                break;
            default:
                InputStream stream = (InputStream) data;
                break;
        }
        return true;
    }

    @Override
    public final LoadData decode(Object data, int width, int height, RequestOptions options) throws IOException {
        int i2 = kind;
        BitmapDecoder decoder = this.decoder;
        switch (i2) {
            case 0:
                return decoder.decode(ImageDecoder.createSource((ByteBuffer) data), width, height, options);
            default:
                // The stream is first read into a ByteBuffer with StreamBuffers.toByteBuffer and
                // is then wrapped as a source, the same way case 0 wraps its buffer.
                return decoder.decode(ImageDecoder.createSource(StreamBuffers.toByteBuffer((InputStream) data)), width, height, options);
        }
    }
}
