/*
 * A MessageFactory that delegates to an array of factories, checked in array order. A type counts
 * as supported if any factory supports it, and creation uses the first factory that does.
 */
package unnamed;

public final class MessageFactoryRegistry implements MessageFactory {

    public MessageFactory[] factories;

    @Override
    public final boolean isSupported(Class type) {
        MessageFactory[] all = factories;
        for (MessageFactory factory : all) {
            if (factory.isSupported(type)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final RawMessageInfo createFactory(Class clazz) {
        for (MessageFactory factory : factories) {
            if (factory.isSupported(clazz)) {
                return factory.createFactory(clazz);
            }
        }

        // Reached when no factory supports clazz, which includes the case where factories is
        // empty.
        ExceptionUtils.throwUnsupported("No factory is available for message type: ".concat(clazz.getName()));
        return null;
    }

}
