/*
 * Declares a call from Request to BaseListener and restates hashCode as part of the contract.
 */
package unnamed;

public interface HashedCallable {

	BaseListener call(Request callback);

    @Override
    int hashCode();

}
