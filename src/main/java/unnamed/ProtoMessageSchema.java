/*
 * Implements the b83 message-schema contract around a message, an unknown-field schema and an
 * extension schema, all set in the constructor. Equality, hashing and serialized size each read
 * only the y24 unknown-field set of a GeneratedMessageBase. Merging is delegated to e83 with the
 * unknown-field schema. getSerializedSize caches its total inside the field set so that later
 * calls skip the loop.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite$MethodToInvoke;

public final class ProtoMessageSchema implements b83 {
    public final cq0 extensionSchema;
    public final s12 message;
    public final z24 unknownFieldSchema;

    public ProtoMessageSchema(z24 unknownFieldSchema, cq0 extensionSchema, s12 message) {
        this.unknownFieldSchema = unknownFieldSchema;
        // A null extension schema throws before message is assigned, so a constructed instance
        // always has a non-null extensionSchema.
        if (extensionSchema != null) {
            this.extensionSchema = extensionSchema;
            this.message = message;
            return;
        }
        throw new NullPointerException(null);
    }

    @Override // unnamed.b83
    public final GeneratedMessageBase newBuilder() {
        // When message is a GeneratedMessageBase, its own OooO0oo result is returned directly.
        if (this.message instanceof GeneratedMessageBase) {
            return ((GeneratedMessageBase) this.message).OooO0oo();
        }
        GeneratedMessageBase generatedMessageBase = (GeneratedMessageBase) this.message;
        generatedMessageBase.getClass();
        return ((j21) generatedMessageBase.OooO0O0(GeneratedMessageLite$MethodToInvoke.NEW_BUILDER)).OooO0O0();
    }

    @Override // unnamed.b83
    public final void mergeFrom(Object obj, Object obj2) {
        e83.OooOO0O(this.unknownFieldSchema, obj, obj2);
    }

    @Override // unnamed.b83
    public final void makeImmutable(Object obj) {
        this.unknownFieldSchema.getClass();
        y24 unknownFields = ((GeneratedMessageBase) obj).unknownFields;
        if (unknownFields.OooO0o0) {
            unknownFields.OooO0o0 = false;
        }
        this.extensionSchema.getClass();
        TextBuilders.reportNonNull(obj);
        throw null;
    }

    @Override // unnamed.b83
    public final boolean hasExtensions(Object obj) {
        this.extensionSchema.getClass();
        TextBuilders.reportNonNull(obj);
        throw null;
    }

    @Override // unnamed.b83
    public final boolean isEqual(GeneratedMessageBase generatedMessageBase, GeneratedMessageBase generatedMessageBase2) {
        z24 fieldSchema = this.unknownFieldSchema;
        fieldSchema.getClass();
        y24 unknownFields = generatedMessageBase.unknownFields;
        y24 otherUnknownFields = generatedMessageBase2.unknownFields;
        return unknownFields.equals(otherUnknownFields);
    }

    @Override // unnamed.b83
    public final int computeHashCode(GeneratedMessageBase generatedMessageBase) {
        this.unknownFieldSchema.getClass();
        return generatedMessageBase.unknownFields.hashCode();
    }

    @Override // unnamed.b83
    public final void mergeFromStream(Object obj, ls reader, bq0 registry) {
        this.unknownFieldSchema.getClass();
        z24.OooO00o(obj);
        this.extensionSchema.getClass();
        obj.getClass();
        throw new ClassCastException();
    }

    // Sums the size of every unknown field written as a message-set item; the result is cached.
    @Override // unnamed.b83
    public final int getSerializedSize(GeneratedMessageBase generatedMessageBase) {
        this.unknownFieldSchema.getClass();
        y24 unknownFields = generatedMessageBase.unknownFields;
        int cachedSize = unknownFields.OooO0Oo;
        // -1 marks a size not yet computed; any other stored value is returned without recounting.
        if (cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        for (int i = 0; i < unknownFields.OooO00o; i++) {
            // Dropping the low three wire-type bits of a protobuf tag gives the field number, e.g.
            // tag 26 >>> 3 is field 3.
            int fieldNumber = unknownFields.OooO0O0[i] >>> 3;
            cn value = (cn) unknownFields.OooO0OO[i];
            // Per entry, ps.OooO0OO(1) counted twice, ps.OooO0OO(2), ps.OooO0Oo of the field
            // number and ps.OooO00o(3, value) are summed.
            int groupTagsSize = ps.OooO0OO(1) * 2;
            int typeIdTagSize = ps.OooO0OO(2);
            int itemSize = ps.OooO0Oo(fieldNumber) + typeIdTagSize + groupTagsSize;
            size += ps.OooO00o(3, value) + itemSize;
        }
        // Storing the total lets later calls return at the cache check above.
        unknownFields.OooO0Oo = size;
        return size;
    }

    @Override // unnamed.b83
    public final void writeTo(Object obj, MultiTypeHolder multiTypeHolder) {
        this.extensionSchema.getClass();
        TextBuilders.reportNonNull(obj);
        throw null;
    }
}
