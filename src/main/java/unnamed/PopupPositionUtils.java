/*
 * Computes where a popup sits relative to its anchor and keeps that result in composition state.
 * rememberPopupPositionProvider remembers a bounds state, a callback state and an updater task,
 * hands the updater to PopupEffects.install and returns the current bounds. updatePositionState
 * recomputes bounds with calculatePopupBounds, tells the callback and stores them. The class also
 * holds shared Dispatcher2 and BooleanToken constants.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;

public abstract class PopupPositionUtils {
   public static final Dispatcher2 COMPLETING_ALREADY = new Dispatcher2("COMPLETING_ALREADY", (byte)7);
   public static final Dispatcher2 COMPLETING_WAITING_CHILDREN = new Dispatcher2("COMPLETING_WAITING_CHILDREN", (byte)7);
   public static final Dispatcher2 COMPLETING_RETRY = new Dispatcher2("COMPLETING_RETRY", (byte)7);
   public static final Dispatcher2 TOO_LATE_TO_CANCEL = new Dispatcher2("TOO_LATE_TO_CANCEL", (byte)7);
   public static final Dispatcher2 SEALED = new Dispatcher2("SEALED", (byte)7);
   public static final BooleanToken FALSE_VALUE;
   public static final BooleanToken TRUE_VALUE = new BooleanToken(true);

   static {
      FALSE_VALUE = new BooleanToken(false);
   }

   /**
    * Returns null until bounds have first been stored by the updater.
    */
   public static final PopupBounds rememberPopupPositionProvider(Activity activity, View anchorView, View contentView, Callback3 onPositionChanged, Composer composer, int defaults) {
      anchorView.getClass();
      contentView.getClass();
      Callback3 callback;
      // Bit 8 of defaults drops the callback, leaving it as null.
      if ((defaults & 8) != 0) {
         callback = null;
      } else {
         callback = onPositionChanged;
      }

      boolean inputsChanged = composer.changed(activity) | composer.changed(anchorView) | composer.changed(contentView);
      Object boundsSlot = composer.nextSlot();
      Object empty = ComposerKeys.EMPTY;
      // A new, empty bounds state is made when any of the three inputs change or on first
      // composition, dropping bounds from earlier views.
      if (inputsChanged || boundsSlot == empty) {
         boundsSlot = StateHolder2.createState(null);
         composer.updateValue(boundsSlot);
      }

      DerivedState boundsState = (MutableState2)boundsSlot;
      // The callback is kept in state, so a new callback is seen without rebuilding the bounds
      // state.
      MutableState2 callbackState = StateHolder2.rememberState(callback, composer);
      boolean updaterChanged = composer.changedInstance(activity) | composer.changedInstance(anchorView) | composer.changedInstance(contentView) | composer.changed(callbackState) | composer.changed(boundsState) | composer.changed(callback);
      Object updaterSlot = composer.nextSlot();
      if (updaterChanged || updaterSlot == empty) {
         // The updater captures the views, activity and both states; it is rebuilt when any of
         // them or the callback changes.
         HealthCheckTask updater = new HealthCheckTask(anchorView, contentView, callback, activity, callbackState, boundsState, (byte)3);
         composer.updateValue(updater);
         updaterSlot = updater;
      }

      PopupEffects.install(activity, anchorView, contentView, (Callback3)updaterSlot, composer);
      return (PopupBounds)boundsState.getValue();
   }

   public static final void updatePositionState(Activity activity, View anchorView, View contentView, MutableState2 callbackState, MutableState2 boundsState) {
      // The callback is told first, and the state is set afterwards.
      PopupBounds bounds = calculatePopupBounds(activity, anchorView, contentView);
      Callback3 callback = (Callback3)callbackState.getValue();
      if (callback != null) {
         callback.onResult(bounds);
      }

      // A null result is stored as well, which clears earlier bounds.
      boundsState.setValue(bounds);
   }

   /**
    * Returns null unless the activity is present, both views are attached and both are on one
    * display.
    */
   public static final PopupBounds calculatePopupBounds(Activity activity, View anchorView, View contentView) {
      anchorView.getClass();
      contentView.getClass();
      Display display = anchorView.getDisplay();
      Integer displayId;
      if (display != null) {
         displayId = display.getDisplayId();
      } else {
         displayId = null;
      }

      // Bounds are only computed when both views are attached and shown on the same display.
      if (activity != null && anchorView.isAttachedToWindow() && contentView.isAttachedToWindow() && displayId != null) {
         Display contentDisplay = contentView.getDisplay();
         if (contentDisplay != null && displayId.intValue() == contentDisplay.getDisplayId()) {
            MetricsCalculatorProvider.INSTANCE.getClass();
            MetricsOptions options = MetricsDefaults.OPTIONS;
            options.getClass();
            // Window bounds come from the API 34 calculator on Android 14 or later and from the
            // legacy calculator before that.
            Rect rect = (Build.VERSION.SDK_INT >= 34 ? BoundsCalculators.API_34 : ComposeUiNodes.LEGACY_BOUNDS).computeMetrics(activity, options.config).bounds.toRect();
            // The rectangle is the window size placed at 0,0; the offset is the anchor's window
            // origin minus the content's, so views sharing one window get a zero offset.
            return new PopupBounds(new PixelRect(0, 0, rect.width(), rect.height()), OffsetMath.minus(packedOffset(anchorView), packedOffset(contentView)));
         }
      }

      return null;
   }

   /**
    * Unwraps one level only: a DelegateHolder2 gives its delegate, and any other value, null
    * included, comes back as is.
    */
   public static final Object unwrapValue(Object value) {
      DelegateHolder2 holder;
      if (value instanceof DelegateHolder2) {
         holder = (DelegateHolder2)value;
      } else {
         holder = null;
      }

      if (holder != null) {
         value = holder.delegate;
      }

      return value;
   }

   // Packs the window's on-screen origin: x in the high 32 bits, y in the low 32 bits.
   public static final long packedOffset(View view) {
      view.getClass();
      int[] screenLocation = new int[2];
      view.getLocationOnScreen(screenLocation);
      int[] windowLocation = new int[2];
      view.getLocationInWindow(windowLocation);
      // Screen minus window location is the window's origin on screen; for screen (100, 250) and
      // window (20, 50) the result is (80L << 32) | 200.
      int x = screenLocation[0] - windowLocation[0];
      int y = screenLocation[1] - windowLocation[1];
      // Masking y with 2^32 - 1 stops a negative y from filling the high half with sign bits.
      return (long)x << 32 | (long)y & 4294967295L;
   }
}
