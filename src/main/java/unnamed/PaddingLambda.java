/*
 * ComposableFunction whose kind byte picks one of two Compose bodies, both using the action and
 * flag captured at construction. Kind 0 decorates a modifier with a remembered handle-drawing
 * lambda in the selection handle color and returns the new modifier. Kind 1 emits a row with a
 * "Background tasks" title followed either by a progress spinner or by an icon button bound to the
 * action. Other kinds do nothing and return Unit.
 */
package unnamed;

import kotlin.Unit;

// Each kind selects one composable body.
public final class PaddingLambda implements ComposableFunction {
   public final byte kind;
   public final ActionCallback action;
   public final boolean flag;

   /**
    * Always builds kind 0; the three-argument constructor below sets any kind.
    */
   public PaddingLambda(ActionCallback action, boolean flag) {
      this.kind = (byte)0;
      this.action = action;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      byte kind = this.kind;
      boolean flag = this.flag;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0: {
         Config2 modifier = (Config2)arg0;
         Composer composer = (Composer)arg1;
         ((Integer)arg2).getClass();
         // Each replace group uses its own key, so the composer can match this group across
         // recompositions.
         composer.startReplaceGroup(-196777734);
         long handleColor = ((SelectionColors)composer.consume(DefaultSettings.defaultCodec)).handleColor;
         boolean colorChanged = composer.changedLong(handleColor);
         ActionCallback action = this.action;
         // The bitwise OR evaluates every changed check, so the composer records all three values
         // even when an earlier one already changed.
         boolean changed = colorChanged | composer.changedInstance(action) | composer.changedBoolean(flag);
         Object drawer = composer.rememberedValue();
         // A new HandleDrawLambda is built only when color, action or flag changed, or when
         // nothing was remembered yet; otherwise the stored one is reused.
         if(changed || drawer == ComposerKeys.EMPTY) {
            drawer = new HandleDrawLambda(handleColor, action, flag);
            composer.updateRememberedValue(drawer);
         }

         // Returns the drawing modifier rather than Unit, so callers of kind 0 get a Config2 back.
         Config2 result = DrawModifiers.drawWith(modifier, (Callback3)drawer);
         composer.endGroup(false);
         return result;
      }
      case 1: {
         ColumnScope scope = (ColumnScope)arg0;
         Composer composer = (Composer)arg1;
         int changedFlags = (Integer)arg2;
         scope.getClass();
         // With changedFlags 16, (16 & 17) is 16 and the second argument is false; shouldExecute
         // then decides, and a false answer skips to the end of the group.
         if(composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
            Colors base = Colors.INSTANCE;
            Config2 rowModifier = PaddingKt.padding(SizeModifiers.fillWidth(base, 1.0F), 20.0F, 0.0F, 10.0F, 12.0F, 2);
            VerticalAlign alignment = EmptyMarker2.centerVertically;
            Spacing measurePolicy = RememberedPairs.rememberPair(Arrangements.start, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 localMap = composer.currentLocalMap();
            Config2 materialized = ShapeFactory.materialize(composer, rowModifier);
            Node2.companion.getClass();
            // Opens a reusable node: a fresh node is created while inserting, otherwise the
            // existing node is reused, then its measure policy, local map, key hash and modifier
            // are updated.
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(NodeChain.FACTORY);
            } else {
               composer.useNode();
            }

            Layout2.update(LayoutKeys.measurePolicy, composer, measurePolicy);
            Layout2.update(LayoutKeys.localMap, composer, localMap);
            Integer hashValue = keyHash;
            Layout2.update(LayoutKeys.keyHash, composer, hashValue);
            Layout2.applyKeyHash(composer);
            Layout2.update(LayoutKeys.modifier, composer, materialized);
            // The title text is looked up through getAppString before being drawn in the theme's
            // body style.
            String title = LocalizedStringsKt.getAppString("Background tasks");
            TextStyleSpec style = ((ThemeTokens)composer.consume(LocalProvider.themeTokens)).bodyStyle;
            Emitter2.text(title, new ScaleFlagNode(1.0F, true), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                  composer, 0, 0, 131068);
            // The two branches have distinct group keys, so the spinner and the button keep
            // separate state when flag flips.
            if(flag) {
               composer.startReplaceGroup(453856078);
               ProgressSpinner.render(PaddingKt.paddingAll(base, 12.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(453966283);
               BaseHolder.iconButton(this.action, null, false, null, null, AttachmentUtils.firstCodecSpec, composer, 1572864, 62);
               composer.endGroup(false);
            }

            // endGroup(true) closes the reusable node opened before the updates.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default:
         // Kind 2, the node approval footer, is ApprovalFooterContent now.
         return unit;
      }
   }

   /**
    * Unlike the two-argument constructor, the caller picks the kind here.
    */
   public PaddingLambda(boolean flag, ActionCallback action, byte kind) {
      this.kind = kind;
      this.flag = flag;
      this.action = action;
   }
}
