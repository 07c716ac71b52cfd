/*
 * Adapts an ArrayAdapter so that rows whose text equals the config's current text get a highlight
 * background. updateColors derives a pressed ripple list and a selected/hovered tint list from the
 * config's text colors and highlight color and stores them in fields. getView reads those fields
 * to compose a ColorDrawable, optionally wrapped in a RippleDrawable with a focus ring layer.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class TintedArrayAdapter extends ArrayAdapter {
   public final DropdownConfig config;
   public ColorStateList rippleColor;
   public ColorStateList tintList;

   public TintedArrayAdapter(DropdownConfig config, Context context, int resource, String[] items) {
      super(context, resource, items);
      this.config = config;
      this.updateColors();
   }

   /**
    * Results are cached in fields; call this again whenever textColors or highlightColor change,
    * because getView never recomputes them.
    */
   public final void updateColors() {
      DropdownConfig config = this.config;
      ColorStateList textColors = config.textColors;
      ColorStateList tint = null;
      ColorStateList ripple;
      if (textColors != null) {
         int[] pressed = new int[]{android.R.attr.state_pressed};
         int[][] states = new int[][]{pressed, new int[0]};
         // Pressed rows ripple with the text color for the pressed state; every other state maps
         // to 0, which is fully transparent.
         int[] colors = new int[]{textColors.getColorForState(pressed, 0), 0};
         ripple = new ColorStateList(states, colors);
      } else {
         ripple = null;
      }

      this.rippleColor = ripple;
      if (config.highlightColor != 0 && config.textColors != null) {
         // Order matters because a ColorStateList uses the first matching state set: selected wins
         // over hovered, both exclude pressed, and the empty set catches every other state with
         // the plain highlight color.
         int[] hovered = new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed};
         int[] selected = new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed};
         int selectedColor = config.textColors.getColorForState(selected, 0);
         int hoveredColor = config.textColors.getColorForState(hovered, 0);
         int[] colors = new int[]{xs1.b(selectedColor, config.highlightColor), xs1.b(hoveredColor, config.highlightColor), config.highlightColor};
         int[] fallback = new int[0];
         tint = new ColorStateList(new int[][]{selected, hovered, fallback}, colors);
      }

      this.tintList = tint;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = super.getView(position, convertView, parent);
      if (view instanceof TextView) {
         TextView textView = (TextView)view;
         DropdownConfig config = this.config;
         FocusRingDrawable focusRing = null;
         // Stays null for non-matching rows, so a recycled convertView loses any highlight it had.
         Drawable background = null;
         if (config.getText().toString().contentEquals(textView.getText()) && config.highlightColor != 0) {
            Drawable highlight = new ColorDrawable(config.highlightColor);
            if (this.rippleColor != null) {
               highlight.setTintList(this.tintList);
               RippleDrawable ripple = new RippleDrawable(this.rippleColor, highlight, (Drawable)null);
               Context context = this.getContext();
               ColorDrawable ringColor = FocusRingDrawable.o0;
               // The focus ring is added as an extra ripple layer only when the theme attribute
               // resolves true, and its insets come from config.ringInsets.
               if (AttachmentUtils.resolveThemeBoolean(context.getTheme(), 2130969170, false)) {
                  focusRing = new FocusRingDrawable(context, FocusRingDrawable.o0);
                  background = focusRing;
                  ripple.addLayer(background);
                  background.setCallback(ripple);
               }

               if (background != null) {
                  focusRing.n0.x = config.ringInsets;
               }

               background = ripple;
            } else {
               background = highlight;
            }
         }

         textView.setBackground(background);
      }

      return view;
   }
}
