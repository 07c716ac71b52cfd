package unnamed;

public final class ProtoConfigMessage extends GeneratedMessage2 implements ProtoConfigMessageOrBuilder {
   private int bitField0;
   private int width;
   private int height;
   private byte memoizedIsInitialized = 2;
   private static final ProtoConfigMessage DEFAULT_INSTANCE;

   public static LiteMessageBuilder newBuilder() {
      return (LiteMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setWidth(ProtoConfigMessage message, int width) {
      message.bitField0 |= 1;
      message.width = width;
   }

   public static void setHeight(ProtoConfigMessage message, int height) {
      message.bitField0 |= 2;
      message.height = height;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage2 arg) {
      method--;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  if (method != 5) {
                     this.memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
                     return null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new LiteMessageBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new ProtoConfigMessage();
            }
         } else {
            Object[] fieldInfo = new Object[]{"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
         }
      } else {
         return (byte)this.memoizedIsInitialized;
      }
   }

   public final int getWidth() {
      return this.width;
   }

   public final int getHeight() {
      return this.height;
   }

   static {
      ProtoConfigMessage instance = new ProtoConfigMessage();
      GeneratedMessage2.registerDefaultInstance(ProtoConfigMessage.class, instance);
      DEFAULT_INSTANCE = instance;
   }
}
