// Stand-in for kotlin.collections.EmptyMap under another name: every field hands out EmptyMap.INSTANCE.
package unnamed;

public final class ConnectionState {
   public static final EmptyMap INSTANCE = EmptyMap.INSTANCE;
   public static final EmptyMap EMPTY = EmptyMap.INSTANCE;
   public static final EmptyMap extras = EmptyMap.INSTANCE;

   private ConnectionState() {
   }
}
