/*
 * Applies a fixed spacing amount to text by converting it into the em-relative value that
 * setLetterSpacing expects, dividing by text size times horizontal scale.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public final float letterSpacing;

   public LetterSpacingSpan(float letterSpacing) {
      this.letterSpacing = letterSpacing;
   }

   @Override
   public final void updateDrawState(TextPaint ds) {
      float scaledSize = ds.getTextSize() * ds.getTextScaleX();
      // A zero scaled size leaves the paint untouched instead of dividing by zero; e.g. spacing 2
      // at size 20 and scale 1 gives 0.1.
      if (scaledSize == 0.0F) {
         return;
      }

      ds.setLetterSpacing(this.letterSpacing / scaledSize);
   }

   @Override
   public final void updateMeasureState(TextPaint ds) {
      float scaledSize = ds.getTextSize() * ds.getTextScaleX();
      if (scaledSize == 0.0F) {
         return;
      }

      ds.setLetterSpacing(this.letterSpacing / scaledSize);
   }
}
