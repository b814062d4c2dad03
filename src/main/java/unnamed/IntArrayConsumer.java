/*
 * Forwards each accepted value, cast to int[], to one of two static IntArrayOwner handlers along
 * with the stored owner. Mode 0 uses applyFirst and any other mode uses applySecond.
 */
package unnamed;

public final class IntArrayConsumer implements ResultConsumer, ResultSink {
   public final int mode;
   public final IntArrayOwner owner;

   public IntArrayConsumer(IntArrayOwner owner, int mode) {
      super();
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public void accept(Object value) {
      int mode = this.mode;
      IntArrayOwner owner = this.owner;
      switch(mode) {
      case 0:
         IntArrayOwner.applyFirst(owner, (int[])value);
         break;
      default:
         IntArrayOwner.applySecond(owner, (int[])value);
      }

   }
}
