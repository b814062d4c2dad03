/*
 * Stateless helpers that turn strings into colors, dimensions and tile mode codes and check arrays
 * for null entries.
 */
package unnamed;

public abstract class ValueParsers {
	/**
	 * Returns a packed ARGB int read from a hash-prefixed hex string, with no '#' handled further
	 * down.
	 */
	static public final int parseColor(String value) {
		if (value.startsWith("#")) {
			int hex;
			switch (value.length()) {

				// For #RGB, each hex digit times 0x11 is repeated, so #F80 gives 0xFFFF8800 with
				// full alpha.
				case 4:
					hex = HexUtils.parseHex(value.substring(1));
					return (0xFF000000)
						| ((hex >> 8 & 0xF) * 0x110000)
						| ((hex >> 4 & 0xF) * 0x001100)
						| ((hex & 0xF) * 0x000011);
				// For #ARGB, the first digit is alpha and is repeated the same way.
				case 5:
					hex = HexUtils.parseHex(value.substring(1));
					return ((hex >> 12 & 0xF) * 0x11000000)
						| ((hex >> 8 & 0xF) * 0x00110000)
						| ((hex >> 4 & 0xF) * 0x00001100)
						| ((hex & 0xF) * 0x00000011);

				// For #RRGGBB, full alpha is added; for #AARRGGBB, the value is used as read.
				case 7:
					return 0xFF000000 | HexUtils.parseHex(value.substring(1));

				case 9:
					return 	HexUtils.parseHex(value.substring(1));

				// Other lengths after '#' give opaque black.
				default:
					return 0xFF000000;
			}
		} else {
			// A value without '#' is logged and yields 0, with every channel zero.
			Logger3.log("Invalid color value " + value);
			return 0;
		}
	}

	/**
	 * Null gives 0f, dp values come back as read, and px values are converted through
	 * density.pxToDp; other suffixes go to Preconditions3.throwUnsupported, with 0f returned if
	 * that returns.
	 */
	static public final float parseDimension(String value, DensityScope density) {
		if(value == null) return 0f;
		else if(StringHelpers.endsWithOptionalCase(value, "dp", false)) {
			return Float.parseFloat(StringTrimmer.removeSuffix(value, "dp"));
		} else if(StringHelpers.endsWithOptionalCase(value, "px", false)) {
			float v = Float.parseFloat(StringTrimmer.removeSuffix(value, "px"));
			return density.pxToDp(v);
		} else {
			Preconditions3.throwUnsupported("value should ends with dp or px");
		}
		return 0f;
	}

	/**
	 * Maps clamp, repeated and mirror to 0, 1 and 2; any other name goes to throwUnsupported and
	 * returns 0 if that returns.
	 */
	static final public int parseTileMode(String mode) {
		switch (mode) {
			case "clamp": return 0;
			case "repeated": return 1;
			case "mirror": return 2;
			default: {
				Preconditions3.throwUnsupported("unknown tileMode: "+mode);
				return 0;
			}
		}
	}

	/**
	 * Checks only the first size entries and throws on the first null one, naming its index; a
	 * size above the array length throws ArrayIndexOutOfBoundsException.
	 */
	public static void checkNoNullElements(int size, Object[] arr) {
		for(int i = 0; i < size; i = i +1) {
			if(arr[i] == null) {
				throw new NullPointerException("at index " + i);
			}
		}
	}
}
