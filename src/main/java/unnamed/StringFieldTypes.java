/*
 * Holds one ProtoFieldSizer, built at class initialization with zzot.STRING as both of its type
 * arguments.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzot;

public abstract class StringFieldTypes {
    public static final ProtoFieldSizer STRING_FIELD_TYPE;

    static {
        zzot zzotVar = zzot.STRING;
        STRING_FIELD_TYPE = new ProtoFieldSizer(zzotVar, zzotVar);
    }
}
