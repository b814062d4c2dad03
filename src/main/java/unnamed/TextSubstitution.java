/*
 * Pairs a fixed original string with a replaceable transformed string, a flag saying which of the
 * two is shown, and an optional layout cache. equals and hashCode compare all four fields, while
 * toString prints only the layout cache and the flag.
 */
package unnamed;

public final class TextSubstitution {
    public final String text;
    public String transformedText;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    public TextSubstitution(String original, String transformed) {
        this.text = original;
        // transformedText, isShowingSubstitution and layoutCache can be reassigned, so a hash
        // computed earlier no longer matches after they change.
        this.transformedText = transformed;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSubstitution)) return false;
        TextSubstitution that = (TextSubstitution) other;
        if (!ObjectsUtil.areEqual(this.text, that.text)) return false;
        if (!ObjectsUtil.areEqual(this.transformedText, that.transformedText)) return false;
        if (this.isShowingSubstitution != that.isShowingSubstitution) return false;
        if (!ObjectsUtil.areEqual(this.layoutCache, that.layoutCache)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // text must be non-null, or this throws NullPointerException; a null layoutCache adds 0
        // instead of a hash.
        int hash = this.text.hashCode() * 31;
        hash = HashUtil.hashWithString(hash, 31, this.transformedText);
        hash = HashUtil.hashWithBoolean(hash, 31, this.isShowingSubstitution);
        LayoutCache cache = this.layoutCache;
        return hash + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        String layout = String.valueOf(this.layoutCache);
        StringBuilder sb = new StringBuilder("TextSubstitution(layoutCache=");
        sb.append(layout);
        sb.append(", isShowingSubstitution=");
        sb.append(this.isShowingSubstitution);
        sb.append(")");
        return sb.toString();
    }
}
