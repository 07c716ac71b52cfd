package unnamed;

public final class SettingsMessage extends GeneratedMessage2 implements MessageLite 
{
   private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
   private int bitField0_;
   private int type_;
   private TypeList chatableTypes_;
   private SearchTypeList searchableTypes_;
   private IdList tagPresentationIds_;

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage2 arg)
   {
      switch(method - 1)
      {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            RawMessageInfo obj = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldTypes.VERIFIER, "", "", ""});
            return obj;
         case 3:
            return new SettingsMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE, (byte)15);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   static 
   {
      GeneratedMessage2.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
   }
}
