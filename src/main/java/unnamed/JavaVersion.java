package unnamed;

/**
 * Computed once when the class loads; later reads never re-parse.
 */
public abstract class JavaVersion {
    public static final int JAVA_MAJOR_VERSION;

    static {
        String version = System.getProperty("java.version");

        // Parse the major version number.
        int major;
        try {
            // "1.8.0_292" splits to 1, 8, ... and the leading 1 is replaced by 8; "11.0.2" gives
            // 11.
            String[] components = version.split("[._]");
            major = Integer.parseInt(components[0]);
            if (major == 1 && components.length > 1) {
                major = Integer.parseInt(components[1]);
            }
        } catch (NumberFormatException e) {
            major = -1;
        }

        // If the expected parsing didn't work, try an alternative
        // way of parsing the version from its leading digits.
        if (major == -1) {
            // Handles values like "17-ea", where the first component is not a number; with no
            // leading digits parseInt throws and major stays -1.
            try {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < version.length(); i++) {
                    char c = version.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    } else {
                        break;
                    }
                }
                major = Integer.parseInt(sb.toString());
            } catch (NumberFormatException e) {
                // Ignore.
            }
        }

        if (major == -1) {
            // Default when no version number could be read.
            major = 6;
        }
        JAVA_MAJOR_VERSION = major;
    }
}
