/*
 * Immutable holder that groups a result holder, an active camera and settings, with no behavior of
 * its own.
 */
package unnamed;

public final class ServiceBundle {
   public final ResultHolder dataSource;
   public final ActiveCamera cache;
   public final Settings settings;

   public ServiceBundle(ResultHolder dataSource, ActiveCamera cache, Settings settings) {
      this.dataSource = dataSource;
      this.cache = cache;
      this.settings = settings;
   }
}
