/*
 * Reports a view click to the host's window callback as the selection of one menu item. The item
 * is built once here from the host view's context and the title read at that moment. onClick
 * forwards with feature id 0 only while the callback is set and callbackEnabled is true.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuClickListener implements View.OnClickListener {
   public final MenuHost host;
   public final MenuItemImpl menuItem;

   public MenuClickListener(final MenuHost host) {
      this.host = host;
      Context context = host.view.getContext();
      CharSequence title = host.title;
      MenuItemImpl item = new MenuItemImpl();
      item.numericShortcutModifiers = 4096;
      item.alphaShortcutModifiers = 4096;
      item.iconTint = null;
      item.iconTintMode = null;
      item.hasIconTint = false;
      item.hasIconTintMode = false;
      item.flags = 16;
      item.context = context;
      item.title = title;
      this.menuItem = item;
   }

   @Override
   public void onClick(View view) {
      MenuHost host = this.host;
      Window.Callback callback = host.windowCallback;
      if (callback != null && host.callbackEnabled) {
         callback.onMenuItemSelected(0, this.menuItem);
      }

   }
}
