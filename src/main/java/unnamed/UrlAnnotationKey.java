/*
 * Value key wrapping a URL string: two keys are equal exactly when their strings are equal, and
 * the hash is the string's hash. url must be non-null for equals and hashCode to work, and
 * toString renders UrlAnnotation(url=...).
 */
package unnamed;

public final class UrlAnnotationKey implements TextAnnotation {
    public final String url;

    public UrlAnnotationKey(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof UrlAnnotationKey) && this.url.equals(((UrlAnnotationKey) obj).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
