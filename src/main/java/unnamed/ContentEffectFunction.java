/*
 * A two-argument callback that, given a Composer, forwards the stored modifier and content to one
 * of five decoration or layout routines chosen by kind, always returning the unit value. Every
 * branch passes the stored flags with their lowest bit set, through ComposeUtils2.withBitSet.
 */
package unnamed;

public final class ContentEffectFunction implements Function2 {
    public final int kind;
    public final ChainedModifier modifier;
    public final Content content;
    public final int flags;

    public ContentEffectFunction(ChainedModifier modifier, Content content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.flags;
        Content content = this.content;
        ChainedModifier modifier = this.modifier;
        // The first argument must be a Composer. The second is cast to Integer and null-checked by
        // getClass, but its value is not used, so a null or non-Integer argument throws.
        Composer composer = (Composer)first;
        ((Integer)second).getClass();
        switch (kind) {
            case 0:
                // Each branch ORs in 0x1 before withBitSet; for example, flags 6 becomes 7.
                Decorations.decorateClose(modifier, content, composer, ComposeUtils2.withBitSet(flags | 0x1));
                return unit;
            case 1:
                Decorations.decorate(modifier, content, composer, ComposeUtils2.withBitSet(flags | 0x1));
                return unit;
            case 2:
                ContentDecorations.decorate(modifier, content, composer, ComposeUtils2.withBitSet(flags | 0x1));
                return unit;
            case 3:
                ContentLayouts.layoutContent(modifier, content, composer, ComposeUtils2.withBitSet(flags | 0x1));
                return unit;
            // Any kind outside 0 to 3, including negative values, falls through to
            // layoutAlternate.
            default:
                ContentLayouts.layoutAlternate(modifier, content, composer, ComposeUtils2.withBitSet(flags | 0x1));
                return unit;
        }
    }
}
