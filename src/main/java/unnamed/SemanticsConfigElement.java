/*
 * Carries an enabled flag and a configure function. OooO builds a fresh jb3 from them, OooOO0
 * creates a v00 node, and OooOO0O copies both values onto an existing v00 node in place. Equality
 * uses the flag and the function's identity.
 */
package unnamed;

public final class SemanticsConfigElement extends w22 implements lb3 {
    public final boolean enabled;
    public final q01 configure;

    public SemanticsConfigElement(boolean enabled, q01 configure) {
        this.enabled = enabled;
        this.configure = configure;
    }

    @Override
    public final jb3 OooO() {
        jb3 config = new jb3();
        // The flag is set before configure runs, so configure can still overwrite it.
        config.OooOOOO = this.enabled;
        this.configure.invoke(config);
        return config;
    }

    @Override
    public final r22 OooOO0() {
        return new v00(this.enabled, false, this.configure);
    }

    @Override
    public final void OooOO0O(r22 node) {
        // The cast assumes the node was created by OooOO0.
        v00 semanticsNode = (v00) node;
        semanticsNode.OooOoOO = this.enabled;
        semanticsNode.OooOoo = this.configure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // configure is compared by reference, so two separate but identical functions make the
            // elements unequal.
            return (obj instanceof SemanticsConfigElement) && this.enabled == ((SemanticsConfigElement) obj).enabled && this.configure == ((SemanticsConfigElement) obj).configure;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.configure.hashCode() + Boolean.hashCode(this.enabled) * 31;
    }
}
