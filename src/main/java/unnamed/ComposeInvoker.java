/*
 * Declares a single seven-argument call that takes a ComposeHost and Integer flags.
 */
package unnamed;

public interface ComposeInvoker extends Argument {
   Object invokeWith(final Object obj, final Boolean bool, final Object obj2, final Object obj3, final Object obj4, final ComposeHost host, final Integer flags);
}
