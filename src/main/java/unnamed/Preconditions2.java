package unnamed;

/** Throws argument and state exceptions with a given message. */
public abstract class Preconditions2 {
    /**
     * Both methods always throw, so code after a call never runs.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
