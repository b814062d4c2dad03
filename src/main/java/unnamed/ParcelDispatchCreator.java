/*
 * Converts a fixed set of parcelable types to and from a tagged-field layout: each object is a run
 * of fields, each opened by an int header whose low 16 bits carry the field id. The two static
 * writers use ParcelFieldWriter to emit such a run for GetServiceRequest and zzpl.
 * createFromParcel reads a run back through ChannelFactory and builds the type chosen by the
 * instance's type number. newArray uses the same numbering, so each instance pairs one reader with
 * one array type, and any type number outside 0 to 13 falls to zzt in both methods.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.common.zzp;
import com.google.android.gms.common.zzt;
import com.google.android.gms.internal.measurement.zzdf;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzoq;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;

/**
 * Creator shared by several parcelable types; {@code type} selects which one is built.
 */
public final class ParcelDispatchCreator implements Parcelable.Creator {

    /**
     * Chooses which parcelable both newArray and createFromParcel produce; set once in the
     * constructor and never changed, so one instance always reads and allocates the same type.
     */
    public final int type;

    /**
     * No range check is made: any int is accepted, and values other than 0 to 13, negatives
     * included, select the zzt branch in both switch statements.
     */
    public ParcelDispatchCreator(int type) {
        this.type = type;
    }

    /**
     * Writes a GetServiceRequest as one tagged object whose field ids match those read back in
     * case 5 of createFromParcel: 1 to 8, then 10 to 15. The flags value is passed on only to the
     * typed-array and parcelable writers.
     */
    public static void writeServiceRequest(GetServiceRequest request, Parcel parcel, int flags) {
        // The returned position is kept so finishObject can close the same object at the end; the
        // constant passed here is written as given.
        int headerPosition = ParcelFieldWriter.beginObject(parcel, 20293);
        int intField1 = request.OooOOO0;
        // Each int field is a header carrying the field id and a byte size of 4, followed by the
        // raw int; the reader relies on that size when it reads or skips the field.
        ParcelFieldWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(intField1);
        int intField2 = request.OooOOO;
        ParcelFieldWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(intField2);
        int intField3 = request.OooOOOO;
        ParcelFieldWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(intField3);
        // The string, binder, array, bundle and parcelable helpers take the field id and write
        // their own header, so no separate writeFieldHeader call precedes them.
        ParcelFieldWriter.writeString(parcel, 4, request.OooOOOo);
        ParcelFieldWriter.writeBinder(parcel, 5, request.OooOOo0);
        ParcelFieldWriter.writeTypedArray(parcel, 6, request.OooOOo, flags);
        ParcelFieldWriter.writeBundle(parcel, 7, request.OooOOoo);
        ParcelFieldWriter.writeParcelable(parcel, 8, request.OooOo00, flags);
        ParcelFieldWriter.writeTypedArray(parcel, 10, request.OooOo0, flags);
        ParcelFieldWriter.writeTypedArray(parcel, 11, request.OooOo0O, flags);
        // Booleans travel as a 4-byte int, 1 for true and 0 for false, under an ordinary int-sized
        // header; case 5 reads fields 12 and 14 back with readBoolean.
        int boolField12 = request.OooOo0o ? 1 : 0;
        ParcelFieldWriter.writeFieldHeader(parcel, 12, 4);
        parcel.writeInt(boolField12);
        int intField13 = request.OooOo;
        ParcelFieldWriter.writeFieldHeader(parcel, 13, 4);
        parcel.writeInt(intField13);
        int boolField14 = request.OooOoO0 ? 1 : 0;
        ParcelFieldWriter.writeFieldHeader(parcel, 14, 4);
        parcel.writeInt(boolField14);
        ParcelFieldWriter.writeString(parcel, 15, request.OooOoO);
        // Must come last: it is handed the position from beginObject so the object's extent covers
        // every field written above.
        ParcelFieldWriter.finishObject(parcel, headerPosition);
    }

    /**
     * Writes a zzpl as a tagged object using field ids 1, 2, 3, 4, 6, 7 and 8, which case 10 of
     * createFromParcel reads back. Unlike writeServiceRequest it takes no flags argument.
     */
    public static void writeValueEntry(zzpl entry, Parcel parcel) {
        int intField1 = entry.OooOOO0;
        // intField1 is read from the entry before the object is opened; the order has no effect on
        // the output because only the int's value is kept.
        int headerPosition = ParcelFieldWriter.beginObject(parcel, 20293);
        ParcelFieldWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(intField1);
        ParcelFieldWriter.writeString(parcel, 2, entry.OooOOO);
        long longField3 = entry.OooOOOO;
        // A long field uses a header with a byte size of 8, matching the 8 bytes writeLong
        // appends.
        ParcelFieldWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(longField3);
        // The boxed Long goes through its own helper rather than a header plus writeLong like
        // field 3.
        ParcelFieldWriter.writeLongObject(parcel, 4, entry.OooOOOo);
        ParcelFieldWriter.writeString(parcel, 6, entry.OooOOo0);
        ParcelFieldWriter.writeString(parcel, 7, entry.OooOOo);
        Double doubleField8 = entry.OooOOoo;
        // the double field is only written when present
        if (doubleField8 != null) {
            ParcelFieldWriter.writeFieldHeader(parcel, 8, 8);
            parcel.writeDouble(doubleField8);
        }
        // Closes the object opened by beginObject. When the double was null no field 8 exists, so
        // the reader in case 10 leaves its Double at the null default.
        ParcelFieldWriter.finishObject(parcel, headerPosition);
    }

    /**
     * Allocates an array of the type chosen by this.type; the numbering matches createFromParcel
     * case for case, so arrays and single objects of one creator always share a type.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new zzdf[size];
            case 1:
                return new Status[size];
            case 2:
                return new BinderWrapper[size];
            case 3:
                return new zzj[size];
            case 4:
                return new ConnectionTelemetryConfiguration[size];
            case 5:
                return new GetServiceRequest[size];
            case 6:
                return new zzoh[size];
            case 7:
                return new zzom[size];
            case 8:
                return new zzoo[size];
            case 9:
                return new zzoq[size];
            case 10:
                return new zzpl[size];
            case 11:
                return new zzp[size];
            case 12:
                return new zzr[size];
            case 13:
                // Fully qualified because a different class named zzr is already imported for case
                // 12.
                return new com.google.android.gms.common.zzr[size];
            // Reached for 14 and for every other value not listed above, including negatives.
            default:
                return new zzt[size];
        }
    }

    /**
     * Every branch except case 2 follows the same pattern: find the object's end, loop over field
     * headers until that end, keep the fields it knows, skip the rest, then build the object from
     * the values gathered. Fields that never appear keep the starting values set before the loop.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.type;
        switch (i) {
            case 0: {
                // readObjectEnd yields the position at which this object's data stops; the loop
                // below reads headers only while dataPosition is below it.
                int end = ChannelFactory.readObjectEnd(parcel);
                String stringField2 = null;
                Intent intent = null;
                int intField1 = 0;
                // Fields may arrive in any order and each one overwrites its local, so if an id
                // repeats the last occurrence wins.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header, which is the field
                    // id; the full header int is still handed to the field readers. Header
                    // 0x00080003, for example, gives id 3.
                    char c = (char) readInt;
                    if (c == 1) {
                        intField1 = ChannelFactory.readInt(parcel, readInt);
                    } else if (c == 2) {
                        stringField2 = ChannelFactory.readString(parcel, readInt);
                    } else if (c != 3) {
                        ChannelFactory.skipField(parcel, readInt);
                    } else {
                        intent = (Intent) ChannelFactory.readParcelable(parcel, readInt, Intent.CREATOR);
                    }
                }
                // Hands the end position to ensureAtEnd once the loop exits, after the last field
                // read.
                ChannelFactory.ensureAtEnd(parcel, end);
                // When a field is absent its default stands: intField1 0, the string and the
                // Intent null.
                return new zzdf(intField1, stringField2, intent);
            }
            // Status uses ids 1 to 4: code, message, PendingIntent and ConnectionResult, the last
            // two each read with its platform CREATOR.
            case 1: {
                int end = ChannelFactory.readObjectEnd(parcel);
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        statusCode = ChannelFactory.readInt(parcel, readInt);
                    } else if (c == 2) {
                        statusMessage = ChannelFactory.readString(parcel, readInt);
                    } else if (c == 3) {
                        pendingIntent = (PendingIntent) ChannelFactory.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        ChannelFactory.skipField(parcel, readInt);
                    } else {
                        connectionResult = (ConnectionResult) ChannelFactory.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
            }
            // BinderWrapper reads itself through its own Parcel constructor, with no header loop
            // here.
            case 2:
                return new BinderWrapper(parcel);
            // Id 1 is a Bundle, id 2 a Feature array, id 3 an int and id 4 a nested
            // ConnectionTelemetryConfiguration read with its CREATOR.
            case 3: {
                int end = ChannelFactory.readObjectEnd(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                int intField3 = 0;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        bundle = ChannelFactory.readBundle(parcel, readInt);
                    } else if (c == 2) {
                        features = (Feature[]) ChannelFactory.readTypedArray(parcel, readInt, Feature.CREATOR);
                    } else if (c == 3) {
                        intField3 = ChannelFactory.readInt(parcel, readInt);
                    } else if (c != 4) {
                        ChannelFactory.skipField(parcel, readInt);
                    } else {
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) ChannelFactory.readParcelable(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                // zzj is built with its no-argument constructor and its four fields are assigned
                // directly, not passed to a constructor.
                zzj result = new zzj();
                result.OooOOO0 = bundle;
                result.OooOOO = features;
                result.OooOOOO = intField3;
                result.OooOOOo = connectionTelemetryConfiguration;
                return result;
            }
            // Reads the object newArray type 4 allocates; ids 2 and 3 are booleans and 4 and 6 are
            // int arrays, which stay null when absent.
            case 4: {
                int end = ChannelFactory.readObjectEnd(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                boolean boolField2 = false;
                boolean boolField3 = false;
                int[] intArrayField4 = null;
                int intField5 = 0;
                int[] intArrayField6 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // A switch on the char-cast id replaces the if chains of the shorter cases;
                    // the behaviour is the same, with default skipping unknown ids.
                    switch ((char) readInt) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) ChannelFactory.readParcelable(parcel, readInt, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            boolField2 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            boolField3 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            intArrayField4 = ChannelFactory.readIntArray(parcel, readInt);
                            break;
                        case 5:
                            intField5 = ChannelFactory.readInt(parcel, readInt);
                            break;
                        case 6:
                            intArrayField6 = ChannelFactory.readIntArray(parcel, readInt);
                            break;
                        default:
                            ChannelFactory.skipField(parcel, readInt);
                            break;
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                // Constructor arguments follow field ids 1 to 6 in order.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, boolField2, boolField3, intArrayField4, intField5, intArrayField6);
            }
            // Mirrors writeServiceRequest: it reads ids 1 to 8 and 10 to 15 with the same types,
            // so a request written there parses back here.
            case 5: {
                int end = ChannelFactory.readObjectEnd(parcel);
                // Unlike the other cases, several defaults here are not null. Scopes start as
                // GetServiceRequest.OooOoOO and the Bundle starts as a new empty Bundle.
                Scope[] scopes = GetServiceRequest.OooOoOO;
                Bundle bundle = new Bundle();
                // Both Feature arrays start as the same GetServiceRequest.OooOoo0 value, so a
                // request without field 10 or 11 gets that array rather than null.
                Feature[] featuresField11 = GetServiceRequest.OooOoo0;
                Feature[] featuresField10 = featuresField11;
                Account account = null;
                boolean boolField12 = false;
                boolean boolField14 = false;
                String stringField4 = null;
                String stringField15 = null;
                IBinder binder = null;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField13 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = ChannelFactory.readInt(parcel, readInt);
                            break;
                        case 2:
                            intField2 = ChannelFactory.readInt(parcel, readInt);
                            break;
                        case 3:
                            intField3 = ChannelFactory.readInt(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 5:
                            binder = ChannelFactory.readBinder(parcel, readInt);
                            break;
                        case 6:
                            scopes = (Scope[]) ChannelFactory.readTypedArray(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = ChannelFactory.readBundle(parcel, readInt);
                            break;
                        // The char literals here are plain field ids: '\b' is 8, '\n' is 10, '\f'
                        // is 12 and '\r' is 13.
                        case '\b':
                            account = (Account) ChannelFactory.readParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        case '\n':
                            featuresField10 = (Feature[]) ChannelFactory.readTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case 11:
                            featuresField11 = (Feature[]) ChannelFactory.readTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case '\f':
                            boolField12 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case '\r':
                            intField13 = ChannelFactory.readInt(parcel, readInt);
                            break;
                        case 14:
                            boolField14 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case 15:
                            stringField15 = ChannelFactory.readString(parcel, readInt);
                            break;
                        default:
                            ChannelFactory.skipField(parcel, readInt);
                            break;
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                // Argument order follows field ids, with the Account from id 8 placed between the
                // Bundle and the two Feature arrays.
                return new GetServiceRequest(intField1, intField2, intField3, stringField4, binder, scopes, bundle, account, featuresField10, featuresField11, boolField12, intField13, boolField14, stringField15);
            }
            // Reads ids 1 (string), 2 (long) and 3 (int).
            case 6: {
                int end = ChannelFactory.readObjectEnd(parcel);
                String stringField1 = null;
                long longField2 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = ChannelFactory.readString(parcel, readInt);
                    } else if (c == 2) {
                        longField2 = ChannelFactory.readLong(parcel, readInt);
                    } else if (c != 3) {
                        ChannelFactory.skipField(parcel, readInt);
                    } else {
                        intField3 = ChannelFactory.readInt(parcel, readInt);
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                // The constructor takes the int from id 3 before the long from id 2, so argument
                // order differs from field id order here.
                return new zzoh(stringField1, intField3, longField2);
            }
            // Reads ids 1 to 7: two longs, a byte array, two strings, a Bundle and an int. The
            // byte array, strings and Bundle stay null when absent.
            case 7: {
                int end = ChannelFactory.readObjectEnd(parcel);
                long longField1 = 0;
                long longField6 = 0;
                int intField5 = 0;
                byte[] bytesField2 = null;
                String stringField3 = null;
                Bundle bundle = null;
                String stringField7 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            longField1 = ChannelFactory.readLong(parcel, readInt);
                            break;
                        case 2:
                            bytesField2 = ChannelFactory.readByteArray(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 4:
                            bundle = ChannelFactory.readBundle(parcel, readInt);
                            break;
                        case 5:
                            intField5 = ChannelFactory.readInt(parcel, readInt);
                            break;
                        case 6:
                            longField6 = ChannelFactory.readLong(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = ChannelFactory.readString(parcel, readInt);
                            break;
                        default:
                            ChannelFactory.skipField(parcel, readInt);
                            break;
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                return new zzom(longField1, bytesField2, stringField3, bundle, intField5, longField6, stringField7);
            }
            // Field 1 is a list of Integer values decoded inline rather than by a ChannelFactory
            // helper; other ids are skipped.
            case 8: {
                int end = ChannelFactory.readObjectEnd(parcel);
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ChannelFactory.skipField(parcel, readInt);
                    } else {
                        // The size comes from the header; the start position is saved so the
                        // reader can jump to the field's end afterwards.
                        int size = ChannelFactory.readFieldSize(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        // A size of 0 encodes a null list, which is why null is set here instead
                        // of an empty ArrayList.
                        if (size != 0) {
                            ArrayList values = new ArrayList();
                            // The payload is a count followed by that many ints. With count 2 the
                            // payload is 4 + 2 × 4 = 12 bytes, matching a header size of 12.
                            int count = parcel.readInt();
                            for (int index = 0; index < count; index++) {
                                values.add(Integer.valueOf(parcel.readInt()));
                            }
                            arrayList = values;
                        } else {
                            arrayList = null;
                        }
                        // Moving to start plus size realigns the position with the next header
                        // whatever the loop read, so trailing bytes inside the field cannot shift
                        // later fields.
                        parcel.setDataPosition(dataPosition + size);
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                return new zzoo(arrayList);
            }
            // Id 1 is a typed list whose elements are created by zzom.CREATOR; the list stays null
            // when the field is absent.
            case 9: {
                int end = ChannelFactory.readObjectEnd(parcel);
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ChannelFactory.skipField(parcel, readInt);
                    } else {
                        arrayList = ChannelFactory.readTypedList(parcel, readInt, zzom.CREATOR);
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                return new zzoq(arrayList);
            }
            // Reads what writeValueEntry writes, plus id 5, a nullable Float that the writer above
            // never emits, so f stays null for data from that writer.
            case 10: {
                int end = ChannelFactory.readObjectEnd(parcel);
                Float f = null;
                Double d = null;
                int intField1 = 0;
                long longField3 = 0;
                Long l = null;
                String stringField2 = null;
                String stringField6 = null;
                String stringField7 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = ChannelFactory.readInt(parcel, readInt);
                            break;
                        case 2:
                            stringField2 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 3:
                            longField3 = ChannelFactory.readLong(parcel, readInt);
                            break;
                        case 4:
                            l = ChannelFactory.readLongObject(parcel, readInt);
                            break;
                        case 5:
                            // A zero size encodes a null Float; otherwise checkFieldSize is given
                            // the size with the expected 4 bytes before readFloat consumes them.
                            int floatSize = ChannelFactory.readFieldSize(parcel, readInt);
                            if (floatSize != 0) {
                                ChannelFactory.checkFieldSize(parcel, floatSize, 4);
                                f = Float.valueOf(parcel.readFloat());
                                break;
                            } else {
                                f = null;
                                break;
                            }
                        case 6:
                            stringField6 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 7:
                            stringField7 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case '\b':
                            // Same null encoding as id 5, with 8 expected bytes for the double;
                            // this pairs with the writer leaving field 8 out when its Double is
                            // null.
                            int doubleSize = ChannelFactory.readFieldSize(parcel, readInt);
                            if (doubleSize != 0) {
                                ChannelFactory.checkFieldSize(parcel, doubleSize, 8);
                                d = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                d = null;
                                break;
                            }
                        default:
                            ChannelFactory.skipField(parcel, readInt);
                            break;
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                // The Float from id 5 is passed between the Long from id 4 and the string from id
                // 6, following field order.
                return new zzpl(intField1, stringField2, longField3, l, f, stringField6, stringField7, d);
            }
            // Reads a string, a binder and five booleans under ids 1 to 6 and 8; id 7 has no case
            // and is skipped like any unknown id.
            case 11: {
                int end = ChannelFactory.readObjectEnd(parcel);
                boolean boolField2 = false;
                boolean boolField3 = false;
                boolean boolField5 = false;
                boolean boolField6 = false;
                boolean boolField8 = false;
                String stringField1 = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            stringField1 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 2:
                            boolField2 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            boolField3 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            binder = ChannelFactory.readBinder(parcel, readInt);
                            break;
                        case 5:
                            boolField5 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case 6:
                            boolField6 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case '\b':
                            boolField8 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        default:
                            ChannelFactory.skipField(parcel, readInt);
                            break;
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                return new zzp(stringField1, boolField2, boolField3, binder, boolField5, boolField6, boolField8);
            }
            // The widest reader: up to 31 fields with ids from 2 to 38. Ids with no case here,
            // such as 1, 13, 17, 19, 20, 24 and 33, are skipped.
            case 12: {
                int end = ChannelFactory.readObjectEnd(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                Boolean boolField21 = null;
                String stringField12 = null;
                String stringField27 = null;
                String stringField35 = null;
                // Strings 25, 26, 31 and 36 start as empty strings while the other strings start
                // null, so an absent field yields a different default depending on its id.
                String stringField25 = "";
                String stringField26 = "";
                String stringField31 = "";
                String stringField36 = "";
                ArrayList listField23 = null;
                long longField6 = 0;
                long longField7 = 0;
                long longField14 = 0;
                long longField22 = 0;
                long longField29 = 0;
                long longField34 = 0;
                long longField37 = 0;
                int intField15 = 0;
                // Booleans 9 and 16 default to true and the rest to false, so a missing field 9 or
                // 16 reads as true.
                boolean boolField9 = true;
                boolean boolField10 = false;
                boolean boolField16 = true;
                boolean boolField18 = false;
                boolean boolField28 = false;
                // Starts at -2147483648, Integer.MIN_VALUE widened to long, instead of 0 when id
                // 11 is absent.
                long longField11 = -2147483648L;
                // Defaults to 100 when id 30 is absent; every other int here defaults to 0.
                int intField30 = 100;
                int intField32 = 0;
                int intField38 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 6:
                            longField6 = ChannelFactory.readLong(parcel, readInt);
                            break;
                        case 7:
                            longField7 = ChannelFactory.readLong(parcel, readInt);
                            break;
                        case '\b':
                            stringField8 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case '\t':
                            boolField9 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case '\n':
                            boolField10 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case 11:
                            longField11 = ChannelFactory.readLong(parcel, readInt);
                            break;
                        case '\f':
                            stringField12 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 14:
                            longField14 = ChannelFactory.readLong(parcel, readInt);
                            break;
                        case 15:
                            intField15 = ChannelFactory.readInt(parcel, readInt);
                            break;
                        case 16:
                            boolField16 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case 18:
                            boolField18 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case 21:
                            // Id 21 is a nullable Boolean: size 0 gives null, otherwise a 4-byte
                            // int is checked for size and read, with any nonzero value meaning
                            // true.
                            int boolSize = ChannelFactory.readFieldSize(parcel, readInt);
                            if (boolSize != 0) {
                                ChannelFactory.checkFieldSize(parcel, boolSize, 4);
                                boolField21 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            } else {
                                boolField21 = null;
                                break;
                            }
                        case 22:
                            longField22 = ChannelFactory.readLong(parcel, readInt);
                            break;
                        case 23:
                            listField23 = ChannelFactory.readStringList(parcel, readInt);
                            break;
                        case 25:
                            stringField25 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 26:
                            stringField26 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 27:
                            stringField27 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case 28:
                            boolField28 = ChannelFactory.readBoolean(parcel, readInt);
                            break;
                        case 29:
                            longField29 = ChannelFactory.readLong(parcel, readInt);
                            break;
                        case 30:
                            intField30 = ChannelFactory.readInt(parcel, readInt);
                            break;
                        case 31:
                            stringField31 = ChannelFactory.readString(parcel, readInt);
                            break;
                        // These char literals are field ids 32, 34, 35, 36, 37 and 38.
                        case ' ':
                            intField32 = ChannelFactory.readInt(parcel, readInt);
                            break;
                        case '\"':
                            longField34 = ChannelFactory.readLong(parcel, readInt);
                            break;
                        case '#':
                            stringField35 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case '$':
                            stringField36 = ChannelFactory.readString(parcel, readInt);
                            break;
                        case '%':
                            longField37 = ChannelFactory.readLong(parcel, readInt);
                            break;
                        case '&':
                            intField38 = ChannelFactory.readInt(parcel, readInt);
                            break;
                        default:
                            ChannelFactory.skipField(parcel, readInt);
                            break;
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                // Arguments are passed in ascending field id order, from stringField2 to
                // intField38.
                return new zzr(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, boolField9, boolField10, longField11, stringField12, longField14, intField15, boolField16, boolField18, boolField21, longField22, listField23, stringField25, stringField26, stringField27, boolField28, longField29, intField30, stringField31, intField32, longField34, stringField35, stringField36, longField37, intField38);
            }
            // Reads the fully qualified zzr that newArray type 13 allocates: a boolean, a string,
            // two ints and a long under ids 1 to 5.
            case 13: {
                int end = ChannelFactory.readObjectEnd(parcel);
                // Defaults to -1, not 0, when id 5 is absent.
                long longField5 = -1;
                String stringField2 = null;
                boolean boolField1 = false;
                int intField3 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        boolField1 = ChannelFactory.readBoolean(parcel, readInt);
                    } else if (c == 2) {
                        stringField2 = ChannelFactory.readString(parcel, readInt);
                    } else if (c == 3) {
                        intField3 = ChannelFactory.readInt(parcel, readInt);
                    } else if (c == 4) {
                        intField4 = ChannelFactory.readInt(parcel, readInt);
                    } else if (c != 5) {
                        ChannelFactory.skipField(parcel, readInt);
                    } else {
                        longField5 = ChannelFactory.readLong(parcel, readInt);
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                return new com.google.android.gms.common.zzr(boolField1, stringField2, intField3, intField4, longField5);
            }
            // Handles the zzt layout for every type number not matched above, the same set
            // newArray sends to zzt.
            default: {
                int end = ChannelFactory.readObjectEnd(parcel);
                String stringField1 = null;
                IBinder binder = null;
                // The boolean from id 3 is held as an int, 1 or 0, and turned back into a boolean
                // by the != 0 test in the constructor call.
                int boolField3 = 0;
                boolean boolField4 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        stringField1 = ChannelFactory.readString(parcel, readInt);
                    } else if (c == 2) {
                        binder = ChannelFactory.readBinder(parcel, readInt);
                    } else if (c == 3) {
                        boolField3 = ChannelFactory.readBoolean(parcel, readInt) ? 1 : 0;
                    } else if (c != 4) {
                        ChannelFactory.skipField(parcel, readInt);
                    } else {
                        boolField4 = ChannelFactory.readBoolean(parcel, readInt);
                    }
                }
                ChannelFactory.ensureAtEnd(parcel, end);
                // Field 3 becomes true only when readBoolean returned true, because the stored 1
                // or 0 is compared with 0.
                return new zzt(stringField1, binder, boolField3 != 0, boolField4);
            }
        }
    }
}
