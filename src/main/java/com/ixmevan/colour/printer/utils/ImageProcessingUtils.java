package com.ixmevan.colour.printer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.InputStream;
import java.util.Objects;

import kotlin.io.CloseableKt;
import kotlin.math.MathKt;

public final class ImageProcessingUtils {
	private static final String TAG = "ImageProcessingUtils";
	public static final ImageProcessingUtils INSTANCE = new ImageProcessingUtils();

	private ImageProcessingUtils() {
	}

	/**
	 * Brings the image to the i:i2 ratio by scaling the source onto a resized canvas, then resizes
	 * that to i × i2. For example, 400×200 to 100×100 gives a 200×200 canvas, then 100×100. i3
	 * shows only behind transparent pixels.
	 */
	public static Bitmap cropBitmap(Bitmap oldur, int i, int i2, int i3) {
		float f = i * 1.0f / i2;
		Bitmap createBitmap;
		if (f < (oldur.getWidth() * 1.0f) / oldur.getHeight()) {
			int bitmapWidth = MathKt.roundToInt(oldur.getHeight() * f);
			createBitmap = Bitmap.createBitmap(bitmapWidth, oldur.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(createBitmap);
			canvas.drawColor(i3);
			canvas.drawBitmap(ImageUtils.scale(oldur, bitmapWidth, oldur.getHeight()), 0.0f, 0.0f, null);
		} else {
			int bitmapHeight = MathKt.roundToInt(oldur.getWidth() / f);
			createBitmap = Bitmap.createBitmap(oldur.getWidth(), bitmapHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas2 = new Canvas(createBitmap);
			canvas2.drawColor(i3);
			canvas2.drawBitmap(ImageUtils.scale(oldur, oldur.getWidth(), bitmapHeight), 0.0f, 0.0f, null);
		}
		return BitmapUtils.Companion.getInstance().cropBitmap(createBitmap, i, i2);
	}

	public static Bitmap cropProportionalPlacementBitmap(Bitmap oldur, int i, int i2, int i3) {
		// Returns the source unchanged if either side already reaches the target. Only when both
		// sides are smaller is it centred on an i × i2 canvas filled with i3. For example, 80×60
		// in 100×100 is drawn at (10, 20).
		if ((oldur.getWidth() >= i) || (oldur.getHeight() >= i2)) {
			return oldur;
		}
		Bitmap createBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(createBitmap);
		canvas.drawColor(i3);
		canvas.drawBitmap(oldur, (i - oldur.getWidth()) / 2.0f, (i2 - oldur.getHeight()) / 2.0f, null);
		return createBitmap;
	}

	public static Bitmap cropScaleBitmap(Bitmap oldur, int i, int i2) {
		float f = i;
		// Grows the canvas along one side to match the i:i2 ratio. For example, 400×200 for
		// 100×100 gives 400×400. Nothing fills the background, so uncovered pixels stay
		// transparent.
		if ((1.0f * f) / i2 < (oldur.getWidth() * 1.0f) / oldur.getHeight()) {
			int bitmapHeight = MathKt.roundToInt(oldur.getWidth() / ((1.0f * f) / i2));
			Bitmap createBitmap = Bitmap.createBitmap(oldur.getWidth(), bitmapHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(createBitmap);
			canvas.drawBitmap(oldur, 0.0f, (bitmapHeight - oldur.getHeight()) / 2.0f, null);
			return BitmapUtils.Companion.getInstance().cropBitmap(createBitmap, i, i2);
		}
		int bitmapWidth = MathKt.roundToInt(((1.0f * f) / i2) * oldur.getHeight());
		Bitmap createBitmap2 = Bitmap.createBitmap(bitmapWidth, oldur.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(createBitmap2);
		canvas2.drawBitmap(oldur, (bitmapWidth - oldur.getWidth()) / 2.0f, 0.0f, null);
		return BitmapUtils.Companion.getInstance().cropBitmap(createBitmap2, i, i2);
	}

	public static Bitmap loadFromUri(Uri uri) {
		Context app = Utils.getApp();
		try {
			// ImageDecoder exists from API 28. Older releases use MediaStore. Any failure on
			// either path falls back to a plain stream decode.
			if (Build.VERSION.SDK_INT > 27) {
				ImageDecoder.Source createSource = ImageDecoder.createSource(app.getContentResolver(), uri);
				return ImageDecoder.decodeBitmap(createSource);
			}
			return MediaStore.Images.Media.getBitmap(app.getContentResolver(), uri);
		} catch (Exception e) {
			uri.toString();
			ImageProcessingUtils imageProcessingUtils = INSTANCE;
			return imageProcessingUtils.decodeFromInputStream(app, uri);
		}
	}

	private Bitmap decodeFromInputStream(Context context, Uri uri) {
		try {
			InputStream openInputStream = context.getContentResolver().openInputStream(uri);
			if (openInputStream == null) {
				return null;
			}
			Bitmap decodeStream;
			try {
				decodeStream = BitmapFactory.decodeStream(openInputStream);
			} catch (Throwable th) {
				// Closes the stream while keeping th as the exception that propagates.
				CloseableKt.closeFinally(openInputStream, th);
				throw th;
			}
			openInputStream.close();
			// BitmapFactory returns null for data it cannot decode, so null covers a missing
			// stream, a read failure and bad image data.
			return decodeStream;
		} catch (Exception e2) {
			Objects.toString(uri);
			return null;
		}
	}

	/**
	 * 将图片缩小至最长边 1920。
	 */
	public static Bitmap reduceImage(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int targetWidth = width;
		int targetHeight = height;
		// Only images with a side over 1920 shrink. The longer side becomes 1920 and the other
		// keeps the ratio, truncated, so 4000×2000 becomes 1920×960. A square takes the else
		// branch and becomes 1920×1920.
		if (width > 1920 || height > 1920) {
			float ratio = (float) width / height;
			if (width > height) {
				targetHeight = (int) (1920f / ratio);
				targetWidth = 1920;
			} else {
				targetWidth = (int) (1920f * ratio);
				targetHeight = 1920;
			}
		}
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
		return scaledBitmap;
	}

}
