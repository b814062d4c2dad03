/*
 * Builder that hands the given FilterDefinition default instance straight to BaseWrapper.
 */
package unnamed;

public final class ProtoBuilder extends BaseWrapper {
    public ProtoBuilder(FilterDefinition defaultInstance) {
        super(defaultInstance);
    }
}
