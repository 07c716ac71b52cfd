// Stand-in for the renamed library thread factories (media player / background executors): threads get the given name, if any.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final String name;
   public final byte kind;

   public NamedThreadFactory(byte kind) {
      this(null, kind);
   }

   public NamedThreadFactory(String name, byte kind) {
      this.name = name;
      this.kind = kind;
   }

   @Override
   public Thread newThread(Runnable runnable) {
      return name != null ? new Thread(runnable, name) : new Thread(runnable);
   }
}
