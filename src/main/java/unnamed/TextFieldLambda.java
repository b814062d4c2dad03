/*
 * Captures a set of text-cursor drawing arguments so a composer can later rerun
 * CompatUtils.drawTextCursor with them through a two-argument callback.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextFieldLambda implements SuspendFunction2 {
    public final TimestampSource textLayoutResult;
    public final boolean softWrap;
    public final ResolvedTextDirection direction;
    public final boolean selectable;
    public final long offset;
    public final float fontSize;
    public final ChainedModifier style;
    public final int changedFlags;

    public TextFieldLambda(TimestampSource textLayoutResult, boolean softWrap, ResolvedTextDirection direction, boolean selectable, long offset, float fontSize, ChainedModifier style, int changedFlags) {
        this.textLayoutResult = textLayoutResult;
        this.softWrap = softWrap;
        this.direction = direction;
        this.selectable = selectable;
        this.offset = offset;
        this.fontSize = fontSize;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        int changed = ComposerFlags.updateChangedFlags(this.changedFlags | 1);
        CompatUtils.drawTextCursor(this.textLayoutResult, this.softWrap, this.direction, this.selectable, this.offset, this.fontSize, this.style, composer, changed);
        // Unit.INSTANCE is returned because the callback's result carries no value.
        return Unit.INSTANCE;
    }
}
