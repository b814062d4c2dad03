/*
 * Fits bitmaps to target sizes and loads them from content URIs. cropBitmap and cropScaleBitmap
 * first draw the source onto a canvas that has the target aspect ratio. They then pass that canvas
 * to BitmapUtils.cropBitmap for the final resize, so the output is always exactly width × height.
 * cropProportionalPlacementBitmap only pads small images. loadFromUri tries the platform decoder
 * and falls back to stream decoding, and reduceImage caps the longer side at 1920. The class keeps
 * no state.
 */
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
	 * Brings the image to the width:height ratio by scaling the source onto a resized canvas, then
	 * resizes that to width × height. For example, 400×200 to 100×100 gives a 200×200 canvas, then
	 * 100×100. backgroundColor shows only behind transparent pixels.
	 */
	public static Bitmap cropBitmap(Bitmap source, int width, int height, int backgroundColor) {
		float targetRatio = width * 1.0f / height;
		Bitmap createBitmap;
		// The source is scaled, not cut, so its aspect changes. In the other branch, a 100×400
		// source for 100×100 has a ratio of 0.25, which is not above 1. The canvas height becomes
		// round(100 / 1) = 100, and the source is squashed to 100×100.
		if (targetRatio < (source.getWidth() * 1.0f) / source.getHeight()) {
			int bitmapWidth = MathKt.roundToInt(source.getHeight() * targetRatio);
			createBitmap = Bitmap.createBitmap(bitmapWidth, source.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(createBitmap);
			canvas.drawColor(backgroundColor);
			canvas.drawBitmap(ImageUtils.scale(source, bitmapWidth, source.getHeight()), 0.0f, 0.0f, null);
		} else {
			int bitmapHeight = MathKt.roundToInt(source.getWidth() / targetRatio);
			createBitmap = Bitmap.createBitmap(source.getWidth(), bitmapHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas2 = new Canvas(createBitmap);
			canvas2.drawColor(backgroundColor);
			canvas2.drawBitmap(ImageUtils.scale(source, source.getWidth(), bitmapHeight), 0.0f, 0.0f, null);
		}
		return BitmapUtils.Companion.getInstance().cropBitmap(createBitmap, width, height);
	}

	public static Bitmap cropProportionalPlacementBitmap(Bitmap source, int width, int height, int backgroundColor) {
		// Returns the source unchanged if either side already reaches the target. Only when both
		// sides are smaller is it centred on a width × height canvas filled with backgroundColor. For
		// example, 80×60 in 100×100 is drawn at (10, 20).
		if ((source.getWidth() >= width) || (source.getHeight() >= height)) {
			return source;
		}
		Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(createBitmap);
		canvas.drawColor(backgroundColor);
		// The offsets are float halves, so an odd gap places the image on a half pixel; 81 wide in
		// 100 is drawn at x = 9.5.
		canvas.drawBitmap(source, (width - source.getWidth()) / 2.0f, (height - source.getHeight()) / 2.0f, null);
		return createBitmap;
	}

	public static Bitmap cropScaleBitmap(Bitmap source, int width, int height) {
		float f = width;
		// Grows the canvas along one side to match the width:height ratio. For example, 400×200
		// for 100×100 gives 400×400. Nothing fills the background, so uncovered pixels stay
		// transparent.
		if ((1.0f * f) / height < (source.getWidth() * 1.0f) / source.getHeight()) {
			int bitmapHeight = MathKt.roundToInt(source.getWidth() / ((1.0f * f) / height));
			Bitmap createBitmap = Bitmap.createBitmap(source.getWidth(), bitmapHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(createBitmap);
			canvas.drawBitmap(source, 0.0f, (bitmapHeight - source.getHeight()) / 2.0f, null);
			return BitmapUtils.Companion.getInstance().cropBitmap(createBitmap, width, height);
		}
		// A source taller than the target ratio gets a wider canvas. For example, 200×400 for
		// 100×100 gives width round(1 × 400) = 400, so the source is drawn at x = 100 on a 400×400
		// canvas.
		int bitmapWidth = MathKt.roundToInt(((1.0f * f) / height) * source.getHeight());
		Bitmap createBitmap2 = Bitmap.createBitmap(bitmapWidth, source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(createBitmap2);
		canvas2.drawBitmap(source, (bitmapWidth - source.getWidth()) / 2.0f, 0.0f, null);
		return BitmapUtils.Companion.getInstance().cropBitmap(createBitmap2, width, height);
	}

	public static Bitmap loadFromUri(Uri uri) {
		Context app = Utils.getApp();
		try {
			// Above API level 27 the platform ImageDecoder is used. Older devices use MediaStore.
			// Any exception from either falls through to stream decoding.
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

	/**
	 * Returns null when the stream cannot be opened, the data does not decode, or an Exception is
	 * thrown. closeFinally closes the stream while keeping the original error, and the rethrow
	 * reaches the outer catch only for Exceptions.
	 */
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
				CloseableKt.closeFinally(openInputStream, th);
				throw th;
			}
			openInputStream.close();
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
		// Keeps the aspect ratio and truncates the computed side. For example, 4000×2000 gives
		// ratio 2.0 and 1920×960, and a 3000×3000 square takes the else branch to give 1920×1920.
		// Images within the limit keep their size.
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int targetWidth = width;
		int targetHeight = height;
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
