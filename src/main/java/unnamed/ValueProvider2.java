/*
 * Contract for an object that supplies a Compose ProvidedValue on request.
 */
package unnamed;
import androidx.compose.runtime.ProvidedValue;

public interface ValueProvider2 {
    public ProvidedValue provide();
}
