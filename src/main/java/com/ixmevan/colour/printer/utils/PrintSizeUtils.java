/*
 * Builds the photo-size option lists for the regular, regular Bs and country groups. Each list
 * pairs every title of a string-array resource with a size, an icon and a PhotoIdType taken from
 * the same position. The three type-mapping methods turn a list position into a type, so a title's
 * place in its array decides its type. Each size is stored at ten times its millimetre value and
 * shown as a width*height label. Callers get the object through getInstance.
 */
package com.ixmevan.colour.printer.utils;

import android.content.Context;

import com.ixmevan.colour.printer.bean.PhotoIdType;
import com.ixmevan.colour.printer.bean.PhotoSize;
import com.ixmevan.colour.printer.bean.PossPortVisa;
import com.ixmevan.colour.printer.platform.ImageResource;
import com.blankj.utilcode.util.LogUtils;

import com.ixmevan.colour.printer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public final class PrintSizeUtils {
    public static final int $stable = 0;
    /**
     * Shared object, created the first time getInstanceObj finds it null and returned by every
     * later call.
     */
    private static volatile PrintSizeUtils instanceObj;
    private static final String TAG="PrintSizeUtils";
    public static final Companion Companion = new Companion();

    /**
     * Positions 0 to 3 of the country list map to visa_a, visa_t, visa_sk and visa_j; any other
     * index falls back to three_inch. Reordering the country_name array therefore changes which
     * type each title gets.
     */
    public final PhotoIdType getPhotoCountryType(int index) {
        PhotoIdType bean;
        switch (index) {
            case 0:
                bean = PhotoIdType.visa_a;
                break;
            case 1:
                bean = PhotoIdType.visa_t;
                break;
            case 2:
                bean = PhotoIdType.visa_sk;
                break;
            case 3:
                bean = PhotoIdType.visa_j;
                break;
            default:
                bean = PhotoIdType.three_inch;
        }

        return bean;
    }

    /**
     * Positions 0 and 1 give one_inch and two_inch; every other index, including 2, gives
     * three_inch, which is how the third regular entry gets its type.
     */
    public final PhotoIdType getPhotoIdRegularType(int index) {
        PhotoIdType bean;
        switch (index) {
            case 0:
                bean = PhotoIdType.one_inch;
                break;
            case 1:
                bean = PhotoIdType.two_inch;
                break;
            default:
                bean = PhotoIdType.three_inch;
        }

        return bean;
    }

    /**
     * Positions 0 to 3 map to one_inch_s, two_inch_s, one_inch_b and two_inch_b; other indices
     * fall back to three_inch.
     */
    public final PhotoIdType getPhotoIdRegularBsType(int index) {
        PhotoIdType bean;
        switch (index) {
            case 0:
                bean = PhotoIdType.one_inch_s;
                break;
            case 1:
                bean = PhotoIdType.two_inch_s;
                break;
            case 2:
                bean = PhotoIdType.one_inch_b;
                break;
            case 3:
                bean = PhotoIdType.two_inch_b;
                break;
            default:
                bean = PhotoIdType.three_inch;
        }

        return bean;
    }

    /**
     * Builds one entry per title in regular_size_title, reading photoSizes and iconSizes at the
     * same index. The array must therefore hold no more than three titles. An empty array gives an
     * empty list.
     */
    public final List<PossPortVisa> getRegularSizePList(Context context) {
        List<PhotoSize> photoSizes = Arrays.asList(new PhotoSize(250, 350), new PhotoSize(350, 490), new PhotoSize(550, 840));
        ArrayList<PossPortVisa> list = new ArrayList<>();
        String[] titles = context.getResources().getStringArray(R.array.regular_size_title);
        ImageResource[] iconSizes = new ImageResource[]{ImageResource.BgId01, ImageResource.BgId02, ImageResource.BgId03};
        int end = titles.length - 1;
        if (0 <= end) {
            for(int index = 0; index <= end; ++index) {
                PhotoIdType photoType = getPhotoIdRegularType(index);
                PhotoSize photoSize = photoSizes.get(index);
                // Each side is divided by 10 with integer division, so 550 x 840 gives "55*84mm"
                // and any last digit is dropped.
                PossPortVisa portVisa = new PossPortVisa(iconSizes[index], titles[index], photoSize.getWidth() / 10 + "*" + photoSize.getHeight() / 10 + "mm", photoSize, photoType);
                list.add(portVisa);
                if (index == end) {
                    break;
                }
            }
        }

        int i = 0;

        int next;
        // Logs every built entry at info level, using PossPortVisa's string form.
        for(int count = list.size(); i < count; i = next) {
            next = i + 1;
            String msg = "常规尺寸 信息" + list.get(i);
            LogUtils.i("PrintSizeUtils", msg);
        }

        return list;
    }

    /**
     * Works like getRegularSizePList over regular_bs_size_title, with four sizes, one icon shared
     * by all entries, and types from getPhotoIdRegularBsType. At most four titles fit.
     */
    public final List<PossPortVisa> getRegularBsSizePList(Context context) {
        // 220 x 320 is labelled 22*32mm, and 250 x 450 is labelled 25*45mm.
        List<PhotoSize> photoSizes = Arrays.asList(new PhotoSize(220, 320), new PhotoSize(330, 480), new PhotoSize(250, 450), new PhotoSize(360, 550));
        ArrayList<PossPortVisa> list = new ArrayList<>();
        String[] titles = context.getResources().getStringArray(R.array.regular_bs_size_title);
        ImageResource[] iconSizes = new ImageResource[]{ImageResource.IcMan, ImageResource.IcMan, ImageResource.IcMan, ImageResource.IcMan};
        int end = titles.length - 1;
        if (0 <= end) {
            for(int index = 0; index <= end; ++index) {
                PhotoIdType photoType = getPhotoIdRegularBsType(index);
                PhotoSize photoSize = photoSizes.get(index);
                PossPortVisa portVisa = new PossPortVisa(iconSizes[index], titles[index], photoSize.getWidth() / 10 + "*" + photoSize.getHeight() / 10 + "mm", photoSize, photoType);
                list.add(portVisa);
                if (index == end) {
                    break;
                }
            }
        }

        int i = 0;

        int next;
        for(int count = list.size(); i < count; i = next) {
            next = i + 1;
            String msg = "常规大小尺寸 信息" + list.get(i);
            LogUtils.i("PrintSizeUtils", msg);
        }

        return list;
    }

    /**
     * Builds the country list from country_name, taking each type from getPhotoCountryType. Four
     * sizes and four icons set the limit of four titles.
     */
    public final List<PossPortVisa> getCountrySizePList(Context context) {
        // 510 x 510 is labelled 51*51mm, and 400 x 600 is labelled 40*60mm.
        List<PhotoSize> photoSizes = Arrays.asList(new PhotoSize(510, 510), new PhotoSize(400, 600), new PhotoSize(350, 450), new PhotoSize(450, 450));
        ArrayList<PossPortVisa> list = new ArrayList<>();
        String[] titles = context.getResources().getStringArray(R.array.country_name);
        ImageResource[] iconSizes = new ImageResource[]{ImageResource.IcMeiguo, ImageResource.IcTaiguo, ImageResource.IcHanguo, ImageResource.IcRiben};
        int end = titles.length - 1;
        if (0 <= end) {
            for(int index = 0; index <= end; ++index) {
                PhotoIdType photoType = getPhotoCountryType(index);
                PhotoSize photoSize = photoSizes.get(index);
                PossPortVisa portVisa = new PossPortVisa(iconSizes[index], titles[index], photoSize.getWidth() / 10 + "*" + photoSize.getHeight() / 10 + "mm", photoSize, photoType);
                list.add(portVisa);
                if (index == end) {
                    break;
                }
            }
        }

        int i = 0;

        int next;
        for(int count = list.size(); i < count; i = next) {
            next = i + 1;
            String msg = "护照签证 信息" + list.get(i);
            LogUtils.i("PrintSizeUtils", msg);
        }

        return list;
    }

    public static final PrintSizeUtils getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public final PrintSizeUtils getInstance() {
            PrintSizeUtils instance = PrintSizeUtils.Companion.getInstanceObj();
            if (instance == null) {
                instance = new PrintSizeUtils();
            }

            return instance;
        }

        /**
         * Creates instanceObj under a lock on the class while it is null, then returns it. The
         * field is volatile, so other threads see the assignment.
         */
        public final PrintSizeUtils getInstanceObj() {
            if (PrintSizeUtils.instanceObj == null) {
                synchronized (PrintSizeUtils.class) {
                    PrintSizeUtils.instanceObj = new PrintSizeUtils();
                }
            }

            return PrintSizeUtils.instanceObj;
        }
    }
}
