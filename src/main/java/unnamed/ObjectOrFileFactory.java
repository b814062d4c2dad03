/*
 * Model factory with two modes chosen by kind. Kind 0 accepts any model, and kind 1 treats the
 * model as a File. Each mode builds load data pairing an ObjectKey of the model with a
 * SourceFetcher; width, height and options do not affect the result.
 */
package unnamed;

import java.io.File;

public final class ObjectOrFileFactory implements ModelFactory {
    /**
     * Shared kind 0 instance.
     */
    public static final ObjectOrFileFactory OBJECT = new ObjectOrFileFactory(0);
    public final int kind;

    public ObjectOrFileFactory(int kind) {
        this.kind = kind;
    }

    public final boolean handles(Object model) {
        int kind = this.kind;
        switch(kind) {
            case 0:
                return true;
            case 1:
                // The cast makes a non-null, non-File model throw ClassCastException rather than
                // return false.
                File file = (File)model;
                return true;
        }
        // Kinds other than 0 and 1 accept nothing.
        return false;
    }

    public final ImmutableConfig buildLoadData(Object model, int width, int height, LoadOptions options) {
        int kind = this.kind;
        switch(kind) {
            case 0:
                // The fetcher's first argument is 1 for kind 0 and 0 for kind 1.
                return new ImmutableConfig(new ObjectKey(model), new SourceFetcher(1, model));
            case 1:
                File file = (File)model;
                return new ImmutableConfig(new ObjectKey(file), new SourceFetcher(0, file));
        }
        // Unknown kinds build null.
        return null;
    }
}
