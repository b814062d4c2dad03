/*
 * Builder that wraps a FilterDefinition message by passing it to BaseWrapper.
 */
package unnamed;

public final class MessageBuilder extends BaseWrapper {
    public MessageBuilder(FilterDefinition instance) {
        super(instance);
    }
}
