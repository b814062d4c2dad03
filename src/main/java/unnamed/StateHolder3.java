/*
 * Holds three public boolean flags and five public reference fields, with no constructor logic or
 * methods.
 */
package unnamed;

public final class StateHolder3 {
   public boolean isDone;
   public PendingRequest request;
   public boolean isCancelled;
   public Object value;
   public boolean isActive;
   public LayoutNode2 listener;
   public vj2 source;
   public BaseInterface continuation;
}
