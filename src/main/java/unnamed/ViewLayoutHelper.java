/*
 * Gives a layout code access to child views and to child and container edges along one axis.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutHelper {
   int getDecoratedEnd(View view);

   int getDecoratedStart(View view);

   int getEndAfterPadding();

   int getStartAfterPadding();

   View getChildAt(int index);
}
