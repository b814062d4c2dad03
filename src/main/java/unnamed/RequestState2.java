/*
 * A mutable holder for a coroutine item and a started counter, next to a fixed SizeConfig given at
 * construction.
 */
package unnamed;

public final class RequestState2 {
    public InputEventItem coroutine;

    public int started;

    public final SizeConfig vm;

    public RequestState2(SizeConfig suspendAppState) {
        super();
        vm = suspendAppState;
    }
}
