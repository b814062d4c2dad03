/*
 * Builds an animation spec for a transition state, reading the enter and exit sizes from the
 * owner's stored transition states. The result always uses bounds 0 and 400, and its remaining
 * arguments depend on whether the owner's spec state holds a value.
 */
package unnamed;

import java.util.Map;

public final class PlaceholderAnimationLambda extends LambdaBase implements Function1 {
  final NodeImpl owner;
  final long currentSize;

  public PlaceholderAnimationLambda(NodeImpl node, long size) {
    super(1);
    owner = node;
    currentSize = size;
  }

  @Override
  public final Object invoke(Object state) {
    EnterExitTransitionCheck transition = (EnterExitTransitionCheck) state;
    // The enter state is compared with the owner's current key to choose between the measured size
    // and the size stored for that state.
    boolean same =
        ObjectsUtil.areEqual(transition.getEnterState(), owner.transitions.currentKey());
    NodeImpl node = owner;
    if (same) {
      long size = node.measuredSize;
    } else {
      ReadOnlyState readOnly = (ReadOnlyState) node.transitions.states.get(transition.getEnterState());
      // A state with no entry in the map has no stored size to read.
      if (readOnly != null) {
        long size = ((PackedValue) readOnly.getValue()).packedValue;
      }
    }
    ReadOnlyState readOnly =
    (ReadOnlyState) owner.transitions.states.get(transition.getExitState());
if (readOnly != null) {
    long size = ((PackedValue) readOnly.getValue()).packedValue;
}
    // A non-null spec state selects the spec with a packed value and last argument 1; otherwise
    // the value is null and the last argument is 5.
    if ((AnimationSpec) owner.specState.getValue() != null) {
      Map map = DefaultSettings3.DEFAULTS;
      return AnimationFactory.createSpec(0.0F, 400.0F, new PackedValue(4294967297L), 1);
    }
    return AnimationFactory.createSpec(0.0F, 400.0F, null, 5);
  }
}
