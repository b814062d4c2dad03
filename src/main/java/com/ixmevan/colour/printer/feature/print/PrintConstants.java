package com.ixmevan.colour.printer.feature.print;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.ixmevan.colour.printer.utils.FilePathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ResourceIds;

/**
 * The print page's border templates and small drawing helpers.
 */
public final class PrintConstants {
    /**
     * Borders drawn around the print, and at the same positions their thumbnails in the border
     * list. PrintActivity puts the template border (img_print_bg_01, thumbnail
     * img_print_bg_preview_00) in at index 1 when border printing is open.
     */
    public static List<Integer> borderResIds = new ArrayList<>(Arrays.asList(
            ResourceIds.img_print_bg_00, ResourceIds.img_print_bg_02, ResourceIds.img_print_bg_03,
            ResourceIds.img_print_bg_04, ResourceIds.img_print_bg_05, ResourceIds.img_print_bg_06,
            ResourceIds.img_print_bg_07, ResourceIds.img_print_bg_08, ResourceIds.img_print_bg_09,
            ResourceIds.img_print_bg_10, ResourceIds.img_print_bg_11, ResourceIds.img_print_bg_12,
            ResourceIds.img_print_bg_13, ResourceIds.img_print_bg_14, ResourceIds.img_print_bg_15,
            ResourceIds.img_print_bg_16, ResourceIds.img_print_bg_17, ResourceIds.img_print_bg_18,
            ResourceIds.img_print_bg_19));

    public static List<Integer> previewBorderResIds = new ArrayList<>(Arrays.asList(
            ResourceIds.img_print_bg_preview_12, ResourceIds.img_print_bg_preview_13, ResourceIds.img_print_bg_preview_14,
            ResourceIds.img_print_bg_preview_15, ResourceIds.img_print_bg_preview_16, ResourceIds.img_print_bg_preview_17,
            ResourceIds.img_print_bg_preview_18, ResourceIds.img_print_bg_preview_19, ResourceIds.img_print_bg_preview_20,
            ResourceIds.img_print_bg_preview_21, ResourceIds.img_print_bg_preview_22, ResourceIds.img_print_bg_preview_23,
            ResourceIds.img_print_bg_preview_24, ResourceIds.img_print_bg_preview_25, ResourceIds.img_print_bg_preview_26,
            ResourceIds.img_print_bg_preview_27, ResourceIds.img_print_bg_preview_28, ResourceIds.img_print_bg_preview_29,
            ResourceIds.img_print_bg_preview_30));

    /**
     * Fill colours of the stand-in photos that make up a puzzle's missing pieces, by piece index.
     */
    private static final int[] PUZZLE_FILL_COLORS = {
            0xFFF2C94C, 0xFF6FCF97, 0xFF56CCF2, 0xFFBB6BD9, 0xFFEB5757, 0xFFF2994A, 0xFF2D9CDB, 0xFF27AE60, 0xFF9B51E0
    };

    private PrintConstants() {
    }

    /**
     * A fill of the colour with fully rounded ends: a dot when square, a pill when wide.
     */
    public static Drawable getRadiusDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(1000f);
        return drawable;
    }

    /**
     * Writes a small portrait JPEG of one colour for the puzzle piece at pieceIndex and returns its
     * path. The name carries the index, so pieces made in the same millisecond do not overwrite
     * each other.
     */
    public static String createColorImageFile(int pieceIndex) {
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PUZZLE_FILL_COLORS[pieceIndex % PUZZLE_FILL_COLORS.length]);
        String path = FilePathUtils.getDefaultImageFilePathDir(Utils.getApp()) + File.separator + "puzzle_color_" + pieceIndex + ".jpg";
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG, true);
        return path;
    }
}
