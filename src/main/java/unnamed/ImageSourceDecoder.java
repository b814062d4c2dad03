/*
 * Adapts one DecoderPipeline to two source types chosen by kind: 0 means a ByteBuffer, and any
 * other value a ParcelFileDescriptor. Both decode paths wrap the source in a GlCanvas built from
 * the pipeline's parsers and array pool, then pass it to decodeData with the pipeline's default
 * callback.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageSourceDecoder implements SourceDecoder {
    public final int kind;
    public final DecoderPipeline decoder;

    public ImageSourceDecoder(DecoderPipeline decoder, int kind) {
        this.kind = kind;
        this.decoder = decoder;
    }

    @Override
    public final boolean canHandle(Object source, ResourceOptions options) {
        switch (kind) {
            default: {
                ParcelFileDescriptor pfd = (ParcelFileDescriptor) source;
                String manufacturer = Build.MANUFACTURER;
                // Refused under a Robolectric build fingerprint; for the manufacturers named in
                // the check, descriptors whose stat size exceeds 536870912 bytes are refused too,
                // while other manufacturers accept any size.
                return (!"".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer) || pfd.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
            }
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                // Every ByteBuffer is accepted; the cast throws only if the source is some other
                // type.
                return true;
            }
        }
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, ResourceOptions options) {
        switch (kind) {
            default: {
                ParcelFileDescriptor pfd = (ParcelFileDescriptor) source;
                DecoderPipeline pipeline = this.decoder;
                ArrayList parsers = pipeline.parsers;
                ArrayBufferPool arrayPool = pipeline.arrayPool;
                return pipeline.decodeData(new GlCanvas(pfd, parsers, arrayPool), width, height, options, DecoderPipeline.DEFAULT_CALLBACK);
            }
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                DecoderPipeline pipeline = this.decoder;
                ArrayList parsers = pipeline.parsers;
                ArrayBufferPool arrayPool = pipeline.arrayPool;
                // The buffer constructor takes an extra 23 argument that the descriptor path
                // doesn't pass.
                return pipeline.decodeData(new GlCanvas(buffer, parsers, arrayPool, 23), width, height, options, DecoderPipeline.DEFAULT_CALLBACK);
            }
        }
    }
}
