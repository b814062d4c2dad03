/*
 * Holder pairing an ObservableArrayMap, built with argument 0, and an initially empty
 * AtomicReference. It also exposes a shared TypeSpec constant whose types and single entry are all
 * Object.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedSpecHolder {
    public final ObservableArrayMap arrayMap;

    public final AtomicReference pending;

    public static final TypeSpec OBJECT_SPEC = new TypeSpec(Object.class, Object.class, Object.class,
            Collections.<TypeEntry>singletonList(new TypeEntry(Object.class, Object.class, Object.class,
                    Collections.EMPTY_LIST, new PlatformHelper(13), null)), null);

    public SharedSpecHolder() {
        this.arrayMap = new ObservableArrayMap(0);
        this.pending = new AtomicReference<>();
    }
}
