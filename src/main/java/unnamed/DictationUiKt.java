/*
 * Builds a dictation microphone button and a speech-error message, resolves a color state list
 * from a styled attribute, and creates a permission controller for dictation. Both UI functions
 * fold a composer check on each argument into a dirty bit mask, run their body only when
 * composer.X accepts that mask, and end by storing a restart lambda in the scope from
 * composer.v(). Objects are reused from composer.S() unless an input check flags them or the value
 * is ComposerKeys.EMPTY; otherwise a new one is built and passed to composer.p0.
 * rememberDictationController hands its controller and a lifecycle callback to
 * EffectHelpers.permissionEffect.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import java.util.Objects;

/**
 * Has no fields and only static members, so it keeps no state of its own.
 */
public abstract class DictationUiKt {
   /**
    * Both callbacks must be non-null: the getClass() calls below throw NullPointerException
    * otherwise.
    */
   public static final void DictationButton(
      boolean dictating, boolean canDictate, boolean canRecordVoiceNote, ActionCallback onDictationToggle, ActionCallback onRecordVoiceNote, Config2 modifier, Composer composer, int changed
   ) {
      onDictationToggle.getClass();
      onRecordVoiceNote.getClass();
      composer.h0(-1380787467);
      // Starts from the caller's changed bits, so bits the caller already set stay in the mask
      // alongside those added here.
      int dirty = changed;
      if (composer.g(dictating)) {
         dirty |= 4;
      } else {
         dirty |= 2;
      }

      if (composer.g(canDictate)) {
         dirty |= 32;
      } else {
         dirty |= 16;
      }

      if (composer.g(canRecordVoiceNote)) {
         dirty |= 256;
      } else {
         dirty |= 128;
      }

      if (composer.h(onDictationToggle)) {
         dirty |= 2048;
      } else {
         dirty |= 1024;
      }

      if (composer.h(onRecordVoiceNote)) {
         dirty |= 16384;
      } else {
         dirty |= 8192;
      }

      // the modifier is always treated as defaulted
      dirty |= 196608;
      Config2 resultModifier;
      // Mask 74899 keeps bit 0 and the low bit of each three-bit group. If every check takes the
      // else branch, dirty & 74899 is 2+16+128+1024+8192+65536 = 74898 and the second argument is
      // false. If only dictating's check is true, bit 4 replaces bit 2, giving 74896, and the
      // argument is true.
      if (composer.X(dirty & 1, (dirty & 74899) != 74898)) {
         FeedbackController host = (FeedbackController)composer.j(UiLocals.FEEDBACK);
         // The button is disabled only when it is not dictating and can neither dictate nor
         // record.
         boolean enabled = dictating || canDictate || canRecordVoiceNote;
         Object empty = ComposerKeys.EMPTY;

         ActionCallback longClickAction;
         if (canRecordVoiceNote) {
            composer.g0(-2137221040);
            // The non-short-circuit | means composer.h(host) is called on every pass through this
            // branch. The long-press action is rebuilt when the onRecordVoiceNote group equals
            // 16384 or that check on host is true.
            boolean invalid = (dirty & 57344) == 16384 | composer.h(host);
            Object remembered = composer.S();
            if (invalid || remembered == empty) {
               remembered = new VoiceNoteLongPress(host, onRecordVoiceNote);
               composer.p0(remembered);
            }

            longClickAction = (ActionCallback)remembered;
            composer.q(false);
         } else {
            composer.g0(-2137094405);
            composer.q(false);
            longClickAction = null;
         }

         String clickLabel;
         if (dictating) {
            clickLabel = LocalizedStringsKt.getAppString("Stop Dictation");
         } else {
            clickLabel = LocalizedStringsKt.getAppString("Dictation");
         }

         ((ThemeProvider)composer.j(LocalProvider.theme)).getClass();
         Config2 defaultModifier = Config2.INSTANCE;
         // Layout starts from the empty modifier, not the modifier argument, at a fixed 48 size.
         Config2 sizedModifier = SizeModifiers.size(defaultModifier, 48.0F);
         RoleSpec role = new RoleSpec(0);
         String longClickLabel;
         if (canRecordVoiceNote) {
            composer.g0(208170411);
            longClickLabel = LocalizedStringsKt.getAppString("Record voice note");
            composer.q(false);
         } else {
            composer.g0(-2136624632);
            composer.q(false);
            longClickLabel = null;
         }

         // Only the three inputs ConditionalAction captures are checked. canRecordVoiceNote's
         // group is left out, so changing it alone keeps the old click action.
         boolean clickInvalid = (dirty & 14) == 4 | (dirty & 112) == 32 | (dirty & 7168) == 2048;
         Object clickAction = composer.S();
         if (clickInvalid || clickAction == empty) {
            clickAction = new ConditionalAction(dictating, canDictate, onDictationToggle);
            composer.p0(clickAction);
         }

         Config2 clickableModifier = td9.d(
            sizedModifier, enabled, clickLabel, role, longClickLabel, longClickAction, (ActionCallback)clickAction, 224
         );
         RoundedShape shape = ColorScheme3.shape;
         long containerColor = Color2.TRANSPARENT;
         long contentColor;
         // Dictating wins over everything else. Otherwise muted applies only when both
         // capabilities are false. For example, dictating=false, canDictate=false,
         // canRecordVoiceNote=true gives enabledColor, and the button stays enabled.
         if (dictating) {
            composer.g0(208180832);
            contentColor = ((SizeInfo)composer.j(LocalProvider.sizeInfo)).activeColor;
            composer.q(false);
         } else if (!canDictate && !canRecordVoiceNote) {
            composer.g0(208184671);
            contentColor = ((SizeInfo)composer.j(LocalProvider.sizeInfo)).mutedColor;
            composer.q(false);
         } else {
            composer.g0(208183294);
            contentColor = ((SizeInfo)composer.j(LocalProvider.sizeInfo)).enabledColor;
            composer.q(false);
         }

         ContentMeasurer.surface(
            clickableModifier,
            shape,
            containerColor,
            contentColor,
            0.0F,
            0.0F,
            null,
            ComposeUtils.rememberTransition(-369776752, new DictationMicIcon(dictating), composer),
            composer,
            12583296,
            112
         );
         // After a full pass, the lambda receives the empty modifier instead of the passed
         // modifier, matching the defaulted bits set above.
         resultModifier = defaultModifier;
      } else {
         // On this path nothing is drawn, and the caller's modifier is handed on to the restart
         // lambda.
         composer.a0();
         resultModifier = modifier;
      }

      RecomposeScope scope = composer.v();
      if (scope != null) {
         // The lambda captures the original changed value, not dirty, so the next pass recomputes
         // every bit.
         scope.d = new DictationButtonLambda(dictating, canDictate, canRecordVoiceNote, onDictationToggle, onRecordVoiceNote, resultModifier, changed);
      }

   }

   public static final void SpeechErrorText(SpeechError error, Composer composer, int changed) {
      error.getClass();
      composer.h0(47165170);
      int dirty = changed;
      if (composer.f(error)) {
         dirty |= 4;
      } else {
         dirty |= 2;
      }

      RecomposeScope scope;
      // Only bits 0 and 1 matter here. The body is skipped only when the error's check leaves bit
      // 1 set and bit 0 clear.
      if (composer.X(dirty & 1, (dirty & 3) != 2)) {
         SpeechErrorWrapper failure;
         if (error instanceof SpeechErrorWrapper) {
            failure = (SpeechErrorWrapper)error;
         } else {
            failure = null;
         }

         // A non-wrapper error shows nothing. It stores its own lambda, tagged 0, and returns
         // early, so the registration at the end is never reached.
         if (failure == null) {
            scope = composer.v();
            if (scope != null) {
               scope.d = new SpeechErrorLambda(error, changed, (byte)0);
            }

            return;
         }

         // The message depends on the enum's declaration order. Reordering the constants of kind's
         // type silently changes which text appears.
         int ordinal = failure.kind.ordinal();
         String message;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        if (ordinal != 5) {
                           // If this call returns, the method exits without showing text or
                           // storing a restart lambda.
                           Assertions2.noWhenBranchMatched();
                           return;
                        }

                        message = LocalizedStringsKt.getAppString("Speech recognition");
                     } else {
                        message = LocalizedStringsKt.getAppString("No matches");
                     }
                  } else {
                     message = LocalizedStringsKt.getAppString("Network error");
                  }
               } else {
                  message = LocalizedStringsKt.getAppString("Recognizer busy");
               }
            } else {
               message = LocalizedStringsKt.getAppString("Microphone permission is required.");
            }
         } else {
            message = LocalizedStringsKt.getAppString("On-device speech recognition is unavailable.");
         }

         Callback5 style = ((ThemeTokens)composer.j(LocalProvider.tokens)).body;
         Emitter2.show(
            message, null, ((SizeInfo)composer.j(LocalProvider.sizeInfo)).messageColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066
         );
      } else {
         composer.a0();
      }

      scope = composer.v();
      if (scope != null) {
         // Reached only after a message was shown or the body was skipped. This lambda is tagged
         // 1, unlike the early-return case.
         scope.d = new SpeechErrorLambda(error, changed, (byte)1);
      }

   }

   /**
    * Prefers the loader's list for a referenced resource id. It falls back to the array's own
    * lookup when the attribute is absent, its resource id is 0, or the loader returns null.
    */
   public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
      if (array.hasValue(index)) {
         int resourceId = array.getResourceId(index, 0);
         if (resourceId != 0) {
            ColorStateList list = ResourceLoader.getColorStateList(context, resourceId);
            if (list != null) {
               return list;
            }
         }
      }

      return array.getColorStateList(index);
   }

   public static final PermissionRequester rememberDictationController(NodeViewModel viewModel, Composer composer, int changed) {
      Context appContext = ((Context)composer.j(CompositionLocals.LocalContext)).getApplicationContext();
      androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner)composer.j(SerializerHolder4.serializer);
      // && binds tighter than ||. With changed & 14 equal to 0 (0^6 = 6 > 4),
      // composer.f(viewModel) decides. With 4 the controller is always rebuilt. With 2 or 6
      // neither test fires. composer.f(appContext) runs every time.
      boolean invalid = composer.f(appContext) | (((changed & 14) ^ 6) > 4 && composer.f(viewModel) || (changed & 6) == 4);
      Object remembered = composer.S();
      Object empty = ComposerKeys.EMPTY;
      if (invalid || remembered == empty) {
         // Holds the application context rather than the composition's context. Two
         // DictationMicAction instances on the same view model are told apart only by their byte
         // tags.
         remembered = new PermissionRequester(
            new ApplicationHolder(Objects.requireNonNull(appContext)),
            new DictationPermissionRequest(viewModel),
            new DictationMicAction(viewModel, (byte)3),
            new DictationMicAction(viewModel, (byte)4)
         );
         composer.p0(remembered);
      }

      PermissionRequester controller = (PermissionRequester)remembered;
      // The callback is rebuilt when either the controller or the lifecycle owner is flagged, so
      // it never keeps a stale pair.
      boolean callbackInvalid = composer.h(controller) | composer.h(lifecycleOwner);
      Object callback = composer.S();
      if (callbackInvalid || callback == empty) {
         callback = new PermissionCallback(lifecycleOwner, controller, (byte)20);
         composer.p0(callback);
      }

      // Runs on every call with the current controller, owner and callback. The same controller is
      // then returned to the caller.
      EffectHelpers.permissionEffect(controller, lifecycleOwner, (Callback3)callback, composer);
      return controller;
   }

}
