/*
 * Reacts to Android memory and configuration callbacks in one of two modes chosen by kind. Kind 0
 * serves a TrimCallbacksHost that holds its owner through a weak reference: it trims or clears
 * that owner's memory cache according to the level, and shuts the host down once the owner is
 * gone. Any other kind turns the raw trim level into a TrimLevel and passes it to a
 * ChatCallbackRouter.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MemoryTrimCallback implements ComponentCallbacks2 {
   public final byte kind;
   public final Object target;

   public MemoryTrimCallback(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      switch(this.kind) {
      case 0: {
         TrimCallbacksHost host = (TrimCallbacksHost)this.target;
         // The owner check and the shutdown happen under the host's lock; once the owner has been
         // collected there is nothing left to serve.
         synchronized(host) {
            if ((Owner)((WeakReference)host.ownerRef).get() == null) {
               host.shutdown();
            }
         }

         return;
      }
      default:
         return;
      }
   }

   @Override
   public final void onLowMemory() {
      switch(this.kind) {
      case 0:
         // Low memory is handled as level 80, which takes the branch that empties both caches.
         this.onTrimMemory(80);
         return;
      default:
         ((ChatCallbackRouter)this.target).invoke(TrimLevel.COMPLETE);
         return;
      }
   }

   @Override
   public final void onTrimMemory(int level) {
      switch(this.kind) {
      case 0: {
         TrimCallbacksHost host = (TrimCallbacksHost)this.target;
         synchronized(host) {
            Owner owner = (Owner)((WeakReference)host.ownerRef).get();
            if (owner != null) {
               ImageLoaderOptions options = owner.options;
               // Levels 40 and up empty both caches, 20 to 39 start scaling on the application, 10
               // to 19 halve the strong cache, and lower levels change nothing.
               if (level >= 40) {
                  MemoryCacheStore cache = owner.memoryCache();
                  if (cache != null) {
                     synchronized(cache.lock) {
                        // -1 empties the strong cache entirely
                        ((LruStore)cache.strongCache.cache).trimToSize(-1L);
                        WeakEntryStore weakCache = cache.weakCache;
                        // The weak store is reset by zeroing its count and clearing its entries
                        // under the same lock.
                        weakCache.count = 0;
                        ((LinkedHashMap)weakCache.entries).clear();
                     }
                  }
               } else if (level >= 20) {
                  ((ScaledLifecycleCallbacks)host.scaler).startScaling(options.application);
               } else if (level >= 10) {
                  MemoryCacheStore cache = owner.memoryCache();
                  if (cache != null) {
                     long size;
                     synchronized(cache.lock) {
                        size = ((LruStore)cache.strongCache.cache).currentSize();
                     }

                     // Example: a current size of 1001 trims to 500, because integer division
                     // rounds down; the size is read and trimmed under two separate lock holds.
                     long halfSize = size / 2L;
                     synchronized(cache.lock) {
                        ((LruStore)cache.strongCache.cache).trimToSize(halfSize);
                     }
                  }
               }
            } else {
               host.shutdown();
            }
         }

         return;
      }
      default: {
         TrimLevel trimLevel = TrimLevel.UI_HIDDEN;
         TrimLevel background = TrimLevel.BACKGROUND;
         TrimLevel moderate = TrimLevel.MODERATE;
         TrimLevel complete = TrimLevel.COMPLETE;
         ChatCallbackRouter router = (ChatCallbackRouter)this.target;
         // Traced from the branches: 80 and up gives COMPLETE, 60 to 79 MODERATE, 40 to 59
         // BACKGROUND, 20 to 39 keeps UI_HIDDEN, 15 to 19 COMPLETE, 10 to 14 MODERATE, 5 to 9
         // BACKGROUND, and below 5 UI_HIDDEN.
         if (level < 80) {
            if (level < 60) {
               if (level < 40) {
                  if (level < 20) {
                     if (level >= 15) {
                        trimLevel = complete;
                     } else if (level >= 10) {
                        trimLevel = moderate;
                     } else if (level >= 5) {
                        trimLevel = background;
                     }
                  }
               } else {
                  trimLevel = background;
               }
            } else {
               trimLevel = moderate;
            }
         } else {
            trimLevel = complete;
         }

         router.invoke(trimLevel);
         return;
      }
      }
   }
}
