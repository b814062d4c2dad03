/*
 * Builds a cache file on demand: invoke joins the manager's directory path and suffix, passes the
 * file to CacheManager.prepareFile, then returns it.
 */
package unnamed;

import java.io.File;

public final class CacheFileFactory extends LambdaBase implements Provider2 {
    final CacheManager this$0;

    public CacheFileFactory(CacheManager cacheManager) {
        super(0);
        this.this$0 = cacheManager;
    }

    @Override
    public final Object invoke() {
        CacheManager cacheManager = this.this$0;
        String suffix = cacheManager.suffix;
        // No separator is added, so a suffix ".tmp" on directory /a/b gives /a/b.tmp.
        File file = new File(cacheManager.directory.getAbsolutePath() + suffix);
        CacheManager.prepareFile(this.this$0, file);
        return file;
    }
}
