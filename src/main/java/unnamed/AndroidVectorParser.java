/*
 * Reads attributes from a styled TypedArray for the element at the wrapped parser's position, and
 * falls back to a caller default or zero color when the parser reports the named attribute absent.
 * Every read, whatever its outcome, ORs the array's changing-configuration mask into config, so
 * after several reads config holds the union of their masks. Equality and hashing both depend on
 * the parser and that accumulated mask.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public int config;
    public final XmlPullParser xmlParser;
    public final MultiTypeHolder2 changingConfigurations = new MultiTypeHolder2(19);

    public AndroidVectorParser(XmlResourceParser parser) {
        this.xmlParser = parser;
    }

    /**
     * Uses the value directly when its type is an inline color; otherwise it inflates the
     * referenced resource with the theme. An exception during inflation is swallowed and treated
     * like a null result.
     */
    public final CacheEntryHolder parseComplexColor(TypedArray a, Resources.Theme theme, String attrName, int resId) {
        CacheEntryHolder color;
        if (ListCallbackBase.hasAttribute(this.xmlParser, attrName)) {
            TypedValue value = new TypedValue();
            a.getValue(resId, value);
            int type = value.type;
            // 28..31 are the inline color value types
            if (28 <= type && type <= 31) {
                color = new CacheEntryHolder(value.data, null, false);
            } else {
                Resources resources = a.getResources();
                int resourceId = a.getResourceId(resId, 0);

                try {
                    color = CacheEntryHolder.inflateColor(resourceId, theme, resources);
                } catch (Exception e) {
                    color = null;
                }
            }

            if (color != null) {
                this.addChangingConfigurations(a.getChangingConfigurations());
                return color;
            }
        }

        // Reached when the attribute is absent or inflation gave nothing, so the mask is still
        // recorded exactly once on this path too.
        color = new CacheEntryHolder(0, null, false);
        this.addChangingConfigurations(a.getChangingConfigurations());
        return color;
    }

    public final float getFloatAttr(TypedArray a, String attrName, int resId, float defValue) {
        float result;
        if (ListCallbackBase.hasAttribute(this.xmlParser, attrName)) {
            result = a.getFloat(resId, defValue);
        } else {
            result = defValue;
        }

        this.addChangingConfigurations(a.getChangingConfigurations());
        return result;
    }

    /**
     * Bits are only added by OR, so repeating a read or merging the same mask twice leaves config
     * unchanged.
     */
    public final void addChangingConfigurations(int config) {
        this.config |= config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AndroidVectorParser)) {
            return false;
        } else {
            AndroidVectorParser that = (AndroidVectorParser) other;
            if (!ObjectsUtil.equals(this.xmlParser, that.xmlParser)) {
                return false;
            } else {
                return this.config == that.config;
            }
        }
    }

    @Override
    public final int hashCode() {
        // With config 0 this is just 31 times the parser's hash, because Integer.hashCode(0) is 0.
        int parserHash = 31 * this.xmlParser.hashCode();
        return Integer.hashCode(this.config) + parserHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AndroidVectorParser(xmlParser=").append(this.xmlParser).append(", config=");
        return TextBuilders.appendIntChar(builder, this.config, ')');
    }
}
