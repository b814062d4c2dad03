package unnamed;

public interface EventListener {
    /**
     * Called with the menu whenever the event fires.
     */
    void onEvent(MenuBuilder menu);
}
