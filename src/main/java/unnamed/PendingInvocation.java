/*
 * Captures a full set of arguments so that a later invoke call can replay one of two rendering
 * calls with them. Each constructor fixes the variant: the String constructor sets 0 and the
 * TextStyleProvider constructor sets 1, and the matching options type is kept in the shared
 * options field. invoke takes a UiComposer and an Integer, casts subject and options back
 * according to the variant, and forwards everything to CallDispatcher.getWithCascade or
 * PainterKind.paint. All fields are final, so repeated calls pass the same stored arguments.
 */
package unnamed;

public final class PendingInvocation implements TwoArgFunction {
    // 0: subject is a String, 1: subject is a TextStyleProvider
    public final int variant;
    public final Object subject;
    public final SingleArgFunction valueListener;
    public final ChainedModifier modifier;
    public final boolean primaryFlag;
    public final TextAppearance appearance;
    // KeyboardConfig for variant 0, ImeConfig for variant 1
    public final Object options;
    public final Callback callback;
    public final boolean secondaryFlag;
    public final int firstCount;
    public final int secondCount;
    public final ValueConverter valueConverter;
    public final SingleArgFunction secondaryListener;
    public final GraphicsSink graphicsSink;
    public final FillSpec fill;
    /**
     * invoke always forces bit 0 on before normalizing this value.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged in variant 0 but passed through ComposeUtils2.normalize in variant 1.
     */
    public final int defaultFlags;

    /**
     * Builds variant 0. The parameter order matches CallDispatcher.getWithCascade, with invoke
     * inserting the composer before the two flag values.
     */
    public PendingInvocation(String subject, SingleArgFunction valueListener, ChainedModifier modifier, boolean primaryFlag, TextAppearance appearance, KeyboardConfig options, Callback callback, boolean secondaryFlag, int firstCount, int secondCount, ValueConverter valueConverter, SingleArgFunction secondaryListener, GraphicsSink graphicsSink, FillSpec fill, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.subject = subject;
        this.valueListener = valueListener;
        this.modifier = modifier;
        this.primaryFlag = primaryFlag;
        this.appearance = appearance;
        this.options = options;
        this.callback = callback;
        this.secondaryFlag = secondaryFlag;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.valueConverter = valueConverter;
        this.secondaryListener = secondaryListener;
        this.graphicsSink = graphicsSink;
        this.fill = fill;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 1. The parameter order matches PainterKind.paint, so the fields line up by
     * position with that call.
     */
    public PendingInvocation(TextStyleProvider subject, SingleArgFunction valueListener, ChainedModifier modifier, TextAppearance appearance, ValueConverter valueConverter, SingleArgFunction secondaryListener, GraphicsSink graphicsSink, boolean primaryFlag, int firstCount, int secondCount, ImeConfig options, Callback callback, boolean secondaryFlag, FillSpec fill, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.subject = subject;
        this.valueListener = valueListener;
        this.modifier = modifier;
        this.appearance = appearance;
        this.valueConverter = valueConverter;
        this.secondaryListener = secondaryListener;
        this.graphicsSink = graphicsSink;
        this.primaryFlag = primaryFlag;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.options = options;
        this.callback = callback;
        this.secondaryFlag = secondaryFlag;
        this.fill = fill;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        switch(this.variant) {
            case 0: {
                // These casts match what was stored because only the String constructor sets
                // variant 0, and it stores a String and a KeyboardConfig.
                String text = (String)this.subject;
                KeyboardConfig keyboardConfig = (KeyboardConfig)this.options;
                UiComposer composer = (UiComposer)composerArg;
                ((Integer)changedArg).intValue();
                // Sets bit 0 before normalizing; for example, a changedFlags of 6 is passed to
                // normalize as 7.
                int changed = ComposeUtils2.normalize(this.changedFlags | 1);
                CallDispatcher.getWithCascade(text, this.valueListener, this.modifier, this.primaryFlag, this.appearance, keyboardConfig, this.callback, this.secondaryFlag, this.firstCount, this.secondCount, this.valueConverter, this.secondaryListener, this.graphicsSink, this.fill, composer, changed, this.defaultFlags);
                return unit;
            }
            default: {
                // Only the TextStyleProvider constructor sets variant 1, and it stores the
                // provider and an ImeConfig, so these casts match.
                TextStyleProvider provider = (TextStyleProvider)this.subject;
                ImeConfig imeConfig = (ImeConfig)this.options;
                UiComposer composer = (UiComposer)composerArg;
                ((Integer)changedArg).intValue();
                int changed = ComposeUtils2.normalize(this.changedFlags | 1);
                int defaults = ComposeUtils2.normalize(this.defaultFlags);
                PainterKind.paint(provider, this.valueListener, this.modifier, this.appearance, this.valueConverter, this.secondaryListener, this.graphicsSink, this.primaryFlag, this.firstCount, this.secondCount, imeConfig, this.callback, this.secondaryFlag, this.fill, composer, changed, defaults);
                // Both branches return the shared UnitValue.INSTANCE, not anything produced by the
                // delegated call.
                return unit;
            }
        }
    }
}
