/*
 * Thin static wrappers that call newer Android platform APIs directly: file moves, notification
 * builders, menu item properties, receiver registration, autofill ids and scroll factors. Apart
 * from the color-space lookup, no method here checks SDK_INT, so each call reaches the platform
 * method unguarded. The class keeps no state. toColorSpace maps the program's color-space
 * descriptors to platform ColorSpace objects in a fixed order. It tries the named platform spaces
 * first, then the two HDR named spaces on API 34 and up, and then builds a custom RGB space,
 * before falling back to sRGB.
 */
package unnamed;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillId;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public abstract class AndroidCompat {
    /**
     * Same value as Context.RECEIVER_EXPORTED; it is passed as the flags argument of
     * registerReceiver in registerReceiverExported.
     */
    static final int EXPORTED = 0x02;

    /**
     * REPLACE_EXISTING overwrites an existing dest. Every IOException becomes false, so the caller
     * learns only success or failure. Unchecked exceptions such as SecurityException still
     * propagate.
     */
    public static boolean moveFileReplacing(File source, File dest) {
        try {
            Files.move(source.toPath(), dest.toPath(), new StandardCopyOption[]{StandardCopyOption.REPLACE_EXISTING});
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The channel id is bound at construction; this builder constructor exists only from API 26.
     */
    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * The bitmap is treated as adaptive-icon artwork, which the launcher masks and crops to its
     * own shape.
     */
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static void setIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    /**
     * alphaModifiers is a KeyEvent meta-state mask that must be held together with c to trigger
     * the item.
     */
    public static void setAlphabeticShortcut(MenuItem menuItem, char c, int alphaModifiers) {
        menuItem.setAlphabeticShortcut(c, alphaModifiers);
    }

    public static void setContentDescription(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    public static void setIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    /**
     * Here the modifier mask applies to the numeric shortcut key c.
     */
    public static void setNumericShortcut(MenuItem menuItem, char c, int alphaModifiers) {
        menuItem.setNumericShortcut(c, alphaModifiers);
    }

    public static void setTooltipText(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    public static void setGroupAlertBehaviorAll(Notification.Builder builder) {
        // GROUP_ALERT_ALL lets both the group summary and its children make sound and vibration.
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }

    public static void setBadgeIconTypeNone(Notification.Builder builder) {
        // 0 is the value of Notification.BADGE_ICON_NONE, so no badge icon is requested.
        builder.setBadgeIconType(0);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        // Passing null removes any settings-link text set earlier on this builder.
        builder.setSettingsText(null);
    }

    public static void clearTimeout(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static Intent registerReceiverWithoutFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Null permission and null scheduler mean any sender is accepted and delivery happens on
        // the main thread. Flags 0 sets neither the exported nor the not-exported flag. The return
        // is the current sticky intent that matches the filter, or null if there is none.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, 0);
    }

    public static Intent registerReceiverExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Same call as registerReceiverWithoutFlags, except that EXPORTED lets broadcasts from
        // other apps reach the receiver.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, EXPORTED);
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }

    public static float getScaledHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    /**
     * Same body as getScaledHorizontalScrollFactor; changing one leaves the other as it is.
     */
    public static float getHorizontalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getScaledVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * Same body as getScaledVerticalScrollFactor; the two must be kept in step by hand.
     */
    public static float getVerticalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    // Unknown descriptors without a platform equivalent fall back to sRGB
    public static final ColorSpace toColorSpace(ColorSpaceDescriptor descriptor) {
        // Checks run in this order and the first equal constant wins. A descriptor equal to a
        // predefined one therefore gets the shared named platform instance and never a newly built
        // Rgb object.
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.SRGB)) return ColorSpace.get(ColorSpace.Named.SRGB);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.ACES)) return ColorSpace.get(ColorSpace.Named.ACES);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.ACESCG)) return ColorSpace.get(ColorSpace.Named.ACESCG);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.ADOBE_RGB)) return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.BT2020)) return ColorSpace.get(ColorSpace.Named.BT2020);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.BT709)) return ColorSpace.get(ColorSpace.Named.BT709);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.CIE_LAB)) return ColorSpace.get(ColorSpace.Named.CIE_LAB);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.CIE_XYZ)) return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.DCI_P3)) return ColorSpace.get(ColorSpace.Named.DCI_P3);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.DISPLAY_P3)) return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.EXTENDED_SRGB)) return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.LINEAR_EXTENDED_SRGB)) return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.LINEAR_SRGB)) return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.NTSC_1953)) return ColorSpace.get(ColorSpace.Named.NTSC_1953);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.PRO_PHOTO_RGB)) return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.SMPTE_C)) return ColorSpace.get(ColorSpace.Named.SMPTE_C);

        // The BT2020_HLG and BT2020_PQ named constants exist only from API 34. On older devices
        // these descriptors skip this block and go on to the RGB check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ColorSpace colorSpace = null;
            if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.BT2020_HLG)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
            } else if (ObjectsUtil.areEqual(descriptor, ColorSpaceDescriptors.BT2020_PQ)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
            }
            // A null colorSpace means the descriptor was neither HDR space, so the lookup
            // continues.
            if (colorSpace != null) return colorSpace;
        }

        if (descriptor instanceof RgbColorSpaceDescriptor) {
            RgbColorSpaceDescriptor rgb = (RgbColorSpaceDescriptor) descriptor;
            String name = rgb.name;
            // The white point is turned into a float array, since the platform constructors take
            // two or three floats.
            float[] whitePoint = rgb.whitePoint.values();
            TransferSpec transferSpec = rgb.transferSpec;
            ColorSpace.Rgb.TransferParameters transferParameters = null;
            // A null transferSpec means the descriptor supplies function-based transfer curves
            // (transfer0 and transfer1) and not parametric ones.
            if (transferSpec != null) {
                double a = transferSpec.a;
                double b = transferSpec.b;
                double c = transferSpec.c;
                double d = transferSpec.d;
                double e = transferSpec.e;
                double f = transferSpec.f;
                double gamma = transferSpec.gamma;
                // The arguments follow the platform constructor order a, b, c, d, e, f, gamma.
                // That constructor throws IllegalArgumentException for invalid parameter sets.
                transferParameters = new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, gamma);
            }
            float[] expectedTransform = rgb.expectedTransform;
            if (transferParameters != null) {
                float[] primaries = rgb.primaries;
                ColorSpace.Rgb colorSpace = new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
                // A NaN first element marks "no expected transform", and then the primaries-based
                // space is returned. Otherwise the computed RGB-to-XYZ matrix must equal
                // expectedTransform exactly. Arrays.equals compares each float bit pattern, so
                // even a rounding difference in the last bit sends control to the rebuild below.
                // The array must have at least one element.
                if (Float.isNaN(expectedTransform[0]) || Arrays.equals(colorSpace.getTransform(), expectedTransform)) {
                    return colorSpace;
                }
                // Rebuilds the space from the expected 3x3 RGB-to-XYZ matrix, so the stored
                // transform wins over the one derived from the primaries. The same transfer
                // parameters are kept.
                return new ColorSpace.Rgb(name, expectedTransform, transferParameters);
            }
            float[] primaries = rgb.primaries;
            OetfFunction transfer0 = rgb.transfer0;
            // The adapters make the descriptor's functions usable as the platform's
            // DoubleUnaryOperator curves. The first fills the OETF slot and the second the EOTF
            // slot of the constructor.
            ValueAdapter transfer0Adapter = new ValueAdapter(transfer0, 0);
            EotfFunction transfer1 = rgb.transfer1;
            ValueAdapter transfer1Adapter = new ValueAdapter(transfer1, 1);
            float minLuminance = rgb.minLuminance;
            float maxLuminance = rgb.maxLuminance;
            // The platform throws IllegalArgumentException unless minLuminance < maxLuminance and
            // primaries holds 6 or 9 floats.
            return new ColorSpace.Rgb(name, primaries, whitePoint, transfer0Adapter, transfer1Adapter, minLuminance, maxLuminance);
        }

        // Reached only by descriptors that equal no named constant and are not
        // RgbColorSpaceDescriptor instances.
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
}
