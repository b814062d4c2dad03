/*
 * Encoder that accepts no input: each call throws the error built from the object passed in.
 */
package unnamed;

public final class UnsupportedCall implements bb2 {
    public static final UnsupportedCall INSTANCE;
    
    static {
        INSTANCE = new UnsupportedCall();
        br0.OooO00o("clsId");
    }
    
    @Override
    public final void OooO00o(Object o, Object o1) {
        throw HashUtil.newUnsupportedError(o);
    }
}
