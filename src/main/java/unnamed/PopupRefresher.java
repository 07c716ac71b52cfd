/*
 * Runnable with two behaviors chosen by kind. Kind 0 hides the list selection and lays out the
 * popup's list again. Any other kind shows the popup again when the list has more items than
 * views.
 */
package unnamed;

import android.view.View;

public final class PopupRefresher implements Runnable {
    public final byte kind;
    public final PopupOwner owner;

    public PopupRefresher(PopupOwner popupOwner, byte b) {
        this.kind = b;
        this.owner = popupOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 2;
        byte b = this.kind;
        PopupOwner popupOwner = this.owner;
        switch (b) {
            case 0:
                DropDownListView dropDownListView = popupOwner.list;
                if (dropDownListView != null) {
                    dropDownListView.setListSelectionHidden(true);
                    dropDownListView.requestLayout();
                    return;
                }
                return;
            default:
                View view = popupOwner.list;
                if (view != null && view.isAttachedToWindow()) {
                    // The popup is shown again only when the items outnumber the child views and
                    // the view count is within maxItems; a null or detached list does nothing.
                    if (popupOwner.list.getCount() > popupOwner.list.getChildCount() && popupOwner.list.getChildCount() <= popupOwner.maxItems) {
                        popupOwner.popupWindow.setInputMethodMode(i);
                        popupOwner.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
