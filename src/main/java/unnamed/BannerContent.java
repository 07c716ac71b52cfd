/*
 * Composable content that lays out a scaffold from the values it captured. Each call either skips
 * to the end of its group, or builds a fill-size modifier, a fixed padding spec and content
 * padding. It then hands ScaffoldLayout a content lambda kept in the composer's remembered slot,
 * rebuilt only when one of the compared inputs changes.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

public final class BannerContent implements Function2 {
   public final float padding;
   public final LayoutNode colors;
   public final float strokeWidth;
   public final ContentStyle style;
   public final ActionCallback icon;
   public final String title;
   public final String subtitle;
   public final ConnectHandler action;
   public final StateHolder state;
   public final CoroutineScope scope;
   public final Context context;
   public final MutableState2 callback;

   public BannerContent(float padding, LayoutNode colors, float strokeWidth, ContentStyle style, ActionCallback icon, String title, String subtitle, ConnectHandler action, StateHolder state, CoroutineScope scope, Context context, MutableState2 callback) {
      this.padding = padding;
      this.colors = colors;
      this.strokeWidth = strokeWidth;
      this.style = style;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.action = action;
      this.state = state;
      this.scope = scope;
      this.context = context;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int intValue = (Integer)changedArg;
      // The second argument is false only when the two low bits of the changed flags equal 2 (for
      // example 6 & 3 = 2); composer.shouldCompose decides from both values whether the body runs.
      if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
         FillModifier sizeModifier = SizeModifiers.FILL;
         LocalKey key = LocalProvider.themeProvider;
         ((ThemeProvider)composer.consume(key)).getClass();
         PaddingSpec paddingSpec = new PaddingSpec(12.0F, true, new Logger3((byte)12));
         ((ThemeProvider)composer.consume(key)).getClass();
         PaddingValues contentPadding = PaddingKt.paddingOf(this.padding, 4.0F, 5);
         float strokeWidth = this.strokeWidth;
         // Each captured input is checked against the composer's stored copy and the results are
         // OR-ed, so a change in any one of them is enough to rebuild the lambda.
         boolean changed = composer.changedFloat(strokeWidth);
         ContentStyle style = this.style;
         changed |= composer.changedInstance(style);
         ActionCallback icon = this.icon;
         changed |= composer.changed(icon);
         String title = this.title;
         changed |= composer.changed(title);
         String subtitle = this.subtitle;
         changed |= composer.changed(subtitle);
         ConnectHandler action = this.action;
         changed |= composer.changedInstance(action);
         StateHolder state = this.state;
         changed |= composer.changedInstance(state);
         CoroutineScope scope = this.scope;
         changed |= composer.changedInstance(scope);
         Context context = this.context;
         changed |= composer.changedInstance(context);
         Object remembered = composer.rememberedValue();
         // EMPTY means nothing has been remembered yet, as on the first composition. The callback
         // is handed to the lambda but is not among the compared values, so a new callback alone
         // keeps the earlier lambda.
         if (changed || remembered == ComposerKeys.EMPTY) {
            remembered = new ContentsLambda(strokeWidth, style, icon, title, subtitle, action, state, scope, context, this.callback);
            composer.updateRememberedValue(remembered);
         }

         ComposeHelpers2.ScaffoldLayout(6, 488, null, null, paddingSpec, null, (Callback3)remembered, composer, this.colors, sizeModifier, contentPadding, false, false);
      } else {
         // Skipping leaves the earlier output of this group in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
