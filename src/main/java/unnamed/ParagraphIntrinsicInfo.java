/*
 * Holds a final triple that ties a ParagraphIntrinsics to a start index and an end index, with
 * value-style equals, hashCode and toString.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics paragraphIntrinsics, int i, int i2) {
        this.intrinsics = paragraphIntrinsics;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) object;
        // Intrinsics are compared by reference, not by equals, so two infos match only when they
        // share the same ParagraphIntrinsics instance and both indices.
        return this.intrinsics == paragraphIntrinsicInfo.intrinsics && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    @Override
    public final int hashCode() {
        // Folds the intrinsics hash and startIndex through hashCombineInt with multiplier 31, then
        // adds the hash of endIndex. Equal infos share one intrinsics instance, so their hashes
        // agree.
        return Integer.hashCode(this.endIndex) + TextBuilders.hashCombineInt(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return TextBuilders.appendIntChar(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics)
                .append(", startIndex=").append(this.startIndex).append(", endIndex="), this.endIndex, ')');
    }
}
