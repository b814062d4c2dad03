/*
 * Picks one of three loading behaviours by kind: 0 takes a byte array, 1 a value whose string form
 * is an image data URI, and any other kind a File. buildLoadData pairs an ObjectKey of the model
 * with a fetcher that gets handler cast to the type that kind needs, so handler must match kind.
 */
package unnamed;

import java.io.File;

public final class DataModelLoader implements DataLoader {

    public final int kind;

    public final Object handler;

    public DataModelLoader(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final boolean canHandle(Object model) {
        // Kind 0 and the default case only cast the model, so a model of the wrong type throws
        // ClassCastException instead of giving false; only kind 1 tests the value.
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) model;
                return true;
            case 1:
                return model.toString().startsWith("data:image");
            default:
                File file = (File) model;
                return true;
        }
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, RequestOptions options) {
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) model;
                return new LoadData(new ObjectKey(bytes), new DataFetcher(bytes, 1, (Serializer) this.handler));
            case 1:
                return new LoadData(new ObjectKey(model), new DataFetcher(model.toString(), (Density) this.handler));
            default:
                File file = (File) model;
                return new LoadData(new ObjectKey(file), new FileDataFetcher(0, file, (FileSerializer) this.handler));
        }
    }
}
