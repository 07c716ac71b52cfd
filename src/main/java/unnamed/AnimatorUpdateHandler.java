package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
   public final byte opcode;
   public final View target;

   public AnimatorUpdateHandler(View target, byte opcode) {

      this.opcode = opcode;
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      byte opcode = this.opcode;
      View target = this.target;
      switch (opcode) {
         case 0:
            OverlayView overlay = (OverlayView)target;
            overlay.animatedFraction = (Float)animator.getAnimatedValue();
            overlay.invalidate(overlay.bounds);
            break;
         default:
            ScreenFlashView flashView = (ScreenFlashView)target;
            LogLevel.debug("ScreenFlashView", "animateToFullOpacity: value = " + ((Float)animator.getAnimatedValue()).floatValue());
            flashView.setAlpha((Float)animator.getAnimatedValue());
      }
   }
}
