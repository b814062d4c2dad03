/*
 * Value object wrapping one string. Equality and hashing both follow value, and toString prints
 * the value inside a StringHeaderFactory{value='...'} label.
 */
package unnamed;

public final class StringHeader {
   public final String value;

   public StringHeader(String value) {
      super();
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof StringHeader) {
         StringHeader header = (StringHeader)other;
         // value must be non-null, since equals and hashCode both dereference it. A different
         // class, or null, compares unequal.
         boolean same = this.value.equals(header.value);
         return same;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StringHeaderFactory{value='");
      return HashCombiner.appendTwoStrings(builder, this.value, "'}");
   }
}
