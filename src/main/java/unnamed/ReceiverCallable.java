/*
 * Function reference that forwards one event to handleEvent on the ConnectionPool receiver and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ReceiverCallable extends FunctionReferenceBase implements Function1 {

	public ReceiverCallable(int arity, int flags,
			@SuppressWarnings("rawtypes") Class owner, Object receiver, String methodName,
			String descriptor) {
		super(arity, flags, owner, receiver, methodName, descriptor);
	}

	@Override
	public final Object invoke(Object event) {
		((ConnectionPool) this.receiver).handleEvent((ConnectionEvent) event);
		return UnitValue.INSTANCE;
	}
}
