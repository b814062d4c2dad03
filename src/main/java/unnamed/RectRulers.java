/*
 * Holds four rulers, innermost and outermost start and end, in one of two forms chosen by kind.
 * Kind 0 combines an array of other RectRulers: each of its four rulers wraps a function object
 * built from the matching ruler of every element. Kind 1 is a named leaf whose rulers are built
 * with null. toString prints the combined form as innermostOf(...) and the leaf as
 * RectRulers(name).
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {

    /**
     * 0 for the array-combining form, 1 for a named leaf; it also decides how value is cast.
     */
    public final int kind;
    /**
     * A RectRulers[] when kind is 0, a String when kind is 1.
     */
    public final Serializable value;
    public final Ruler innermostStart;
    public final FloatBlendMode innermostEnd;
    public final Ruler outermostStart;
    public final FloatBlendMode outermostEnd;

    /**
     * The four loops read the matching getter of each element, so every element must already have
     * its rulers built. An empty array gives empty arrays in all four wrappers.
     */
    public RectRulers(RectRulers[] rectRulersArr) {
        this.kind = 0;
        this.value = rectRulersArr;
        final int size = rectRulersArr.length;
        final Ruler innerStartR[] = new Ruler[size];
        for (int i = 0; i < size; ++i) {
            final RectRulers rectRuler = ((RectRulers[]) value)[i];
            innerStartR[i] = rectRuler.getInnermostStart();
        }
        this.innermostStart =
                new Ruler(
                        new InnermostRulers(innerStartR)
                );
        final int size1 = ((RectRulers[]) value).length;
        final FloatBlendMode innerEndR[] = new FloatBlendMode[size1];
        for (int i = 0; i < size1; ++i) {
            final RectRulers rectRuler = ((RectRulers[]) value)[i];
            innerEndR[i] = rectRuler.getInnermostEnd();
        }
        this.innermostEnd =
                new FloatBlendMode(
                        new RulersInvoker(innerEndR)
                );
        final int size2 = ((RectRulers[]) value).length;
        final Ruler outerStartR[] = new Ruler[size2];
        for (int i = 0; i < size2; ++i) {
            final RectRulers rectRuler = ((RectRulers[]) value)[i];
            outerStartR[i] = rectRuler.getOutermostStart();
        }
        this.outermostStart =
                new Ruler(
                        new OutermostRulers(outerStartR)
                );
        final int size3 = ((RectRulers[]) value).length;
        final FloatBlendMode outerEndR[] = new FloatBlendMode[size3];
        for (int i = 0; i < size3; ++i) {
            final RectRulers rectRuler = ((RectRulers[]) value)[i];
            outerEndR[i] = rectRuler.getOutermostEnd();
        }
        this.outermostEnd =
                new FloatBlendMode(
                        new RulersFunction(outerEndR)
                );
    }

    /**
     * Both switch cases return the same field, so kind never changes what this getter or the three
     * below return.
     */
    public final FloatBlendMode getOutermostEnd() {
        switch (this.kind) {
            case 0:
                return this.outermostEnd;
            default:
                return this.outermostEnd;
        }
    }

    public final Ruler getInnermostStart() {
        switch (this.kind) {
            case 0:
                return this.innermostStart;
            default:
                return this.innermostStart;
        }
    }

    public final Ruler getOutermostStart() {
        switch (this.kind) {
            case 0:
                return this.outermostStart;
            default:
                return this.outermostStart;
        }
    }

    public final FloatBlendMode getInnermostEnd() {
        switch (this.kind) {
            case 0:
                return this.innermostEnd;
            default:
                return this.innermostEnd;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                StringBuilder buf = new StringBuilder();
                buf.append("innermostOf(");
                int i = 0;
                // The counter adds a separating comma before each element after the first.
                // Example: two elements give "innermostOf(" + first + ", " + second + ")", with
                // each part written by appendRulerTo.
                for (RectRulers rulers : (RectRulers[]) value) {
                    if (++i > 1) {
                        buf.append(", ");
                    }
                    CoroutineIntrinsics.appendRulerTo(buf, rulers, null);
                }
                buf.append(")");
                return buf.toString();
            }
            default:
                // Only the String constructor sets kind 1, so value is a String here.
                return "RectRulers(" + (String) value + ")";
        }
    }

    /**
     * Named leaf: all four rulers are built with null, and the name is read only by toString.
     */
    public RectRulers(String str) {
        this.kind = 1;
        this.value = str;
        innermostStart = new Ruler(null);
        innermostEnd = new FloatBlendMode(null);
        outermostStart = new Ruler(null);
        outermostEnd = new FloatBlendMode(null);
    }
}
