/*
 * Converts between UTF-8 bytes and Java strings, with variant choosing the strategy. Variant 0
 * decodes and encodes with explicit array loops that validate every multi-byte sequence; any other
 * variant decodes through the JDK String constructor and encodes by writing through UnsafeAccess.
 * Both decoders throw MalformedInputException on bad input. Both encoders throw
 * UnpairedSurrogateException for a lone surrogate and ArrayIndexOutOfBoundsException when the
 * output range is too small, and they return the array position just past the last byte written.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class Utf8Codec extends BaseCodec {

   /**
    * 0 selects the hand-written loops; any other value selects the JDK-based decode and the
    * UnsafeAccess-based encode.
    */
   public final int variant;

   public Utf8Codec(int variant) {
      this.variant = variant;
   }

   /**
    * Decodes size bytes starting at index; variant 0 requires index and size to be non-negative
    * and index + size to be at most bytes.length.
    */
   @Override
   public final String decode(byte[] bytes, int index, int size) throws MalformedInputException {

      switch (variant) {
         case 0: {
            // The OR is negative exactly when one of the three values is, e.g. length 10, index 8,
            // size 5 gives 10 - 8 - 5 = -3 and throws.
            if ((index | size | bytes.length - index - size) < 0) {
               throw new ArrayIndexOutOfBoundsException(
                  String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size)
               );
            }

            int limit = index + size;
            // size chars always suffice, since each byte yields at most one char and a four-byte
            // sequence yields only two.
            char[] chars = new char[size];
            int count = 0;

            // Copy the leading ASCII run directly.
            while (index < limit) {
               byte b = bytes[index];
               if (b < 0) {
                  break;
               }

               index++;
               chars[count] = (char) b;
               count++;
            }

            // Each pass consumes either one ASCII run or one multi-byte sequence, chosen by the
            // signed value of its lead byte.
            while (index < limit) {
               int next = index + 1;
               byte lead = bytes[index];
               if (lead >= 0) {
                  int position = count + 1;
                  chars[count] = (char) lead;

                  while (next < limit) {
                     byte b = bytes[next];
                     if (b < 0) {
                        break;
                     }

                     next++;
                     chars[position] = (char) b;
                     position++;
                  }

                  count = position;
                  index = next;
                  continue;
               }

               if (lead < -32) {
                  // Two-byte sequence
                  if (next >= limit) {
                     throw MalformedInputException.malformedUtf8();
                  }

                  index += 2;
                  byte second = bytes[next];
                  // Leads below -32 (0xE0) include stray continuation bytes, and -62 is 0xC2, so
                  // this rejects those and the overlong leads 0xC0 and 0xC1.
                  if (lead < -62 || Preconditions.isNotContinuationByte(second)) {
                     throw MalformedInputException.malformedUtf8();
                  }

                  // Example: bytes 0xC3 0xA9 give (0x03 << 6) | 0x29 = 0xE9.
                  chars[count] = (char) (second & 0x3f | (lead & 0x1f) << 6);
                  count++;
                  continue;
               }

               // -16 is 0xF0, so this branch takes leads 0xE0 through 0xEF.
               if (lead < -16) {
                  // Three-byte sequence
                  if (next >= limit - 1) {
                     throw MalformedInputException.malformedUtf8();
                  }

                  byte second = bytes[next];
                  byte third = bytes[index + 2];
                  index += 3;
                  // Besides bad continuation bytes, this rejects overlong forms (0xE0 followed by
                  // less than 0xA0) and UTF-16 surrogate code points (0xED followed by 0xA0 or
                  // more).
                  if (Preconditions.isNotContinuationByte(second) || lead == -32 && second < -96 || lead == -19 && second >= -96 || Preconditions.isNotContinuationByte(third)) {
                     throw MalformedInputException.malformedUtf8();
                  }

                  // Example: 0xE2 0x82 0xAC give 0x2000 | 0x80 | 0x2C = 0x20AC.
                  chars[count] = (char) ((second & 0x3f) << 6 | (lead & 0xf) << 12 | third & 0x3f);
                  count++;
                  continue;
               }

               // Four-byte sequence, written as a surrogate pair
               if (next >= limit - 2) {
                  throw MalformedInputException.malformedUtf8();
               }

               byte second = bytes[next];
               byte third = bytes[index + 2];
               byte fourth = bytes[index + 3];
               index += 4;
               // The shifted sum is zero only from lead 0xF0 with second at least 0x90 up to lead
               // 0xF4 with second below 0x90, so one test rejects overlong forms, code points
               // above U+10FFFF and leads 0xF5 and higher.
               if (Preconditions.isNotContinuationByte(second) || (second + 112 + (lead << 28) >> 30) != 0 || Preconditions.isNotContinuationByte(third) || Preconditions.isNotContinuationByte(fourth)) {
                  throw MalformedInputException.malformedUtf8();
               }

               int codePoint = (second & 0x3f) << 12 | (lead & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
               // The high surrogate is 0xD800 + ((codePoint - 0x10000) >> 10), computed as
               // (codePoint >>> 10) + 55232 because 55232 is 0xD800 - 0x40; the low surrogate is
               // 0xDC00 (56320) plus the low ten bits.
               chars[count] = (char) ((codePoint >>> 10) + 55232);
               chars[count + 1] = (char) ((codePoint & 0x3ff) + 56320);
               count += 2;
            }

            // count is smaller than size whenever multi-byte sequences were decoded.
            return new String(chars, 0, count);
         }

         default: {
            Charset charset = CodecConstants.UTF_8;
            // The String constructor substitutes U+FFFD for malformed sequences instead of
            // failing, which is why the result is checked below.
            String decoded = new String(bytes, index, size, charset);
            // A replacement character is only accepted if it was really in the input.
            if (decoded.indexOf('\ufffd') >= 0 && !Arrays.equals(decoded.getBytes(charset), Arrays.copyOfRange(bytes, index, size + index))) {
               throw MalformedInputException.malformedUtf8();
            }

            return decoded;
         }
      }
   }

   /**
    * Writes str into bytes from index using at most length bytes; the return value is the absolute
    * position after the last byte, not a count.
    */
   @Override
   public final int encode(String str, byte[] bytes, int index, int length) {
      switch (variant) {
         case 0: {
            int utf16Length = str.length();
            int limit = length + index;
            int i;

            // Fast path copies the ASCII prefix while room remains; a full output also ends it,
            // leaving the rest to the loop below.
            for (i = 0; i < utf16Length; i++) {
               int position = i + index;
               if (position >= limit) {
                  break;
               }

               char c = str.charAt(i);
               if (c >= '\u0080') {
                  break;
               }

               bytes[position] = (byte) c;
            }

            int position;
            // The whole string was ASCII and fit, e.g. "abc" at index 5 returns 8.
            if (i == utf16Length) {
               position = index + utf16Length;
            } else {
               position = index + i;

               // Each branch needs room for its own byte count; a char that cannot fit falls
               // through to the error path.
               for (; i < utf16Length; i++) {
                  char c = str.charAt(i);
                  if (c < '\u0080' && position < limit) {
                     bytes[position] = (byte) c;
                     position++;
                  } else if (c < '\u0800' && position <= limit - 2) {
                     // Only the low eight bits survive the byte cast, so 0x3c0 supplies the 0xC0
                     // prefix; e.g. 0xE9 becomes 0xC3 0xA9.
                     bytes[position] = (byte) (c >>> 6 | 0x3c0);
                     bytes[position + 1] = (byte) (c & 0x3f | 0x80);
                     position += 2;
                  } else {
                     // Reached for surrogates, or for a three-byte char without three bytes of
                     // room; only a valid surrogate pair with four bytes of room is encoded, and
                     // every other case throws.
                     if (c >= '\ud800' && '\udfff' >= c || position > limit - 3) {
                        if (position <= limit - 4) {
                           int lowIndex = i + 1;
                           if (lowIndex != str.length()) {
                              char low = str.charAt(lowIndex);
                              if (Character.isSurrogatePair(c, low)) {
                                 int codePoint = Character.toCodePoint(c, low);
                                 bytes[position] = (byte) (codePoint >>> 18 | 0xf0);
                                 bytes[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                 bytes[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                 bytes[position + 3] = (byte) (codePoint & 0x3f | 0x80);
                                 position += 4;
                                 i = lowIndex;
                                 continue;
                              }

                              i = lowIndex;
                           }

                           throw new UnpairedSurrogateException(--i, utf16Length);
                        }

                        // With too little room, a surrogate is still checked for a partner first,
                        // so a lone surrogate reports UnpairedSurrogateException rather than the
                        // overflow.
                        if ('\ud800' <= c && c <= '\udfff') {
                           int lowIndex = i + 1;
                           if (lowIndex == str.length() || !Character.isSurrogatePair(c, str.charAt(lowIndex))) {
                              throw new UnpairedSurrogateException(i, utf16Length);
                           }
                        }

                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
                     }

                     // 0x1e0 supplies the 0xE0 prefix after truncation; e.g. 0x20AC becomes 0xE2
                     // 0x82 0xAC.
                     bytes[position] = (byte) (c >>> 12 | 0x1e0);
                     bytes[position + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                     bytes[position + 2] = (byte) (c & 0x3f | 0x80);
                     position += 3;
                  }
               }
            }

            return position;
         }

         default: {
            // Positions are kept as long values because UnsafeAccess.writeByte takes a long
            // position.
            long position = index;
            long limit = length + position;
            int utf16Length = str.length();
            // Every char needs at least one byte, so more chars than length can never fit, and
            // index + length must lie inside the array; e.g. five chars into length 4 throws
            // before any write.
            if (utf16Length > length || bytes.length - length < index) {
               throw new ArrayIndexOutOfBoundsException("Failed writing " + str.charAt(--utf16Length) + " at index " + (index + length));
            }

            int i = 0;
            while (i < utf16Length) {
               char c = str.charAt(i);
               if (c >= '\u0080') {
                  break;
               }

               UnsafeAccess.writeByte(bytes, position, (byte) c);
               i++;
               position += 1L;
            }

            if (i != utf16Length) {
               // Applies the same per-char rules, surrogate handling and overflow errors as
               // variant 0.
               for (; i < utf16Length; i++) {
                  char c = str.charAt(i);
                  if (c < '\u0080' && position < limit) {
                     UnsafeAccess.writeByte(bytes, position, (byte) c);
                     position += 1L;
                  } else if (c < '\u0800' && position <= limit - 2L) {
                     UnsafeAccess.writeByte(bytes, position, (byte) (c >>> 6 | 0x3c0));
                     UnsafeAccess.writeByte(bytes, position + 1L, (byte) (c & 0x3f | 0x80));
                     position += 2L;
                  } else {
                     if (c >= '\ud800' && '\udfff' >= c || position > limit - 3L) {
                        int start = i;
                        if (position <= limit - 4L) {
                           i = start + 1;
                           if (i != utf16Length) {
                              char low = str.charAt(i);
                              if (Character.isSurrogatePair(c, low)) {
                                 int codePoint = Character.toCodePoint(c, low);
                                 UnsafeAccess.writeByte(bytes, position, (byte) (codePoint >>> 18 | 0xf0));
                                 UnsafeAccess.writeByte(bytes, position + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                 UnsafeAccess.writeByte(bytes, position + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                 UnsafeAccess.writeByte(bytes, position + 3L, (byte) (codePoint & 0x3f | 0x80));
                                 position += 4L;
                                 // i already points at the low surrogate, so the loop increment
                                 // skips past it.
                                 continue;
                              }
                           } else {
                              i = start;
                           }

                           throw new UnpairedSurrogateException(--i, utf16Length);
                        }

                        if ('\ud800' <= c && c <= '\udfff') {
                           int lowIndex = start + 1;
                           if (lowIndex == utf16Length || !Character.isSurrogatePair(c, str.charAt(lowIndex))) {
                              throw new UnpairedSurrogateException(start, utf16Length);
                           }
                        }

                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
                     }

                     UnsafeAccess.writeByte(bytes, position, (byte) (c >>> 12 | 0x1e0));
                     UnsafeAccess.writeByte(bytes, position + 1L, (byte) (c >>> 6 & 0x3f | 0x80));
                     UnsafeAccess.writeByte(bytes, position + 2L, (byte) (c & 0x3f | 0x80));
                     position += 3L;
                  }
               }
            }

            // The narrowing is exact because position never passes index + length, which the
            // initial check keeps within the array.
            return (int) position;
         }
      }
   }
}
