/*
 * Delegate node that stores an owner lambda and always reports EmptyResult.INSTANCE as its result.
 */
package unnamed;

public final class NodeHolder extends ModifierNodeBase implements InsetsConsumer {
	public SwitchLambda owner;

	@Override
	public Object getResult() {
		return EmptyResult.INSTANCE;
	}
}
