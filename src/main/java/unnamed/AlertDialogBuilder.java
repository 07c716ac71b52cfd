/*
 * Collects dialog settings in an AlertParams that lives as long as the builder, then copies them
 * onto a new AlertDialogImpl when create() runs. The setters only store values and return the
 * builder for chaining. Button text is read from resources at once. Setters may be called in any
 * order before create(). create() writes each non-null setting into the dialog's controller and
 * updates the controller's views directly when they already exist. It then makes the dialog
 * cancelable by back press and by touch outside.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

public class AlertDialogBuilder
{
    /**
     * Shared store that the setters fill and create() reads. It is final, so every call on one
     * builder writes into the same params.
     */
    public final AlertParams params;
    /**
     * Theme id passed to each dialog that create() builds. The one-argument constructor stores the
     * theme resolved from 0; the two-argument constructor stores the id as given.
     */
    public final int theme;

    public AlertDialogBuilder(Context context)
    {
        this(context, AlertDialogImpl.resolveDialogTheme(context, 0));
    }

    public AlertDialogBuilder(Context context, int themeResId)
    {
        // The params context wraps the caller's context in the resolved dialog theme, so
        // getContext() and the dialog get the themed context, not the caller's.
        params = new AlertParams(new ContextThemeWrapper(context, AlertDialogImpl.resolveDialogTheme(context, themeResId)));
        theme = themeResId;
    }

    public AlertDialogImpl create()
    {
        AlertDialogImpl dialog = new AlertDialogImpl(params.context, theme);
        // A custom title view takes precedence: when it is set, the title text and the icon are
        // both ignored.
        if (params.customTitle != null)
        {
            dialog.controller.customTitleView = params.customTitle;
        }
        else
        {
            if (params.title != null)
            {
                dialog.controller.title = params.title;

                // The title view is touched only when the controller already has one; otherwise
                // the stored title and the window title carry it.
                if(dialog.controller.titleView != null)
                {
                    dialog.controller.titleView.setText(params.title);
                }
                dialog.controller.window.setTitle(params.title);
            }
            if (params.icon != null)
            {
                dialog.controller.icon = params.icon;

                // The icon view is made visible and given the drawable only when such a view
                // exists; the controller field is set either way.
                if (dialog.controller.iconView != null)
                {
                    dialog.controller.iconView.setVisibility(View.VISIBLE);
                    dialog.controller.iconView.setImageDrawable(params.icon);
                }
            }
        }
        if (params.message != null)
        {
            dialog.controller.message = params.message;
            if (dialog.controller.messageView != null)
            {
                dialog.controller.messageView.setText(params.message);
            }
        }
        if (params.positiveText != null)
        {
            // -1 and -2 are the platform's positive and negative button ids from DialogInterface.
            // A button is added only when its text was set.
            dialog.controller.setButton(-1, params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null)
        {
            dialog.controller.setButton(-2, params.negativeText, params.negativeListener);
        }
        if (params.adapter != null)
        {
            // The list view is inflated from the controller's list layout and handed to the
            // controller only in this branch, so no list appears without an adapter.
            AlertController.RecycleListView listView = (AlertController.RecycleListView)params.inflater.inflate(dialog.controller.listLayout, null);
            int layoutId = params.singleChoice ? dialog.controller.singleChoiceLayout : dialog.controller.listItemLayout;
            dialog.controller.adapter = params.adapter != null ? params.adapter : new ChoiceAdapter(params.context, layoutId, 16908308, null);
            dialog.controller.checkedItem = params.checkedItem;
            if (params.itemClickListener != null)
            {
                listView.setOnItemClickListener(new ItemClickListener(params, dialog.controller));
            }
            if (params.singleChoice)
            {
                // Single-choice mode is turned on only for single-choice params, while checkedItem
                // is copied in either case.
                listView.setChoiceMode(1);
            }
            dialog.controller.listView = listView;
        }
        if (params.view != null)
        {
            dialog.controller.view = params.view;
            dialog.controller.viewSpacingSpecified = false;
        }

        // Cancel by back press and cancel by outside touch are always on; no setter in this
        // builder turns them off.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Cancel and dismiss listeners are set even when null, while the key listener is set only
        // when present.
        dialog.setOnCancelListener(params.cancelListener);
        dialog.setOnDismissListener(params.dismissListener);
        if (params.keyListener != null)
        {
            dialog.setOnKeyListener(params.keyListener);
        }
        return dialog;
    }

    public Context getContext()
    {
        return params.context;
    }

    public AlertDialogBuilder setNegativeButton(int textResId, DialogInterface.OnClickListener listener)
    {
        // The text is resolved from resources at call time through the themed params context, not
        // when create() runs.
        params.negativeText = params.context.getText(textResId);
        params.negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textResId, DialogInterface.OnClickListener listener)
    {
        params.positiveText = params.context.getText(textResId);
        params.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title)
    {
        params.title = title;
        return this;
    }

    public AlertDialogBuilder setView(View view)
    {
        params.view = view;
        return this;
    }
}
