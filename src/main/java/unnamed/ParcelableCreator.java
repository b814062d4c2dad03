/*
 * Decodes many unrelated Parcelable types with one Parcelable.Creator. The kind chosen at
 * construction picks both the array type from newArray and the decoder in createFromParcel. Some
 * kinds read values in a fixed order that must match how the object was written. Others read
 * tagged fields through ParcelReader: a header yields an end position, each field's int header
 * carries its id in its low 16 bits, unknown ids are skipped, and ensureAtEnd receives the end
 * once the loop stops. Any kind outside 0 to 28 falls to ModuleInstallResponse in both methods.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableParcelable;
import androidx.databinding.ObservableShort;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.firebase.Timestamp;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.magical.ViewParams;

import java.util.ArrayList;

// Shared creator; kind selects which parcelable type is read or allocated
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Kind 1, so this shared CREATOR reads and allocates ApiMetadata; every other type needs its
     * own instance built with its number.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator(1);
    /**
     * Set once in the constructor, so an instance always produces the same type.
     */
    public final int kind;

    public ParcelableCreator(int i) {
        // There is no range check; any int is accepted, and values outside 0 to 28 act as the
        // default case.
        this.kind = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // Each number here must name the same type as the matching case in createFromParcel, or
        // arrays and decoded objects disagree. For example, kind 4 gives LocalMedia[] here and a
        // LocalMedia there, and kind 29 or -1 gives ModuleInstallResponse in both.
        switch (this.kind) {
            case 0:
                return new ObservableParcelable[i];
            case 1:
                return new ApiMetadata[i];
            case 2:
                return new ActivityResult[i];
            case 3:
                return new IntentSenderRequest[i];
            case 4:
                return new LocalMedia[i];
            case 5:
                return new LocalMediaFolder[i];
            case 6:
                return new ObservableBoolean[i];
            case 7:
                return new ObservableByte[i];
            case 8:
                return new ObservableChar[i];
            case 9:
                return new ObservableDouble[i];
            case 10:
                return new ObservableFloat[i];
            case 11:
                return new ObservableInt[i];
            case 12:
                return new ObservableLong[i];
            case 13:
                return new ObservableShort[i];
            case 14:
                return new ParcelImpl[i];
            case 15:
                return new ResultReceiver[i];
            case 16:
                return new Timestamp[i];
            case 17:
                return new ViewParams[i];
            case 18:
                return new BitmapTeleporter[i];
            case 19:
                return new ClientIdentity[i];
            case 20:
                return new ModuleAvailabilityResponse[i];
            case 21:
                return new FavaDiagnosticsEntity[i];
            case 22:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 23:
                return new TelemetryData[i];
            case 24:
                return new ModuleInstallIntentResponse[i];
            case 25:
                return new zaa[i];
            case 26:
                return new com.google.android.gms.signin.internal.zaa[i];
            case 27:
                return new GoogleSignInAccount[i];
            case 28:
                return new ApiFeatureRequest[i];
            default:
                return new ModuleInstallResponse[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // intent starts null and is set only by kinds 2 and 26. flag starts true and is cleared
        // when the value read is 0 (kinds 4 and 5) or not 1 (kind 6).
        Intent intent = null;
        boolean flag = true;
        switch (this.kind) {
            case 0:
                // The nested parcelable is read with this class's class loader before being
                // wrapped.
                return new ObservableParcelable<>(parcel.readParcelable(ParcelableCreator.class.getClassLoader()));
            case 1: {
                int dataPosition = parcel.dataPosition();
                ApiMetadata apiMetadata;
                // Only a parcel starting with this marker carries the metadata fields
                if (parcel.readInt() == -204102970) {
                    // The marker has been consumed, so the object header is read next, and its end
                    // position bounds the field loop.
                    int end = ParcelReader.validateObjectHeader(parcel);
                    ComplianceOptions complianceOptions = null;
                    boolean flagValue = false;
                    // Each pass consumes one field header and its value, until the read position
                    // reaches end.
                    while (parcel.dataPosition() < end) {
                        int readInt = parcel.readInt();
                        // Casting to char keeps the low 16 bits as the field id, while the full
                        // header int goes to ParcelReader; a header of 0x00040002 selects id 2. A
                        // repeated id simply overwrites the earlier value.
                        switch ((char) readInt) {
                            case 1:
                                complianceOptions = (ComplianceOptions) ParcelReader.createParcelable(parcel, readInt, ComplianceOptions.CREATOR);
                                break;
                            case 2:
                                flagValue = ParcelReader.readBoolean(parcel, readInt);
                                break;
                            default:
                                // Unknown ids are skipped rather than rejected, so a parcel
                                // carrying extra fields still decodes.
                                ParcelReader.skipUnknownField(parcel, readInt);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // Fields absent from the parcel keep their defaults, giving null options and
                    // false.
                    apiMetadata = new ApiMetadata(complianceOptions, flagValue);
                } else {
                    dataPosition -= 4;
                    parcel.setDataPosition(dataPosition);
                    // Without the marker no new object is built; the shared ApiMetadata.OooOOOo is
                    // returned instead.
                    apiMetadata = ApiMetadata.OooOOOo;
                }
                return apiMetadata;
            }
            case 2: {
                int resultCode = parcel.readInt();
                // A non-zero int announces an Intent and 0 leaves intent null; for example, 5
                // followed by 0 yields ActivityResult(5, null).
                if (parcel.readInt() != 0) {
                    intent = (Intent) Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(resultCode, intent);
            }
            case 3: {
                // The IntentSender comes first in the parcel, ahead of the Intent and the two
                // ints.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                IntentSender intentSender = (IntentSender) readParcelable;
                // Java evaluates arguments left to right, so the Intent is read before the two
                // ints, in the order they sit in the parcel.
                return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 4:
                // Fields are read one after another with no ids, so this order must match the
                // writer exactly; one missing or extra read shifts every later field.
                LocalMedia localMedia = new LocalMedia();
                localMedia.Oooo = -1L;
                localMedia.OooOOO0 = parcel.readLong();
                localMedia.OooOOO = parcel.readString();
                localMedia.OooOOOO = parcel.readString();
                localMedia.OooOOOo = parcel.readString();
                localMedia.OooOOo0 = parcel.readString();
                localMedia.OooOOo = parcel.readString();
                localMedia.OooOOoo = parcel.readString();
                localMedia.OooOo00 = parcel.readString();
                localMedia.OooOo0 = parcel.readString();
                localMedia.OooOo0O = parcel.readLong();
                // Booleans are stored as bytes, and any non-zero byte reads as true.
                localMedia.OooOo0o = parcel.readByte() != 0;
                localMedia.OooOo = parcel.readByte() != 0;
                // Ints, strings, longs and the single float below follow the same positional
                // sequence; their types must line up with what was written, since these reads
                // carry no type tag.
                localMedia.OooOoO0 = parcel.readInt();
                localMedia.OooOoO = parcel.readInt();
                localMedia.OooOoOO = parcel.readString();
                localMedia.OooOoo0 = parcel.readInt();
                localMedia.OooOoo = parcel.readByte() != 0;
                localMedia.OooOooO = parcel.readByte() != 0;
                localMedia.OooOooo = parcel.readInt();
                localMedia.Oooo000 = parcel.readInt();
                localMedia.Oooo00O = parcel.readInt();
                localMedia.Oooo00o = parcel.readInt();
                localMedia.Oooo0 = parcel.readInt();
                localMedia.Oooo0O0 = parcel.readInt();
                localMedia.Oooo0OO = parcel.readFloat();
                localMedia.Oooo0o0 = parcel.readLong();
                localMedia.Oooo0o = parcel.readByte() != 0;
                localMedia.Oooo0oO = parcel.readString();
                localMedia.Oooo0oo = parcel.readString();
                localMedia.Oooo = parcel.readLong();
                localMedia.OoooO00 = parcel.readLong();
                localMedia.OoooO0 = parcel.readString();
                localMedia.OoooO0O = parcel.readByte() != 0;
                localMedia.OoooO = parcel.readByte() != 0;
                // The last byte clears flag only when it is 0, so 1 or any other value leaves it
                // true.
                if (parcel.readByte() == 0) {
                    flag = false;
                }
                localMedia.OoooOO0 = flag;
                return localMedia;
            case 5:
                LocalMediaFolder localMediaFolder = new LocalMediaFolder(0);
                localMediaFolder.OooOOO0 = -1L;
                localMediaFolder.OooOOoo = new ArrayList<>();
                localMediaFolder.OooOo00 = 1;
                // Reads start here, and the defaults set just above are overwritten by the values
                // that follow.
                localMediaFolder.OooOOO0 = parcel.readLong();
                localMediaFolder.OooOOO = parcel.readString();
                localMediaFolder.OooOOOO = parcel.readString();
                localMediaFolder.OooOOOo = parcel.readString();
                localMediaFolder.OooOOo0 = parcel.readInt();
                localMediaFolder.OooOOo = parcel.readByte() != 0;
                // The empty list set above is replaced by a list decoded item by item with
                // LocalMedia.CREATOR.
                localMediaFolder.OooOOoo = parcel.createTypedArrayList(LocalMedia.CREATOR);
                localMediaFolder.OooOo00 = parcel.readInt();
                if (parcel.readByte() == 0) {
                    flag = false;
                }
                localMediaFolder.OooOo0 = flag;
                return localMediaFolder;
            case 6:
                // The boolean travels as an int, and only exactly 1 means true, so 2 reads as
                // false.
                if (parcel.readInt() != 1) {
                    flag = false;
                }
                return new ObservableBoolean(flag);
            case 7:
                return new ObservableByte(parcel.readByte());
            case 8:
                // The char is stored as an int, and the cast keeps its low 16 bits.
                return new ObservableChar((char) parcel.readInt());
            case 9:
                return new ObservableDouble(parcel.readDouble());
            case 10:
                return new ObservableFloat(parcel.readFloat());
            case 11:
                return new ObservableInt(parcel.readInt());
            case 12:
                return new ObservableLong(parcel.readLong());
            case 13:
                // The cast keeps the low 16 bits, so 65537 would read as 1.
                return new ObservableShort((short) parcel.readInt());
            case 14:
                return new ParcelImpl(parcel);
            case 15: {
                ResultReceiver resultReceiver = new ResultReceiver();
                // A null binder leaves the receiver's callback null.
                IBinder readStrongBinder = parcel.readStrongBinder();
                int stubCode = ReceiverStub.CODE;
                ReceiverCallback callback = null;
                if (readStrongBinder != null) {
                    // A binder in the same process returns its local interface, which is then used
                    // directly without a proxy.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ReceiverCallback.DESCRIPTOR);
                    // The instanceof check sends a local interface of some other type down the
                    // proxy path as well.
                    if (queryLocalInterface != null && queryLocalInterface instanceof ReceiverCallback) {
                        callback = (ReceiverCallback) queryLocalInterface;
                    } else {
                        // Binder from another process: wrap it in a proxy
                        ReceiverCallbackProxy proxy = new ReceiverCallbackProxy();
                        callback = proxy;
                        proxy.remote = readStrongBinder;
                    }
                }
                resultReceiver.OooOOO0 = callback;
                return resultReceiver;
            }
            case 16: {
                long seconds = parcel.readLong();
                int nanoseconds = parcel.readInt();
                // Seconds are read before nanoseconds, but they are passed to the constructor in
                // the opposite order.
                return new Timestamp(nanoseconds, seconds);
            }
            case 17: {
                ViewParams viewParams = new ViewParams();
                // Four ints are read in the order they were written.
                viewParams.OooOOO0 = parcel.readInt();
                viewParams.OooOOO = parcel.readInt();
                viewParams.OooOOOO = parcel.readInt();
                viewParams.OooOOOo = parcel.readInt();
                return viewParams;
            }
            case 18: {
                // Same tagged-field layout as kind 1, but with no leading marker, so the header is
                // read straight away.
                int end = ParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.createParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            type = ParcelReader.readInt(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Missing fields keep their defaults: version 0, no file descriptor and type 0.
                return new BitmapTeleporter(versionCode, parcelFileDescriptor, type);
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int uid = 0;
                String packageName = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            uid = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            packageName = ParcelReader.createString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // A parcel without field 2 yields a ClientIdentity with a null package name.
                return new ClientIdentity(uid, packageName);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean available = false;
                int status = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            available = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 2:
                            status = ParcelReader.readInt(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // With no fields present this is (false, 0).
                return new ModuleAvailabilityResponse(available, status);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String namespace = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            namespace = ParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            value = ParcelReader.readInt(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Ids 1 to 3 map to version, namespace and value, so an empty object gives (0,
                // null, 0).
                return new FavaDiagnosticsEntity(versionCode, namespace, value);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                int type = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            type = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 3:
                            // When field 3 is absent, the object gets a null bundle.
                            bundle = ParcelReader.createBundle(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(versionCode, type, bundle);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int configVersion = 0;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            configVersion = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            // Items are decoded with MethodInvocation.CREATOR; an empty object
                            // yields TelemetryData(0, null).
                            arrayList = ParcelReader.createTypedList(parcel, readInt, MethodInvocation.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TelemetryData(configVersion, arrayList);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            // Only field 1 is known, and every other id is skipped, so an empty
                            // object gives a null PendingIntent.
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                StringToIntConverter stringToIntConverter = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            // The converter is nested as a parcelable and decoded with
                            // StringToIntConverter.CREATOR; if it is absent, the converter stays
                            // null.
                            stringToIntConverter = (StringToIntConverter) ParcelReader.createParcelable(parcel, readInt, StringToIntConverter.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zaa(versionCode, stringToIntConverter);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Three ids are known: version, result code, and an Intent nested as a parcelable.
                int versionCode = 0;
                int resultCode = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            resultCode = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 3:
                            // This reuses the method-level intent variable, which stays null
                            // unless field 3 appears.
                            intent = (Intent) ParcelReader.createParcelable(parcel, readInt, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.signin.internal.zaa(versionCode, resultCode, intent);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long expirationTime = 0L;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedIdentifier = null;
                ArrayList scopes = null;
                String givenName = null;
                String familyName = null;
                int versionCode = 0;
                // Twelve ids are recognised, and any not present keep null, 0 or 0L.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            id = ParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            idToken = ParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            email = ParcelReader.createString(parcel, readInt);
                            break;
                        case 5:
                            displayName = ParcelReader.createString(parcel, readInt);
                            break;
                        case 6:
                            photoUrl = (Uri) ParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = ParcelReader.createString(parcel, readInt);
                            break;
                        // The char literal '\b' is id 8; '\t', '\n' and '\f' below are ids 9, 10
                        // and 12, mixed with plain numbers.
                        case '\b':
                            expirationTime = ParcelReader.readLong(parcel, readInt);
                            break;
                        case '\t':
                            obfuscatedIdentifier = ParcelReader.createString(parcel, readInt);
                            break;
                        case '\n':
                            scopes = ParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = ParcelReader.createString(parcel, readInt);
                            break;
                        case '\f':
                            familyName = ParcelReader.createString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 1 to 12 in order.
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, scopes, givenName, familyName);
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Ids 1 to 4 fill the feature list, the urgent flag and two strings; any that are
                // absent stay null or false.
                ArrayList features = null;
                boolean urgent = false;
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            features = ParcelReader.createTypedList(parcel, readInt, Feature.CREATOR);
                            break;
                        case 2:
                            urgent = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            str = ParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            str2 = ParcelReader.createString(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ApiFeatureRequest(features, urgent, str, str2);
            }
            // Reached by any kind not matched above, including negatives and values above 28.
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int sessionId = 0;
                boolean booleanValue = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Id 1 is the session id and id 2 the boolean; missing fields give session 0
                    // and false.
                    switch ((char) readInt) {
                        case 1:
                            sessionId = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            booleanValue = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ModuleInstallResponse(sessionId, booleanValue);
            }
        }
    }
}
