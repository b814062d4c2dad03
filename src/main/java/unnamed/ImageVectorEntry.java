/*
 * Immutable pairing of an image vector with integer config flags; equals and hashCode compare both
 * fields, so it works as a map key.
 */
package unnamed;

public final class ImageVectorEntry {
    public final ComposerScope imageVector;
    public final int configFlags;

    public ImageVectorEntry(ComposerScope imageVector, int i) {
        this.imageVector = imageVector;
        this.configFlags = i;
    }

    /**
     * Both equals and hashCode dereference imageVector, so it must be non-null.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry that = (ImageVectorEntry) object;
        return this.imageVector.equals(that.imageVector)
                && this.configFlags == that.configFlags;
    }

    /**
     * Computes 31 times the vector hash, plus the flags.
     */
    public final int hashCode() {
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.imageVector);
        sb.append(", configFlags=");
        return TextBuilders.appendIntChar(sb, this.configFlags, ')');
    }
}
