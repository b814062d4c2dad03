/*
 * Unchecked exception carrying a message and, optionally, a cause.
 */
package unnamed;

public final class ErrorException extends RuntimeException {
   public ErrorException(String s0) {
      super(s0);
   }

   public ErrorException(String s0, Throwable t) {
      super(s0, t);
   }
}
