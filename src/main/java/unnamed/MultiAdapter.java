/*
 * One class implements several callback interfaces, with kind choosing the behaviour where a
 * method has more than one branch: extract returns an executor or calls a registrar factory, and
 * the FTP accept picks a file filter. The other interface methods ignore kind: transform returns
 * its input, apply encodes a SessionEvent to UTF-8 bytes, the Object accept closes a Closeable,
 * and onFailure does nothing. Static helpers concatenate a base string with details and throw the
 * result as the named exception type.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPFileFilter;
import org.apache.commons.net.ftp.FTPFileFilters;
import org.apache.commons.net.imap.IMAP;

public final class MultiAdapter implements FloatTransform, FailureListener, Extractor, FTPFileFilter, Mapper, IMAP.IMAPChunkListener, IOConsumer {
    /**
     * Fixed at construction; only extract and the FTPFileFilter accept read it.
     */
    public final int kind;

    /**
     * Ignores its argument and sets kind to 1, which sends extract to its default branch and the
     * FTP accept to FTPFileFilters.OooO0O0.
     */
    public MultiAdapter(AppQualitySessionPublisher appQualitySessionPublisher) {
        this.kind = 1;
    }

    public static void throwIllegalState(Object detail, String base) {
        throw new IllegalStateException(new StringBuilder(base).append(detail).toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwRuntime(Object detail, String base) {
        throw new RuntimeException(new StringBuilder(base).append(detail).toString());
    }

    /**
     * Message order is base, detail, suffix: base "size=", detail 3 and suffix "!" give "size=3!".
     */
    public static void throwIllegalStateDetailed(Object detail, String base, Object suffix) {
        throw new IllegalStateException(new StringBuilder(base).append(detail).append(suffix).toString());
    }

    public static void throwIllegalArgumentDetailed(String base, Object a, Object b, Object c, Object d) {
        throw new IllegalArgumentException(new StringBuilder(base).append(a).append(b).append(c).append(d).toString());
    }

    /**
     * Raises a checked IOException from a method that declares none, by routing it through
     * sneakyThrow.
     */
    public static void throwIoException(String message) {
        MultiAdapter.<RuntimeException>sneakyThrow(new IOException(message));
    }

    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object detail) {
        builder.append(detail);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalArgumentFromObject(Object detail, String base) {
        String message = new StringBuilder(base).append(detail).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgument(Object detail, String base) {
        throw new IllegalArgumentException(new StringBuilder(base).append(detail).toString());
    }

    public static void throwIllegalStateFromObject(Object detail, String base) {
        String message = new StringBuilder(base).append(detail).toString();
        throw new IllegalStateException(message);
    }

    @Override // unnamed.FloatTransform
    public float transform(float f) {
        return f;
    }

    @Override // unnamed.Extractor
    public Object extract(ClientOptions componentContainer) {
        // Kinds 2 to 4 return ScheduledExecutorService values from three ExecutorsRegistrar
        // fields, kind 5 returns UiExecutor.INSTANCE, 16 and 18 call registrar factories with the
        // container, and every other kind falls to FirebaseSessionsRegistrar.OooO00o.
        switch (this.kind) {
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.OooO00o.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.OooO0OO.get();
            case 4:
                return (ScheduledExecutorService) ExecutorsRegistrar.OooO0O0.get();
            case 5:
                DoubleCheckProvider provider = ExecutorsRegistrar.OooO00o;
                return UiExecutor.INSTANCE;
            case 16:
                return FirebaseInstallationsRegistrar.OooO00o(componentContainer);
            case 18:
                return FirebaseSessionsRegistrar.OooO0O0(componentContainer);
            default:
                return FirebaseSessionsRegistrar.OooO00o(componentContainer);
        }
    }

    @Override // org.apache.commons.net.ftp.FTPFileFilter
    public boolean accept(FTPFile fTPFile) {
        switch (this.kind) {
            case 7:
                return FTPFileFilters.OooO00o(fTPFile);
            case 8:
                // Kind 8 accepts every non-null file; kind 7 and all other kinds delegate to
                // FTPFileFilters.
                return Objects.nonNull(fTPFile);
            default:
                return FTPFileFilters.OooO0O0(fTPFile);
        }
    }

    @Override // unnamed.Mapper
    public Object apply(Object obj) {
        SessionEvent sessionEvent = (SessionEvent) obj;
        // The encoded string is null-checked through getClass before conversion, so the returned
        // bytes are the UTF-8 form of the encoder's output.
        String encoded = AndroidAppInfo.encoder.encode(sessionEvent);
        encoded.getClass();
        sessionEvent.eventType.name();
        byte[] bytes = encoded.getBytes(Charsets.UTF_8);
        bytes.getClass();
        return bytes;
    }

    @Override // org.apache.commons.net.imap.IMAP.IMAPChunkListener
    public boolean chunkReceived(IMAP imap) {
        return IMAP.OooO00o(imap);
    }

    @Override // unnamed.IOConsumer
    public void accept(Object obj) throws IOException {
        Closeable closeable = (Closeable) obj;
        // A null element is skipped; an IOException from close propagates to the caller.
        if (closeable != null) {
            closeable.close();
        }
    }

    @Override // unnamed.FailureListener
    public void onFailure(Exception exc) {
    }

    public MultiAdapter(int i) {
        this.kind = i;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required, and
        // because the cast is erased at runtime the original Throwable propagates unchanged.
        throw (T) throwable;
    }
}
