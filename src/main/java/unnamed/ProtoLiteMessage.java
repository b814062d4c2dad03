/*
 * Passes a FilterDefinition straight to the BaseWrapper constructor.
 */
package unnamed;

public final class ProtoLiteMessage extends BaseWrapper {

    public ProtoLiteMessage(final FilterDefinition filterDefinition) {
        super(filterDefinition);
    }
}
