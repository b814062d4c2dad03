/*
 * Immutable value that pairs a piece of text and a selection packed into one long with the
 * TextClassification produced for it. Equality and hashing use all three fields, and the selection
 * is compared through Dimens2 instead of as a raw long.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
    public final TextClassification textClassification;
    public final CharSequence text;
    public final long selection;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
        if (!ObjectsUtil.areEqual(this.text, textClassificationResult.text)) {
            return false;
        }
        if (!Dimens2.rangesEqual(this.selection, textClassificationResult.selection)) {
            return false;
        }
        if (ObjectsUtil.areEqual(this.textClassification, textClassificationResult.textClassification)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which goes through ObjectsUtil.areEqual, hashCode dereferences text and
        // textClassification directly, so both must be non-null to hash.
        int textHash = this.text.hashCode() * 31;
        int stable = Dimens2.stable;
        int combined = HashUtil.addLongHash(textHash, 31, this.selection);
        return this.textClassification.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The selection is shown through rangeToString instead of as its raw long value.
        return "TextClassificationResult(text=" + ((Object) this.text) + ", selection=" + Dimens2.rangeToString(this.selection) + ", textClassification=" + this.textClassification + ")";
    }
}
