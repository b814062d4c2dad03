/*
 * Action with no members; INSTANCE gives one shared instance.
 */
package unnamed;

public final class NoopAction implements Action {
    public static final NoopAction INSTANCE = new NoopAction();
}
