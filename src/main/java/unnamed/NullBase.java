/*
 * Abstract BaseNode and NodeInterface base that gives null to the parent constructor and defines
 * DEFAULT_VALUE as 0.
 */
package unnamed;

public abstract class NullBase
    extends BaseNode
    implements NodeInterface
{
    public static final int DEFAULT_VALUE = 0;

    protected
    NullBase() {
        super(null);
    }
}
