/*
 * Protobuf-lite message with three enum-backed int fields: eligibility, state and kind. Each
 * setter writes the raw code and sets its own presence bit: 1 for state, 2 for eligibility and 4
 * for kind. dynamicMethod gives the protobuf runtime the shared default instance, builders, new
 * instances and schema info, chosen by method number.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzin;

public final class EligibilityMessage extends ProtoMessageBase {
  /**
   * Registered with the runtime in the static block below and returned by getDefaultInstance,
   * newBuilder and dynamicMethod.
   */
  private static final EligibilityMessage DEFAULT_INSTANCE = new EligibilityMessage();

  private int eligibilityCode_;
  private int kindCode_;
  private int presenceBits_;
  private int stateCode_;

  static {
    ProtoMessageBase.registerDefaultInstance(EligibilityMessage.class, DEFAULT_INSTANCE);
  }

  public static EligibilityMessageBuilder newBuilder() {
    return (EligibilityMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static EligibilityMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // The method number is shifted down by one. Method 1 yields the byte 1, 3 the schema info, 4 a
    // new message, 5 a builder and 6 the default instance; any other number throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", EnumVerifiers.ELIGIBILITY_VERIFIER, "", EnumVerifiers.STATE_VERIFIER, "", EnumVerifiers.KIND_VERIFIER};
        EligibilityMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(defaultInstance, "", objects);
      case 3:
        return new EligibilityMessage();
      case 4:
        return new EligibilityMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }

  public final zzin getEligibility() {
    // When zzb returns null for the stored code, the getter falls back to
    // CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN.
    zzin eligibility = zzin.zzb(this.eligibilityCode_);
    return eligibility == null ? zzin.CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN : eligibility;
  }

  public final void setEligibility(zzin eligibility) {
    this.eligibilityCode_ = eligibility.zza();
    this.presenceBits_ |= 2;
  }

  // Stored codes are zero-based; unrecognised codes map to 1.
  public final int getState() {
    int state;
    switch (this.stateCode_) {
      case 0:
        state = 1;
        break;
      case 1:
        state = 2;
        break;
      case 2:
        state = 3;
        break;
      case 3:
        state = 4;
        break;
      case 4:
        state = 5;
        break;
      default:
        state = 0;
        break;
    }
    return state == 0 ? 1 : state;
  }

  public final void setState(int state) {
    // Inverse of getState: setState(3) stores code 2, which getState maps back to 3.
    this.stateCode_ = state - 1;
    this.presenceBits_ |= 1;
  }

  // Stored codes are zero-based; unrecognised codes map to 1.
  public final int getKind() {
    int kind;
    switch (this.kindCode_) {
      case 0:
        kind = 1;
        break;
      case 1:
        kind = 2;
        break;
      case 2:
        kind = 3;
        break;
      case 3:
        kind = 4;
        break;
      case 4:
        kind = 5;
        break;
      case 5:
        kind = 6;
        break;
      default:
        kind = 0;
        break;
    }
    return kind == 0 ? 1 : kind;
  }

  public final void setKind(int kind) {
    // Inverse of getKind: setKind(6) stores code 5, which getKind maps back to 6.
    this.kindCode_ = kind - 1;
    this.presenceBits_ |= 4;
  }
}
