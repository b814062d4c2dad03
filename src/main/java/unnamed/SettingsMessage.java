/*
 * Protocol-buffer-style message with six fields, a presence bit field and a static default
 * instance registered with ProtoMessageBase. newBuilder and dynamicMethod both work from that
 * default instance. dynamicMethod switches on method minus one and returns a constant byte, schema
 * info, a new message, a builder or the default instance itself. Request 2, and any value outside
 * 1 to 6, throws a NullPointerException.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessageBase {
   private int bitField;
   private boolean enabled;
   private String label = "";
   private boolean active;
   private boolean ready;
   private int count;
   private ProtoSettings config;
   private static final SettingsMessage DEFAULT_INSTANCE;

   static {
      SettingsMessage defaultInstance = new SettingsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoMessageBase.registerDefaultInstance(SettingsMessage.class, defaultInstance);
   }

   public static ContinuationWrapper newBuilder() {
      return (ContinuationWrapper)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] fields = new Object[]{"", "", "", "", "", "", ""};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new SettingsMessage();
      case 4:
         return new ContinuationWrapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }

   public final boolean hasCount() {
      return (this.bitField & 1) != 0;
   }

   public final int getCount() {
      return this.count;
   }

   /**
    * An unset config reads as ProtoSettings' default instance, so this getter does not return null
    * for a missing config.
    */
   public final ProtoSettings getConfig() {
      ProtoSettings config = this.config;
      return config == null ? ProtoSettings.getDefaultInstance() : config;
   }

   public final String getLabel() {
      return this.label;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void setLabel(String label) {
      // Bit 2 of bitField marks label as present; hasCount tests bit 1 and hasTimeout tests bit
      // 32.
      this.bitField |= 2;
      this.label = label;
   }

   public final boolean hasTimeout() {
      return (this.bitField & 32) != 0;
   }

   public final boolean isActive() {
      return this.active;
   }

   public final boolean isReady() {
      return this.ready;
   }
}
