/*
 * Serializable value wrapper around a java.time ZoneOffset. Its equality, hash code and string
 * form all come from that offset, and serialization is handled by UtcOffsetValueSerializer.
 */
package unnamed;

import java.time.ZoneOffset;
import java.util.Objects;

import kotlinx.datetime.UtcOffset$Companion;
import kotlinx.serialization.Serializable;

@Serializable(with = UtcOffsetValueSerializer.class)
public final class UtcOffsetValue {
   public static final UtcOffset$Companion Companion = new UtcOffset$Companion();
   public final ZoneOffset offset;

   public UtcOffsetValue(ZoneOffset offset) {
      this.offset = offset;
   }

   @Override
   public final boolean equals(Object other) {
      // Two values are equal exactly when their offsets are equal, which keeps hashCode consistent
      // because it uses the offset's hash.
      return other instanceof UtcOffsetValue && ObjectsUtil.areEqual(this.offset, ((UtcOffsetValue)other).offset);
   }

   @Override
   public final int hashCode() {
      return this.offset.hashCode();
   }

   @Override
   public final String toString() {
      return this.offset.toString();
   }

   static {
      new UtcOffsetValue(Objects.requireNonNull(ZoneOffset.UTC));
   }
}
