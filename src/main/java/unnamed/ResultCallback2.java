/*
 * Single-method callback that receives a cr2 result.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(cr2 result);
}
