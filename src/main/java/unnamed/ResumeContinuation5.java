/*
 * Continuation that saves a resume result and re-enters FileSourceReader.invokeSuspending with
 * itself.
 */
package unnamed;

public final class ResumeContinuation5 extends ContinuationBase {
   Object result;
   int label;

   Object savedState0;

   Object savedState1;

   final FileSourceReader owner;

   public ResumeContinuation5(FileSourceReader owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int currentLabel = this.label;
      // Sets the sign bit of label while keeping its lower bits.
      this.label = currentLabel | Integer.MIN_VALUE;
      return FileSourceReader.invokeSuspending(this.owner, this);
   }
}
