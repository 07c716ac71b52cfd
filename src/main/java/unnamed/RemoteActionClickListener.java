/*
 * Sends a RemoteAction's PendingIntent when its menu item is clicked, and always returns true so
 * the click counts as consumed.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ActivityUtils.sendPendingIntent(this.action.getActionIntent());
        return true;
    }
}
