/*
 * Message type with four repeated fields, two int lists (numbers and values) and two object lists
 * (records and items), plus a shared default instance registered when the class loads. Lists start
 * as shared EMPTY instances. Each add method first swaps an immutable list for a mutable copy, and
 * each clear method puts the shared empty list back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoListsMessage extends FilterDefinition {
    /**
     * Created and registered in the static block; newBuilder and the schema-info, builder and
     * default cases of dynamicMethod all build from it.
     */
    private static final ProtoListsMessage DEFAULT_INSTANCE;
    private ObjectProtoList zzf;
    private ProtoList zzb;
    private ObjectProtoList zze;
    private ProtoList zzd;

    static {
        ProtoListsMessage protoListsMessage = new ProtoListsMessage();
        DEFAULT_INSTANCE = protoListsMessage;
        FilterDefinition.registerDefaultInstance(ProtoListsMessage.class, protoListsMessage);
    }

    public ProtoListsMessage() {
        IntProtoList intProtoList = IntProtoList.EMPTY;
        this.zzb = intProtoList;
        this.zzd = intProtoList;
        EmptyProtoList emptyProtoList = EmptyProtoList.EMPTY;
        this.zze = emptyProtoList;
        this.zzf = emptyProtoList;
    }

    public static ProtoListsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoListsMessageBuilder newBuilder() {
        return (ProtoListsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch is on i - 1. 1 gives byte 1, 3 gives schema info built from the default
        // instance with the ItemInfo and ItemMessage classes, 4 a fresh message, 5 a builder and 6
        // the default instance. 2 and any other value reach throw null, which throws
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ItemInfo.class, "", ItemMessage.class});
            case 3:
                return new ProtoListsMessage();
            case 4:
                return new ProtoListsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final List getNumberList() {
        return this.zzb;
    }

    public final int getNumberCount() {
        return ((IntProtoList) this.zzb).size();
    }

    public final int getValueCount() {
        return ((IntProtoList) this.zzd).size();
    }

    public final List getValueList() {
        return this.zzd;
    }

    public final ObjectProtoList getRecordList() {
        return this.zze;
    }

    public final int getRecordCount() {
        return this.zze.size();
    }

    public final List getItemList() {
        return this.zzf;
    }

    public final int getItemCount() {
        return this.zzf.size();
    }

    public final void clearNumbers() {
        // Restores the shared empty list, so the next add makes a fresh mutable copy.
        this.zzb = IntProtoList.EMPTY;
    }

    public final void addAllNumbers(Iterable iterable) {
        ProtoList protoList = this.zzb;
        // Copy-on-write: a list that is not mutable, such as the shared EMPTY, is replaced with a
        // mutable copy of twice its count before appending, so 3 numbers give capacity 6.
        if (!((ListMutability) protoList).isMutable) {
            int count = ((IntProtoList) protoList).count;
            this.zzb = ((IntProtoList) protoList).mutableCopyWithCapacity(count + count);
        }
        ListHelpers.addAll(iterable, this.zzb);
    }

    public final void addAllValues(List list) {
        ProtoList protoList = this.zzd;
        if (!((ListMutability) protoList).isMutable) {
            int count = ((IntProtoList) protoList).count;
            this.zzd = ((IntProtoList) protoList).mutableCopyWithCapacity(count + count);
        }
        ListHelpers.addAll(list, this.zzd);
    }

    public final void addAllRecords(ArrayList arrayList) {
        // Same copy rule for the object lists, sized at double the current size.
        if (!((ListMutability) this.zze).isMutable) {
            int size = this.zze.size();
            ObjectProtoList objectProtoList = this.zze;
            this.zze = objectProtoList.mutableCopyWithCapacity(objectProtoList.size() + size);
        }
        ListHelpers.addAll(arrayList, this.zze);
    }

    public final void clearValues() {
        this.zzd = IntProtoList.EMPTY;
    }

    public final void clearRecords() {
        this.zze = EmptyProtoList.EMPTY;
    }

    public final void addAllItems(Iterable iterable) {
        if (!((ListMutability) this.zzf).isMutable) {
            int size = this.zzf.size();
            ObjectProtoList objectProtoList = this.zzf;
            this.zzf = objectProtoList.mutableCopyWithCapacity(objectProtoList.size() + size);
        }
        ListHelpers.addAll(iterable, this.zzf);
    }

    public final void clearItems() {
        this.zzf = EmptyProtoList.EMPTY;
    }
}
