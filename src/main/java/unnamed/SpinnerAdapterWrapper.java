/*
 * Presents a SpinnerAdapter as a ListAdapter. Item data, views, ids and observers come from
 * spinnerAdapter, while enabled-state queries come from listAdapter. Both fields are public and
 * may be null. Each method then falls back to a default: an empty adapter whose items are all
 * enabled, with no views and no stable ids.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class SpinnerAdapterWrapper implements ListAdapter, SpinnerAdapter {
    public ListAdapter listAdapter;
    public SpinnerAdapter spinnerAdapter;

    @Override
    public final boolean areAllItemsEnabled() {
        // A null listAdapter reports every item as enabled, the same as isEnabled does.
        ListAdapter listAdapter = this.listAdapter;
        return listAdapter == null || listAdapter.areAllItemsEnabled();
    }

    @Override
    public final int getCount() {
        // A null spinnerAdapter gives a count of 0, which also makes isEmpty return true.
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        return spinnerAdapter == null ? 0 : spinnerAdapter.getCount();
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getDropDownView(i, view, viewGroup);
    }

    @Override
    public final Object getItem(int i) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getItem(i);
    }

    @Override
    public final long getItemId(int i) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter == null) {
            return -1L;
        }
        return spinnerAdapter.getItemId(i);
    }

    @Override // android.widget.Adapter
    public final int getItemViewType(int i) {
        // Only view type 0 is reported, so every recycled view passed to getView comes from this
        // adapter's drop-down views.
        return 0;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // List rows reuse the spinner's drop-down view, so the list shows the same layout as the
        // spinner's open menu.
        return getDropDownView(i, view, viewGroup);
    }

    @Override // android.widget.Adapter
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        // Without a spinner adapter, ids are not stable. This matches the -1 that getItemId
        // returns in that case.
        return spinnerAdapter != null && spinnerAdapter.hasStableIds();
    }

    @Override
    public final boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public final boolean isEnabled(int i) {
        ListAdapter listAdapter = this.listAdapter;
        return listAdapter == null || listAdapter.isEnabled(i);
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Observers attach directly to the spinner adapter, so its change notifications reach the
        // list. With no adapter, registering is dropped and unregistering does nothing.
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            spinnerAdapter.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            spinnerAdapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
