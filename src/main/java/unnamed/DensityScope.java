/*
 * Converts between px, dp and sp using the density and font scale that the implementer supplies.
 * Sizes are two floats packed into one long, with width in the high 32 bits and height in the low
 * 32, and one fixed sentinel value passes through unchanged. Sp conversions use a curve from
 * FontScaleTable when the font scale is at least 1.03 and a curve exists for it, and otherwise
 * divide or multiply by the font scale.
 */
package unnamed;

public interface DensityScope {

    default long toDpSize(long size) {
        // The sentinel skips conversion so its exact bit pattern is kept, instead of being split
        // into two floats and scaled.
        if (size == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // 将 px 转换为 dp
        float widthDp = pxToDp(Float.intBitsToFloat((int) (size >> 32)));
        float heightDp = pxToDp(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
        return ComposeUtils2.packFloats(widthDp, heightDp);
    }
    
    /**
     * The result is tagged with unit type 4294967296L, the only type toPx accepts; e.g. dp 16 at
     * font scale 1.0 gives 16 sp.
     */
    default long toSp(float dp) {
        float[] fontScaleBuckets = FontScaleTable.keys;
        if (getFontScale() >= 1.03f) {
            // 如果字体缩放比例大于等于 1.03f，表示字体增大
            ScaleCurve bucket = FontScaleTable.forScale(getFontScale());
            // 如果没有找到合适的 bucket，直接使用字体缩放比例进行计算
            return ComposeUtils2.packUnit(4294967296L, bucket != null ? bucket.dpToSp(dp) : dp / getFontScale());
        }
        // 否则直接使用字体缩放比例进行计算
        return ComposeUtils2.packUnit(4294967296L, dp / getFontScale());
    }
    
    default float toPx(long sp) {
        // Any unit other than that type fails here, so the input should come from toSp or carry
        // the same type.
        if (!UnitTypes.same(TextUnits.typeOf(sp), 4294967296L)) {
            ArgumentErrors.fail("Only Sp can convert to Px");
        }
        
        float[] fontScaleBuckets = FontScaleTable.keys;
        if (getFontScale() >= 1.03f) {
            ScaleCurve bucket = FontScaleTable.forScale(getFontScale());
            if (bucket == null) {
                float v1 = TextUnits.valueOf(sp);
                return getFontScale() * v1;
            }
            // Larger scales follow the curve's own mapping instead of a plain multiply by the font
            // scale.
            return bucket.spToDp(TextUnits.valueOf(sp));
        }
        float v2 = TextUnits.valueOf(sp);
        return getFontScale() * v2;
    }
    
    default float toDp(int px) {
        return px / getDensity();
    }
    
    default long pxToSp(float px) {
        return toSp(pxToDp(px));
    }
    
    default float pxToDp(float px) {
        return px / getDensity();
    }
    
    default float dpToPx(float dp) {
        return getDensity() * dp;
    }
    
    /**
     * Finite results round half up, e.g. dp 1.25 at density 2 gives 2.5 and rounds to 3.
     */
    default int roundToPx(float dp) {
        float px = dpToPx(dp);
        // Any infinite result, positive or negative, maps to Integer.MAX_VALUE.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }
    
    default float spToPxFloat(long sp) {
        if (!UnitTypes.same(TextUnits.typeOf(sp), 4294967296L)) {
            ArgumentErrors.fail("Only Sp can convert to Px");
        }
        // toPx yields a dp value, which is then scaled by density; e.g. 10 sp at font scale 1 and
        // density 2 gives 20 px.
        return this.dpToPx(toPx(sp));
    }
    
    default long toPxSize(long dpSize) {
        if (dpSize == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // 将 dp 转换为 px
        float widthPx = dpToPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float heightPx = dpToPx(Float.intBitsToFloat((int) (dpSize & 0xFFFFFFFFL)));
        // 取宽度和高度的原始位表示
        int intWidthPx = Float.floatToRawIntBits(widthPx);
        int intHeightPx = Float.floatToRawIntBits(heightPx);
        // 将宽度和高度合并为一个 long 类型的值
        return (long) intWidthPx << 32 | (intHeightPx & 0xFFFFFFFFL);
    }
    
    float getFontScale();

    float getDensity();
}
