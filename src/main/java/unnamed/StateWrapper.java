/*
 * State holder whose equality and hash code depend only on its LinkedMap, so wrappers holding
 * equal maps compare equal.
 */
package unnamed;

public final class StateWrapper extends StateHolderBase {

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof StateWrapper) && ((StateWrapper) obj).state.equals(this.state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    /**
     * Changing this map changes hashCode, so a wrapper stored as a hash key must not be modified.
     */
    public final LinkedMap state = new LinkedMap();
}
