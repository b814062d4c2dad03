/*
 * Closing sends one UnitValue on a channel created with 0 and 7, without suspending.
 */
package unnamed;

public final class ScopedCloser implements Closeable2 {
    public final ContextMenuPositioner source;
    public final Channel channel;

    public ScopedCloser(ContextMenuPositioner source) {
        this.source = source;
        this.channel = CoroutineUtils.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        // The result of trySend is ignored, so a value that the channel does not accept is dropped
        // silently.
        this.channel.trySend(UnitValue.INSTANCE);
    }

}
