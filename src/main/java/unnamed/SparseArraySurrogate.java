/*
 * Serializable form of a sparse array as two required lists, keys and values, described by a
 * two-element plugin-generated descriptor named after SparseArraySerializer's surrogate type.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.SparseArraySerializer$SparseArraySurrogate$Companion;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SparseArraySurrogate<T> {
    public final List keys;
    public final List values;
    public static final SparseArraySerializer$SparseArraySurrogate$Companion Companion = new SparseArraySerializer$SparseArraySurrogate$Companion();
    /**
     * Keys get one lazily created serializer built under PUBLICATION mode, so concurrent first
     * access may build it more than once but all threads see a single published value; the values
     * slot is null.
     */
    public static final LazyRef[] childSerializers = {CollectionHelpersKt.lazyWithMode(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(2)), null};
    public static final PluginGeneratedSerialDescriptor descriptor;

    public SparseArraySurrogate(int seen0, List keys, List values) {
        super();
        // Bit 1 of seen0 marks keys and bit 2 marks values; both are required, so seen0 = 1 means
        // values were not decoded and a missing field exception is thrown.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, descriptor);
        }

        this.keys = keys;
        this.values = values;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", null, 2);
        // Passing false marks each element as non-optional, matching the seen0 check in the
        // constructor.
        serialDescriptor.addElement("keys", false);
        serialDescriptor.addElement("values", false);
        descriptor = serialDescriptor;
    }
}
