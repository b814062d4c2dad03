/*
 * When drawn, the node gets a function and an argument from protoReader at positions 0 and 1
 * through OooO0o0 and calls the function with that argument. DEFAULT is a shared instance built
 * with 0, 2 and 1.
 */
package unnamed;

public final class InvokeFunctionNode extends OffsetNode {

    public static final InvokeFunctionNode DEFAULT = new InvokeFunctionNode(0, 2, 1);

    public InvokeFunctionNode(int kind, int tag, int flags) {
        super(kind, tag, flags);
    }

    @Override public void draw(ls protoReader, NodeApplier applier, lh3 reflectedGetter,
                               CompositionChanges drawable, IndexedListSource offsetVector) {
        q01 function1 = (q01) protoReader.OooO0o0(0);
        function1.invoke((FocusPolicy) protoReader.OooO0o0(1));
    }
}
