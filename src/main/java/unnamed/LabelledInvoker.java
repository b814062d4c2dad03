/*
 * Captures a label, modifier, options, several ints and a flag, then on each invoke passes them
 * all with the given Composer to Lists.render, returning UnitValue.INSTANCE.
 */
package unnamed;

public final class LabelledInvoker implements SuspendFunction2 {
    public final String label;
    public final ChainedModifier source;
    public final OptionSet spec;
    public final int width;
    public final boolean enabled;
    public final int height;
    public final int padding;
    public final int mode;
    public final int depth;

    public LabelledInvoker(String str, ChainedModifier chainedModifier, OptionSet optionSet, int i, boolean z, int i2, int i3, int i4, int i5) {
        this.label = str;
        this.source = chainedModifier;
        this.spec = optionSet;
        this.width = i;
        this.enabled = z;
        this.height = i2;
        this.padding = i3;
        this.mode = i4;
        this.depth = i5;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change mask comes from mode with its lowest bit forced on, so mode 4 becomes 5
        // before markChanged; the second argument is only null-checked through getClass.
        int i = ComposeUtils2.markChanged(this.mode | 1);
        Lists.render(this.label, this.source, this.spec, this.width, this.enabled, this.height, this.padding, composer, i, this.depth);
        return UnitValue.INSTANCE;
    }
}
