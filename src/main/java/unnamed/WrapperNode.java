/*
 * Subclass that hands a FilterDefinition to BaseWrapper and adds nothing of its own.
 */
package unnamed;

public final class WrapperNode extends BaseWrapper {
    public WrapperNode(FilterDefinition wrapped) {
        super(wrapped);
    }

}
