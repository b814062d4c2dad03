/*
 * Pairs one untyped payload with one int and reads them differently per method, so how a holder
 * was built decides which methods work on it. As a long set, payload is a long[] and size the
 * count of live entries, kept by addKey, containsKey and removeKey. As a bitmap encoder, payload
 * is a Bitmap.CompressFormat and size the quality; as a dialog builder, payload is DialogParams
 * and size the theme. inflateColor returns either a gradient Shader or a plain color, and as a
 * cache entry only getKey (payload) and getHash (size) are supported.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.gms.common.ConnectionResult;
import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CacheEntryHolder implements Transformer, CacheReferenceEntry {
	/**
	 * Each method casts this to the type it expects, so using a holder through a method that does
	 * not match how it was built throws ClassCastException.
	 */
	public Object payload;
	/**
	 * In the long-set role only indices below size are meaningful.
	 */
	public int size;

	/**
	 * Mode 9 sets up an empty ArrayList with 128 in size. Every other mode sets up the encoder
	 * used by transform: JPEG at quality 100.
	 */
	public CacheEntryHolder(int mode) {
        switch (mode) {
            case 9:
                payload = new ArrayList<>();
                size = 128;
                return;
            default:
                {
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    payload = format;
                    size = 100;
                    return;
                }
        }
    }

    /**
     * size stays 0 from the no-arg constructor, so snapshot() then yields EncodedFieldConfig(0,
     * DEFAULT).
     */
    public static CacheEntryHolder createDefault() {
    	CacheEntryHolder obj = new CacheEntryHolder();
    	obj.payload = Protobuf$IntEncoding.DEFAULT;
     	return obj;
    }

    /**
     * A <selector> root gives a holder with the ColorStateList default color in size and a null
     * payload. A <gradient> root gives the built Shader as payload with size 0. Any other root, or
     * no start tag at all, throws XmlPullParserException.
     */
    public static CacheEntryHolder inflateColor(int i, Resources.Theme theme, Resources resources)
        throws IOException, XmlPullParserException {
        XmlPullParser xmlpullparser = resources.getXml(i);
        AttributeSet attributeset = Xml.asAttributeSet(xmlpullparser);
        int j;
        // Skips ahead to the first START_TAG (2) but stops at END_DOCUMENT (1), so an empty
        // document ends the loop instead of spinning.
        do {
            j = xmlpullparser.next();
        } while (j != 2 && j != 1);
        if (j != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String tagName = xmlpullparser.getName();
        if (!tagName.equals("gradient")) {
            if (!tagName.equals("selector")) {
                throw new XmlPullParserException(xmlpullparser.getPositionDescription()
                        + ": unsupported complex color tag " + tagName);
            }
            ColorStateList colorStateList = ColorStateListInflater.createFromXmlInner(resources, xmlpullparser,
                    attributeset, theme);
            return new CacheEntryHolder(colorStateList.getDefaultColor(), null, false);
        }
        String gradientName = xmlpullparser.getName();
        if (!gradientName.equals("gradient")) {
            throw new XmlPullParserException(xmlpullparser.getPositionDescription()
                    + ": invalid gradient color tag " + gradientName);
        }
        int[] ai = ColorStyleables.GradientColor;
        TypedArray typedarray;
        if (theme == null) {
            typedarray = resources.obtainAttributes(attributeset, ai);
        } else {
            typedarray = theme.obtainStyledAttributes(attributeset, ai, 0, 0);
        }
        int k = ColorStyleables.GradientColor_android_startX;
        // Each attribute is read only when it is present in the android namespace; otherwise it is
        // 0. So an absent type means linear and an absent tileMode means CLAMP.
        float startX = xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null
                ? typedarray.getFloat(k, 0.0F) : 0.0F;
        k = ColorStyleables.GradientColor_android_startY;
        float startY = xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null
                ? typedarray.getFloat(k, 0.0F) : 0.0F;
        k = ColorStyleables.GradientColor_android_endX;
        float endX = xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null
                ? typedarray.getFloat(k, 0.0F) : 0.0F;
        k = ColorStyleables.GradientColor_android_endY;
        float endY = xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null
                ? typedarray.getFloat(k, 0.0F) : 0.0F;
        k = ColorStyleables.GradientColor_android_centerX;
        float centerX = xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null
                ? typedarray.getFloat(k, 0.0F) : 0.0F;
        k = ColorStyleables.GradientColor_android_centerY;
        float centerY = xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null
                ? typedarray.getFloat(k, 0.0F) : 0.0F;
        k = ColorStyleables.GradientColor_android_type;
        int type = xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null
                ? typedarray.getInt(k, 0) : 0;
        k = ColorStyleables.GradientColor_android_startColor;
        int startColor = xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null
                ? typedarray.getColor(k, 0) : 0;
        // Kept as a flag so that an absent centerColor gives a two-color gradient rather than one
        // with a 0 (transparent) middle stop.
        boolean hasCenterColor =
                xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
        k = ColorStyleables.GradientColor_android_centerColor;
        int centerColor = xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
                ? typedarray.getColor(k, 0) : 0;
        k = ColorStyleables.GradientColor_android_endColor;
        int endColor = xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null
                ? typedarray.getColor(k, 0) : 0;
        k = ColorStyleables.GradientColor_android_tileMode;
        int tileMode = xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null
                ? typedarray.getInt(k, 0) : 0;
        k = ColorStyleables.GradientColor_android_gradientRadius;
        float gradientRadius =
                xmlpullparser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null
                ? typedarray.getFloat(k, 0.0F) : 0.0F;
        typedarray.recycle();
        // Children of <gradient> sit one level deeper. The loop ends at END_DOCUMENT or at an
        // END_TAG shallower than that depth, which is the closing </gradient>.
        int innerDepth = xmlpullparser.getDepth() + 1;
        ArrayList offsets = new ArrayList<>(20);
        ArrayList colors = new ArrayList<>(20);
        while (true) {
            int event = xmlpullparser.next();
            if (event == 1) {
                break;
            }
            int depth = xmlpullparser.getDepth();
            if (depth < innerDepth && event == 3) {
                break;
            }
            // Only <item> start tags at child depth count. The attribute set wraps the parser, so
            // here it reads the current item's attributes.
            if (event == 2 && depth <= innerDepth && xmlpullparser.getName().equals("item")) {
                int[] ai1 = ColorStyleables.GradientColorItem;
                TypedArray itemArray;
                if (theme == null) {
                    itemArray = resources.obtainAttributes(attributeset, ai1);
                } else {
                    itemArray = theme.obtainStyledAttributes(attributeset, ai1, 0, 0);
                }
                boolean hasColor = itemArray.hasValue(ColorStyleables.GradientColorItem_android_color);
                boolean hasOffset = itemArray.hasValue(ColorStyleables.GradientColorItem_android_offset);
                // Every item needs both color and offset. They are appended in document order to
                // parallel lists, so colors.get(n) pairs with offsets.get(n).
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(xmlpullparser.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int itemColor = itemArray.getColor(ColorStyleables.GradientColorItem_android_color, 0);
                float itemOffset = itemArray.getFloat(ColorStyleables.GradientColorItem_android_offset, 0.0F);
                itemArray.recycle();
                colors.add(Integer.valueOf(itemColor));
                offsets.add(Float.valueOf(itemOffset));
            }
        }
        ViewPointMapper viewPointMapper;
        // Explicit items win. The start, center and end colors are used only when no <item> was
        // found; for example, startColor and endColor with no centerColor give a two-stop mapper.
        if (colors.size() > 0) {
            viewPointMapper = new ViewPointMapper(colors, offsets);
        } else {
            viewPointMapper = null;
        }
        if (viewPointMapper == null) {
            if (hasCenterColor) {
                viewPointMapper = new ViewPointMapper(startColor, centerColor, endColor);
            } else {
                viewPointMapper = new ViewPointMapper(startColor, endColor);
            }
        }
        // type 1 is radial, type 2 is sweep, anything else is linear
        Shader shader;
        // Tile mode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP. The sweep shader
        // takes no tile mode.
        if (type != 1) {
            shader = type != 2
                    ? new LinearGradient(startX, startY, endX, endY, viewPointMapper.indices, viewPointMapper.weights,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                            : Shader.TileMode.REPEAT)
                    : new SweepGradient(centerX, centerY, viewPointMapper.indices, viewPointMapper.weights);
        } else {
            // An absent gradientRadius reads as 0.0, so a radial gradient without a positive
            // radius is rejected here.
            if (gradientRadius <= 0.0F) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            shader = new RadialGradient(centerX, centerY, gradientRadius, viewPointMapper.indices,
                    viewPointMapper.weights,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR
                            : Shader.TileMode.REPEAT);
        }
        return new CacheEntryHolder(0, shader, false);
    }

    /**
     * Adds l only if absent, so the array holds no duplicates. A full array grows to the larger of
     * twice its length or size plus one: length 0 grows to 1, and a full length 4 grows to 8.
     */
    public void addKey(long l) {
        if (!containsKey(l)) {
            int i = size;
            long[] aMap = (long[]) payload;
            if (i >= aMap.length) {
                aMap = Arrays.copyOf(aMap, Math.max(i + 1, aMap.length * 2));
                payload = aMap;
            }
            aMap[i] = l;
            if (i >= size) {
                size = i + 1;
            }
        }
    }
    
    public EncodedFieldConfig snapshot() {
        return new EncodedFieldConfig(size, (Protobuf$IntEncoding) payload);
    }
    
    /**
     * Linear scan of the first size slots; stale values left past size by removeKey are never
     * matched.
     */
    public boolean containsKey(long l) {
        int i = size;
        for (int j = 0; j < i; j++) {
            if (((long[]) payload)[j] == l) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses size as the dialog theme. A custom title view replaces both title and icon, and in that
     * case neither is applied.
     */
    public ThemedAlertDialog buildAlertDialog() {
    	DialogParams params = (DialogParams) payload;
    	ThemedAlertDialog dialog = new ThemedAlertDialog(params.context, size);
        View view = params.customTitleView;
        DialogController controller = dialog.controller;
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charsequence = params.title;
            if (charsequence != null) {
                controller.title = charsequence;
                // When the title view is null, the title is only stored on the controller.
                TextView textview = controller.titleView;
                if (textview != null) {
                    textview.setText(charsequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageview = controller.iconView;
                if (imageview != null) {
                    imageview.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        // List mode is set up only when an adapter is given. Single choice picks the single-choice
        // item layout and sets choice mode 1 (CHOICE_MODE_SINGLE).
        if (params.adapter != null) {
            AlertController$RecycleListView recyclelistview =
                    (AlertController$RecycleListView) params.inflater.inflate(controller.listLayout, null);
            int i = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter listadapter = params.adapter;
            if (listadapter == null) {
                listadapter = new ChoiceItemAdapter(params.context, i, android.R.id.text1, null);
            }
            controller.adapter = listadapter;
            controller.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                recyclelistview.setOnItemClickListener(new DialogItemClickListener(params, controller));
            }
            if (params.isSingleChoice) {
                recyclelistview.setChoiceMode(1);
            }
            controller.listView = recyclelistview;
        }
        // Every dialog built here is cancelable and cancels on an outside touch, with cancel and
        // dismiss listeners cleared; only the key listener comes from the params.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        
        DialogKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    /**
     * Removes the first match by shifting later entries left and decrementing size. For example,
     * [5, 7, 9] with size 3, removing 7, leaves [5, 9, 9] with size 2. An absent l changes
     * nothing.
     */
    public void removeKey(long l) {
        int i = size;
        for (int j = 0; j < i; j++) {
            if (l == ((long[]) payload)[j]) {
                int k = size;
                int l1 = k - 1;
                for (int i1 = j; i1 < l1; i1++) {
                    long[] aMap = (long[]) payload;
                    aMap[i1] = aMap[i1 + 1];
                }
                size = k - 1;
                return;
            }
        }
        return;
    }

    /* Bitmap stream encoding */

    @Override
    public ResourceHolder2 transform(ResourceHolder2 resource, mf2 options) {
    	// Uses payload as the format and size as the quality. The input resource is recycled after
    	// compressing, so callers must not use it again.
    	ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) payload, size, bytearrayoutputstream);
        resource.recycle();
        return new ByteArrayHolder(bytearrayoutputstream.toByteArray());
    }

	/**
	 * Every time and queue accessor below throws UnsupportedOperationException, so this entry
	 * cannot be linked into access or write queues.
	 */
	@Override
	public long getAccessTime() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getHash() {
		return size;
	}

	@Override
	public Object getKey() {
		return payload;
	}

	@Override
	public CacheReferenceEntry getNextInAccessQueue() {
		throw new UnsupportedOperationException();
	}

	@Override
	public CacheReferenceEntry getNextInWriteQueue() {
		throw new UnsupportedOperationException();
	}

	@Override
	public CacheReferenceEntry getPreviousInAccessQueue() {
		throw new UnsupportedOperationException();
	}

	@Override
	public CacheReferenceEntry getPreviousInWriteQueue() {
		throw new UnsupportedOperationException();
	}

	@Override
	public long getWriteTime() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setAccessTime(long time) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setNextInAccessQueue(CacheReferenceEntry next) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setNextInWriteQueue(CacheReferenceEntry next) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setPreviousInAccessQueue(CacheReferenceEntry previous) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setPreviousInWriteQueue(CacheReferenceEntry previous) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setWriteTime(long time) {
		throw new UnsupportedOperationException();
	}

	public CacheEntryHolder(ConnectionResult connectionresult, int i) {
        ArgumentChecks.checkNotNull(connectionresult);
        payload = connectionresult;
        size = i;
    }

    /**
     * The boolean is not kept; inflateColor builds both of its results through this form.
     */
    public CacheEntryHolder(int i, Object segment, boolean flag) {
        payload = segment;
        size = i;
    }

    /**
     * The resolved theme is kept in size for buildAlertDialog, and the params get a
     * ContextThemeWrapper around the context.
     */
    public CacheEntryHolder(Context context) {
        int i = ThemedAlertDialog.resolveTheme(context, 0);
        payload = new DialogParams(new ContextThemeWrapper(context, ThemedAlertDialog.resolveTheme(context, i)));
        size = i;
    }

    /**
     * segment becomes the key returned by getKey, and flag becomes the hash returned by getHash.
     */
    public CacheEntryHolder(int flag, Object segment) {
        int concurrency = ConcurrentCache.defaultConcurrency;
        payload = segment;
        size = flag;
    }

    public CacheEntryHolder() {}
}
