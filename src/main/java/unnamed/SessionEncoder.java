/*
 * Serializes a session into an encoder context by writing twelve fields in a fixed order, each
 * under its own named descriptor. The single shared instance holds no per-call state; its one
 * method casts the incoming object and context, then writes every field in turn.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes a session's fields, each under its own descriptor.
 */
public final class SessionEncoder implements bb2 {
  public static final SessionEncoder INSTANCE = new SessionEncoder();

  /**
   * Each descriptor is built once from its field name and reused for every session encoded.
   */
  public static final br0 GENERATOR = br0.OooO00o("generator");
  public static final br0 IDENTIFIER = br0.OooO00o("identifier");
  public static final br0 APP_QUALITY_SESSION_ID =
      br0.OooO00o("appQualitySessionId");
  public static final br0 STARTED_AT = br0.OooO00o("startedAt");
  public static final br0 ENDED_AT = br0.OooO00o("endedAt");
  public static final br0 CRASHED = br0.OooO00o("crashed");
  public static final br0 APP = br0.OooO00o("app");
  public static final br0 USER = br0.OooO00o("user");
  public static final br0 OS = br0.OooO00o("os");
  public static final br0 DEVICE = br0.OooO00o("device");
  public static final br0 EVENTS = br0.OooO00o("events");
  public static final br0 GENERATOR_TYPE = br0.OooO00o("generatorType");

  @Override
  public final void OooO00o(Object obj, Object context) throws IOException {
    // The object is cast to w30 and then to ce, and the context to cb2, so any other type throws
    // ClassCastException here.
    w30 session = (w30) obj;
    cb2 objectEncoderContext = (cb2) context;
    objectEncoderContext.OooO00o(GENERATOR, ((ce) session).OooO00o);
    ce sessionData = (ce) session;
    // The identifier is not written as a string but as the bytes of that string, encoded with
    // x30.OooO00o.
    objectEncoderContext.OooO00o(
        IDENTIFIER, sessionData.OooO0O0.getBytes(x30.OooO00o));
    objectEncoderContext.OooO00o(APP_QUALITY_SESSION_ID, sessionData.OooO0OO);
    // startedAt, crashed and generatorType go through different write methods of the context from
    // the other fields.
    objectEncoderContext.OooO0oO(STARTED_AT, sessionData.OooO0Oo);
    objectEncoderContext.OooO00o(ENDED_AT, sessionData.OooO0o0);
    objectEncoderContext.OooO0Oo(CRASHED, sessionData.OooO0o);
    objectEncoderContext.OooO00o(APP, sessionData.OooO0oO);
    objectEncoderContext.OooO00o(USER, sessionData.OooO0oo);
    objectEncoderContext.OooO00o(OS, sessionData.OooO);
    objectEncoderContext.OooO00o(DEVICE, sessionData.OooOO0);
    objectEncoderContext.OooO00o(EVENTS, sessionData.OooOO0O);
    objectEncoderContext.OooO0o0(GENERATOR_TYPE, sessionData.OooOO0o);
  }
}
