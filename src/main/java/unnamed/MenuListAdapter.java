/*
 * A BaseAdapter listing menu items, either all non-action items or only the visible ones, with the
 * expanded item hidden. checkedPosition stores that item's index in nonActionItems, or -1 when
 * there is none. getCount and getItem shrink the list and shift positions around that index. The
 * constructor computes it once, and notifyDataSetChanged recomputes it before observers are told.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {
    /**
     * When true, getView turns on forced icons for each row it binds.
     */
    public boolean forceShowIcon;

    public final boolean showAllItems;
    public final LayoutInflater inflater;
    public final MenuModel menu;
    public final int itemLayoutRes;
    /**
     * Index of the hidden expanded item in nonActionItems, or -1 when no item is hidden.
     */
    public int checkedPosition = -1;

    public MenuListAdapter(
            MenuModel menu,
            LayoutInflater inflater,
            boolean showAllItems,
            int itemLayoutRes) {
        this.showAllItems = showAllItems;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        this.updateCheckedPosition();
    }

    /**
     * Finds the expanded item by identity in nonActionItems, after flagActionItems has run, and
     * falls back to -1 when it is unset or not in that list.
     */
    public final void updateCheckedPosition() {
        MenuModel menu = this.menu;
        MenuItemModel expandedItem = menu.expandedItem;
        if (expandedItem != null) {
            menu.flagActionItems();
            ArrayList<MenuItemModel> items = menu.nonActionItems;
            for (int i = 0, count = items.size(); i < count; i++) {
                MenuItemModel item = items.get(i);
                if (item == expandedItem) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override
    public final int getCount() {
        ArrayList<MenuItemModel> items;
        if (this.showAllItems) {
            this.menu.flagActionItems();
            items = this.menu.nonActionItems;
        } else {
            items = this.menu.getVisibleItems();
        }
        // One row fewer is reported when the expanded item is hidden.
        if (this.checkedPosition < 0) {
            return items.size();
        }
        return items.size() - 1;
    }

    @Override
    public final MenuItemModel getItem(int position) {
        ArrayList<MenuItemModel> items;
        if (this.showAllItems) {
            this.menu.flagActionItems();
            items = this.menu.nonActionItems;
        } else {
            items = this.menu.getVisibleItems();
        }
        // Positions at or after the hidden item skip over it: with checkedPosition 2, positions 0
        // and 1 map to items 0 and 1, and position 2 maps to item 3.
        if (this.checkedPosition >= 0 && position >= this.checkedPosition) {
            position++;
        }
        return items.get(position);
    }

    /**
     * The id is the row position, so ids follow positions rather than items.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; a new row is inflated without attaching it to parent.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }

        int currentGroupId = this.getItem(position).groupId;
        // The first row compares with its own group, so it never gets a divider.
        int previousGroupId = position - 1 >= 0 ? this.getItem(position - 1).groupId : currentGroupId;

        ListMenuItemView contentView = (ListMenuItemView) convertView;
        // A divider appears only when the menu enables group dividers and the group id differs
        // from the row above.
        contentView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && currentGroupId != previousGroupId);

        // The same view is bound to the item through the ItemView type.
        ItemView content = (ItemView) convertView;
        // Only ever sets true, so a recycled row keeps whatever icon setting it already had.
        if (this.forceShowIcon) {
            contentView.setForceShowIcon(true);
        }
        content.initialize(this.getItem(position));
        return convertView;
    }

    /**
     * Recomputes the hidden index first so that counts and positions match when observers query
     * the adapter.
     */
    @Override
    public final void notifyDataSetChanged() {
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}
