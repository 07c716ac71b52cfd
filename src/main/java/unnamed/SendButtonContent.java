/*
 * Composable content, run with a scope receiver, that installs a back handler and wraps the main
 * content in a surface. The back action is a DispatchAction kept in the composer and rebuilt only
 * when leadingIcon, scope or trailingIcon changes. The main content is a lambda remembered under a
 * fixed key that captures most of the other fields. Both feed ButtonSurface.surface together with
 * the fixed values 28.0F and 0.72F.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class SendButtonContent implements ComposableFunction {
   public final ActionCallback leadingIcon;
   public final MutableState2 scope;
   public final ActionCallback trailingIcon;
   public final SurfaceStyle modifier;
   public final ApprovalPolicy theme;
   public final boolean enabled;
   public final Callback3 onClick;
   public final String label;
   public final boolean loading;
   public final ChatContextUsage shape;
   public final MutableState2 focusRequester;
   public final List items;
   public final ActionCallback tint;
   public final boolean expanded;
   public final boolean visible;
   public final String tooltip;
   public final Callback3 onLongClick;
   public final ContentPadding contentPadding;
   public final Set selectedKeys;
   public final Callback3 onSelect;
   public final Callback3 onDismiss;

   public SendButtonContent(ActionCallback leadingIcon, MutableState2 scope, ActionCallback trailingIcon, SurfaceStyle modifier, ApprovalPolicy theme, boolean enabled, Callback3 onClick, String label, boolean loading, ChatContextUsage shape, MutableState2 focusRequester, List items, ActionCallback tint, boolean expanded, boolean visible, String tooltip, Callback3 onLongClick, ContentPadding contentPadding, Set selectedKeys, Callback3 onSelect, Callback3 onDismiss) {
      this.leadingIcon = leadingIcon;
      this.scope = scope;
      this.trailingIcon = trailingIcon;
      this.modifier = modifier;
      this.theme = theme;
      this.enabled = enabled;
      this.onClick = onClick;
      this.label = label;
      this.loading = loading;
      this.shape = shape;
      this.focusRequester = focusRequester;
      this.items = items;
      this.tint = tint;
      this.expanded = expanded;
      this.visible = visible;
      this.tooltip = tooltip;
      this.onLongClick = onLongClick;
      this.contentPadding = contentPadding;
      this.selectedKeys = selectedKeys;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
   }

   @Override
   public Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
      ScopeReceiver receiver = (ScopeReceiver)receiverArg;
      Composer composer = (Composer)composerArg;
      int changedFlags = (Integer)changedArg;
      // getClass makes a null receiver fail immediately.
      receiver.getClass();
      // The second argument is false only when bits 0 and 4 of the flags read 0 and 1 (for example
      // 16 & 17 = 16); composer.shouldCompose decides from both values.
      if (composer.shouldCompose(changedFlags & 1, (changedFlags & 17) != 16)) {
         ActionCallback leadingIcon = this.leadingIcon;
         boolean changed = composer.changed(leadingIcon);
         MutableState2 scope = this.scope;
         changed |= composer.changed(scope);
         ActionCallback trailingIcon = this.trailingIcon;
         // The changed results are OR-ed, so a change in any one of the three inputs rebuilds the
         // back action.
         boolean anyChanged = changed | composer.changed(trailingIcon);
         Object remembered = composer.rememberedValue();
         if (anyChanged || remembered == ComposerKeys.EMPTY) {
            // The arguments go in the order leadingIcon, trailingIcon, scope, which is not the
            // order in which they were compared.
            remembered = new DispatchAction(leadingIcon, trailingIcon, scope, (byte)9);
            composer.updateRememberedValue(remembered);
         }

         ActionCallback backAction = (ActionCallback)remembered;
         ComposeBackIcons.backHandler(false, backAction, composer, 0, 1);
         SizedModifier fillModifier = SizeModifiers.fill(Colors.BASE, 1.0F);
         // An all-zero PaddingValues is passed, so no padding comes from this call.
         PaddingValues noPadding = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
         // The content lambda is remembered under a fixed key and built from the theme, state and
         // callback fields; leadingIcon and scope go both to it and to the back action.
         ComposableLambda2 content = ComposeUtils.rememberLambda(1410565729, new SendButtonLambda(this.theme, this.enabled, leadingIcon, scope, this.onClick, this.label, this.loading, this.shape, this.focusRequester, this.items, this.tint, this.expanded, this.visible, this.tooltip, this.onLongClick, this.contentPadding, this.selectedKeys, this.onSelect, this.onDismiss, (byte)0), composer);
         ButtonSurface.surface(fillModifier, 28.0F, noPadding, this.modifier, 0.72F, content, composer, 1769910, 16);
      } else {
         // Skipping leaves the earlier output of this group as it was.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
