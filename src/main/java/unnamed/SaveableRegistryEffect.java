/*
 * One-argument function that uses its argument only for the ScopeParams cast. Each call returns a
 * new KindedCallback built from 4 and the registry.
 */
package unnamed;

public final class SaveableRegistryEffect extends LambdaBase implements q01 {
    final SaveableRegistry saveableStateRegistry;

    public SaveableRegistryEffect(SaveableRegistry saveableStateRegistry) {
        super(1);
        this.saveableStateRegistry = saveableStateRegistry;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeParams it = (ScopeParams) obj;
        SaveableRegistry saveableStateRegistry = this.saveableStateRegistry;
        return new KindedCallback(4, saveableStateRegistry);
    }
}
