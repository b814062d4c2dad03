/*
 * Type that supplies a SavedStateRegistry on top of OwnerBase.
 */
package unnamed;

public interface SavedStateRegistryOwner extends OwnerBase {

    SavedStateRegistry getSavedStateRegistry();
}
