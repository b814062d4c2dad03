/*
 * Mutable record pairing a fragment with an operation code, a replace flag and lifecycle bounds;
 * both argument constructors set min and max state to RESUMED.
 */
package unnamed;

import androidx.fragment.app.Oooo0;
import androidx.lifecycle.Lifecycle;

public final class FragmentRecord {
    public int requestCode;
    public int containerId;
    public int index;
    public int targetId;
    public int operation;
    public Oooo0 fragment;
    public boolean replace;
    public Lifecycle.State maxState;
    public Lifecycle.State minState;

    public FragmentRecord(Oooo0 fragment, int operation) {
        this.operation = operation;
        this.fragment = fragment;
        this.replace = false;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        this.minState = state;
        this.maxState = state;
    }

    public FragmentRecord(Oooo0 fragment, int operation, int expandedMarker) {
        this.operation = operation;
        this.fragment = fragment;
        // Differs from the two-argument constructor only in setting replace to true.
        this.replace = true;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        this.minState = state;
        this.maxState = state;
    }

    /**
     * Leaves every field at its default: zero ints, false replace, and null fragment and states.
     */
    public FragmentRecord() {
    }
}
