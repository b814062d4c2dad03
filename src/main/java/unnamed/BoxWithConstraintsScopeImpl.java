/*
 * Holds a density and a long of constraints, compares and hashes on both fields, and derives a
 * maximum height from them: converted through density.toDp when dz.hasBoundedHeight is true,
 * positive infinity otherwise. transform appends a BrushWrapper made from the alignment to the
 * given modifier chain.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl implements DataSourceExtension, SnapshotTransformer {
   public final DensityScope density;
   public final long constraints;

   public BoxWithConstraintsScopeImpl(ValueListProvider density, long constraints) {
      this.density = density;
      this.constraints = constraints;
   }

   @Override
   public final ChainedModifier transform(ChainedModifier modifier, wi alignment) {
      return modifier.then(new BrushWrapper(alignment));
   }

   public final float getMaxHeight() {
      long constraints = this.constraints;
      float maxHeight;
      // Callers must be ready for an infinite result, which comes back instead of a converted
      // value whenever the dz.hasBoundedHeight check fails.
      if (dz.hasBoundedHeight(constraints)) {
         maxHeight = this.density.toDp(dz.maxHeight(constraints));
      } else {
         maxHeight = Float.POSITIVE_INFINITY;
      }

      return maxHeight;
   }

   @Override
   public final String toString() {
      return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + dz.describe(this.constraints) + ')';
   }

   @Override
   public final int hashCode() {
      // Uses the same two fields that equals compares, combined as the density hash times 31 plus
      // the hash of constraints.
      return this.density.hashCode() * 31 + Long.hashCode(this.constraints);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BoxWithConstraintsScopeImpl) {
            BoxWithConstraintsScopeImpl that = (BoxWithConstraintsScopeImpl)other;
            if (ObjectsUtil.areEqual(this.density, that.density) && dz.areEqual(this.constraints, that.constraints)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
