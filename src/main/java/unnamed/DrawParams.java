/*
 * Holds the inputs for one draw pass: density, layout direction, canvas and a size packed into a
 * long. The fields are public and mutable, so equals and hashCode reflect their values at the
 * moment of the call.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParams
{
    public DensityScope density;
    public LayoutDirection layoutDirection;
    public CanvasOperations canvas;
    public long size;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DrawParams) {
            final DrawParams drawParams = (DrawParams)o;
            // Density and canvas go through ObjectsUtil.areEqual, the direction enum by identity,
            // and the packed size through SizeComparator rather than plain long equality.
            return ObjectsUtil.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && ObjectsUtil.areEqual(this.canvas, drawParams.canvas) && SizeComparator.isEqual(this.size, drawParams.size);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order density, direction, canvas, size;
        // reassigning any field changes the hash.
        return Long.hashCode(this.size) + (this.canvas.hashCode() + (this.layoutDirection.hashCode() + this.density.hashCode() * 31) * 31) * 31;
    }
    
    @Override
    public final String toString() {
        // The size is printed through SizeComparator.format, not as its raw long.
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + SizeComparator.format(this.size) + ')';
    }
}
