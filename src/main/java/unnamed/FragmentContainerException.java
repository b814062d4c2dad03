/*
 * Exception for a fragment added through a <fragment> tag to a container; the message names both
 * the fragment and the container, and the container is also kept in a private field.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

final public class FragmentContainerException extends FragmentException
{
    private final ViewGroup parentContainer;

    public FragmentContainerException(Fragment fragment, ViewGroup parentContainer)
    {
        super(fragment, ("Attempting to use <fragment> tag to add fragment " + fragment + " to container " + parentContainer));
        this.parentContainer = parentContainer;
    }
}
