/*
 * Declares one operation that maps a long value to another long.
 */
package unnamed;

public interface LongTransform {
   long transform(long value);
}
