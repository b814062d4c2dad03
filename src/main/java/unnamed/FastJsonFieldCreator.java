/*
 * Rebuilds a FastJsonResponse$Field from a Parcel. The end offset of the object is read first. The
 * loop then reads one header per field and dispatches on its id to fill values 1 through 9, and
 * unknown ids are skipped. Once the end is checked, the collected values go to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;

public final class FastJsonFieldCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The loop below reads headers until the parcel position reaches this end offset.
    int end = CoroutineUtils.validateLinkFrameDelimiter(parcel);
    // Any field that is absent from the parcel keeps its default of zero, false or null.
    int versionCode = 0;
    int typeIn = 0;
    boolean typeInArray = false;
    int typeOut = 0;
    boolean typeOutArray = false;
    int fieldId = 0;
    String fieldName = null;
    String className = null;
    zaa converter = null;

    while(parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The cast keeps the low 16 bits of the header as the field id, and each reader is given the
      // whole header.
      switch ((char)header) {
        case 1:
          versionCode = CoroutineUtils.readIntField(parcel, header);
          break;
        case 2:
          typeIn = CoroutineUtils.readIntField(parcel, header);
          break;
        case 3:
          typeInArray = CoroutineUtils.readBooleanField(parcel, header);
          break;
        case 4:
          typeOut = CoroutineUtils.readIntField(parcel, header);
          break;
        case 5:
          typeOutArray = CoroutineUtils.readBooleanField(parcel, header);
          break;
        case 6:
          fieldName = CoroutineUtils.readStringField(parcel, header);
          break;
        case 7:
          fieldId = CoroutineUtils.readIntField(parcel, header);
          break;
        case 8:
          className = CoroutineUtils.readStringField(parcel, header);
          break;
        case 9:
          converter = (zaa)CoroutineUtils.readParcelableField(parcel, header, zaa.CREATOR);
          break;
        // Skipping unknown ids lets parcels that carry extra fields still decode.
        default:
          CoroutineUtils.skipUnknownField(parcel, header);
      }
    }

    CoroutineUtils.validateObjectEnd(parcel, end);
    return new FastJsonResponse$Field<>(versionCode, typeIn, typeInArray, typeOut, typeOutArray, fieldName, fieldId, className, converter);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FastJsonResponse$Field[size];
  }
}
