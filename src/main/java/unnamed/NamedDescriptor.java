/*
 * Describes a named field of an owner accessor with an optional default value. The name is read
 * from the accessor once, at construction.
 */
package unnamed;

public final class NamedDescriptor extends FieldDefault {
   public final RequiredFieldAccessor classifier;
   public final String name;
   public final Object receiver;

   public NamedDescriptor(RequiredFieldAccessor accessor, FormatHolder defaultValue, int flags) {
      String name = accessor.getName();
      // Bit 4 of the flags means no default value was passed.
      FormatHolder value = (flags & 4) != 0 ? null : defaultValue;
      this.classifier = accessor;
      this.name = name;
      this.receiver = value;
   }

   @Override
   public final RequiredFieldAccessor getOwner() {
      return this.classifier;
   }

   @Override
   public final Object getDefaultValue() {
      return this.receiver;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final PropertyBinding getType() {
      return null;
   }
}
