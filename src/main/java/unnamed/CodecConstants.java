/*
 * Holds a shared empty byte array and the UTF-8 charset, plus two helpers: a null check that
 * reports through Checks.fail and a hash that folds a long into an int.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class CodecConstants {
  public static final byte[] EMPTY_BYTES;
  public static final Charset UTF_8;

  public static void checkNotNull(Object obj, String format) {
    if (obj == null) {
      Checks.fail(format);
    }
  }

  public static int hashLong(long value) {
    // XORs the high 32 bits into the low 32 bits, then keeps the low 32; for example 0x100000001
    // becomes 0.
    return (int)(value ^ value >>> 32);
  }

  static {
    Charset.forName("US-ASCII");
    UTF_8 = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
    ByteCursor cursor = new ByteCursor(EMPTY_BYTES, 0, 0, false);

    // An empty cursor must pass validation, or loading the class fails with
    // IllegalArgumentException.
    try {
      cursor.validate(0);
    } catch (MalformedDataException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
