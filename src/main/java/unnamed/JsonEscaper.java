/*
 * Escapes quotes, backslashes, forward slashes and the backspace, form-feed, newline,
 * carriage-return and tab characters by putting a backslash before the character or its letter
 * code, as JSON string literals expect. A regex finds each such character, and the matcher's
 * appendReplacement and appendTail build the result; when nothing matches, the input string is
 * returned as is.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class JsonEscaper {

    public static final Pattern ESCAPE_PATTERN;

    static {
        Pattern.compile("\\\\.");
        ESCAPE_PATTERN = Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }

    public static String escape(String str) {
        // Null and empty strings come back unchanged.
        if (!TextUtils.isEmpty(str)) {
            Matcher matcher = ESCAPE_PATTERN.matcher(str);
            StringBuffer escapedStr = null;

            while (matcher.find()) {
                if (escapedStr == null) {
                    escapedStr = new StringBuffer();
                }
                switch (matcher.group().charAt(0)) {
                    case '\"':
                        // appendReplacement parses its replacement text too, so backslashes are
                        // doubled twice: this literal is the text \\\" and emits a backslash then
                        // a quote, turning a"b into a\"b.
                        matcher.appendReplacement(escapedStr, "\\\\\\\"");
                        break;
                    case '\\':
                        matcher.appendReplacement(escapedStr, "\\\\\\\\");
                        break;
                    case '\b':
                        matcher.appendReplacement(escapedStr, "\\\\b");
                        break;
                    case '\f':
                        matcher.appendReplacement(escapedStr, "\\\\f");
                        break;
                    case '\n':
                        matcher.appendReplacement(escapedStr, "\\\\n");
                        break;
                    case '\r':
                        matcher.appendReplacement(escapedStr, "\\\\r");
                        break;
                    case '\t':
                        matcher.appendReplacement(escapedStr, "\\\\t");
                        break;
                    case '/':
                        matcher.appendReplacement(escapedStr, "\\\\/");
                        break;
                    default:
                        break;
                }
            }
            if (escapedStr != null) {
                // appendTail copies the text after the last match, which would otherwise be lost.
                matcher.appendTail(escapedStr);
                str = escapedStr.toString();
            }
            return str;
        }
        return str;
    }
}
