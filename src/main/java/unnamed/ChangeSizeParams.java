/*
 * Value object holding the alignment, size and animation spec of a size change. Two instances are
 * equal when all three parts are equal, and toString always reports clip as true.
 */
package unnamed;

public final class ChangeSizeParams {
    public final q01 size;
    public final ContentAlignment alignment;
    public final SizeAnimationSpec animationSpec;

    public ChangeSizeParams(ContentAlignment alignment, q01 size, SizeAnimationSpec animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ChangeSizeParams) {
            ChangeSizeParams changeSizeParams = (ChangeSizeParams) object;
            if (ObjectsUtil.safeEquals(this.alignment, changeSizeParams.alignment) && ObjectsUtil.safeEquals(this.size, changeSizeParams.size) && this.animationSpec.equals(changeSizeParams.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hash is ((alignment*31 + size)*31 + spec)*31 plus the fixed true hash 1231, matching the
        // constant clip=true. For example, part hashes 1, 2 and 3 give ((31+2)*31+3)*31 = 31806,
        // and 31806 + 1231 = 33037.
        return Boolean.hashCode(true) + (((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31));
    }

    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
