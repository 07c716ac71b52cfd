/*
 * Composable lambda that emits one reusable layout node and then composes the given content inside
 * it. The node's modifier chain sizes and aligns the placeable, adds a clickable element built
 * from the enabled flag, callback, interactive flag and action, and then consumes touches. On the
 * first insertion the node is created, and on later recompositions it is reused. Its measure
 * policy, composition locals, key hash and modifier are written to the node through Layout2 and
 * HashUtils. When the composer reports that this group may be skipped, nothing is emitted and the
 * composer jumps to the group end.
 */
package unnamed;

import kotlin.Unit;

public final class PointerInputContent implements Function2 {
   public final Config2 modifier;
   public final Placeable placeable;
   public final long size;
   public final float sizeFactor;
   public final Alignment alignment;
   public final boolean enabled;
   public final Callback2 callback;
   public final boolean interactive;
   public final ActionCallback action;
   public final ComposableLambdaImpl content;

   public PointerInputContent(Config2 modifier, Placeable placeable, long size, float sizeFactor, Alignment alignment, boolean enabled, Callback2 callback, boolean interactive, ActionCallback action, ComposableLambdaImpl content) {
      this.modifier = modifier;
      this.placeable = placeable;
      this.size = size;
      this.sizeFactor = sizeFactor;
      this.alignment = alignment;
      this.enabled = enabled;
      this.callback = callback;
      this.interactive = interactive;
      this.action = action;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = ((Number)flagsArg).intValue();
      // The low two bits of flags drive the skip decision. For example, flags 2 gives a second
      // argument of false, which lets the composer skip when nothing else forces execution.
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         ForwardingSubscriber subscriber = SubscriberHolder.INSTANCE;
         EmptyScope scope = EmptyScope.INSTANCE;
         Config2 base = this.modifier.then(scope);
         // The stored size and factor are resolved against the composer before measuring, so the
         // measured chain uses the resolved value, not the raw size field.
         long resolvedSize = ContentMeasurer.resolveSize(this.size, this.sizeFactor, composer);
         // The measurement offset is given in dp and converted to pixels with the density read
         // from the composition locals.
         float pixels = ((DensityUnits)composer.consume(LocalsHolder.LOCAL_DENSITY)).dpToPx(0.0F);
         Config2 measured = ContentMeasurer.measure(base, this.placeable, resolvedSize, this.alignment, pixels);
         FadeSpec fadeSpec = FadeSpecFactory.create(7, 0.0F, false);
         boolean enabled = this.enabled;
         Callback2 callback = this.callback;
         boolean interactive = this.interactive;
         ActionCallback action = this.action;
         Config2 clickable;
         if (fadeSpec != null) {
            // A fade spec returned by the factory is passed into the clickable element together
            // with the stored callback and flags.
            clickable = new ComposedNodeElement(enabled, callback, fadeSpec, false, interactive, null, action);
         } else if (fadeSpec == null) {
            clickable = new ComposedNodeElement(enabled, callback, null, false, interactive, null, action);
         } else {
            Colors colors = Colors.INSTANCE;
            if (callback != null) {
               clickable = BorderModifiers.border(colors, callback, fadeSpec).then(new ComposedNodeElement(enabled, callback, null, false, interactive, null, action));
            } else {
               clickable = ShapeFactory.create(colors, new ClipShapeElement(fadeSpec, enabled, interactive, null, action));
            }
         }

         // Touch consumption wraps the whole chain built so far: the base modifier, the
         // measurement step and the clickable element.
         Config2 combined = ChatComposablesKt.consumeTouches(measured.then(clickable));
         MeasurePolicy measurePolicy = ContentRenderer.createMeasurePolicy(ColorToken.DEFAULT, true);
         int keyHash = BaseHolder.compositeKeyHash(composer);
         ScrollState3 locals = composer.currentCompositionLocals();
         Config2 materialized = ShapeFactory.remember(composer, combined);
         composer.startReusableNode();
         // A fresh node is created only while inserting. Otherwise the existing node at this
         // position is reused, so its earlier settings stay until they are overwritten below.
         if (composer.inserting) {
            composer.createNode(ActiveNode.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         Layout2.set(LayoutKeys.MEASURE_POLICY, composer, measurePolicy);
         Layout2.set(LayoutKeys.DENSITY, composer, locals);
         KeyUpdater update = LayoutKeys.UPDATE;
         // The key hash is written when the node is new or the remembered value differs from the
         // current hash. This skips a redundant update on an unchanged recomposition.
         if (composer.inserting || !ComparisonUtil.isEqual(composer.rememberedValue(), keyHash)) {
            HashUtils.updateNode(keyHash, composer, keyHash, update);
         }

         Layout2.set(LayoutKeys.MODIFIER, composer, materialized);
         // Content is composed last, so it goes into the node that was just emitted and
         // configured.
         StringFormatter.applyContent(0, this.content, composer, true);
      } else {
         // On a skip the whole group is left as it was, including the node and its content.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
