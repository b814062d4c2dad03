/*
 * Static wrappers over android.system.Os that close, duplicate and reposition a file descriptor.
 * close and dup declare ErrnoException, while seek rethrows any failure unchecked.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {
    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }

    public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
        return Os.dup(fd);
    }

    public static long seek(FileDescriptor fd, long offset, int whence) {
        try {
            return Os.lseek(fd, offset, whence);
        } catch (Throwable t) {
            // The throw keyword is only there for the compiler; sneakyThrow itself throws t, so an
            // ErrnoException leaves seek as it is, without being declared.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
