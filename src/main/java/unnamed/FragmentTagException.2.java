/*
 * FragmentException subtype that passes its fm and tag arguments straight to the superclass
 * constructor.
 */
package unnamed;

public final class FragmentTagException extends FragmentException {
    public FragmentTagException(androidx.fragment.app.Oooo0 fm, String tag) {
        super(fm, tag);
    }
}
