/*
 * Static string helpers: null-checked wrappers over String methods for UTF-8 conversion and for
 * suffix, prefix and region matching. It also offers repetition, replacement of every occurrence,
 * and decimal parsing to Integer or Long that returns null instead of throwing. Each null check is
 * a bare getClass call, which throws NullPointerException for a null argument.
 */
package unnamed;

public abstract class StringHelpers extends StringBase {
    public static String newStringFromChars(char[] chars, int startIndex, int endIndex) {
        chars.getClass();
        // endIndex is exclusive; the range is checked against chars.length before endIndex -
        // startIndex chars are copied.
        CoroutineUtils.checkRange(startIndex, endIndex, chars.length);
        return new String(chars, startIndex, endIndex - startIndex);
    }

    public static String newStringFromBytes(byte[] bytes) {
        return new String(bytes, CharsetConstants.UTF_8);
    }

    public static byte[] getUtf8Bytes(String str) {
        str.getClass();
        byte[] bytes = str.getBytes(CharsetConstants.UTF_8);
        return bytes;
    }

    public static boolean endsWithOptionalCase(String str, String suffix, boolean ignoreCase) {
        str.getClass();
        if (!ignoreCase) {
            return str.endsWith(suffix);
        }
        // Compares the tail of str against suffix, ignoring case. When suffix is longer than str
        // the offset is negative and regionMatches returns false.
        return str.regionMatches(true, str.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static final void throwNumberFormat(String str) {
        throw new NumberFormatException("Invalid number format: '" + str + "'");
    }

    public static boolean regionMatchesAt(int thisOffset, int otherOffset, int length, String str, String other, boolean ignoreCase) {
        str.getClass();
        other.getClass();
        if (ignoreCase) {
            return str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
        }
        return str.regionMatches(thisOffset, other, otherOffset, length);
    }

    public static String repeat(int count, String str) {
        str.getClass();
        if (count >= 0) {
            // count 0 gives an empty string and count 1 returns str unchanged. Otherwise an empty
            // str gives an empty string, a single character is filled into a char array, and a
            // longer string is appended count times, so repeat(3, "ab") is "ababab".
            if (count != 0) {
                if (count != 1) {
                    int length = str.length();
                    if (length == 0) {
                        return "";
                    }
                    if (length != 1) {
                        StringBuilder sb = new StringBuilder(str.length() * count);
                        if (1 <= count) {
                            int index = 1;
                            while (true) {
                                sb.append((CharSequence) str);
                                if (index == count) {
                                    break;
                                }
                                index++;
                            }
                        }
                        return sb.toString();
                    }
                    char charAt = str.charAt(0);
                    char[] chars = new char[count];
                    for (int i = 0; i < count; i++) {
                        chars[i] = charAt;
                    }
                    return new String(chars);
                }
                return str.toString();
            }
            return "";
        }
        throw new IllegalArgumentException(("Count 'n' must be non-negative, but was " + count + ".").toString());
    }

    public static String replaceAll(String str, String oldValue, String newValue) {
        str.getClass();
        int occurrence = StringSearch.indexOf(str, oldValue, 0, false);
        if (occurrence < 0) {
            return str;
        }
        // length is the match width used to skip past each occurrence; step only governs where the
        // next search starts.
        int length = oldValue.length();
        // An empty search string still has to advance by one character.
        int step = length;
        if (step < 1) {
            step = 1;
        }
        // Sized for one replacement; the builder grows if there are more. A match means oldValue
        // fits in str, so this sum is negative only on int overflow.
        int capacity = (str.length() - length) + newValue.length();
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(capacity);
        int i = 0;
        do {
            // Copies the text between the previous match end and this match, then the replacement.
            // Tracing replaceAll("a.b.c", ".", "-"): the matches at 1 and 3 give "a-" and "b-",
            // and the tail "c" is appended after the loop, producing "a-b-c".
            sb.append(str, i, occurrence);
            sb.append(newValue);
            i = occurrence + length;
            // A match at the very end, which an empty oldValue can produce, ends the loop before
            // any search past the string.
            if (occurrence >= str.length()) {
                break;
            }
            occurrence = StringSearch.indexOf(str, oldValue, occurrence + step, false);
        } while (occurrence > 0);
        sb.append(str, i, str.length());
        return sb.toString();
    }

    public static boolean startsWithPrefix(String str, String prefix) {
        str.getClass();
        prefix.getClass();
        return str.startsWith(prefix);
    }

    public static Integer toIntOrNull(String str) {
        str.getClass();
        CharChecks.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = str.charAt(0);
        // A first character below '0' must be a sign followed by at least one more character. '+'
        // keeps the default limit of -Integer.MAX_VALUE and '-' widens it to Integer.MIN_VALUE, so
        // "-2147483648" parses while "2147483648" does not.
        int firstCompare = ObjectsUtil.compare(firstChar, 48);
        int limit = -2147483647;
        int start;
        boolean negative;
        if (firstCompare < 0) {
            start = 1;
            if (length == 1) {
                return null;
            }
            if (firstChar == '+') {
                negative = false;
            } else if (firstChar == '-') {
                limit = Integer.MIN_VALUE;
                negative = true;
            } else {
                return null;
            }
        } else {
            start = 0;
            negative = false;
        }
        // Starts at Integer.MIN_VALUE / 36 and is narrowed to limit / 10 when first exceeded.
        int limitBeforeMul = -59652323;
        for (int index = start; index < length; index++) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // Before multiplying, result must not be below limit / 10, or result * 10 would
            // overflow.
            if (result < limitBeforeMul) {
                if (limitBeforeMul == -59652323) {
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            int multiplied = result * 10;
            // Rejects when subtracting digit would pass limit. For "2147483648", the result
            // -214748364 times 10 gives -2147483640, which is below -2147483647 + 8, so null is
            // returned.
            if (multiplied < limit + digit) {
                return null;
            }
            // Digits are subtracted, so "-123" runs -1, -12, -123 and is returned as is, while
            // "123" is negated to 123.
            result = multiplied - digit;
        }
        // The value is accumulated as a negative number.
        return Integer.valueOf(negative ? result : -result);
    }

    public static Long toLongOrNull(String str) {
        long value;
        str.getClass();
        CharChecks.checkRadix(10);
        int length = str.length();
        long result = 0;
        if (length == 0) {
            return null;
        }
        char firstChar = str.charAt(0);
        int firstCompare = ObjectsUtil.compare(firstChar, 48);
        long limit = -9223372036854775807L;
        boolean negative = false;
        int index = 1;
        // Same sign handling as toIntOrNull, with -Long.MAX_VALUE as the default limit and
        // Long.MIN_VALUE for a leading '-'. index is 1 after a sign and 0 otherwise.
        if (firstCompare < 0) {
            if (length != 1) {
                if (firstChar == '+') {
                    negative = false;
                } else if (firstChar == '-') {
                    limit = Long.MIN_VALUE;
                    negative = true;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            index = 0;
        }
        // Starts at Long.MIN_VALUE / 36 and is narrowed to limit / 10 when first exceeded.
        long limitBeforeMul = -256204778801521550L;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul == -256204778801521550L) {
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            long multiplied = result * 10;
            long digitValue = digit;
            // Same overflow guard as the int version: result * 10 minus the digit must not go
            // below limit.
            if (multiplied < limit + digitValue) {
                return null;
            }
            result = multiplied - digitValue;
            index++;
        }
        // The value is accumulated as a negative number.
        if (negative) {
            value = result;
        } else {
            value = -result;
        }
        return Long.valueOf(value);
    }
}
