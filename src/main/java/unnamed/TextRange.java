/*
 * Holds a position and length. The two-argument constructor sets kind 0, whose toString prints
 * both values; the no-argument one sets kind 1, which falls back to Object's toString.
 */
package unnamed;

public final class TextRange {
    /**
     * Shared instance at position 0 and length 0; its fields are mutable, so a change to it is
     * seen by every user.
     */
    public static final TextRange ZERO = new TextRange(0, 0);
    public final int kind;

    public int position;

    public int length;

    public TextRange() {
        this.kind = 1;
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(TextRange.class.getSimpleName());
                sb.append("[position = ");
                sb.append(this.position);
                sb.append(", length = ");
                return TextBuilders.appendAndBuild(sb, this.length, "]");
            default:
                return super.toString();
        }
    }

    public TextRange(int i, int i2) {
        this.kind = 0;
        this.position = i;
        this.length = i2;
    }
}
