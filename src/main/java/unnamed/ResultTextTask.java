/*
 * Wraps a FilterDefinition and exposes the wrapped message's description as result text.
 */
package unnamed;

public final class ResultTextTask extends BaseWrapper {
    public final String getResultText() {
        // Requires message to be a ProtoMessage, or the cast fails.
        return ((ProtoMessage) message).getDescription();
    }

    public ResultTextTask(FilterDefinition definition) {
        super(definition);
    }
}
