/*
 * Thin subclass that only passes its FilterDefinition to BaseWrapper's constructor.
 */
package unnamed;

public final class ContinuationWrapper extends BaseWrapper {
    public ContinuationWrapper(FilterDefinition definition) {
        super(definition);
    }
}
