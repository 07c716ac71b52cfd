package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Immutable bundle of an executor, a backend registry, a fetch target and two deferred values,
 * grouped together for a request.
 */
public final class RequestContext {
   /**
    * The logger is named after RequestDispatcher, not this class, so its records appear under that
    * name.
    */
   public static final Logger logger = Logger.getLogger(RequestDispatcher.class.getName());
   public final Executor executor;
   public final BackendRegistry registry;
   public final FetchTarget target;
   public final DeferredValue primary;
   public final DeferredValue secondary;

   public RequestContext(Executor executor, BackendRegistry registry, FetchTarget target, DeferredValue primary, DeferredValue secondary) {
      this.executor = executor;
      this.registry = registry;
      this.target = target;
      this.primary = primary;
      this.secondary = secondary;
   }
}
