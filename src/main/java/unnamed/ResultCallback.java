/*
 * Single-method callback that receives one untyped result value per call.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
