/*
 * A Glide data fetcher with two modes chosen by kind. Kind 0 treats the model as a File and
 * delivers its contents as a ByteBuffer through ByteBufferUtil.toByteBuffer. Any other kind
 * delivers the model object itself. Both modes report DataSource.LOCAL, and cleanup and cancel do
 * nothing.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class SourceFetcher implements DataFetcher {
    public final int kind;
    public final Object model;

    public SourceFetcher(int i, Object obj) {
        this.kind = i;
        this.model = obj;
    }

    private final void cleanupFile() {}

    private final void cleanupModel() {}

    private final void cancelFile() {}

    private final void cancelModel() {}

    @Override
    public Class<?> getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                // For other kinds, the data class is the model's runtime class, so the model must
                // not be null.
                return this.model.getClass();
        }
    }

    @Override
    public void cleanup() {
        int i = this.kind;
    }

    @Override
    public DataSource getDataSource() {
        switch (this.kind) {
            case 0:
                return DataSource.LOCAL;
            default:
                return DataSource.LOCAL;
        }
    }

    @Override
    public void cancel() {
        int i = this.kind;
    }

    @Override
    public void loadData(Priority priority, ResultCallback8 resultCallback8) {
        int i = this.kind;
        Object obj = this.model;
        switch (i) {
            case 0:
                // Kind 0 reads the whole file into a ByteBuffer
                try {
                    resultCallback8.onSuccess(ByteBufferUtil.toByteBuffer((File) obj));
                    return;
                } catch (IOException e) {
                    // A read failure goes to onError instead of propagating, and the method
                    // returns without calling onSuccess.
                    resultCallback8.onError(e);
                    return;
                }
            default:
                resultCallback8.onSuccess(obj);
                return;
        }
    }
}
