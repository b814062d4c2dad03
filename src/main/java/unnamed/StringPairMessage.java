/*
 * A message type holding two string fields, name and value, both empty by default. A shared
 * default instance is registered with ProtoMessageBase when the class initializes. dynamicMethod
 * answers the base class's numbered requests.
 */
package unnamed;

public final class StringPairMessage extends ProtoMessageBase {
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * registers it.
     */
    private static final StringPairMessage defaultInstance = new StringPairMessage();

   private int bitField0;
   private String name_ = "";
   private String value_ = "";

    @Override
    public final Object dynamicMethod(int i) {
       // Codes are shifted down by one. Code 1 returns byte 1, code 3 the message-info object,
       // code 4 a fresh instance, code 5 a WrapperNode around the default instance, and code 6 the
       // default instance itself. Code 2 and any other code throw.
       switch(i - 1) {
          case 0:
             return (byte)1;
          case 2:
             return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
          case 3:
             return new StringPairMessage();
          case 4:
             return new WrapperNode(defaultInstance);
          case 5:
             return defaultInstance;
          default:
             throw null;
       }
    }

   public final String getName() {
      return this.name_;
   }

   public final String getValue() {
      return this.value_;
   }

    static {
        ProtoMessageBase.registerDefaultInstance(StringPairMessage.class, defaultInstance);
    }
}
