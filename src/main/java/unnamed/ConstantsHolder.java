package unnamed;

public abstract class ConstantsHolder {
    /**
     * NONE is assigned in the static block, so reading it triggers class initialization.
     */
    public static final int NONE;

    static {
        NONE = 0;
        // Forces ps4 to be initialized together with this class
        ps4 instance = ps4.OooO0OO;
    }
}
