/*
 * An immutable holder for two KeyPart values, a start and end index, and a label, all set once in
 * the constructor. No check ties startIndex to endIndex or rejects null parts.
 */
package unnamed;

public final class TwoPartKey implements Key {
   public final KeyPart first;
   public final KeyPart second;
   public final int startIndex;
   public final int endIndex;
   public final String label;

   public TwoPartKey(KeyPart first, KeyPart second, int startIndex, int endIndex, String label) {
      this.first = first;
      this.second = second;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.label = label;
   }
}
