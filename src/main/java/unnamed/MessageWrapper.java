/*
 * A concrete WrapperBase over a GeneratedMessageBase that only passes the message to its
 * superclass.
 */
package unnamed;

public final class MessageWrapper
        extends WrapperBase {
    public MessageWrapper(GeneratedMessageBase message) {
        super(message);
    }
}
