/*
 * A Job that also exposes a default value and decodes through a callback.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface ValueDecoder extends Job {
    Object getDefaultValue();

    Object decode(ResultCallback callback);
}
