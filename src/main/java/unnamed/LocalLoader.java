/*
 * Loads local data through a fetcher interface whose enum types come from Glide. loadType 0 opens
 * an asset by string key through an AssetManager. Any other loadType opens a content Uri through a
 * ContentResolver. Subclasses supply openAsset, openContent and closeData, and the opened result
 * is kept in data so cleanup can close it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalLoader implements DataFetcher {
    public final Object source;
    public Object data;
    public final Comparable model;
    /**
     * The source and model are cast according to this value, so they must be an AssetManager with
     * a String (for 0) or a ContentResolver with a Uri.
     */
    public final int loadType;

    public LocalLoader(int loadType, Comparable model, Object source) {
        this.loadType = loadType;
        this.source = source;
        this.model = model;
    }

    /**
     * The result is stored before onSuccess runs, so cleanup can close it even if the callback
     * fails. Open errors go to onError and leave data unset.
     */
    @Override
    public final void loadData(Priority priority, ResultCallback8 callback) {
        int i = loadType;
        Object source = this.source;
        Comparable model = this.model;
        switch (i) {
            case 0:
                AssetManager assetManager = (AssetManager) source;
                String key = (String) model;
                try {
                    Object result = openAsset(assetManager, key);
                    data = result;
                    callback.onSuccess(result);
                } catch (IOException e) {
                    callback.onError(e);
                }
                return;
            default:
                ContentResolver contentResolver = (ContentResolver) source;
                Uri uri = (Uri) model;
                try {
                    Object result = openContent(contentResolver, uri);
                    data = result;
                    callback.onSuccess(result);
                } catch (FileNotFoundException e) {
                    callback.onError(e);
                }
                return;
        }
    }

    @Override
    public final void cleanup() {
        switch (loadType) {
            case 0:
                Object data = this.data;
                if (data != null) {
                    try {
                        closeData(data);
                    } catch (IOException e) {
                    }
                    return;
                }
                return;
            default:
                Object data2 = this.data;
                if (data2 != null) {
                    try {
                        closeData(data2);
                    } catch (IOException e) {
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void cancel() {
        switch (loadType) {
        }
    }

    @Override
    public final DataSource getDataSource() {
        switch (loadType) {
            default:
                return DataSource.LOCAL;
            case 1:
                return DataSource.LOCAL;
        }
    }

    public abstract void closeData(Object obj) throws IOException;

    public abstract Object openAsset(AssetManager assetManager, String str) throws IOException;

    public abstract Object openContent(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    private final void releaseLoader() {
    }

    private final void recycleLoader() {
    }
}
