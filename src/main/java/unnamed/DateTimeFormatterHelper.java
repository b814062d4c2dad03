/*
 * Static helpers for a java.time formatter builder; each append method adds a zone-offset pattern
 * to the given builder and returns that builder for chaining.
 */
package unnamed;

import java.time.format.DateTimeFormatterBuilder;

public abstract class DateTimeFormatterHelper {
  public static DateTimeFormatterBuilder newBuilder() {
    return new DateTimeFormatterBuilder();
  }

  public static DateTimeFormatterBuilder appendIsoOffset(DateTimeFormatterBuilder builder) {
    return builder.appendOffset("+HHmmss", "Z");
  }

  public static DateTimeFormatterBuilder appendNumericOffset(DateTimeFormatterBuilder builder) {
    return builder.appendOffset("+HHMM", "+0000");
  }
}
