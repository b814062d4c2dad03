/*
 * Final subclass that adds no members to its androidx superclass.
 */
package unnamed;

public final class DefaultFragment extends androidx.fragment.app.o0ooOOo {
}
