package unnamed;

public final class GeoPointMessage extends GeneratedMessage2 implements GeoPointMessageOrBuilder {
  private static final GeoPointMessage DEFAULT_INSTANCE;
  private int bitField;
  private double offsetX;
  private double offsetY;
  public static GeoPointMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public final double getOffsetX() {
    return offsetX;
  }
  public final double getOffsetY() {
    return offsetY;
  }

  @Override
  public final Object dispatchMethod(int method, GeneratedMessage2 javaObj) {
    byte arg1 = 0;
    switch (method - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      default: {
        if (javaObj == null) {
          arg1 = 0;
        } else {
          arg1 = 1;
        }
        // 设置 this.memoizedIsInitialized 为 (arg1)
        memoizedIsInitialized = (byte) ((byte) arg1);

        return null;
      }
      case 2: {
        Object[] objectInfo = new Object[] {
            "",
            "",
            "",
        };

        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objectInfo);
      }
      case 3: {
        return new GeoPointMessage();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
  }

  static {
    GeoPointMessage geoPointMessage = new GeoPointMessage();
    DEFAULT_INSTANCE = geoPointMessage;
    GeneratedMessage2.registerDefaultInstance(GeoPointMessage.class, geoPointMessage);
  }
  private byte memoizedIsInitialized=2;
}
