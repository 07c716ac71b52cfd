/*
 * Emits one of four pieces of content into a Composer, chosen by the kind byte fixed at
 * construction. The three-argument constructor always sets kind 1 and stores isLoading as enabled.
 * The four-argument constructor takes kind directly, so kinds 0, 2 and the default layout can only
 * be reached through it. render casts its two arguments to a Composer and an Integer flag word.
 * Every case first asks composer.X whether to emit anything and calls composer.a0 when it returns
 * false. All cases return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonContent implements SuspendFunction2 {
   /**
    * Picks the switch case in render; any value other than 0, 1 and 2 falls through to the default
    * row layout.
    */
   public final byte kind;
   public final ImageVector icon;
   public final String label;
   /**
    * Chooses between colour fields and, depending on kind, a size value or an extra element; the
    * three-argument constructor fills it from isLoading.
    */
   public final boolean enabled;

   public ButtonContent(boolean isLoading, ImageVector icon, String label) {
      this.kind = 1;
      this.enabled = isLoading;
      this.icon = icon;
      this.label = label;
   }

   @Override
   public final Object render(Object v, Object v2) {
      byte kind = this.kind;
      NodeFactory nodeFactory = NodeChain.R0;
      Unit unit = Unit.INSTANCE;
      Colors modifier = Colors.a;
      boolean enabled = this.enabled;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) v;
            int changed = (Integer) v2;
            // The first argument is the low bit of changed and the second is true unless the two
            // low bits equal 2: changed 2 gives X(0, false), changed 3 gives X(1, true) and
            // changed 0 gives X(0, true).
            if (composer.X(changed & 1, (changed & 3) != 2)) {
               ((ThemeProvider) composer.j(LocalProvider.e)).getClass();
               UiModifier iconSize = SizeModifiers.k(modifier, 18.0F);
               long tint;
               // Each branch opens g0 with its own distinct key and both close with q(false), so
               // the group calls stay balanced whichever way enabled goes.
               if (enabled) {
                  composer.g0(-995883431);
                  // SizeInfo.k is read when enabled and SizeInfo.m otherwise, both from the value
                  // under LocalProvider.d.
                  tint = ((SizeInfo) composer.j(LocalProvider.d)).k;
               } else {
                  composer.g0(-995882561);
                  tint = ((SizeInfo) composer.j(LocalProvider.d)).m;
               }

               composer.q(false);
               IconKt.a(this.icon, this.label, iconSize, tint, composer, 0, 0);
            } else {
               composer.a0();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer) v;
            int changed = (Integer) v2;
            if (composer.X(changed & 1, (changed & 3) != 2)) {
               LocalKey themeKey = LocalProvider.e;
               ((ThemeProvider) composer.j(themeKey)).getClass();
               // Kind 1 wraps the icon in a node. Its modifier goes through
               // OnBackPressedInfoBase.b, using SizeInfo.c when enabled or SizeInfo.b when not. It
               // then goes through Borders.border with width 1 and SizeInfo.i, using the same
               // Shapes.a shape both times.
               UiModifier boxSize = SizeModifiers.k(modifier, 32.0F);
               LocalKey colorsKey;
               long background;
               if (enabled) {
                  composer.g0(-628543970);
                  colorsKey = LocalProvider.d;
                  background = ((SizeInfo) composer.j(colorsKey)).c;
               } else {
                  composer.g0(-628542824);
                  colorsKey = LocalProvider.d;
                  background = ((SizeInfo) composer.j(colorsKey)).b;
               }

               composer.q(false);
               CornerShape shape = Shapes.a;
               UiModifier bordered = Borders.border(OnBackPressedInfoBase.b(boxSize, background, shape), 1.0F, ((SizeInfo) composer.j(colorsKey)).i, shape);
               Object measurePolicy = ContentRenderer.c(Alignments.CENTER, false);
               int hashCode = Long.hashCode(composer.T);
               LocalValues localValues = composer.l();
               UiModifier materialized = ShapeFactory.d(composer, bordered);
               UiNode.FACTORY.getClass();
               composer.j0();
               // composer.S chooses between k(nodeFactory) and s0(). Either way the same updates
               // follow in the order w, s, x, then f, then r. Kinds 1, 2 and the default all
               // repeat this sequence.
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.s0();
               }

               NodeUpdater.g(StatusParser.w, composer, measurePolicy);
               NodeUpdater.g(StatusParser.s, composer, localValues);
               Integer compositeKey = hashCode;
               // The composer's T value is reduced with Long.hashCode and boxed before it is
               // handed to NodeUpdater.g.
               NodeUpdater.g(StatusParser.x, composer, compositeKey);
               NodeUpdater.f(composer);
               NodeUpdater.g(StatusParser.r, composer, materialized);
               ((ThemeProvider) composer.j(themeKey)).getClass();
               UiModifier iconSize = SizeModifiers.k(modifier, 18.0F);
               long tint;
               if (enabled) {
                  composer.g0(1145523483);
                  tint = ((SizeInfo) composer.j(colorsKey)).k;
               } else {
                  composer.g0(1145524353);
                  tint = ((SizeInfo) composer.j(colorsKey)).m;
               }

               composer.q(false);
               IconKt.a(this.icon, this.label, iconSize, tint, composer, 0, 0);
               // Pairs with the j0 call above; every case that calls j0 ends its content with
               // q(true), and kind 0, which emits no node, has neither.
               composer.q(true);
            } else {
               composer.a0();
            }

            return unit;
         }
         case 2: {
            Composer composer = (Composer) v;
            int changed = (Integer) v2;
            if (composer.X(changed & 1, (changed & 3) != 2)) {
               Object measurePolicy = ContentRenderer.c(Alignments.CENTER, false);
               int hashCode = Long.hashCode(composer.T);
               LocalValues localValues = composer.l();
               UiModifier materialized = ShapeFactory.d(composer, modifier);
               UiNode.FACTORY.getClass();
               composer.j0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.s0();
               }

               NodeUpdater.g(StatusParser.w, composer, measurePolicy);
               NodeUpdater.g(StatusParser.s, composer, localValues);
               Integer compositeKey = hashCode;
               NodeUpdater.g(StatusParser.x, composer, compositeKey);
               NodeUpdater.f(composer);
               NodeUpdater.g(StatusParser.r, composer, materialized);
               // Kind 2 passes 17 when enabled and 20 otherwise. It gives IconKt.a a tint of 0L
               // and a last flag of 8 instead of a colour read from the theme.
               UiModifier iconSize = SizeModifiers.k(modifier, enabled ? 17.0F : 20.0F);
               IconKt.a(this.icon, this.label, iconSize, 0L, composer, 0, 8);
               composer.q(true);
            } else {
               composer.a0();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) v;
            int changed = (Integer) v2;
            if (composer.X(changed & 1, (changed & 3) != 2)) {
               // The default kind builds a row node. The modifier first goes through
               // PaddingModifiers.j with 6 and 3. RememberedPairs.a, given a SpacedArrangement
               // built from 4.0F and true, supplies the value sent as the node's first update.
               UiModifier padded = PaddingModifiers.j(modifier, 6.0F, 3.0F);
               VerticalBias verticalAlignment = Alignments.Y;
               RememberedPair rowPolicy = RememberedPairs.a(new SpacedArrangement(4.0F, true, new Logger4((byte) 12)), verticalAlignment, composer, 54);
               int hashCode = Long.hashCode(composer.T);
               LocalValues localValues = composer.l();
               UiModifier materialized = ShapeFactory.d(composer, padded);
               UiNode.FACTORY.getClass();
               composer.j0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.s0();
               }

               NodeUpdater.g(StatusParser.w, composer, rowPolicy);
               NodeUpdater.g(StatusParser.s, composer, localValues);
               Integer compositeKey = hashCode;
               NodeUpdater.g(StatusParser.x, composer, compositeKey);
               NodeUpdater.f(composer);
               NodeUpdater.g(StatusParser.r, composer, materialized);
               ImageVector icon = this.icon;
               // A null icon still opens and closes its own g0 group, so the group sequence has
               // the same shape whether or not an icon is drawn.
               if (icon == null) {
                  composer.g0(38310651);
                  composer.q(false);
               } else {
                  composer.g0(38310652);
                  // This icon gets no content description, SizeInfo.k as its tint and 432 as its
                  // first flag argument.
                  IconKt.a(icon, null, SizeModifiers.k(modifier, 12.0F), ((SizeInfo) composer.j(LocalProvider.d)).k, composer, 432, 0);
                  composer.q(false);
               }

               Callback5 textStyle = ((ThemeTokens) composer.j(LocalProvider.g)).e;
               LocalKey colorsKey = LocalProvider.d;
               long textColor = ((SizeInfo) composer.j(colorsKey)).k;
               // The label uses SizeInfo.k as its colour and the text style from the ThemeTokens
               // under LocalProvider.g.
               Text.b(this.label, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 24576,
                     114682);
               // When enabled, an extra element follows the label. It is built from
               // SizeModifiers.k given 4, then ClipModifiers.b with Shapes.a, then
               // OnBackPressedInfoBase.b with SizeInfo.q. When disabled, only an empty group is
               // opened and closed.
               if (enabled) {
                  composer.g0(38547368);
                  ContentRenderer.a(OnBackPressedInfoBase.b(ClipModifiers.b(SizeModifiers.k(modifier, 4.0F), Shapes.a), ((SizeInfo) composer.j(colorsKey)).q, m1a.a), composer, 0);
                  composer.q(false);
               } else {
                  composer.g0(38651156);
                  composer.q(false);
               }

               // An empty group with a fixed key is opened and closed before q(true) ends the
               // row's content.
               composer.g0(38834676);
               composer.q(false);
               composer.q(true);
            } else {
               composer.a0();
            }

            return unit;
         }
      }
   }

   public ButtonContent(ImageVector icon, String label, boolean enabled, byte kind) {
      this.kind = kind;
      this.icon = icon;
      this.label = label;
      this.enabled = enabled;
   }
}
