/*
 * Packs three callbacks over one TextFieldState into a single Function1, chosen by caseIndex at
 * construction. Case 0 builds a TextLayoutResult from the state's current layout input and appends
 * it to the given list. Case 1 installs or updates a text substitution from an AnnotatedString.
 * Any other index toggles whether an existing substitution is shown. Case 1 and the default case
 * refresh semantics, request a remeasure and request a redraw after they change state.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class TextLayoutLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj differently: a List for 0, an AnnotatedString for 1 and a Boolean
        // otherwise, so a mismatched argument fails the cast.
        switch (this.caseIndex) {
            case 0: {
                List textLayouts = (List) obj;
                TextLayoutInput layoutInput = state.getLayoutInput();
                // The copied options, with DEFAULT_COLOR as the first override, are used for both
                // the paragraph style and the intrinsics.
                OptionSet options = OptionSet.copy(state.options, ResourceConstants.DEFAULT_COLOR, 0L, null, 0L, null, 0, 0L, 16777214);
                LayoutDirection layoutDirection = layoutInput.layoutDirection;
                TextLayoutResult result = null;
                // A result is built only when layoutDirection, delegate, paragraph and
                // paragraphIntrinsics are all non-null; otherwise nothing is appended and false is
                // returned.
                if (layoutDirection != null) {
                    TextFieldDelegate delegate = layoutInput.delegate;
                    if (delegate != null) {
                        AnnotatedString annotatedString = new AnnotatedString(layoutInput.text);
                        if (layoutInput.paragraph != null && layoutInput.paragraphIntrinsics != null) {
                            // clears bits 2..32 of the packed constraints
                            long v0 = layoutInput.constraints & ~0x1fffffffcL;
                            FontFamilyResolver fontFamilyResolver = layoutInput.fontFamilyResolver;
                            // The same v0 constraints, maxLines and overflow feed both the style
                            // and the constraints object, which keeps the two consistent.
                            result = new TextLayoutResult(
                                    new ParagraphStyle(annotatedString, options, EmptyItems.INSTANCE, layoutInput.maxLines, layoutInput.softWrap, layoutInput.overflow, delegate, layoutDirection, fontFamilyResolver, v0),
                                    new TextLayoutConstraints(new ParagraphIntrinsics(annotatedString, options, EmptyItems.INSTANCE, delegate, fontFamilyResolver), v0, layoutInput.maxLines, layoutInput.overflow),
                                    layoutInput.layoutSize);
                        }
                    }
                }
                if (result != null) {
                    textLayouts.add(result);
                    return true;
                } else {
                    return false;
                }
            }
            case 1: {
                String text = ((AnnotatedString) obj).text;
                TextSubstitution substitution = state.substitution;
                if (substitution != null) {
                    // Unchanged text skips the update, but the three invalidation calls below
                    // still run and TRUE is still returned.
                    if (!ObjectsUtil.areEqual(text, substitution.substitutedText)) {
                        substitution.substitutedText = text;
                        TextLayoutInput layoutCache = substitution.layoutCache;
                        if (layoutCache != null) {
                            layoutCache.setParagraphs(text, state.options, state.fontFamilyResolver, state.overflow, state.softWrap, state.maxLines, state.minLines);
                        }
                    }
                } else {
                    // On the first substitution, the original state.text is kept next to the new
                    // text. The new layout input takes its delegate from the current layout input.
                    TextSubstitution newSubstitution = new TextSubstitution(state.text, text);
                    TextLayoutInput textLayoutInput = new TextLayoutInput(text, state.options, state.fontFamilyResolver, state.overflow, state.softWrap, state.maxLines, state.minLines);
                    textLayoutInput.setDelegate(state.getLayoutInput().delegate);
                    newSubstitution.layoutCache = textLayoutInput;
                    state.substitution = newSubstitution;
                }
                SemanticsHelper.refreshSemantics(state);
                LayoutHelper.requestRemeasure(state);
                CollectionHelpersKt.requestRedraw(state);
                return Boolean.TRUE;
            }
            default: {
                // Unboxing throws NullPointerException if obj is null.
                boolean showSubstitution = (Boolean) obj;
                TextSubstitution substitution = state.substitution;
                if (substitution != null) {
                    substitution.isShowingSubstitution = showSubstitution;
                    SemanticsHelper.refreshSemantics(state);
                    LayoutHelper.requestRemeasure(state);
                    CollectionHelpersKt.requestRedraw(state);
                    return true;
                } else {
                    // Without a substitution there is nothing to show or hide, so no invalidation
                    // happens.
                    return false;
                }
            }
        }
    }

    public final int caseIndex;
    public final TextFieldState state;

    public TextLayoutLambda(TextFieldState textFieldState, int caseIndex) {
        this.caseIndex = caseIndex;
        state = textFieldState;
    }
}
