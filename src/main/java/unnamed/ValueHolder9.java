/*
 * DataSource2 that only keeps the DataSupplier it is given, in a final field.
 */
package unnamed;

public final class ValueHolder9 implements DataSource2 {
   public final DataSupplier source;

   public ValueHolder9(DataSupplier source) {
      this.source = source;
   }
}
