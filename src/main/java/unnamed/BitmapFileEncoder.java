/*
 * Writes the bitmap held in a resource holder to a file. encode reads the compression format and
 * quality from the encode options, opens the file and, when an array pool was supplied, wraps it
 * in a pooled buffered stream. It then compresses the bitmap into that stream and reports whether
 * the write and close finished without an IOException. When no format option is set, the format
 * follows whether the bitmap has alpha. getEncodeStrategy always reports the transformed strategy.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapFileEncoder implements Provider3 {
    public static final CodecOption COMPRESSION_QUALITY;
    public static final CodecOption COMPRESSION_FORMAT;
    public final ByteArrayPool arrayPool;

    static {
        // Quality defaults to 90 when the caller sets none, so encode can unbox it directly.
        COMPRESSION_QUALITY = CodecOption.withDefault(Integer.valueOf(90), "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
        // No default format is given, so a null option lets encode pick PNG or JPEG for each
        // bitmap.
        COMPRESSION_FORMAT = new CodecOption("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", (Object) null, CodecOption.DEFAULT_UPDATER);
    }

    public BitmapFileEncoder(ByteArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean encode(Object source, File file, EncodeOptions options) {
        OutputStream os;
        Bitmap b = (Bitmap) ((ResourceHolder) source).get();
        CodecOption compressionFormat = COMPRESSION_FORMAT;
        Bitmap.CompressFormat value = (Bitmap.CompressFormat) options.getValue(compressionFormat);
        if (value == null) {
            // PNG keeps the alpha channel and an opaque bitmap goes to JPEG; for example, a bitmap
            // with hasAlpha true and no format option is written as PNG.
            if (b.hasAlpha()) {
                value = Bitmap.CompressFormat.PNG;
            } else {
                value = Bitmap.CompressFormat.JPEG;
            }
        }
        b.getWidth();
        b.getHeight();
        int clockMode = ClockInfo.mode;
        SystemClock.elapsedRealtimeNanos();
        CodecOption compressionQuality = COMPRESSION_QUALITY;
        int intValue = (Integer) options.getValue(compressionQuality);
        os = null;
        boolean succeeded;
        succeeded = false;
        try {
            os = new FileOutputStream(file);
            ByteArrayPool pool = this.arrayPool;
            // Without a pool, compress writes straight to the unbuffered file stream.
            if (pool != null) {
                os = new FlushingBufferedOutputStream(os, pool);
            }
            b.compress(value, intValue, os);
            // Closing inside the try makes a failed flush or close count as unsuccessful; the
            // finally block closes again on every path and swallows its exception.
            os.close();
            succeeded = true;
        } catch (IOException e) {
            // A failed write reports the encode as unsuccessful.
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }
        // Runs only when verbose logging (level 2) is enabled for this tag.
        if (Log.isLoggable("BitmapEncoder", 2)) {
            Objects.toString(value);
            BitmapUtils.byteSizeOf(b);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(options.getValue(compressionFormat));
            b.hasAlpha();
        }
        return succeeded;
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(EncodeOptions options) {
        return EncodeStrategy.TRANSFORMED;
    }
}
