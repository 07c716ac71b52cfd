package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * The voice-note half of the composer's dictation/voice-note composables, moved unchanged out of
 * DictationUiKt (the recording row's amplitude indicator and placeholder, the voice-note status text
 * and the remembered voice-note controller), with the three composable singletons that file held and
 * nothing reads. Nothing in the build starts a voice note yet.
 */
public abstract class VoiceNoteUiKt {
   public static final ComposableLambdaImpl channelScreenContent;
   public static final ComposableLambdaImpl firstSlotContent;
   public static final ComposableLambdaImpl secondSlotContent;

   static {
      // The lambdas are built once at class load and shared by every use.
      ChannelScreenLambda channelScreen;
      channelScreen = new ChannelScreenLambda((byte)28);
      channelScreenContent = new ComposableLambdaImpl(-1369240319, false, channelScreen);
      ComposeSlotLambda2 firstSlot;
      firstSlot = new ComposeSlotLambda2((byte)9);
      firstSlotContent = new ComposableLambdaImpl(1418262693, false, firstSlot);
      ComposeSlotLambda2 secondSlot;
      secondSlot = new ComposeSlotLambda2((byte)10);
      secondSlotContent = new ComposableLambdaImpl(-1561666165, false, secondSlot);
   }

   public static final void DictationIcon(Config2 modifier, Composer composer, int changed) {
      composer.h0(1178562759);
      int dirty = changed;
      if (composer.f(modifier)) {
         dirty |= 4;
      } else {
         dirty |= 2;
      }

      RecomposeScope scope;
      if (composer.X(dirty & 1, (dirty & 3) != 2)) {
         Config2 fillModifier = DelayUtils.fillMaxWidth(modifier, 1.0F);
         ((ThemeProvider)composer.j(LocalProvider.theme)).getClass();
         // This sets a minimum height of 48 with no maximum, so content can grow the box.
         Config2 heightModifier = DelayUtils.heightIn(fillModifier, 48.0F, 0.0F, 2);
         ((DensityProvider)composer.j(LocalProvider.density)).getClass();
         RoundedShape shape = ColorScheme3.roundedShape(10.0F);
         LocalKey colors = LocalProvider.sizeInfo;
         ContentMeasurer.surface(
            heightModifier,
            shape,
            ((SizeInfo)composer.j(colors)).surfaceColor,
            ((SizeInfo)composer.j(colors)).mutedColor,
            0.0F,
            0.0F,
            StrokeHelpers.delayOf(1.0F, ((SizeInfo)composer.j(colors)).borderColor),
            Unspecified.content,
            composer,
            12582912,
            48
         );
      } else {
         composer.a0();
      }

      scope = composer.v();
      if (scope != null) {
         scope.d = new DictationIconLambda(modifier, changed, (byte)1);
      }

   }

   public static final void VoiceNoteStatusText(VoiceNoteState state, Composer composer, int changed) {
      state.getClass();
      composer.h0(2134414069);
      int dirty = changed;
      if (composer.f(state)) {
         dirty |= 4;
      } else {
         dirty |= 2;
      }

      RecomposeScope scope;
      if (composer.X(dirty & 1, (dirty & 3) != 2)) {
         VoiceNoteText status;
         if (state instanceof VoiceNoteText) {
            status = (VoiceNoteText)state;
         } else {
            status = null;
         }

         // A state that is not VoiceNoteText draws nothing. It stores the byte-0 lambda and leaves
         // early.
         if (status == null) {
            scope = composer.v();
            if (scope != null) {
               scope.d = new VoiceNoteStatusLambda(state, changed, (byte)0);
            }

            return;
         }

         String text = status.text;
         Callback5 style = ((ThemeTokens)composer.j(LocalProvider.tokens)).textStyle;
         Emitter2.show(
            text, null, ((SizeInfo)composer.j(LocalProvider.sizeInfo)).messageColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066
         );
      } else {
         composer.a0();
      }

      scope = composer.v();
      if (scope != null) {
         scope.d = new VoiceNoteStatusLambda(state, changed, (byte)1);
      }

   }

   public static final void AmplitudeIndicator(
      long elapsedMillis, float amplitude, ActionCallback onCancel, ActionCallback onFinish, Config2 modifier, Composer composer, int changed
   ) {
      onCancel.getClass();
      onFinish.getClass();
      composer.h0(1607858864);
      int dirty = changed;
      if (composer.e(elapsedMillis)) {
         dirty |= 4;
      } else {
         dirty |= 2;
      }

      if (composer.c(amplitude)) {
         dirty |= 32;
      } else {
         dirty |= 16;
      }

      if (composer.h(onCancel)) {
         dirty |= 256;
      } else {
         dirty |= 128;
      }

      if (composer.h(onFinish)) {
         dirty |= 2048;
      } else {
         dirty |= 1024;
      }

      if (composer.f(modifier)) {
         dirty |= 16384;
      } else {
         dirty |= 8192;
      }

      RecomposeScope scope;
      // Mask 9363 covers bit 0 and the five argument groups. The draw is skipped only when every
      // comparison took its else branch and bit 0 is clear.
      if (composer.X(dirty & 1, (dirty & 9363) != 9362)) {
         Config2 fillModifier = DelayUtils.fillMaxWidth(modifier, 1.0F);
         ((ThemeProvider)composer.j(LocalProvider.theme)).getClass();
         Config2 heightModifier = DelayUtils.heightIn(fillModifier, 48.0F, 0.0F, 2);
         ((DensityProvider)composer.j(LocalProvider.density)).getClass();
         RoundedShape shape = ColorScheme3.roundedShape(10.0F);
         LocalKey colors = LocalProvider.sizeInfo;
         ContentMeasurer.surface(
            heightModifier,
            shape,
            ((SizeInfo)composer.j(colors)).surfaceColor,
            ((SizeInfo)composer.j(colors)).accentColor,
            0.0F,
            0.0F,
            StrokeHelpers.delayOf(1.0F, ((SizeInfo)composer.j(colors)).borderColor),
            ComposeUtils.rememberTransition(-1902818101, new AmplitudeContent(elapsedMillis, amplitude, onCancel, onFinish), composer),
            composer,
            12582912,
            48
         );
      } else {
         composer.a0();
      }

      scope = composer.v();
      if (scope != null) {
         scope.d = new BottomBarContent(elapsedMillis, amplitude, onCancel, onFinish, modifier, changed);
      }

   }

   public static final VoiceNoteController rememberVoiceNoteController(NodeViewModel viewModel, SessionRef entry, String key, SuspendFunction2 onRecorded, Composer composer, int changed) {
      key.getClass();
      onRecorded.getClass();
      Context appContext = ((Context)composer.j(ContextLocals.context)).getApplicationContext();
      LifecycleOwner lifecycleOwner = (LifecycleOwner)composer.j(SerializerHolder4.serializer);
      Object rememberedScope = composer.S();
      EmptyValue empty = RememberedValues.EMPTY;
      // The scope is remembered with no key, so it lasts as long as this call site stays in
      // composition.
      if (rememberedScope == empty) {
         rememberedScope = EffectHelpers.rememberScope(composer);
         composer.p0(rememberedScope);
      }

      ScopeHolder scope = (ScopeHolder)rememberedScope;
      // The dispatcher reads onRecorded through this state, so a new lambda takes effect without
      // rebuilding the controller.
      MutableState2 latestOnRecorded = StateFlowFactory.rememberUpdated(onRecorded, composer);
      Object rememberedRef = composer.S();
      // The ref is created once and takes only the first entry. Later entries reach the effect
      // through MediaActionTask instead.
      if (rememberedRef == empty) {
         VoiceNoteRef newRef = new VoiceNoteRef();
         rememberedRef = newRef;
         newRef.entry = entry;
         composer.p0(rememberedRef);
      }

      VoiceNoteRef noteRef = (VoiceNoteRef)rememberedRef;
      // holds the controller so that callbacks created before it can reach it
      ObjectRef controllerRef = new ObjectRef();
      // This uses the same viewModel rule as rememberDictationController, plus appContext and
      // scope. Since scope is remembered once, in practice only the first two change it.
      boolean invalid = composer.f(appContext) | (((changed & 14) ^ 6) > 4 && composer.f(viewModel) || (changed & 6) == 4) | composer.f(scope);
      Object rememberedController = composer.S();
      if (invalid || rememberedController == empty) {
         rememberedController = new VoiceNoteController(
            scope,
            Objects.requireNonNull(appContext.getCacheDir()),
            new AppContextWrapper(appContext),
            new GatewayActionHandler(1, viewModel, NodeViewModel.class, "requestVoiceNotePermission", "requestVoiceNotePermission(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)23),
            new MicrophoneTask(0, viewModel, NodeViewModel.class, "tryAcquireVoiceNoteMic", "tryAcquireVoiceNoteMic$app()Z", 0, (byte)26),
            new MicrophoneTask(0, viewModel, NodeViewModel.class, "releaseVoiceNoteMic", "releaseVoiceNoteMic$app()V", 0, (byte)27),
            new ActionDispatcher(scope, controllerRef, latestOnRecorded, (byte)19)
         );
         composer.p0(rememberedController);
      }

      VoiceNoteController controller = (VoiceNoteController)rememberedController;
      // This runs on every call, so this call's ref points at the remembered controller before
      // either effect reads it.
      controllerRef.element = controller;
      if (controller == null) {
         Objects2.fail("controller");
         throw null;
      }

      EffectHelpers.voiceNoteEffect(controller, entry, key, new MediaActionTask(noteRef, entry, key, controllerRef, null, (byte)13), composer);
      // The element is re-read after each effect call. A null value ends in Objects2.fail rather
      // than a cast.
      Object current = controllerRef.element;
      if (current == null) {
         Objects2.fail("controller");
         throw null;
      }

      EffectHelpers.permissionEffect((VoiceNoteController)current, lifecycleOwner, new ActionDispatcher2(lifecycleOwner, controllerRef, (byte)16), composer);
      Object latest = controllerRef.element;
      if (latest == null) {
         Objects2.fail("controller");
         throw null;
      }

      return (VoiceNoteController)latest;
   }
}
