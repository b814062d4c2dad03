/*
 * Future that also accepts a u11 completion callback with a p63 context.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
    void onComplete(u11 callback, p63 context);
}
