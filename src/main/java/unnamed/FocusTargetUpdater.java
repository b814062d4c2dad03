/*
 * One-argument callback that writes the node it receives into the shared MutableIntRef's element
 * and returns TRUE, so the caller sees the last node passed.
 */
package unnamed;

public final class FocusTargetUpdater extends LambdaBase implements q01 {
	
    final MutableIntRef focusTarget;
    
    public FocusTargetUpdater(MutableIntRef mutableintref) {
        super(1);
        focusTarget = mutableintref;
    }
    
    @Override
    public final Object invoke(Object focustargetnode) {
        focusTarget.element = (FocusTargetNode3) focustargetnode;
        return Boolean.TRUE;
    }
}
