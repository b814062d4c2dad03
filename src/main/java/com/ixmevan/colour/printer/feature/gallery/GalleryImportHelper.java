/*
 * Turns images picked from the system gallery or from the PictureSelector library into local JPEG
 * copies, and wraps them as Cancelled, Error, Single or Multiple. Both import paths follow the
 * same steps. They limit the count to nine, decode each source into a Bitmap, and write a reduced
 * copy to a new file path. Then buildGalleryImportResult reshapes a lone image or checks read
 * access on several. A decode failure on any image aborts the whole import with an error result.
 */
package com.ixmevan.colour.printer.feature.gallery;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixmevan.colour.printer.utils.FilePathUtils;
import com.ixmevan.colour.printer.utils.ImageProcessingUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.StringResourceIds;

public final class GalleryImportHelper {
    public static final GalleryImportHelper INSTANCE = new GalleryImportHelper();
    private GalleryImportHelper() {
    }

    public static Intent createSingleImagePickChooserIntent() {
        return createImagePickChooserIntent(false);
    }

    public static Intent createMultiImagePickChooserIntent() {
        return createImagePickChooserIntent(true);
    }

    /**
     * The chooser wraps a pick on external images. Multiple selection is only requested when
     * allowMultiple is true.
     */
    private static Intent createImagePickChooserIntent(boolean allowMultiple) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        if (allowMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return Intent.createChooser(intent, "");
    }

    public static GalleryImportResult importGalleryResult(int resultCode, Intent data) {
        // A null Intent counts as a cancel even when resultCode is RESULT_OK, so this check must
        // stay ahead of the resultCode test.
        if (data == null) {
            return GalleryImportResult.Cancelled.INSTANCE;
        }
        if (resultCode != Activity.RESULT_OK) {
            return new GalleryImportResult.Error(StringResourceIds.str_tips_result_img_code_error);
        }
        if (data.getData() == null && data.getClipData() == null) {
            return new GalleryImportResult.Error(StringResourceIds.str_tips_result_img_read_num_fail);
        }
        // With no single Uri, the ClipData must hold at least one item or the import fails with
        // the count error.
        if (data.getData() == null) {
            ClipData clipData = data.getClipData();
            if ((clipData != null ? clipData.getItemCount() : 0) <= 0) {
                return new GalleryImportResult.Error(StringResourceIds.str_tips_result_img_num_error);
            }
        }
        ArrayList<String> localPathList = new ArrayList<String>();
        // When ClipData is present it wins over getData, so a result carrying both imports only
        // the clip items.
        if (data.getClipData() != null) {
            ClipData clipData2 = data.getClipData();
            if ((clipData2 != null ? clipData2.getItemCount() : 0) > 9) {
                return new GalleryImportResult.Error(StringResourceIds.str_max_choose_9_image);
            }
            ClipData clipData3 = data.getClipData();
            int itemCount = clipData3 != null ? clipData3.getItemCount() : 0;
            // Images are decoded and saved one at a time. The first unreadable Uri returns an
            // error, and paths already saved in this loop are not returned.
            for (int index = 0; index < itemCount; index++) {
                ClipData clipData4 = data.getClipData();
                clipData4.getClass();
                Uri uri = clipData4.getItemAt(index).getUri();
                uri.getClass();
                Bitmap bitmap = ImageProcessingUtils.loadFromUri(uri);
                if (bitmap == null) {
                    return new GalleryImportResult.Error(StringResourceIds.str_tips_result_img_read_num_fail);
                }
                localPathList.add(saveImageToTemp(bitmap));
            }
        } else if (data.getData() != null) {
            Uri uri = data.getData();
            uri.getClass();
            Bitmap bitmap = ImageProcessingUtils.loadFromUri(uri);
            if (bitmap == null) {
                return new GalleryImportResult.Error(StringResourceIds.str_tips_result_img_read_num_fail);
            }
            localPathList.add(saveImageToTemp(bitmap));
        }
        return buildGalleryImportResult(localPathList);
    }

    private static GalleryImportResult buildGalleryImportResult(List<String> localPathList) {
        // An empty list skips this branch and ends up as Multiple with no paths.
        if (localPathList.size() == 1) {
            String path = (String) CollectionsKt.firstOrNull(localPathList);
            if (path == null) {
                return new GalleryImportResult.Error(StringResourceIds.str_tips_result_img_read_num_fail);
            }
            Bitmap bitmap = ImageUtils.getBitmap(path);
            if (bitmap == null) {
                return new GalleryImportResult.Error(StringResourceIds.str_tips_result_img_read_num_fail);
            }
            // The ratio is height over width. For a 1000x1200 image it is 1.2, which falls in
            // 1.0–1.333, so the image is placed into a 1000x1500 frame. A 1200x1000 image gives
            // 0.833 and becomes 1800x1000. Ratios outside 0.75–1.333 are left unchanged.
            float ratio = (bitmap.getHeight() * 1.0f) / bitmap.getWidth();
            if (1.0f <= ratio && ratio <= 1.333f) {
                // The reshaped bitmap overwrites the same temp file, so the returned path now
                // points at the cropped version.
                ImageUtils.save(ImageProcessingUtils.cropProportionalPlacementBitmap(
                        bitmap, bitmap.getWidth(), (int) (bitmap.getWidth() * 1.5f), -1), path, Bitmap.CompressFormat.JPEG);
            } else if (ratio >= 0.75f && ratio < 1.0f) {
                ImageUtils.save(ImageProcessingUtils.cropProportionalPlacementBitmap(
                        bitmap, (int) (bitmap.getHeight() * 1.5f), bitmap.getHeight(), -1), path, Bitmap.CompressFormat.JPEG);
            }
            return new GalleryImportResult.Single(path);
        }

        boolean hasUnreadableImage = false;
        Iterator<String> iterator = localPathList.iterator();
        while (iterator.hasNext()) {
            File file = new File(iterator.next());
            // Once one unreadable file is found the flag stays set. Paths whose file does not
            // exist are skipped rather than counted as unreadable.
            if (!hasUnreadableImage && file.exists()) {
                if (!file.canRead()) {
                    hasUnreadableImage = true;
                }
            }
        }
        if (hasUnreadableImage) {
            return new GalleryImportResult.Error(StringResourceIds.str_read_image_no_permission_error);
        }
        // A fresh ArrayList is returned, so the caller's list is separate from localPathList.
        return new GalleryImportResult.Multiple(new ArrayList<>(localPathList));
    }

    public static GalleryImportResult importGalleryResult(List<? extends LocalMedia> result) {
        result.getClass();
        // An empty selection counts as a cancel, and a selection of more than nine is refused
        // before any image is decoded.
        if (result.isEmpty()) {
            return GalleryImportResult.Cancelled.INSTANCE;
        }
        if (result.size() > 9) {
            return new GalleryImportResult.Error(StringResourceIds.str_max_choose_9_image);
        }

        List<String> localPathList = new ArrayList();
        for (LocalMedia localMedia : result) {
            Bitmap bitmap = loadMediaBitmap(localMedia);
            if (bitmap == null) {
                return new GalleryImportResult.Error(StringResourceIds.str_tips_result_img_read_num_fail);
            }
            localPathList.add(INSTANCE.saveImageToTemp(bitmap));
        }
        return buildGalleryImportResult(localPathList);
    }

    /**
     * The destination comes from FilePathUtils.getDefaultImageFilePath. The bitmap is shrunk by
     * reduceImage before it is saved as JPEG.
     */
    private static String saveImageToTemp(Bitmap bitmap) {
        String destPath = FilePathUtils.getDefaultImageFilePath();
        ImageUtils.save(ImageProcessingUtils.reduceImage(bitmap), destPath, Bitmap.CompressFormat.JPEG);
        return destPath;
    }

    public static final Bitmap loadMediaBitmap(LocalMedia media) {
        // Candidates are tried in order, and the first one that decodes wins. When none decode the
        // result is null, which callers treat as a read failure.
        for (Uri candidate : INSTANCE.mediaPathCandidates(media)) {
            Bitmap bitmap = ImageProcessingUtils.loadFromUri(candidate);
            if (bitmap != null) {
                return bitmap;
            }
        }
        return null;
    }

    private static List<Uri> mediaPathCandidates(LocalMedia media) {
        // The order of preference is available path, then real path, then plain path.
        // listOfNotNull drops nulls, and blank strings are filtered below.
        Iterable iterable = CollectionsKt.listOfNotNull(new String[]{media.getAvailablePath(), media.getRealPath(), media.getPath()});
        List paths = new ArrayList();
        for (Object element : iterable) {
            String path = (String) element;
            path.getClass();
            if (!StringsKt.isBlank(path)) {
                paths.add(element);
            }
        }
        // The LinkedHashSet removes duplicate paths while keeping the first occurrence in its
        // place.
        Iterable uniquePaths = CollectionsKt.toList(new LinkedHashSet(paths));
        List<Uri> candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uniquePaths, 10));
        for (String path : (Iterable<String>) uniquePaths) {
            Uri uri = Uri.parse(path);
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(path));
            }
            candidates.add(uri);
        }
        return candidates;
    }

    public static final Uri getMediaUri(LocalMedia media) {
        media.getClass();
        List<Uri> candidates = INSTANCE.mediaPathCandidates(media);
        Iterator<Uri> iterator = candidates.iterator();
        Object o;
        Uri uri;
        String str;
        // The loop stops at the first content Uri, or at the first file Uri whose path is
        // readable. If none qualify, o is left null.
        while (true) {
            if (!iterator.hasNext()) {
                o = null;
                break;
            } else {
                o = iterator.next();
                uri = (Uri) o;
                if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                    break;
                }
                if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                    String path = uri.getPath();
                    str = path != null ? path : "";
                    if (new File(str).canRead()) {
                        break;
                    }
                }
            }
        }
        Uri uri2 = (Uri) o;
        // With no match it falls back to the first candidate whatever its scheme, and returns null
        // only when the media has no usable path.
        return uri2 == null ? (Uri) CollectionsKt.firstOrNull(candidates) : uri2;
    }
}
