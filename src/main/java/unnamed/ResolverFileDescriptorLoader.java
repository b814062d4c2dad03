/*
 * Opens a content Uri through a ContentResolver and returns either an AssetFileDescriptor when
 * kind is 0 or a ParcelFileDescriptor for any other kind. The same kind decides the declared data
 * class, how the result is opened and how it is closed, so the three methods always agree on the
 * type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ResolverFileDescriptorLoader extends LocalLoader {
    /**
     * Fixed at construction; closeData casts by this value, so it must match what openContent
     * produced.
     */
    public final int kind;
    public ResolverFileDescriptorLoader(ContentResolver contentResolver, Uri uri, int i) {
        super(1, uri, contentResolver);
        this.kind = i;
    }
    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }
    @Override
    public final void closeData(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((ParcelFileDescriptor) obj).close();
                return;
        }
    }
    @Override
    public final Object openContent(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        switch (this.kind) {
            case 0:
                // Opens in read-only mode "r". A null descriptor is reported as
                // FileNotFoundException with the Uri appended to the message; the return null
                // after it only ends the path.
                AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor != null) {
                    return openAssetFileDescriptor;
                }
                Preconditions3.throwFileNotFound(uri, "FileDescriptor is null for: ");
                return null;
            default:
                AssetFileDescriptor openAssetFileDescriptor2 = contentResolver.openAssetFileDescriptor(uri, "r");
                if (openAssetFileDescriptor2 != null) {
                    // Only the inner ParcelFileDescriptor is handed on, so closeData later closes
                    // that object and not the AssetFileDescriptor around it.
                    return openAssetFileDescriptor2.getParcelFileDescriptor();
                }
                Preconditions3.throwFileNotFound(uri, "FileDescriptor is null for: ");
                return null;
        }
    }
}
