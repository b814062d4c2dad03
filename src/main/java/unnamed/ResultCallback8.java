/*
 * Callback with one method for a successful result and one for an exception.
 */
package unnamed;

public interface ResultCallback8 {
  void onSuccess(Object result);

  void onError(Exception e);
}
