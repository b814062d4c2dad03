/*
 * Two-argument function that receives a Composer as its first argument and renders the stored
 * content with one of two renderers, chosen by variant. The second argument is not read. Every
 * call returns the shared UnitValue instance.
 */
package unnamed;

public final class SwitchedInvoker implements TwoArgFunction
{
    public final int variant;
    public final ContentLambda content;
    
    public SwitchedInvoker(final ContentLambda content, final int n, final int variant) {
        this.variant = variant;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, Object o2) {
        final int variant = this.variant;
        final UnitValue instance = UnitValue.INSTANCE;
        final ContentLambda content = this.content;
        final Composer composer = (Composer)o;
        // Variant 0 uses ListCallbackBase.render; every other value uses SecondaryContent.render.
        // Both are passed the same changed flags.
        switch (variant) {
            default: {
                o2 = composer;
                SecondaryContent.render(content, (Composer)o2, ComposeUtils2.changedFlags(7));
                break;
            }
            case 0: {
                o2 = composer;
                ListCallbackBase.render(content, (Composer)o2, ComposeUtils2.changedFlags(7));
                break;
            }
        }
        return instance;
    }
}
