/*
 * Turns an input into a launch Intent and parses the returned code and Intent into a result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    /**
     * Defaults to null; subclasses may override it to supply a ValueHolder.
     */
    public ValueHolder getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
