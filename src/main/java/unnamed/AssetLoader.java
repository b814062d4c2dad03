/*
 * Opens an asset by key from an AssetManager in one of two forms, chosen by kind: kind 0 yields an
 * AssetFileDescriptor and any other value yields an InputStream. All three overrides switch on the
 * same kind, so the reported type, the opened object and the cast used when closing always agree.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader extends LocalLoader {
    public final int kind;
    
    public AssetLoader(AssetManager source, String key, int kind) {
        super(0, key, source);
        this.kind = kind;
    }
    
    @Override
    public final Object openAsset(AssetManager source, String key) throws IOException {
        switch (kind) {
            case 0:
                return source.openFd(key);
            default:
                return source.open(key);
        }
    }
    
    @Override
    public final Class getType() {
        switch (kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }
    
    @Override
    public final void closeData(Object data) throws IOException {
        // data must come from openAsset on this same loader, because the cast depends on kind.
        switch (kind) {
            case 0:
                ((AssetFileDescriptor) data).close();
                break;
            default:
                ((InputStream) data).close();
        }
    }
}
