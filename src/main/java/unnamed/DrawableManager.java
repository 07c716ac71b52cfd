/*
 * A lazily created process-wide singleton that wraps xs6.c() and fetches drawables through it.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
   public static DrawableManager INSTANCE;
   public static final PorterDuff.Mode PORTER_DUFF_MODE;
   public xs6 resourceManager;

   public DrawableManager() {
   }

   /**
    * Creates the instance on first use; both methods lock the class, so only one instance is ever
    * stored.
    */
   public static synchronized DrawableManager get() {
      if(INSTANCE == null) {
         create();
      }

      return INSTANCE;
   }

   /**
    * The null check is repeated here because create is public and can be called directly.
    */
   public static synchronized void create() {
      if(INSTANCE == null) {
         INSTANCE = new DrawableManager();
         INSTANCE.resourceManager = xs6.c();
         xs6 manager = INSTANCE.resourceManager;
         y07 hooks = new y07((byte) 1);
         // The y07 hooks are stored in manager.e while holding the manager's own lock.
         synchronized (manager) {
            manager.e = hooks;
         }
      }

   }

   /**
    * Calls on one instance are serialised by locking that instance.
    */
   public synchronized Drawable getDrawable(Context context, int resId) {
      return this.resourceManager.d(context, resId);
   }

   static {
      PORTER_DUFF_MODE = PorterDuff.Mode.SRC_IN;
   }
}
