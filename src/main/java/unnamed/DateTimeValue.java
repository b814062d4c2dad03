/*
 * Wraps a java.time LocalDateTime, so ordering, equality, hashing and printing all come from the
 * wrapped value, and serialization goes through LocalDateTimeSerializer. An instance is built
 * either directly from a LocalDateTime or by joining a date value with a time value.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.chrono.ChronoLocalDateTime;
import java.util.Objects;

import kotlinx.datetime.LocalDateTime$Companion;
import kotlinx.serialization.Serializable;

@Serializable(with = LocalDateTimeSerializer.class)
public final class DateTimeValue implements Comparable {
   public static final LocalDateTime$Companion Companion = new LocalDateTime$Companion();
   public final LocalDateTime dateTime;

   static {
      new DateTimeValue(Objects.requireNonNull(LocalDateTime.MIN));
      new DateTimeValue(Objects.requireNonNull(LocalDateTime.MAX));
   }

   public DateTimeValue(LocalDateValue date, LocalTimeValue time) {
      // LocalDateTime.of joins the date and time parts as they are, with no time zone involved.
      this.dateTime = LocalDateTime.of(date.value, time.value);
   }

   @Override
   public final int compareTo(Object other) {
      // Comparing with anything other than a DateTimeValue fails this cast with
      // ClassCastException.
      DateTimeValue otherValue = (DateTimeValue)other;
      return this.dateTime.compareTo((ChronoLocalDateTime)otherValue.dateTime);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof DateTimeValue) {
         // Two instances are equal exactly when their wrapped date-times are equal, which matches
         // hashCode below.
         return ObjectsUtil.areEqual(this.dateTime, ((DateTimeValue)other).dateTime);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.dateTime.hashCode();
   }

   @Override
   public final String toString() {
      String text = this.dateTime.toString();
      return text;
   }

   public DateTimeValue(LocalDateTime dateTime) {
      super();
      this.dateTime = dateTime;
   }
}
