/*
 * Wraps one Android autofill type integer in a value class, so two instances are equal and hash
 * alike exactly when their integers match.
 */
package unnamed;

public final class AndroidAutofillType {
    public final int androidAutofillType;

    public AndroidAutofillType(int i) {
        super();
        this.androidAutofillType = i;
    }

    @Override
    public boolean equals(Object other) {
        // Any argument that is not an AndroidAutofillType, including null, gives false.
        return other instanceof AndroidAutofillType ? this.androidAutofillType == ((AndroidAutofillType)other).androidAutofillType : false;
    }

    @Override
    public int hashCode() {
        return this.androidAutofillType;
    }

    @Override
    public String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ')';
    }
}
