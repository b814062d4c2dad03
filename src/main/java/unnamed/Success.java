/*
 * Serializable box around a result value, with value-based equality and a static helper that pulls
 * the exception out of a Failure result.
 */
package unnamed;

import java.io.Serializable;

public final class Success implements Serializable {
  private final Object value;

  public Success(Object value) {
    this.value = value;
  }

  public final Object getValue() {
    return this.value;
  }

  /**
   * Equal only to another Success whose value ObjectsUtil.areEqual accepts.
   */
  public final boolean equals(Object other) {
    Object value = this.value;
    return other instanceof Success && ObjectsUtil.areEqual(value, ((Success)other).value);
  }

  public final int hashCode() {
    Object value = this.value;
    // A null value hashes to 0.
    return value == null ? 0 : value.hashCode();
  }

  public final String toString() {
    Object value = this.value;
    // A wrapped Failure prints as the Failure itself instead of Success(...).
    return value instanceof Failure ? ((Failure)value).toString() : "Success(" + value + ")";
  }

  /**
   * Takes a raw result, not a Success, and returns null for anything that is not a Failure,
   * including a Success that wraps one.
   */
  public static final Throwable exceptionOrNull(Object result) {
    return result instanceof Failure ? ((Failure)result).exception : null;
  }
}
