/*
 * A message class that registers one shared default instance at class load and answers numbered
 * requests through dynamicMethod, returning that default, a new instance, a WrapperNode, a
 * RawMessageInfo2 descriptor or a marker byte.
 */
package unnamed;

public final class DataProtoMessage extends FilterDefinition {

    private static final DataProtoMessage DEFAULT_INSTANCE = new DataProtoMessage();
    private int zzb;
    private boolean zzf;
    private String zzd = "";
    private ProtoList zze = EmptyProtoList.EMPTY;

    static {
        FilterDefinition.registerDefaultInstance(DataProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // The request is shifted down by one: n = 1 yields byte 1, 3 the descriptor, 4 a new
        // instance, 5 a WrapperNode around the default and 6 the default; any other n, such as 2,
        // reaches throw null.
        switch (n - 1) {
            case 4: {
                return new WrapperNode(DataProtoMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new DataProtoMessage();
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                var o = new Object[5];
                var defaultInstance = DataProtoMessage.DEFAULT_INSTANCE;
                o[0] = "";
                o[1] = "";
                o[2] = "";
                o[3] = LayoutMessage.class;
                o[4] = "";
                return new RawMessageInfo2(defaultInstance, "", o);
            }
            case 5: {
                return DataProtoMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public final String getTextValue() {
        return this.zzd;
    }
}
