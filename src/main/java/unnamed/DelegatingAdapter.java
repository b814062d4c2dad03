/*
 * ScopeEntry subclass that passes its owner and int straight to the superclass and adds nothing.
 */
package unnamed;

public final class DelegatingAdapter extends ScopeEntry {
    public DelegatingAdapter(ScopeOwner scopeOwner, int i) {
        super(scopeOwner, i);
    }
}
