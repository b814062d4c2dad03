/*
 * UnaryFunction whose behaviour is chosen by action. Action 0 cancels a CancelHandle, 1 resumes a
 * ResumableContinuation with the unit value, 2 copies a Boolean into a PointerInputNode's attached
 * flag, and any other value applies a float matrix to a TransformNode through its owner. target
 * must hold the type the chosen branch casts to. Each branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class CallbackAction implements UnaryFunction {
   public final int action;
   public Object target;

   /**
    * Selects action 2 with a null target, which that branch's null check tolerates.
    */
   public CallbackAction() {
      this.action = 2;
   }

   public CallbackAction(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      UnitValue unit = UnitValue.INSTANCE;
      switch(this.action) {
      case 0:
         Throwable cause = (Throwable)value;
         CancelHandle handle = (CancelHandle)this.target;
         handle.cancel();
         break;
      case 1:
         Throwable error = (Throwable)value;
         ResumableContinuation continuation = (ResumableContinuation)this.target;
         continuation.resumeWith(unit);
         break;
      case 2:
         boolean attached = (Boolean)value;
         PointerInputNode node = (PointerInputNode)this.target;
         if (node != null) {
            node.attached = attached;
         }
         break;
      default:
         float[] matrix = ((FloatArrayHolder)value).values;
         TransformNode transformNode = (TransformNode)this.target;
         if (transformNode.isIdentity()) {
            ChannelFactory.ownerOf(transformNode).applyTransform(transformNode, matrix);
         }
      }

      return unit;
   }
}
