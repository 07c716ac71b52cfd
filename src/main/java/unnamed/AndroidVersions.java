/*
 * Sets one static flag, once, at class load, telling whether the running device reports API level
 * 34 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersions {

   public static final boolean isApi34OrNewer;


   static {
      boolean atLeast34;
      if(Build.VERSION.SDK_INT >= 34) {
         atLeast34 = true;
      } else {
         atLeast34 = false;
      }

      isApi34OrNewer = atLeast34;
   }
}
