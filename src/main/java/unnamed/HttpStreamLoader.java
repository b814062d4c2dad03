/*
 * Turns an ImageUrl model into load data that pairs the URL with an HttpFetcher using the
 * request's TIMEOUT value. When a cache is present, an equal URL already stored is reused;
 * otherwise the new URL is stored and used.
 */
package unnamed;

import java.util.ArrayDeque;

public final class HttpStreamLoader implements SourceLoader {

    public static final Option TIMEOUT = Option.OooO00o(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final MultiTypeHolder3 cache;

    public HttpStreamLoader(MultiTypeHolder3 yy) {
        this.cache = yy;
    }

    @Override
    public final boolean handles(Object obj) {
        // The cast is the only check, so any ImageUrl is accepted and any other model throws
        // ClassCastException.
        ImageUrl glideUrl = (ImageUrl) obj;
        return true;
    }

    @Override
    public final ImmutableConfig buildLoadData(Object obj, int i, int i2, RequestOptions options) {
        ImageUrl glideUrl;
        ImageUrl glideUrl2 = (ImageUrl) obj;
        MultiTypeHolder3 holder = this.cache;
        if (holder != null) {
            // Reuse an equal cached URL, or cache this one
            BoundedCache store = (CacheStore) holder.value;
            // The key is taken from a shared pool and handed back after the lookup, under the
            // pool's lock because other threads use it too.
            PooledValue key = PooledValue.obtain(glideUrl2);
            Object cached = store.get(key);
            ArrayDeque arrayDeque = PooledValue.pool;
            synchronized (arrayDeque) {
                arrayDeque.offer(key);
            }
            glideUrl = (ImageUrl) cached;
            if (glideUrl == null) {
                // A fresh key is obtained for storing because the lookup key was already returned
                // to the pool and may be reused.
                store.put(PooledValue.obtain(glideUrl2), glideUrl2);
                glideUrl = glideUrl2;
            }
        } else {
            glideUrl = glideUrl2;
        }
        int intValue = ((Integer) options.getValue(TIMEOUT)).intValue();
        // The same URL instance is both the load key and the fetcher's target.
        return new ImmutableConfig(glideUrl, new HttpFetcher(glideUrl, intValue));
    }
}
