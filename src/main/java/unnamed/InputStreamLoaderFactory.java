/*
 * Produces rewinders for InputStream data, wrapping each stream together with the byte-array pool
 * this factory was built with.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements RewinderFactory {
    public final BufferPool byteArrayPool;

    public InputStreamLoaderFactory(BufferPool pool) {
        this.byteArrayPool = pool;
    }

    @Override
    public final Rewinder decode(Object obj) {
        return new MultiTypeHolder((InputStream) obj, this.byteArrayPool);
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }
}
