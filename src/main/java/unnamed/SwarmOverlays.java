/*
 * Composer-driven overlay that hosts a SwarmViewModel in a single layout node. ChatSwarmOverlay
 * reads the current view, density, layout direction and the two locals declared here, and creates
 * the view model once. It then wires effects that are rebuilt when the callback, state,
 * FADE_IN_SPEC value or layout direction changes, and emits a node whose measure policy and
 * positioning callback both point at the view model. ChatSwarmOverlayDefault passes a remembered
 * SwarmStateHolder as the first argument and forwards the rest. isSecureWindow inspects the root
 * view's window flags.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

public abstract class SwarmOverlays {
   /**
    * ChatSwarmOverlay reads FADE_IN_SPEC as a String and FADE_OUT_SPEC as a Boolean, so any value
    * supplied for them must have that type or the cast fails.
    */
   public static final LocalKey FADE_IN_SPEC;
   public static final LocalKey FADE_OUT_SPEC;
   
   static {
      SwarmKeyFactory fadeInDefault = new SwarmKeyFactory((byte)10);
      FADE_IN_SPEC = new LocalKey(fadeInDefault, (byte)0);
      ActionFactory2 fadeOutDefault = new ActionFactory2((byte)18);
      FADE_OUT_SPEC = new LocalKey(fadeOutDefault, (byte)0);
   }
   
   public static final void ChatSwarmOverlay(SeekResolver modifier, ActionCallback onComplete, SwarmState state, ContentLambda content, UiComposer $composer, int $changed, int $default) {
      $composer.startGroup(-1772091631);
      
      int $dirty;
      // $changed holds one three-bit slot per parameter: modifier under mask 6 (4 changed, 2
      // unchanged), onComplete under 48 (32/16), state under 384 (256/128) and content under 3072
      // (2048/1024). When a slot is already filled by the caller, its own check is skipped.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      
      // Bit 2 of $default marks onComplete as not supplied. Its slot is then set to 48, and the
      // value is replaced by null once the body runs.
      int onCompleteDefault = $default & 2;
      ActionCallback onCompleteValue = onComplete;
      if (onCompleteDefault != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer.changedInstance(onComplete) ? 32 : 16;
      }
      
      if (($changed & 384) == 0) {
         $dirty |= $composer.changed(state) ? 256 : 128;
      }
      
      int $dirty_1 = ($changed & 3072) == 0 ? $dirty | ($composer.changedInstance(content) ? 2048 : 1024) : $dirty;
      
      // 1170 is 2|16|128|1024, meaning all four parameters are reported unchanged. Only in that
      // case, and with shouldExecute agreeing, is the body skipped.
      if ($composer.shouldExecute($dirty_1 & 1, ($dirty_1 & 1171) != 1170)) {
         if (onCompleteDefault != 0) {
            onCompleteValue = null;
         }
         
         View view = (View)$composer.consume(AndroidLocals.LOCAL_VIEW);
         DensityUnits density = (DensityUnits)$composer.consume(UiLocals.LOCAL_DENSITY);
         String fontFamilyResolver = (String)$composer.consume(FADE_IN_SPEC);
         UiDirection layoutDirection = (UiDirection)$composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
         ParentContext coroutineScope = BaseHolder.rememberParentContext($composer);
         ValueState currentContent = StateFlowFactory.rememberUpdated(content, $composer);
         Object[] inputs = new Object[0];
         // Every remember block below runs unconditionally and in the same order on each executed
         // composition: token factory, view model, disposable, update, provider callback, sink,
         // positioned callback, policy.
         Object tokenFactory = $composer.rememberedValue();
         Object empty = ComposerKeys.EMPTY;
         if (tokenFactory == empty) {
            tokenFactory = new SwarmKeyFactory((byte)11);
            $composer.updateRememberedValue(tokenFactory);
         }
         
         UUID token = (UUID)StateCollector.rememberSaved(inputs, (ActionCallback)tokenFactory, $composer, 48);
         boolean fadeOutSpec = (Boolean)$composer.consume(FADE_OUT_SPEC);
         Object remembered = $composer.rememberedValue();
         // The view model is built only while its slot is empty. Later changes to view, density,
         // modifier or FADE_OUT_SPEC therefore never reach its constructor. onComplete, state, the
         // FADE_IN_SPEC value and layout direction are passed again through the disposable and
         // update callbacks.
         if (remembered == empty) {
            SwarmViewModel created = new SwarmViewModel(onCompleteValue, state, fontFamilyResolver, view, density, modifier, token, fadeOutSpec);
            SwarmEffect effect = new SwarmEffect(created, currentContent, (byte)0);
            // content reaches the view model only through the ValueState from rememberUpdated, so
            // the once-built view model is not tied to the first content lambda passed in.
            created.setContent(coroutineScope, new ContentLambda(-297523940, true, effect));
            $composer.updateRememberedValue(created);
            remembered = created;
         }
         
         SwarmViewModel viewModel = (SwarmViewModel)remembered;
         // onCompleteBits == 32 and stateBits == 256 mean those parameters were marked changed.
         // The non-short-circuit | makes every changed call run each time, so the sequence of
         // composer checks stays the same whatever the result.
         int onCompleteBits = $dirty_1 & 112;
         int stateBits = $dirty_1 & 896;
         boolean disposableInvalid = $composer.changedInstance(viewModel) | onCompleteBits == 32 | stateBits == 256 | $composer.changed(fontFamilyResolver) | $composer.changedInt(layoutDirection.ordinal());
         Object disposable = $composer.rememberedValue();
         if (disposableInvalid || disposable == empty) {
            disposable = new SwarmDisposable(viewModel, onCompleteValue, state, fontFamilyResolver, layoutDirection);
            $composer.updateRememberedValue(disposable);
         }
         
         ShapeFactory.disposableEffect(viewModel, (ValueCallback)disposable, $composer);
         boolean updateInvalid = $composer.changedInstance(viewModel) | onCompleteBits == 32 | stateBits == 256 | $composer.changed(fontFamilyResolver) | $composer.changedInt(layoutDirection.ordinal());
         Object update = $composer.rememberedValue();
         if (updateInvalid || update == empty) {
            ActionTask callback = new ActionTask(viewModel, onCompleteValue, state, fontFamilyResolver, layoutDirection, (byte)1);
            $composer.updateRememberedValue(callback);
            update = callback;
         }
         
         ShapeFactory.sideEffect($composer, (ActionCallback)update);
         // A value of 4 in the mask-14 slot means modifier changed. The provider callback is then
         // rebuilt and registered as a disposable effect keyed on modifier.
         boolean providerInvalid = $composer.changedInstance(viewModel) | ($dirty_1 & 14) == 4;
         Object providerCallback = $composer.rememberedValue();
         if (providerInvalid || providerCallback == empty) {
            providerCallback = new SwarmCallback(viewModel, modifier, (byte)4);
            $composer.updateRememberedValue(providerCallback);
         }
         
         ShapeFactory.disposableEffect(modifier, (ValueCallback)providerCallback, $composer);
         boolean sinkInvalid = $composer.changedInstance(viewModel);
         Object uiEventSink = $composer.rememberedValue();
         if (sinkInvalid || uiEventSink == empty) {
            uiEventSink = new SwarmSink(viewModel, null, (byte)3);
            $composer.updateRememberedValue(uiEventSink);
         }
         
         // The sink is rebuilt only when the view model instance changes, and the launched effect
         // is keyed on that same view model.
         ShapeFactory.launchedEffect((SuspendBlock)uiEventSink, $composer, viewModel);
         boolean positionedInvalid = $composer.changedInstance(viewModel);
         Object positioned = $composer.rememberedValue();
         if (positionedInvalid || positioned == empty) {
            positioned = new DispatchingCallback(viewModel, (byte)1);
            $composer.updateRememberedValue(positioned);
         }
         
         ValueCallback onPositioned = (ValueCallback)positioned;
         UiModifier layoutModifier = ModifierExtensions.onPositioned(UiModifiers.BASE, onPositioned);
         boolean policyInvalid = $composer.changedInstance(viewModel) | $composer.changedInt(layoutDirection.ordinal());
         Object policy = $composer.rememberedValue();
         if (policyInvalid || policy == empty) {
            policy = new SwarmMeasurePolicy(viewModel, layoutDirection, (byte)0);
            $composer.updateRememberedValue(policy);
         }
         
         LayoutPolicy measurePolicy = (LayoutPolicy)policy;
         // The long compoundKeyHash is folded to an int by Long.hashCode before being stored on
         // the node.
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         LocalMap localMap = $composer.localMap();
         UiModifier materialized = ModifierMaterializer.materialize($composer, layoutModifier);
         // A new layout node is created only while inserting; otherwise the current one is reused.
         // The setters that follow update its measure policy, locals, key hash and modifier either
         // way, and end(true) closes it.
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(NodeFactories.LAYOUT_NODE);
         } else {
            $composer.useNode();
         }
         
         NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, $composer, measurePolicy);
         NodeUpdater.set(NodeSetters.SET_LOCALS, $composer, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(NodeSetters.SET_KEY_HASH, $composer, keyHashValue);
         NodeUpdater.updateKeyHash($composer);
         NodeUpdater.set(NodeSetters.SET_MODIFIER, $composer, materialized);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }
      
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the original $changed and $default. onCompleteValue is null
         // here when the default bit was set and the body ran.
         scope.block = new SwarmRestarter(modifier, onCompleteValue, state, content, $changed, $default, (byte)0);
      }
   }
   
   public static final void ChatSwarmOverlayDefault(SwarmModifier modifier, ActionCallback onComplete, SwarmState state, ContentLambda content, UiComposer $composer, int $changed) {
      $composer.startGroup(71005054);
      // 0x36 fills the first two slots with 6 and 48, so they never count as changed. Only
      // onComplete gets a changedInstance check, while state and content keep the caller's bits.
      // 9362 is 2|16|128|1024|8192, the unchanged bit of all five slots.
      int $dirty = $changed | 0x36 | ($composer.changedInstance(onComplete) ? 256 : 128);
      SwarmModifier usedModifier;
      if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
         DefaultSwarmModifier defaultModifier = ColorToken.DEFAULT_MODIFIER;
         // A new SwarmStateHolder is remembered when changedInt(state.flags) or changed(null)
         // reports true, or when the slot is empty.
         boolean invalid = $composer.changedInt(state.flags) | $composer.changed(null);
         Object host = $composer.rememberedValue();
         if (invalid || host == ComposerKeys.EMPTY) {
            host = new SwarmStateHolder();
            $composer.updateRememberedValue(host);
         }
         
         // >> 3 moves each slot down one, and & 0x1ff0 keeps bits 4 to 12. So onComplete's 256/128
         // arrives as 32/16, state's 2048/1024 as 256/128, and content's 16384/8192 as 2048/1024.
         // The first slot arrives as 0, so ChatSwarmOverlay checks the host itself.
         ChatSwarmOverlay((SwarmStateHolder)host, onComplete, state, content, $composer, $dirty >> 3 & 0x1ff0, 0);
         // usedModifier only feeds the restart block: DEFAULT_MODIFIER when the body ran, and the
         // caller's modifier when it was skipped.
         usedModifier = defaultModifier;
      } else {
         $composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SwarmDefaultRestarter((byte)1, $changed, onComplete, usedModifier, state, content);
      }
   }
   
   /**
    * True only when the root view's layout params are WindowManager.LayoutParams with the secure
    * bit set. Null params or any other params type gives false.
    */
   public static final boolean isSecureWindow(View view) {
      ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
      WindowManager.LayoutParams windowParams;
      if (layoutParams instanceof WindowManager.LayoutParams) {
         windowParams = (WindowManager.LayoutParams)layoutParams;
      } else {
         windowParams = null;
      }
      
      // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
      return windowParams != null && (windowParams.flags & 0x2000) != 0;
   }
}
