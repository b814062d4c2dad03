/*
 * Holds one shared TimedSpec built from 15, 0 and MotionDefaults.DEFAULT_SPEC.
 */
package unnamed;

public abstract class DefaultSpec {

  public static final TimedSpec DEFAULT = new TimedSpec(15, 0, MotionDefaults.DEFAULT_SPEC);
}
