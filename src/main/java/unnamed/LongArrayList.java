/*
 * Growable list of primitive longs stored in an array whose first size slots are live. add grows
 * the array as needed, and equals, hashCode and toString read only those live slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
  public int size;
  public long[] elements;

  public LongArrayList(int capacity) {
    // Zero capacity shares LongArrays.EMPTY, so the first add allocates a real array.
    elements = capacity == 0 ? LongArrays.EMPTY : new long[capacity];
  }

  public final void add(long value) {
    int newSize = size + 1;
    long[] data = elements;
    // Grows to the larger of the needed size and 1.5 times the old length: length 16 grows to 24,
    // and length 0 grows to 1.
    if (data.length < newSize) {
      elements = Arrays.copyOf(data, Math.max(newSize, data.length * 3 / 2));
    }
    long[] arr = elements;
    int index = size;
    arr[index] = value;
    size = index + 1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof LongArrayList) {
      LongArrayList other = (LongArrayList) o;
      int otherSize = other.size;
      int n = size;
      // Lists of equal size are compared element by element; the lengths of the backing arrays
      // play no part.
      if (otherSize == n) {
        long[] ls = elements;
        long[] ls1 = other.elements;
        IntRange range = HexParser.rangeOf(0, n);
        int start = range.start;
        int end = range.end;
        if (start <= end) {
          while (ls[start] == ls1[start]) {
            if (start == end) {
              return true;
            }
            start++;
          }
          return false;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long[] ls = elements;
    int count = size;
    int hash = 0;
    for (int i = 0; i < count; i++) {
      // Each element's hash is multiplied by 31 and summed, so the result does not depend on
      // order: [1, 2] and [2, 1] hash alike.
      hash += Long.hashCode(ls[i]) * 31;
    }
    return hash;
  }

  @Override
  public final String toString() {
    // Produces a bracketed, comma-separated list such as [1, 2, 3]; an empty list gives [].
    StringBuilder builder = new StringBuilder();
    builder.append((CharSequence) "[");
    long[] data = elements;
    int count = size;
    int index = 0;
    while (true) {
      if (index < count) {
        long l = data[index];
        if (index != -1) {
          if (index != 0) {
            builder.append((CharSequence) ", ");
          }
          builder.append(l);
          index++;
          continue;
        }
        builder.append((CharSequence) "...");
      } else {
        builder.append((CharSequence) "]");
      }
      return builder.toString();
    }
  }

  /**
   * Default capacity is 16 elements.
   */
  public LongArrayList() {
    this(16);
  }
}
