/*
 * Creates a shared counter backed by a memory-mapped file. It loads the native library, gets the
 * counter file from CacheFileFactory, opens it, truncates it natively, then maps it into a native
 * counter that qe3 wraps by pointer. The descriptor is closed whether setup succeeds or throws,
 * and any failure is rethrown without being wrapped or declared.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;

public final class SharedCounterOpener extends LambdaBase implements Provider2 {
    final CacheManager manager;

    public SharedCounterOpener(CacheManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        try {
            System.loadLibrary("datastore_shared_counter");
            File resolvedFile = (File) new CacheFileFactory(this.manager).invoke();
            ParcelFileDescriptor handle = null;
            try {
                // read-write, created if missing
                handle = ParcelFileDescriptor.open(resolvedFile, 939524096);
                int fd = handle.getFd();

                NativeSharedCounter natives = qe3.NATIVE;
                int trunc = natives.nativeTruncateFile(fd);
                // A nonzero result from the native truncate counts as failure and aborts before
                // any mapping.
                if (trunc != 0) {
                    throw new IOException("Failed to truncate counter file");
                }

                long ptr = natives.nativeCreateSharedCounter(fd);
                // A negative pointer means mapping failed; zero or above is taken as a valid
                // counter handle.
                if (ptr >= 0L) {
                    return new qe3(ptr);
                }
                throw new IOException("Failed to mmap counter file");
            } finally {
                // Closes the descriptor on success and on failure. The returned qe3 is built from
                // the native pointer alone.
                if (handle != null) {
                    handle.close();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
