/*
 * Packs several three-argument functions into one TriFunction selected by $arity. Cases 0 and 1
 * are layout measure blocks: they measure the child with constraints offset by twice a padding of
 * 10 converted to pixels, report a size reduced by that amount on one axis, and place the child
 * through an OffsetInvoker. Cases 2 and 3 are composable bodies that use the change-flag mask to
 * decide whether to run or skip. The remaining cases forward to composable content on
 * ComposableSingletons classes.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.dialog.ComposableSingletons$StartupPrivacyDialogKt;
import com.ixmevan.colour.printer.ui.screen.ComposableSingletons$DeviceManagerScreenKt;
import com.ixmevan.colour.printer.ui.screen.ComposableSingletons$WifiSettingsScreenKt;

public final class LambdaDispatcher implements TriFunction {
    public final int $arity;

    public LambdaDispatcher(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$arity) {
            case 0:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                int padding = measureScope.roundToPx(10.0f);
                long j = constraints.value;
                // Example: if 10 rounds to 20 px, doublePadding is 40, and a child measured 200
                // wide gives a layout 160 wide with the height unchanged.
                int doublePadding = padding * 2;
                Placeable placeable = measurable.measure(ConstraintOffsets.offset(doublePadding, 0, j));
                // OffsetInvoker gets the single padding and an axis flag of 0, and case 1 passes 1
                // for the vertical variant.
                return measureScope.layout(placeable.width - doublePadding, placeable.height, EmptyLinesMap.INSTANCE, new OffsetInvoker(padding, 0, placeable));
            case 1:
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                Constraints constraints2 = (Constraints) obj3;
                int padding2 = measureScope2.roundToPx(10.0f);
                long j2 = constraints2.value;
                int doublePadding2 = padding2 * 2;
                // Mirrors case 0 with the offset on the second axis argument, so the height is
                // reduced instead of the width.
                Placeable placeable2 = measurable2.measure(ConstraintOffsets.offset(0, doublePadding2, j2));
                return measureScope2.layout(placeable2.width, placeable2.height - doublePadding2, EmptyLinesMap.INSTANCE, new OffsetInvoker(padding2, 1, placeable2));
            case 2:
                BinaryFunction content = (BinaryFunction) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When bits 1 and 2 (mask 6) are clear, there is no change information for content
                // yet, so 4 is set if changedInstance reports a change and 2 is set if it does
                // not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                }
                // Masks bits 0, 1 and 4 (19). Example: flags 18 (binary 10010) give changed false,
                // while 20 (binary 10100) gives 20 & 19 = 16, so changed is true.
                boolean changed = (intValue & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    // Passes only the content's own change bits (mask 14) to the nested call.
                    content.invoke(composerImpl, intValue & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                Spinner spinner = (Spinner) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 6) == 0) {
                    // Uses changed on the spinner value, where case 2 uses changedInstance on the
                    // lambda.
                    intValue2 |= ((ComposerImpl) composer2).changed(spinner) ? 4 : 2;
                }
                boolean changed2 = (intValue2 & 19) != 18;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, changed2)) {
                    // Chains the modifier steps on EmptyModifier, including fillWidth at fraction
                    // 1.0 and paddingVertical with SpinnerDefaults.VerticalPadding, then composes
                    // spinner.content with it.
                    ComposeUtils3.ComposeContent(ComparisonUtils.compare(Spacing.paddingVertical(Spacing.fillWidth(CoroutineUtils.extend(EmptyModifier.INSTANCE, 0.0f, SpinnerDefaults.LinearSpec, 1), 1.0f), SpinnerDefaults.VerticalPadding), spinner.content, InvocationRunner.RESTART), composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                return ComposableSingletons$DeviceManagerScreenKt.goButtonContent((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return ComposableSingletons$StartupPrivacyDialogKt.disagreeButtonContent((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$StartupPrivacyDialogKt.agreeButtonContent((ContentScope) obj, (Composer) obj2, (Integer) obj3);
            // Every $arity above 6 falls through to wifiSettingsContent.
            default:
                return ComposableSingletons$WifiSettingsScreenKt.wifiSettingsContent((ContentScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
