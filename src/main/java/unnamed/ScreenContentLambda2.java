/*
 * A composable lambda with two behaviors chosen by kind. Kind 0, from the four-argument
 * constructor, forwards session, state and messages to ScreenContent.content. Kind 1 builds the
 * screen itself: it collects session flows, restores a ScreenState, launches keyed effects for
 * navigation, feature flags and the session, and picks a tinted default icon. It then renders
 * ChatLayout with a body lambda that receives all of this state. Each factory, effect and icon
 * list is kept when c.S() returns something other than ComposerKeys.EMPTY and the relevant c.h
 * checks are false; otherwise a new one is built and passed to c.p0.
 */
package unnamed;

import java.util.List;

public final class ScreenContentLambda2 implements SuspendFunction2 {
   public final byte kind;
   public final NodeViewModel session;
   public final Config2 state;
   public final List messages;

   /**
    * Selects kind 0; the trailing int is not stored.
    */
   public ScreenContentLambda2(NodeViewModel sessionVar, Config2 stateVar, List messageList, int unused) {
      this.kind = 0;
      this.session = sessionVar;
      this.state = stateVar;
      this.messages = messageList;
   }

   /**
    * Selects kind 1, the full screen-building path.
    */
   public ScreenContentLambda2(NodeViewModel sessionVar, List messageList, Config2 stateVar) {
      this.kind = 1;
      this.session = sessionVar;
      this.messages = messageList;
      this.state = stateVar;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte kind = this.kind;
      kotlin.Unit result = kotlin.Unit.INSTANCE;
      // Read once before the switch because both branches pass this Config2 on.
      Config2 config = this.state;
      switch(kind) {
      case 0: {
         ComposerScope argc = (ComposerScope)arg1;
         // Kind 0 ignores arg2 and uses fixed changed bits from Bits.updateFlags(57).
         int changedBits = Bits.updateFlags(57);
         ScreenContent.content(this.session, config, this.messages, argc, changedBits);
         return result;
      }
      default: {
         ComposerScope c = (ComposerScope)arg1;
         // arg2 must be a non-null Integer here, since unboxing a null throws
         // NullPointerException.
         int changed = (Integer)arg2;
         // The second argument to c.X is false only when the low two bits of changed are exactly
         // 2, e.g. changed 2 gives false while 0 or 3 gives true; when c.X returns false the whole
         // body is replaced by c.a0().
         if (c.X(changed & 1, (changed & 3) != 2)) {
            NodeViewModel session = this.session;
            ValueState sessionState = StateUtils.collect(session.sessionState, c);
            Object[] stateKeys = new Object[0];
            StateSaver saver = ScreenState.SAVER;
            boolean sessionChanged = c.h(session);
            Object stateFactory = c.S();
            Object empty = ComposerKeys.EMPTY;
            // A changed session or an empty slot produces a fresh ScreenStateFactory for
            // rememberWithSaver.
            if (sessionChanged || stateFactory == empty) {
               stateFactory = new ScreenStateFactory(session, (byte) 5);
               c.p0(stateFactory);
            }

            ScreenState screenState = (ScreenState)StateCollector.rememberWithSaver(stateKeys, saver, (ActionCallback)stateFactory, c, 0);
            ScreenTab tab = screenState.tab();
            NavigationRoute route = screenState.route();
            // The non-short-circuit | runs both c.h calls every time; with || the screenState
            // check would be skipped whenever the session check is true.
            boolean routeChanged = c.h(session) | c.h(screenState);
            Object routeEffect = c.S();
            if (routeChanged || routeEffect == empty) {
               routeEffect = new CoroutineTask(session, screenState, null, (byte) 25);
               c.p0(routeEffect);
            }

            Effects.launchWithKeys(tab, route, (SuspendFunction2)routeEffect, c);
            Object[] expandedKeys = new Object[0];
            Object expandedFactory = c.S();
            // No change check is made, so each of these default factories is created only when its
            // slot is empty.
            if (expandedFactory == empty) {
               expandedFactory = new DefaultValueProvider((byte) 5);
               c.p0(expandedFactory);
            }

            ValueState expandedState = (ValueState)StateCollector.remember(expandedKeys, (ActionCallback)expandedFactory, c, 48);
            Object[] dialogKeys = new Object[0];
            Object dialogFactory = c.S();
            if (dialogFactory == empty) {
               dialogFactory = new DefaultValueProvider((byte) 6);
               c.p0(dialogFactory);
            }

            ValueState dialogState = (ValueState)StateCollector.remember(dialogKeys, (ActionCallback)dialogFactory, c, 48);
            ValueState selection = StateUtils.collect(session.selectionFlow, c);
            ValueState pending = StateUtils.collect(session.pendingFlow, c);
            Object[] featureKeys = new Object[0];
            Object featureFactory = c.S();
            if (featureFactory == empty) {
               featureFactory = new DefaultValueProvider((byte) 7);
               c.p0(featureFactory);
            }

            ValueState featureState = (ValueState)StateCollector.remember(featureKeys, (ActionCallback)featureFactory, c, 48);
            // Same | as above: c.f(featureState) is evaluated even when c.h(session) is true.
            boolean featureChanged = c.h(session) | c.f(featureState);
            Object featureEffect = c.S();
            if (featureChanged || featureEffect == empty) {
               featureEffect = new FeatureFlagContinuation(session, featureState, null, (byte) 1);
               c.p0(featureEffect);
            }

            Effects.launchWithKey((SuspendFunction2)featureEffect, c, result);
            Object icons = c.S();
            if (icons == empty) {
               d24 icon = (d24)AppIcons.defaultIcon.getValue();
               long tint;
               // The tint depends on the static NavigationRoute.defaultRoute, not on the current
               // route, and is computed only when the icon slot is empty; ordinal 6 picks
               // highlightTint, while ordinals 0 and 1 fall through to defaultTint.
               switch(NavigationRoute.defaultRoute.ordinal()) {
               case 2:
               case 5:
               case 13:
               case 17:
                  tint = ScreenContent.tertiaryTint;
                  break;
               case 3:
               case 11:
               case 14:
               case 20:
                  tint = ScreenContent.accentTint;
                  break;
               case 4:
               case 7:
               case 9:
               case 10:
               case 21:
               case 22:
                  tint = ScreenContent.secondaryTint;
                  break;
               case 6:
                  tint = ScreenContent.highlightTint;
                  break;
               case 8:
               case 12:
               case 16:
               case 18:
               case 19:
                  tint = ScreenContent.primaryTint;
                  break;
               default:
                  tint = ScreenContent.defaultTint;
                  break;
               }

               icons = ListFactory.singleton(new TintedIcon(icon, tint));
               c.p0(icons);
            }

            List iconList = (List)icons;
            boolean sessionChangedAgain = c.h(session);
            Object sessionEffect = c.S();
            if (sessionChangedAgain || sessionEffect == empty) {
               sessionEffect = new ScreenEffectTask(session, null, (byte) 3);
               c.p0(sessionEffect);
            }

            Effects.launchWithKey((SuspendFunction2)sessionEffect, c, result);
            // Pads the config using the size obtained from c.j(LocalProvider.localSize) and the
            // default sides.
            Config2 padded = ModifierUtils.pad(config, ((SizeInfo)c.j(LocalProvider.localSize)).size, PaddingSides.DEFAULT);
            // True only when expandedState is false and nothing is selected, e.g. expanded false
            // with selection null gives true, and any selection gives false.
            boolean showInput = ((Boolean)expandedState.getValue()).booleanValue() || selection.getValue() != null ? false : true;
            // Adds the requirement that the Chat tab is showing, so showChatInput can be true only
            // when showInput is.
            boolean showChatInput = screenState.tab() == ScreenTab.Chat && !(Boolean)expandedState.getValue() && selection.getValue() == null;
            List messages = this.messages;

            ChatLayout.render(messages, padded, showInput, showChatInput, ComposeUtils.rememberTransition(-1792180576, new ScreenBodyLambda(session, sessionState, screenState, dialogState, expandedState, selection, iconList, featureState, messages, pending), c), c, 24576, 0);
         } else {
            c.a0();
         }

         return result;
      }
      }
   }
}
