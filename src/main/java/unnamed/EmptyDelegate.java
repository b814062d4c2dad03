/*
 * DelegateBase subclass that adds nothing beyond a public no-argument constructor.
 */
package unnamed;

public class EmptyDelegate extends DelegateBase {
    public EmptyDelegate() {}
}
