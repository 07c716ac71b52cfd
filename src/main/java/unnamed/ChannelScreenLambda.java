package unnamed;

import android.view.View;

import java.util.ArrayList;

// Holds several two-argument bodies; the variant picks which one runs.
public final class ChannelScreenLambda implements TwoArgFunction {
   public final byte variant;

   public ChannelScreenLambda(int ignored) {
      this.variant = 18;
   }

   public ChannelScreenLambda(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte variant = this.variant;
      String empty = "";
      Object result = null;
      NodeFactory factory = UiNode.CONSTRUCTOR;
      BaseModifier modifier = BaseModifier.INSTANCE;
      int direction = 0;
      kotlin.Unit unit = UnitResult.INSTANCE;
      switch (variant) {
         case 0: {
            ComposeContext composer = (ComposeContext) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
               MeasureRule boxPolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               LocalsMap locals = composer.currentLocals();
               UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
               ComposeNodes.COMPANION.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               RuntimeHelpers.update(NodeSetters.MEASURE_POLICY, composer, boxPolicy);
               RuntimeHelpers.update(NodeSetters.LOCALS, composer, locals);
               Integer boxedHash = keyHash;
               RuntimeHelpers.update(NodeSetters.KEY_HASH, composer, boxedHash);
               RuntimeHelpers.applyKeyHash(composer);
               RuntimeHelpers.update(NodeSetters.MODIFIER, composer, materialized);
               TextViews.text("OpenClawX", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                     ((TypeScale) composer.consume(ThemeLocals.TYPOGRAPHY)).headline, composer, 6, 0, 131070);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            ComposeContext composer = (ComposeContext) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : direction != 0)) {
               FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
               ThemeLocal colors = ThemeLocals.COLORS;
               Surfaces.surface(fill, null, ((Palette) composer.consume(colors)).background,
                     ((Palette) composer.consume(colors)).onSurface, 0.0F, 0.0F, null, ScreenContents.BODY, composer,
                     12582918, 114);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            ComposeContext composer = (ComposeContext) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               UiModifier padded = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, 24.0F);
               MeasureRule boxPolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               LocalsMap locals = composer.currentLocals();
               UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
               ComposeNodes.COMPANION.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeSetter measureSetter = NodeSetters.MEASURE_POLICY;
               RuntimeHelpers.update(measureSetter, composer, boxPolicy);
               NodeSetter localsSetter = NodeSetters.LOCALS;
               RuntimeHelpers.update(localsSetter, composer, locals);
               Integer boxedHash = keyHash;
               NodeSetter keyHashSetter = NodeSetters.KEY_HASH;
               RuntimeHelpers.update(keyHashSetter, composer, boxedHash);
               RuntimeHelpers.applyKeyHash(composer);
               NodeSetter modifierSetter = NodeSetters.MODIFIER;
               RuntimeHelpers.update(modifierSetter, composer, materialized);
               HorizontalAlignment centered = Alignments.CENTER_HORIZONTALLY;
               ColumnRule columnPolicy = ColumnLayouts.measurePolicy(
                     new SpacedArrangement(10.0F, true, new LayoutLambda((byte) 12)), centered, composer, 54);
               int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
               LocalsMap columnLocals = composer.currentLocals();
               UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               RuntimeHelpers.update(measureSetter, composer, columnPolicy);
               RuntimeHelpers.update(localsSetter, composer, columnLocals);
               NodeKeys.setKeyHash(columnKeyHash, composer, keyHashSetter, composer);
               RuntimeHelpers.update(modifierSetter, composer, columnModifier);
               UiModifier iconSize = SizeModifiers.size(modifier, 56.0F);
               CornerShape shape = ShapePresets.ROUND;
               ThemeLocal colors = ThemeLocals.COLORS;
               Surfaces.surface(iconSize, shape, ((Palette) composer.consume(colors)).surface,
                     ((Palette) composer.consume(colors)).onSurface, 0.0F, 0.0F,
                     Borders.stroke(1.0F, ((Palette) composer.consume(colors)).outline), QrContents.ICON, composer,
                     12582918, 48);
               String title = LocalizedStringsKt.localize("Scan QR code");
               ThemeLocal typography = ThemeLocals.TYPOGRAPHY;
               TextLook titleStyle = TextLook.copy(((TypeScale) composer.consume(typography)).title, 0L,
                     TextUnits.sp(20), null, null, 0L, TextUnits.sp(25), null, 0, 16646141);
               TextViews.text(title, null, ((Palette) composer.consume(colors)).onSurface, null, 0L, null, null, 0L,
                     new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130042);
               String hint = LocalizedStringsKt.localize("Open the camera and frame the code from openclaw qr.");
               TextLook hintStyle = ((TypeScale) composer.consume(typography)).caption;
               TextViews.text(hint, null, ((Palette) composer.consume(colors)).mutedText, null, 0L, null, null, 0L,
                     new TextAlignment(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 130042);
               composer.end(true);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            UiNode node = (UiNode) first;
            LayoutDir layoutDir = (LayoutDir) second;
            View view = NodeViews.viewOf(node);
            int ordinal = layoutDir.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Errors.noWhenBranch();
                  return result;
               }

               direction = 1;
            }

            view.setLayoutDirection(direction);
            result = unit;
            return result;
         }
         case 4: {
            UiNode node = (UiNode) first;
            OneArgFunction block = (OneArgFunction) second;
            NodeViews.viewOf(node).setUpdateBlock(block);
            return unit;
         }
         case 5: {
            UiNode node = (UiNode) first;
            OneArgFunction block = (OneArgFunction) second;
            NodeViews.viewOf(node).setReleaseBlock(block);
            return unit;
         }
         case 6: {
            UiNode node = (UiNode) first;
            UiModifier nodeModifier = (UiModifier) second;
            NodeViews.viewOf(node).setModifier(nodeModifier);
            return unit;
         }
         case 7: {
            UiNode node = (UiNode) first;
            PixelDensity density = (PixelDensity) second;
            NodeViews.viewOf(node).setDensity(density);
            return unit;
         }
         case 8: {
            UiNode node = (UiNode) first;
            LifecycleSource lifecycleSource = (LifecycleSource) second;
            NodeViews.viewOf(node).setLifecycleOwner(lifecycleSource);
            return unit;
         }
         case 9: {
            UiNode node = (UiNode) first;
            SavedStateSource savedStateSource = (SavedStateSource) second;
            NodeViews.viewOf(node).setSavedStateRegistryOwner(savedStateSource);
            return unit;
         }
         case 10: {
            MapperScope scope = (MapperScope) first;
            KeyedRecord record = (KeyedRecord) second;
            scope.getClass();
            record.getClass();
            RecordKind kind = record.kind;
            String key = record.key;
            Object mapped;
            if (kind != null && key != null) {
               ArrayList list = ListUtils.plus(Lists.of(kind), key);
               String label = record.label;
               mapped = ListUtils.plus(list, label != null ? label : empty);
            } else {
               mapped = NoItems.INSTANCE;
            }

            return mapped;
         }
         case 11: {
            String left = (String) first;
            String right = (String) second;
            left.getClass();
            right.getClass();
            return NoEntries.INSTANCE;
         }
         case 12: {
            ItemChange change = (ItemChange) first;
            ChangeScope changeScope = (ChangeScope) second;
            change.getClass();
            changeScope.getClass();
            return Boolean.TRUE;
         }
         case 13: {
            MapperScope scope = (MapperScope) first;
            SettingsRecord record = (SettingsRecord) second;
            scope.getClass();
            record.getClass();
            String tag = record.tag;
            String detail = record.detail;
            String note = record.note;
            String title = record.title;
            Boolean hasTitle = title != null;
            String titleText = title == null ? "" : title;
            Boolean enabled = record.enabled;
            RecordMode mode = record.mode;
            if (mode != null) {
               result = mode.name();
            }

            return RecordParams.of(hasTitle, titleText, enabled, result == null ? "" : result, record.flag,
                  note != null, note == null ? "" : note, detail != null, detail == null ? "" : detail,
                  tag != null ? true : direction != 0, tag == null ? "" : tag);
         }
         case 14: {
            ((Integer) first).getClass();
            KeyedItem item = (KeyedItem) second;
            item.getClass();
            return item.key;
         }
         case 15: {
            ((Integer) first).getClass();
            SessionItem item = (SessionItem) second;
            item.getClass();
            return ItemKeys.keyOf(item);
         }
         case 16: {
            ((Integer) first).intValue();
            SwitchSource source = (SwitchSource) second;
            source.getClass();
            return SourceKeys.keyOf(source);
         }
         case 17: {
            ((Integer) first).getClass();
            PolicyOption option = (PolicyOption) second;
            option.getClass();
            ApprovalPolicy policy = option.policy;
            return policy != null ? policy.id : "policy-default";
         }
         case 18: {
            ComposeContext composer = (ComposeContext) first;
            ((Integer) second).getClass();
            ChatComposables.LoadingIndicator(IndicatorSizes.of(1), composer);
            return unit;
         }
         case 19: {
            Long amount = (Long) first;
            amount.longValue();
            TimeSpanUnit timeUnit = (TimeSpanUnit) second;
            timeUnit.getClass();
            int ordinal = timeUnit.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal == 3) {
                        result = LocalizedStringsKt.localize("${seconds}s", amount);
                     } else {
                        Errors.noWhenBranch();
                     }
                  } else {
                     result = LocalizedStringsKt.localize("${minutes}m", amount);
                  }
               } else {
                  result = LocalizedStringsKt.localize("${hours}h", amount);
               }
            } else {
               result = LocalizedStringsKt.localize("", amount);
            }

            return result;
         }
         case 20: {
            ComposeContext composer = (ComposeContext) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               UiModifier padded = PaddingModifiers.padding(modifier, 4.0F);
               MeasureRule boxPolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               LocalsMap locals = composer.currentLocals();
               UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
               ComposeNodes.COMPANION.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               RuntimeHelpers.update(NodeSetters.MEASURE_POLICY, composer, boxPolicy);
               RuntimeHelpers.update(NodeSetters.LOCALS, composer, locals);
               Integer boxedHash = keyHash;
               RuntimeHelpers.update(NodeSetters.KEY_HASH, composer, boxedHash);
               RuntimeHelpers.applyKeyHash(composer);
               RuntimeHelpers.update(NodeSetters.MODIFIER, composer, materialized);
               TextLook baseStyle = ((TypeScale) composer.consume(ThemeLocals.TYPOGRAPHY)).label;
               String text = Texts.combine(TextBuilders.padded(2, ""), LocaleInfo.current().symbol);
               ParagraphLook paragraph = baseStyle.paragraph;
               SpanLook span = baseStyle.span;
               // line height expressed relative to the font size
               TextLook style = TextLook.copy(baseStyle, 0L, 0L, null, null, 0L,
                     TextUnits.pack(TextUnitValues.valueOf(paragraph.lineHeight) / TextUnitValues.valueOf(span.fontSize),
                           8589934592L),
                     null, 0, 16646143);
               long spacing = TextUnits.sp(1);
               long fontSize = span.fontSize;
               long shift = TextUnits.em(0.25);
               TextMetrics metrics;
               metrics = new TextMetrics(spacing, fontSize, shift);
               TextViews.text(text, null, 0L, metrics, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style,
                     composer, 0, 24576, 114678);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            String joined = (String) first;
            NamedPart part = (NamedPart) second;
            joined.getClass();
            part.getClass();
            return joined.length() == 0 ? part.toString()
                  : new StringBuilder(joined).append(", ").append(part).toString();
         }
         case 22: {
            StringBuilder builder = (StringBuilder) first;
            ModifierElement element = (ModifierElement) second;
            if (builder.length() > 1) {
               builder.append(", ");
            }

            return builder.append(element);
         }
         case 23: {
            ComposeContext composer = (ComposeContext) first;
            int changed = (Integer) second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : direction != 0)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            ComposeContext composer = (ComposeContext) first;
            int changed = (Integer) second;
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : direction != 0)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            ComposeContext composer = (ComposeContext) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : direction != 0)) {
               IconViews.icon(ArrowIcons.back(), null, SizeModifiers.size(modifier, 22.0F),
                     ((Palette) composer.consume(ThemeLocals.COLORS)).onSurface, composer, 432, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 26: {
            ComposeContext composer = (ComposeContext) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IconViews.icon(RefreshIcons.refresh(), LocalizedStringsKt.localize("Refresh background tasks"), null, 0L,
                     composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 27: {
            ComposeContext composer = (ComposeContext) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IconViews.icon(ArrowIcons.back(), LocalizedStringsKt.localize("Back to background tasks"), null, 0L,
                     composer, 0, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            ComposeContext composer = (ComposeContext) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ColumnRule columnPolicy = ColumnLayouts.measurePolicy(
                     new SpacedArrangement(3.0F, true, new LayoutLambda((byte) 12)), Alignments.START, composer, 6);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               LocalsMap locals = composer.currentLocals();
               UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
               ComposeNodes.COMPANION.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               RuntimeHelpers.update(NodeSetters.MEASURE_POLICY, composer, columnPolicy);
               RuntimeHelpers.update(NodeSetters.LOCALS, composer, locals);
               Integer boxedHash = keyHash;
               RuntimeHelpers.update(NodeSetters.KEY_HASH, composer, boxedHash);
               RuntimeHelpers.applyKeyHash(composer);
               RuntimeHelpers.update(NodeSetters.MODIFIER, composer, materialized);
               String title = LocalizedStringsKt.localize("No channels found.");
               ThemeLocal typography = ThemeLocals.TYPOGRAPHY;
               TextLook titleStyle = ((TypeScale) composer.consume(typography)).subtitle;
               ThemeLocal colors = ThemeLocals.COLORS;
               TextViews.text(title, null, ((Palette) composer.consume(colors)).onSurface, null, 0L, null, null, 0L,
                     null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
               String hint = LocalizedStringsKt.localize("Telegram, WhatsApp, email, and other channels appear here after setup.");
               TextLook hintStyle = ((TypeScale) composer.consume(typography)).body;
               TextViews.text(hint, null, ((Palette) composer.consume(colors)).mutedText, null, 0L, null, null, 0L,
                     null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
