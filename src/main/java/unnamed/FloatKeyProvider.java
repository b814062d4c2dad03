/*
 * Scope element that supplies a float value under the fixed float-provider key.
 */
package unnamed;

public interface FloatKeyProvider extends ScopeElement {
    @Override
    default ScopeKey getKey() {
        return ScopeKeys.FLOAT_PROVIDER_KEY;
    }

    float getValue();
}
