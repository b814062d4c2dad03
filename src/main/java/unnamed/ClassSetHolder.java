/*
 * Holds a set of classes as an ExtraDefaults value, keeping the reference it was given.
 */
package unnamed;

import java.util.Set;

public final class ClassSetHolder implements ExtraDefaults {
    public final Set classes;

    public ClassSetHolder(Set classes) {
        this.classes = classes;
    }
}
