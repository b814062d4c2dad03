/*
 * Zero-argument callback that appends the owner's suffix to its directory's absolute path, passes
 * the resulting file to DiskCacheStore.storeFile, and returns it.
 */
package unnamed;

import java.io.File;

public final class CacheFileLambda extends AbstractLambda implements NoArgFunction {
    final DiskCacheStore owner;

    public CacheFileLambda(DiskCacheStore owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        File file = new File(this.owner.directory.getAbsolutePath() + this.owner.suffix);
        DiskCacheStore.storeFile(this.owner, file);
        return file;
    }
}
