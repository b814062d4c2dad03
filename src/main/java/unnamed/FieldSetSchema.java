/*
 * Schema for FilterDefinition messages that carry only extra fields. Hashing, equality and
 * serialized size derive from the message's ExtraFieldSet, merging goes through SchemaMerging, and
 * newInstance builds from the stored message via runMethod. isInitialized, writeTo and parseInto
 * throw the exception made by HashUtil.unsupportedFor, and makeImmutable throws after clearing the
 * set's mutable flag.
 */
package unnamed;

public final class FieldSetSchema implements MessageSchema2 {
    public final FieldSchemaSupport builder;
    public final ListHelpers message;

    public FieldSetSchema(FieldSchemaSupport builder, ListHelpers message) {
        ExtensionSupport support = ExtensionSupports.DEFAULT;
        this.builder = builder;
        this.message = message;
    }

    @Override
    public final int hashCodeOf(FilterDefinition t) {
        return t.extraFields.hashCode();
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        SchemaMerging.mergeExtraFields(obj, obj2);
    }

    @Override
    public final boolean equalsOf(FilterDefinition t, FilterDefinition t2) {
        return t.extraFields.equals(t2.extraFields);
    }

    @Override
    public final boolean isInitialized(Object obj) {
        throw HashUtil.unsupportedFor(obj);
    }

    @Override
    public final void makeImmutable(Object obj) {
        ExtraFieldSet extraFields = ((FilterDefinition)obj).extraFields;
        // The flag is cleared before the throw, so the set stays frozen even though the call
        // fails.
        if (extraFields.mutable) {
            extraFields.mutable = false;
        }
        ExtensionSupport support = ExtensionSupports.DEFAULT;
        throw HashUtil.unsupportedFor(obj);
    }

    @Override
    public final void writeTo(Object obj, FieldWriter writer) {
        throw HashUtil.unsupportedFor(obj);
    }

    @Override
    public final int getSerializedSize(ListHelpers listHelpers) {
        // The size is cached in cachedSize, with -1 meaning not yet computed; a computed 0 is
        // cached as well.
        ExtraFieldSet extraFields = ((FilterDefinition)listHelpers).extraFields;
        int i = extraFields.cachedSize;
        if (i == -1) {
            int i2 = 0;
            for (int i3 = 0; i3 < extraFields.count; i3++) {
                // The field number is the tag shifted right by 3, dropping the wire type bits.
                // Each entry adds the varint size of tag 8 twice, the sizes of tag 16 and the
                // field number, and the payload size combined with tag 24 through
                // HashUtil.addSizes.
                int i4 = extraFields.tags[i3] >>> 3;
                FieldBytes fieldBytes = (FieldBytes)extraFields.values[i3];
                int tagSize = ProtoWriter.uint32Size(8);
                int typeIdTagSize = ProtoWriter.uint32Size(16);
                int typeIdSize = ProtoWriter.uint32Size(i4) + typeIdTagSize;
                int messageTagSize = ProtoWriter.uint32Size(24);
                int i5 = fieldBytes.size();
                i2 += tagSize + tagSize + typeIdSize + HashUtil.addSizes(i5, i5, messageTagSize);
            }
            extraFields.cachedSize = i2;
            return i2;
        }
        return i;
    }

    @Override  //unnamed.MessageSchema2
    public final void parseInto(Object t, byte[] bArr, int a, int a1, ParseContext context) {
        FilterDefinition t2 = (FilterDefinition) t;
        // The shared EMPTY set is swapped for a fresh set before the throw, so the message never
        // gets the shared one written into.
        if(t2.extraFields == ExtraFieldSet.EMPTY) {
            t2.extraFields = ExtraFieldSet.create();
        }
        throw HashUtil.unsupportedFor(t);
    }

    @Override  //unnamed.MessageSchema2
    public final FilterDefinition newInstance() {
        ListHelpers listHelpers = message;
        // When message is a FilterDefinition, runMethod(4) supplies the instance. Otherwise
        // runMethod(5) yields a wrapper whose instance is returned, first made immutable through
        // its registered schema if it is still mutable.
        if (listHelpers instanceof FilterDefinition) {
            return (FilterDefinition)((FilterDefinition)listHelpers).runMethod(4);
        }
        BaseWrapper wrapper = (BaseWrapper)((FilterDefinition)listHelpers).runMethod(5);
        boolean mutable = wrapper.instance.isMutableInstance();
        FilterDefinition instance = wrapper.instance;
        if(!mutable) {
            return instance;
        }
        SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
        instance.markImmutable();
        return wrapper.instance;
    }
}
