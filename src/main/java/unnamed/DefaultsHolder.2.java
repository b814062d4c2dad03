/*
 * Interface whose constant field refers to the Defaults3 singleton instance.
 */
package unnamed;

public interface DefaultsHolder {

    Defaults3 defaults = Defaults3.INSTANCE;
}
