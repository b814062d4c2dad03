/*
 * Passes a FilterDefinition to BaseWrapper and adds no state or behaviour.
 */
package unnamed;

public final class RequestWrapper extends BaseWrapper {
    public RequestWrapper(FilterDefinition filterDefinition) {
        super(filterDefinition);
    }
}
