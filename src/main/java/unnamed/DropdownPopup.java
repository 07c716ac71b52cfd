/*
 * Drop-down list popup tied to a DropdownSpinner. The constructor anchors it to the spinner and
 * makes it modal and focusable. show sizes and offsets the list from the spinner's padding and
 * width, opens the popup, then copies the spinner's selected position into the list. On a show
 * that finds the popup closed, it adds a global layout listener to the spinner and sets a dismiss
 * listener built with it on the popup window. The adapter, hint and horizontal offset are kept
 * here for show and updateDropDownWidth to read.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class DropdownPopup extends ListPopupBase implements PopupCallbacks {
    public SpinnerAdapterWrapper adapter;
    public CharSequence hint;
    public final DropdownSpinner spinner;
    public final Rect tempRect;
    public int horizontalOffset;

    public DropdownPopup(DropdownSpinner dropdownSpinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130969798, 0);
        this.tempRect = new Rect();
        this.spinner = dropdownSpinner;
        this.anchorView = dropdownSpinner;
        this.modal = true;
        this.popup.setFocusable(true);
        this.itemClickListener = new DropdownListener(this, (byte) 0);
    }

    @Override
    public final CharSequence getHint() {
        return this.hint;
    }

    @Override
    public final void setHint(CharSequence charSequence) {
        this.hint = charSequence;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    @Override
    public final void show(int textDirection, int textAlignment) {
        PopupWindow popupWindow = this.popup;
        // Read before showPopup so the listener registration at the end runs only when the popup
        // was closed; a show while already open just resizes and reselects.
        boolean wasShowing = popupWindow.isShowing();
        updateDropDownWidth();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not ask for the soft
        // keyboard.
        popupWindow.setInputMethodMode(2);
        showPopup();
        DropdownList dropdownList = this.dropDownList;
        dropdownList.setChoiceMode(1);
        dropdownList.setTextDirection(textDirection);
        dropdownList.setTextAlignment(textAlignment);
        DropdownSpinner dropdownSpinner = this.spinner;
        int selectedItemPosition = dropdownSpinner.getSelectedItemPosition();
        DropdownList dropdownList2 = this.dropDownList;
        // The list is read again after showPopup and touched only if the window is showing, so a
        // show that did not open skips the selection step.
        if (popupWindow.isShowing() && dropdownList2 != null) {
            dropdownList2.setListSelectionHidden(false);
            dropdownList2.setSelection(selectedItemPosition);
            if (dropdownList2.getChoiceMode() != 0) {
                dropdownList2.setItemChecked(selectedItemPosition, true);
            }
        }
        if (wasShowing) {
            return;
        }
        ViewTreeObserver viewTreeObserver = dropdownSpinner.getViewTreeObserver();
        if (viewTreeObserver != null) {
            GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(this, (byte) 1);
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
            popupWindow.setOnDismissListener(new DismissListener(this, globalLayoutListener));
        }
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The adapter must be a SpinnerAdapterWrapper; any other type throws ClassCastException
        // here, after the base class has already been given it.
        this.adapter = (SpinnerAdapterWrapper) listAdapter;
    }

    /**
     * The popup background's padding is written into the spinner's paddingRect. The offset then
     * shifts by it so the list's visible edge lines up with the spinner: by the right padding when
     * the layout direction is 1 (right-to-left in Android's View constants), otherwise by minus
     * the left padding. With no background, padding and offset are zero.
     */
    public final void updateDropDownWidth() {
        PopupWindow popupWindow = this.popup;
        Drawable background = popupWindow.getBackground();
        DropdownSpinner dropdownSpinner = this.spinner;
        Rect rect = dropdownSpinner.paddingRect;
        int offset;
        if (background != null) {
            background.getPadding(rect);
            if (dropdownSpinner.getLayoutDirection() == 1) {
                offset = rect.right;
            } else {
                offset = -rect.left;
            }
        } else {
            offset = 0;
            rect.right = 0;
            rect.left = 0;
        }
        int paddingLeft = dropdownSpinner.getPaddingLeft();
        int paddingRight = dropdownSpinner.getPaddingRight();
        int width = dropdownSpinner.getWidth();
        int dropDownWidth = dropdownSpinner.dropDownWidth;
        if (dropDownWidth == -2) {
            // Wrap content, capped at the screen width minus the background padding
            int measured = dropdownSpinner.measureContentWidth(this.adapter, popupWindow.getBackground());
            int maxWidth = dropdownSpinner.getContext().getResources().getDisplayMetrics().widthPixels - rect.left - rect.right;
            if (measured > maxWidth) {
                measured = maxWidth;
            }
            // Example: screen 1080 px and background padding 8 on each side give maxWidth 1064.
            // Items measuring 1200 become 1064, and the result is never narrower than the
            // spinner's inner width.
            setContentWidth(Math.max(measured, (width - paddingLeft) - paddingRight));
        } else if (dropDownWidth == -1) {
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            setContentWidth(dropDownWidth);
        }
        // Example in right-to-left: width 400, right padding 16, content 300, horizontal offset 0
        // and background right padding 8 give 400 - 16 - 300 - 0 + 8 = 92. In left-to-right it is
        // left padding plus horizontal offset plus the negated left background padding.
        dropDownHorizontalOffset = dropdownSpinner.getLayoutDirection() == 1
                ? width - paddingRight - contentWidth - this.horizontalOffset + offset
                : paddingLeft + this.horizontalOffset + offset;
    }
}
