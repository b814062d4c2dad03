/*
 * Creates view-model objects in one of three ways chosen by kind; DEFAULT_FACTORY uses kind 0.
 */
package unnamed;

public final class ModelFactory implements ConnectionFactoryInterface {
    public static final ModelFactory DEFAULT_FACTORY;
    public final int kind;

    static {
        DEFAULT_FACTORY = new ModelFactory(0);
    }

    public ModelFactory(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 passes cls to ObjectsUtil.instantiate; kind 1 and any other kind ignore cls and
     * return fixed types.
     */
    @Override
    public final ViewModelCloseables create(Class cls) {
        switch (this.kind) {
            case 0:
                return ObjectsUtil.instantiate(cls);
            case 1:
                return new androidx.fragment.app.o0OOO0o(true);
            default:
                return new ListViewModel();
        }
    }
}
