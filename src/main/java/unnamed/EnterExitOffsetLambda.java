/*
 * Maps an enter/exit animation state to a slide offset for a target size. PreEnter takes the enter
 * transition's slide, PostExit takes the exit transition's slide, and Visible gives a zero offset.
 * Both slide offsets are computed before the state is inspected.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public final class EnterExitOffsetLambda extends LambdaBase implements Function1 {
    final EnterExitSizeNode this$0;
    final long $target;

    public EnterExitOffsetLambda(EnterExitSizeNode node, long target) {
        super(1);
        this.this$0 = node;
        this.$target = target;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        EnterExitState state = (EnterExitState) obj;
        EnterExitSizeNode node = this.this$0;
        long target = this.$target;
        SlideSpec enterSlide = ((SourceHolder) node.enter).data.slide;
        long offset = 0L;
        // A missing slide gives offset 0. Otherwise the slide function receives the target size
        // wrapped in SizeBox and returns a packed offset.
        long enterOffset = enterSlide != null ? ((OffsetBox) enterSlide.slideOffset.invoke(new SizeBox(target))).packed : 0L;
        SlideSpec exitSlide = ((Owner2) node.exit).data.slide;
        long exitOffset = exitSlide != null ? ((OffsetBox) exitSlide.slideOffset.invoke(new SizeBox(target))).packed : 0L;
        switch (state) {
            case Visible:
                break;
            case PreEnter:
                offset = enterOffset;
                break;
            case PostExit:
                offset = exitOffset;
                break;
            default:
                // A state matched by no case is reported through the no-branch helper, and invoke
                // returns null.
                WhenErrors.noBranchMatched();
                return null;
        }
        return new OffsetBox(offset);
    }
}
