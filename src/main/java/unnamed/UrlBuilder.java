/*
 * Mutable URL parts that can be filled from a parsed localhost default and turned into text
 * through Lists.appendTo. getScheme falls back to UrlScheme.DEFAULT when no scheme is set.
 */
package unnamed;

import java.util.List;

public final class UrlBuilder {
    public static final ParsedUrl DEFAULT_URL;
    public String host;
    public UrlScheme scheme;
    public int port;
    public QueryParameters encodedQuery;
    public ConnectionCallbackAdapter queryBuilder;
    public List pathSegments;
    public boolean encoded;
    public String username;
    public String password;
    public String fragment;

    static {
        DEFAULT_URL = UrlParser.parse("http://localhost");
    }

    public UrlBuilder() {
    }

    public final void applyDefaults() {
        // Defaults apply only when host is empty and the scheme is not file, and host must be
        // non-null here. Scheme and port are filled only if unset, so an explicit port survives.
        if (host.length() > 0 || ObjectsUtil.areEqual(getScheme().getName(), "file")) {
            return;
        }

        ParsedUrl defaultUrl = DEFAULT_URL;
        host = defaultUrl.getHost();

        if (scheme == null) {
            scheme = defaultUrl.getScheme();
        }

        if (port == 0) {
            setPort(defaultUrl.getPort());
        }
    }

    public final UrlScheme getScheme() {
        UrlScheme scheme = this.scheme;
        return scheme == null ? UrlScheme.DEFAULT : scheme;
    }

    public final void setPort(int port) {
        // Accepts 0 through 65535. Any other value leaves port unchanged and only logs an error.
        if (0 <= port && 65536 > port) {
            this.port = port;
            return;
        }
        Logger3.error(
                HashUtil.concat(
                        port,
                        "Port must be between 0 and 65535, or 0 if not set. Provided: "));

    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder(256);
        Lists.appendTo(this, buf);
        String string = buf.toString();

        return string;
    }
}
