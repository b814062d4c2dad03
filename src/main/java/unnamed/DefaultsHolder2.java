/*
 * Exposes the shared ConstantsHolder.CONSTANTS instance to implementers as an interface constant.
 */
package unnamed;

public interface DefaultsHolder2 extends MarkerInterface {
   ConstantsHolder CONSTANTS = ConstantsHolder.CONSTANTS;
}
