/*
 * Maps Glide's ImageHeaderParser.ImageType constants to small case numbers, indexed by ordinal,
 * for use in switch statements: WEBP to 1, WEBP_A to 2 and ANIMATED_WEBP to 3. Every other type
 * stays 0.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

public abstract class ImageTypeMapping {
	// Ordinal lookup table for switches over ImageHeaderParser.ImageType
	public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser.ImageType.values().length];

	static {
		// Each entry sits in its own try block, so a constant absent from the Glide library at run
		// time leaves only that slot at 0.
		try {
			$SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
