package unnamed;

/**
 * Coroutine-context element whose fold, get, plus and minusKey all pass through to shared
 * BaseStatusBarStyle helpers. Those four methods run the same call whatever the kind is. The kind
 * only decides which key getKey reports: kind 0 uses the shared KEY, and any other kind makes the
 * element its own key, as INSTANCE (kind 1) does. fold hands this single element to the operation
 * together with the initial value.
 */
public final class ContextKeyElement implements ContextElement, ContextKey {
    public static final Alignment KEY;
    public static final ContextKeyElement INSTANCE;

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        switch (kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext get(ContextKey key) {
        switch (kind) {
            case 0:
                return BaseStatusBarStyle.keyedContext(this, key);
            default:
                return BaseStatusBarStyle.keyedContext(this, key);
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (kind) {
            case 0:
                return BaseStatusBarStyle.combineContexts(this, context);
            default:
                return BaseStatusBarStyle.combineContexts(this, context);
        }
    }

    @Override
    public final ContextElement minusKey(ContextKey key) {
        switch (kind) {
            case 0:
                return BaseStatusBarStyle.keyedElement(this, key);
            default:
                return BaseStatusBarStyle.keyedElement(this, key);
        }
    }

    /**
     * Fixed at construction and read only by the switch statements; 0 means keyed by KEY, any
     * other value means keyed by this.
     */
    public final int kind;

    static {
        // KEY is assigned before INSTANCE so that a kind-0 element can return it as soon as one
        // exists.
        KEY = new Alignment(21);
        INSTANCE = new ContextKeyElement(1);
    }

    public ContextKeyElement(int kind) {
        this.kind = kind;
    }

    @Override
    public final ContextKey getKey() {
        switch (kind) {
            case 0:
                // Example: new ContextKeyElement(0).getKey() returns KEY, while INSTANCE.getKey()
                // returns INSTANCE itself.
                return KEY;
            default:
                return this;
        }
    }
}
