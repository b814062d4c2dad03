/*
 * Binds one saveable value to a StateRegistry under a key and handles its lifecycle callbacks.
 * restore registers the value provider, while onForgotten and onRetired remove the registered
 * entry's listener. Before registering, the provider's current value is checked, and
 * IllegalArgumentException is thrown if the registry cannot save it. The saver, registry, key,
 * initial value and inputs are mutable public fields; only the provider is fixed at construction.
 */
package unnamed;

public final class RegistryEntry2 implements RememberedObserver {
    public ValueSaver saver;
    public final SwitchTask valueProvider;
    public StateRegistry registry;
    public Object[] inputs;
    public String key;
    public Object initialValue;
    public StateEntry entry;

    /**
     * Precondition: entry must be null, otherwise Preconditions3 throws. With a null registry
     * nothing happens and entry stays null.
     */
    public final void registerEntry() {
        StateRegistry stateRegistry = registry;
        if (entry == null) {
            if (stateRegistry != null) {
                SwitchTask provider = valueProvider;
                // The provider runs here only to check its value; the registry is given the
                // provider itself, not this result.
                Object result = provider.invoke();
                // A null value always passes; only a non-null value that the registry rejects
                // leads to an exception.
                if (result != null && !stateRegistry.canBeSaved(result)) {
                    String message;
                    if (result instanceof MutableValueState) {
                        MutableValueState state = (MutableValueState) result;
                        // If the state's session is one of the three known policies, the message
                        // names the held value. Any other policy gets the custom-Saver message.
                        message = state.getSession() != SystemHelper.sTypeEight
                                && state.getSession() != DefaultPolicies.DEFAULT
                                && state.getSession() != PlatformHelper.stringPolicy
                            ? "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                            : "MutableState containing " + state.getValue() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable().";
                    } else {
                        message = ObjectsUtil.unsavableValueMessage(result);
                    }
                    throw new IllegalArgumentException(message);
                }

                // entry is set only after the check passes, so a throw leaves it null and a later
                // restore can retry.
                entry = stateRegistry.register(key, provider);
            }
        } else {
            Preconditions3.throwIllegalArgumentDetailed(entry, "entry(", ") is not null");
        }
    }

    @Override
    public final void onForgotten() {
        // Only the listener is removed; the entry field itself is not cleared.
        StateEntry entry = this.entry;
        if (entry != null) {
            ((RegisteredEntry) entry).removeListener();
        }
    }

    @Override
    public final void restore() {
        registerEntry();
    }

    @Override
    public final void onRetired() {
        StateEntry entry = this.entry;
        if (entry != null) {
            ((RegisteredEntry) entry).removeListener();
        }
    }

    public RegistryEntry2(ValueSaver valueSaver, StateRegistry stateRegistry, String key, Object initialValue, Object[] inputs) {
        this.saver = valueSaver;
        this.registry = stateRegistry;
        this.key = key;
        this.initialValue = initialValue;
        this.inputs = inputs;

        // The provider is created once per entry and is used both for the value check and for
        // registration.
        this.valueProvider = new SwitchTask(17, this);
    }
}
