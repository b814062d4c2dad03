/*
 * Chooses a node class by type code: 0 yields a TypeSwitchNode and any other value a
 * DefaultTypeNode, each given this factory.
 */
package unnamed;

public final class TypeSwitchFactory extends MemoryAccessor {
    public final int type;

    public TypeSwitchFactory(int type) {
        super(1);
        this.type = type;
    }

    public final TypeNode createNode() {
        switch (type) {
            case 0:
                return new TypeSwitchNode(this);
            default:
                return new DefaultTypeNode(this);
        }
    }
}
