/*
 * IllegalStateException whose getMessage returns the message passed to the constructor, which is
 * held in its own field.
 */
package unnamed;

public final class MessageIllegalStateException extends IllegalStateException {
  private final String message;

  public MessageIllegalStateException(String message) {
    this.message = message;
  }

  @Override
  public String getMessage() {
    return message;
  }
}
