/*
 * Lets callers subscribe and unsubscribe listeners for multi-window mode changes.
 */
package unnamed;

public interface MultiWindowModeHost
{
    void addOnMultiWindowModeChangedListener(MultiWindowModeListener mode);
    
    void removeOnMultiWindowModeChangedListener(MultiWindowModeListener mode);
}
