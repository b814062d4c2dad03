/*
 * InstanceAllocator that refuses every allocation, throwing UnsupportedOperationException naming
 * the type.
 */
package unnamed;

public final class UnallocatableInstance extends InstanceAllocator {
   @Override
   public final Object allocateInstance(Class type) {
      throw new UnsupportedOperationException("Cannot allocate " + type);
   }
}
