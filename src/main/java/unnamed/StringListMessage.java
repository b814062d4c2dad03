/*
 * Protocol-buffer-lite message with one repeated string field, number 1, held in strings_. The
 * runtime reaches message info, new instances, builders and the parser through dynamicMethod,
 * using the default instance that the static block creates and registers. addAllStrings appends
 * values in place. It first swaps a frozen list for a larger mutable copy, and if it meets a null
 * element it rolls back everything it appended.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite$MethodToInvoke;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StringListMessage extends GeneratedMessageBase {
    /**
     * Created lazily with double-checked locking in GET_PARSER; volatile lets other threads see
     * the instance only once it is fully built.
     */
    private static volatile MessageParser PARSER;
    private static final StringListMessage DEFAULT_INSTANCE;
    public static final int STRINGS_FIELD_NUMBER = 1;
    static {
        StringListMessage defaultInstance = new StringListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the base class find the default instance by its class.
        GeneratedMessageBase.registerDefaultInstance(StringListMessage.class, defaultInstance);
    }

    // Looked up by name through the message info, so the name must stay "strings_".
    private RandomAccessList strings_;

    public StringListMessage() {
        // Starts on the shared empty list; addAllStrings replaces it before the first write.
        this.strings_ = MutableArrayList.EMPTY_LIST;
    }

    public RandomAccessList getStrings() {
        return this.strings_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"strings_"});
            case NEW_MUTABLE_INSTANCE:
                return new StringListMessage();
            case NEW_BUILDER:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                // A constant 1 means initialization checks always pass, so there is nothing to
                // store on the set side.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StringListMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LibraryInitializer();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StringListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder2 newBuilder() {
        StringListMessage defaultInstance = DEFAULT_INSTANCE;
        // getClass serves as a null check before the builder is requested through NEW_BUILDER.
        defaultInstance.getClass();
        return (MessageBuilder2) ((MessageBuilderBase) defaultInstance.dynamicMethod(GeneratedMessageLite$MethodToInvoke.NEW_BUILDER));
    }

    public static void addAllStrings(StringListMessage message, Iterable values) {
        RandomAccessList mutableArrayList = message.strings_;
        // A frozen list is replaced by a mutable copy with capacity 10 when empty, or double its
        // size otherwise, so 4 elements give room for 8.
        if (!((MutableArrayList) mutableArrayList).isMutable) {
            MutableArrayList mutableArrayList2 = (MutableArrayList) mutableArrayList;
            int size = mutableArrayList2.size;
            message.strings_ = mutableArrayList2.grow(size == 0 ? 10 : size * 2);
        }
        RandomAccessList list = message.strings_;
        Charset charset = CodecConstants.UTF_8;
        if (!(values instanceof LazyStringList)) {
            // Lists of this type are added in one bulk call, without the per-element null check
            // below.
            if (values instanceof UnmodifiableStringList) {
                ((MutableArrayList) list).addAll((Collection) values);
                return;
            }
            // When the input size is known, capacity for all the new elements is reserved once
            // rather than growing step by step.
            if ((list instanceof ArrayList) && (values instanceof Collection)) {
                ArrayList arrayList = (ArrayList) list;
                int i = ((MutableArrayList) list).size;
                arrayList.ensureCapacity(((Collection) values).size() + i);
            }
            MutableArrayList mutableArrayList3 = (MutableArrayList) list;
            // The starting size marks where the appended elements begin. If the list held 3 and
            // the values are a, b, null, then a and b are added, the error names index 2, and
            // indices 4 and 3 are removed, which brings the size back to 3.
            int size2 = mutableArrayList3.size;
            Iterator iterator = ((Iterable) values).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next == null) {
                    // Roll back the elements added so far before reporting the null element.
                    String errorMessage = "Element at index " + (mutableArrayList3.size - size2) + " is null.";
                    for (int size3 = mutableArrayList3.size - 1; size3 >= size2; size3--) {
                        mutableArrayList3.remove(size3);
                    }
                    Exceptions.nullPointer(errorMessage);
                    return;
                }
                mutableArrayList3.add(next);
            }
            return;
        }
        List underlyingElements = ((LazyStringList) values).getUnderlyingElements();
        if (list != null) {
            CastErrors.throwClassCast();
            return;
        }
        ((MutableArrayList) list).getClass();
        Iterator iterator2 = underlyingElements.iterator();
        if (iterator2.hasNext()) {
            Object next2 = iterator2.next();
            next2.getClass();
            if (!(next2 instanceof ByteString)) {
                if (next2 instanceof byte[]) {
                    byte[] bArr = (byte[]) next2;
                    ByteString.copyFrom(bArr, 0, bArr.length);
                    throw null;
                }
                String str = (String) next2;
                throw null;
            }
            throw null;
        }
    }
}
