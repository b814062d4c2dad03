/*
 * Builder-style wrapper whose setters check mutability through ensureMutable, then write through
 * to the wrapped ProxyMessage instance.
 */
package unnamed;

public final class ProxyBridge extends BaseWrapper
{
    public final void setFirstValue(final int n) {
        this.ensureMutable();
        ((ProxyMessage)super.instance).setFirstValue(n);
    }
    
    public final void setSecondValue(final int n) {
        this.ensureMutable();
        ((ProxyMessage)super.instance).setSecondValue(n);
    }
    
    public ProxyBridge(final FilterDefinition filterDefinition) {
        super(filterDefinition);
    }
}
