/*
 * Bundles an active flag, a SpringConfig, a new AnimationState starting at 0f, and an empty
 * entries list. callback is the only field that can be reassigned, and it stays null until
 * assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class SpringState {
    public final boolean active;
    public SpringCallback callback;
    public final SpringConfig config;
    public final AnimationState animator;
    public final ArrayList entries;

    public SpringState(boolean z, SpringConfig springConfig) {
        this.active = z;
        this.config = springConfig;
        this.animator = new AnimationState(Float.valueOf(0.0f), ComposeUtils2.THRESHOLD, Float.valueOf(0.01f), 8);
        this.entries = new ArrayList();
    }
}
