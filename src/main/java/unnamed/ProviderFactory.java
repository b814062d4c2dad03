/*
 * Deferred computations over a popup position state, picked by index. Indexes 0 and 1 run a nested
 * task through owner.observer with a read key and a change callback, then return what that task
 * stored. Index 2 measures the scope's bounds in attached coordinates. Index 1 uses an index-2
 * instance as its nested task, so the measurement runs inside the observeReads call made with
 * onPositionChanged.
 */
package unnamed;

public final class ProviderFactory implements NoArgFunction {
   public final int index;
   public final PopupPositionState owner;
   public final ContextMenuPositioner scope;

   public ProviderFactory(PopupPositionState owner, ContextMenuPositioner scope, int index) {
      this.index = index;
      this.owner = owner;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      ContextMenuPositioner scope = this.scope;
      PopupPositionState owner = this.owner;
      Object element;
      ReadChangeCallback callback;
      switch(index) {
      case 0:
         callback = owner.onDataChanged;
         SwitchTask dataTask = new SwitchTask(1, scope);
         ResultRef dataRef = new ResultRef();
         owner.observer.observeReads("dataBuilder", callback, new MultiTaskRunner(dataRef, 0, dataTask));
         element = dataRef.element;
         // The nested task fills dataRef.element. If it is still null, the property is reported as
         // uninitialized, and if that helper returns, throw null raises a NullPointerException.
         if (element == null) {
            ObjectsUtil.throwUninitializedProperty("result");
            throw null;
         }

         return (ContextMenuData)element;
      case 1:
         callback = owner.onPositionChanged;
         ProviderFactory positionTask = new ProviderFactory(owner, scope, 2);
         ResultRef positionRef = new ResultRef();
         owner.observer.observeReads("positioner", callback, new MultiTaskRunner(positionRef, 0, positionTask));
         element = positionRef.element;
         if (element == null) {
            ObjectsUtil.throwUninitializedProperty("result");
            throw null;
         }

         return (FloatRect)element;
      default:
         TransformSpace coordinates = (TransformSpace)owner.coordinatesProvider.invoke();
         // Bounds are computed only when the coordinates are attached. Detached coordinates
         // give FloatRect.EMPTY.
         TransformSpace attached = coordinates.isAttached() ? coordinates : null;
         // Shifting by the mapped origin moves the scope's bounds from local positions to mapped
         // ones.
         return attached == null ? FloatRect.EMPTY : scope.boundsOf(attached).translate(attached.mapOffset(0L));
      }
   }
}
