/*
 * Builder wrapper that passes its message to BaseWrapper unchanged.
 */
package unnamed;

public final class ProtoBuilderImpl extends BaseWrapper {

    public ProtoBuilderImpl(ProtoMessageBase messageBase) {
        super(messageBase);
    }
}
