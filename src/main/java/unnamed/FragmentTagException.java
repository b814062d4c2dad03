/*
 * FragmentIssue subtype passing its fragment and message straight to the superclass.
 */
package unnamed;

public final class FragmentTagException extends FragmentIssue {
    public FragmentTagException(androidx.fragment.app.Oooo0 fragment, String str) {
        super(fragment, str);
    }
}
