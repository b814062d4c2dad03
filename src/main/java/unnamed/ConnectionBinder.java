/*
 * Stores owner and target, handing the target to owner.OooO00o during construction.
 */
package unnamed;

public final class ConnectionBinder {
    public final op1 owner;
    public tp1 target;

    public ConnectionBinder(op1 owner, tp1 target) {
        this.owner = owner;
        this.target = target;
        owner.OooO00o(target);
    }
}
