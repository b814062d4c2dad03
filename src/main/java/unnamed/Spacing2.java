/*
 * Shared spacing constants: eight DimenSize values from 4 to 48 built by DimenFactory.of, plus
 * Dp0, a zero DpValue set in the static initializer.
 */
package unnamed;

public abstract class Spacing2 {
    public static final DimenSize Dp48 = DimenFactory.of(48.0F);
    public static final DimenSize Dp28 = DimenFactory.of(28.0F);
    public static final DimenSize Dp32 = DimenFactory.of(32.0F);
    public static final DimenSize Dp4 = DimenFactory.of(4.0F);
    public static final DimenSize Dp16 = DimenFactory.of(16.0F);
    public static final DimenSize Dp20 = DimenFactory.of(20.0F);
    public static final DimenSize Dp12 = DimenFactory.of(12.0F);
    public static final DimenSize Dp8 = DimenFactory.of(8.0F);
    public static final DpValue Dp0;

    static {
        new DpValue(48.0F);
        new DpValue(28.0F);
        new DpValue(32.0F);
        new DpValue(4.0F);
        new DpValue(16.0F);
        new DpValue(20.0F);
        new DpValue(12.0F);
        // The DimenSize fields above are initialized in declaration order before this block runs.
        Dp0 = new DpValue(0.0F);
        new DpValue(8.0F);
    }
}
