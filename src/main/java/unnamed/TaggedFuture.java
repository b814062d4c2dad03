/*
 * Finalizer that acts when the object is collected. If its completer's future is unfinished, that
 * future fails with the tag in the message. Its own uncompleted future is then set to null.
 */
package unnamed;

public final class TaggedFuture
{
    public Object tag;

    public WeakRefFuture completer;
    public ResolvableResult future;
    public boolean completed;

    @Override
    public final void finalize()
    {
        WeakRefFuture weakRefFuture = this.completer;

        if (weakRefFuture != null)
        {
            SettableResult settableResult = weakRefFuture.future;

            if (!settableResult.isDone())
            {
                settableResult.setException(new GarbageCollectedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag,
                                         1));
            }
        }

        // Runs even after the failure above; only completed stops it.
        if (!this.completed)
        {
            SettableResult future = this.future;
            if (future != null)
            {
                future.set(null);
            }
        }
    }
}
