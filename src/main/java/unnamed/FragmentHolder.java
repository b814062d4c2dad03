/*
 * Holds the host reference passed at construction; adds no callback methods itself.
 */
package unnamed;

public final class FragmentHolder implements ActivityCallback {
      public final androidx.fragment.app.o0ooOOo host;

    public FragmentHolder(androidx.fragment.app.o0ooOOo host) {
        this.host = host;
    }
}
