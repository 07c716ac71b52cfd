/*
 * Implements a two-argument callable whose invoke picks one of six rendering routines by the kind
 * byte, and reads payload and arg differently in each. For kinds 0, 1, 3 and 4, arg0 is a Composer
 * and arg1 an Integer of change flags. Those branches run only when shouldExecute allows, and
 * otherwise skip to the group end. Kinds 0, 3 and 4 emit layout nodes in one sequence: start a
 * reusable node, create or reuse it, set the measure policy, local map, key hash and modifier,
 * emit the children, then end the node.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda2 implements SuspendFunction2 {
    /**
     * Long whose role depends on kind: DpSizes reads a width and height from it for kind 0, and
     * the other kinds hand it to a color, background, tint or progress call.
     */
    public final long arg;
    /**
     * Cast to a different type in each case (modifier, content holder, detail, segment, card or
     * block), so it must match kind or invoke throws ClassCastException.
     */
    public final Object payload;
    public final byte kind;

    /**
     * The two constructors that take an explicit kind byte are the only way to reach kinds 0, 1, 3
     * and 4. This one and the last differ only in parameter order.
     */
    public ComposeLambda2(long argLong, Object payload, byte kind) {
        this.kind = kind;
        this.arg = argLong;
        this.payload = payload;
    }

    /**
     * Fixes kind to 5, which invoke handles in its default branch.
     */
    public ComposeLambda2(long value, SuspendFunction2 block, int i) {
        this.kind = (byte) 5;
        this.arg = value;
        this.payload = block;
    }

    /**
     * Fixes kind to 2, so invoke passes the detail and arg to ToolActivityUi.detailIcon.
     */
    public ComposeLambda2(ToolActivityDetail detail, long detailColor, int i) {
        this.kind = (byte) 2;
        this.payload = detail;
        this.arg = detailColor;
    }

    public ComposeLambda2(Object payload, long argLong, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.arg = argLong;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Any kind outside 0 to 4 falls to the default branch and treats payload as a
        // SuspendFunction2.
        switch (this.kind) {
            case 0: {
                Config2 navigationBarsPadding = (Config2) this.payload;
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // Passes bit 0 of changed and whether its low two bits differ from 2. For changed
                // = 2 that is (0, false); for changed = 3 it is (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Compares arg against one fixed long. Any other value wraps the child in a
                    // sized box, while that exact value renders the child directly with the
                    // payload modifier.
                    if (this.arg != 9205357640488583168L) {
                        // Each branch opens a replace group under its own key, so the composer can
                        // tell which branch produced the content when arg changes between
                        // compositions.
                        composer.startReplaceGroup(-1244013944);
                        // Bounds the payload modifier by the width and height that DpSizes
                        // extracts from arg.
                        Config2 sizedModifier = SizeModifiers.sizeIn(navigationBarsPadding, DpSizes.width(this.arg), DpSizes.height(this.arg), 0.0f, 0.0f, 12);
                        MeasurePolicy columnMeasurePolicy = ContentRenderer.boxMeasurePolicy(EmptyMarker2.topStart, false);
                        int composerHash = Long.hashCode(composer.compoundKeyHash);
                        ScrollState3 scope = composer.currentLocalMap();
                        Config2 resultModifier = ShapeFactory.materialize(composer, sizedModifier);

                        Node2.Companion.getClass();
                        // If inserting is true, the slot is new and a node is created with the
                        // shared constructor; otherwise the existing node is reused. The setters
                        // then apply the policy, locals, key hash and modifier before the child is
                        // emitted.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeChain.nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Layout2.set(StatusParser.setMeasurePolicy, composer, columnMeasurePolicy);
                        Layout2.set(StatusParser.setLocalMap, composer, scope);
                        Layout2.set(StatusParser.setKeyHash, composer, Integer.valueOf(composerHash));
                        Layout2.applyKeyHash(composer);
                        Layout2.set(StatusParser.setModifier, composer, resultModifier);
                        // The child gets a null modifier because the payload modifier has already
                        // been applied to the box itself.
                        BlurKt.BlurModifier(null, composer, 0, 1);
                        // end(true) closes the node opened above and end(false) closes the replace
                        // group. Each must stay paired with its start.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1243644858);
                        BlurKt.BlurModifier(navigationBarsPadding, composer, 0, 0);
                        composer.end(false);
                    }

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContentHolder content = (ContentHolder) this.payload;
                Composer bg = (Composer) arg0;
                int changed = (Integer) arg1;
                if (bg.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 1 emits no node of its own; it hands arg and the holder's composable on
                    // to ColorProvider.provide.
                    ColorProvider.provide(0, this.arg, bg, content.composable);
                } else {
                    bg.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ToolActivityDetail detail = (ToolActivityDetail) this.payload;
                Composer detailComposer = (Composer) arg0;
                // Kind 2 does not check arg1 and always runs, passing flags recomputed by
                // Bits.updateChangedFlags instead of the caller's.
                ToolActivityUi.detailIcon(detail, this.arg, detailComposer, Bits.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 3: {
                Segment segment = (Segment) this.payload;
                Composer cb = (Composer) arg0;
                int changed = (Integer) arg1;
                if (cb.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 3 builds a row: padding of 9 and 5, children 6 apart and centered
                    // vertically. The row holds a small colored circle, the segment label and a
                    // trailing icon.
                    Config2 padding = PaddingKt.symmetricPadding(Modifier.Companion, 9.0f, 5.0f);
                    RowMeasurePolicy colMeasurePolicy = Rows.rowMeasurePolicy(new PaddingSpec(6.0f, true, new Logger3((byte) 12)), EmptyMarker2.centerVertically, cb, 54);
                    int hashCode2 = Long.hashCode(cb.compoundKeyHash);
                    ScrollState3 scope = cb.currentLocalMap();
                    Config2 modifier = ShapeFactory.materialize(cb, padding);

                    Node2.Companion.getClass();
                    cb.startReusableNode();
                    if (cb.inserting) {
                        cb.createNode(NodeChain.nodeConstructor);
                    } else {
                        cb.useNode();
                    }
                    Layout2.set(StatusParser.setMeasurePolicy, cb, colMeasurePolicy);
                    Layout2.set(StatusParser.setLocalMap, cb, scope);
                    Layout2.set(StatusParser.setKeyHash, cb, Integer.valueOf(hashCode2));
                    Layout2.applyKeyHash(cb);
                    Layout2.set(StatusParser.setModifier, cb, modifier);
                    Config2 sizedModifier = SizeModifiers.size(Modifier.Companion, 6.0f);
                    // A 6-unit box clipped to a circle and filled with arg forms the colored dot
                    // before the label.
                    Config2 backgroundModifier = Backgrounds.background(OnBackPressedInfoBase.clip(sizedModifier, Colors.circle), this.arg, ColorSchemeKt.rectangle);
                    Composer tinyComposer = cb;
                    int tintColor = 0;
                    ContentRenderer.box(backgroundModifier, tinyComposer, tintColor);
                    // The label is resolved through getAppString, then drawn at 13 sp with a 17 sp
                    // line height in the primary text color from the colors local.
                    String displayText = LocalizedStringsKt.getAppString(segment.label);
                    ThemeTokens tokens = (ThemeTokens) cb.consume(LocalProvider.localTypography);
                    Callback5 textStyle = Callback5.copy(tokens.body, 0L, TextUnits.sp(13), null, null, 0L, TextUnits.sp(17), null, 0, 16646141);
                    ProvidableLocal colorsLocal = LocalProvider.localColors;
                    Emitter2.text(displayText, null, ((SizeInfo) cb.consume(colorsLocal)).textPrimary, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, cb, 0, 24576, 114682);
                    // The trailing icon is 15 units in the secondary text color, read from the
                    // same colors local.
                    IconViews.icon(SegmentIcons.trailing(), null, SizeModifiers.size(Modifier.Companion, 15.0f), ((SizeInfo) cb.consume(colorsLocal)).textSecondary, cb, 432, 0);
                    // Closes the row node; this branch opens no replace group, so a single end is
                    // enough.
                    cb.end(true);
                } else {
                    cb.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Card task = (Card) this.payload;
                Composer comp = (Composer) arg0;
                int changed = (Integer) arg1;
                if (comp.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    AppTheme.dimens(comp);

                    // Kind 4 renders a card. An outer column, padded 12 with children 6 apart,
                    // holds a full-width header row spaced 8, then the value, the caption and an
                    // optional progress bar.
                    Config2 containerD = PaddingKt.padding(Modifier.Companion, 12.0f);
                    ColumnMeasurePolicy colMeasurePolicy = Columns.columnMeasurePolicy(new PaddingSpec(6.0f, true, new Logger3((byte) 12)), EmptyMarker2.start, comp, 6);
                    int hashCode2 = Long.hashCode(comp.compoundKeyHash);
                    ScrollState3 scope = comp.currentLocalMap();
                    Config2 mod = ShapeFactory.materialize(comp, containerD);

                    Node2.Companion.getClass();
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(NodeChain.nodeConstructor);
                    } else {
                        comp.useNode();
                    }
                    Layout2.set(StatusParser.setMeasurePolicy, comp, colMeasurePolicy);
                    Layout2.set(StatusParser.setLocalMap, comp, scope);
                    Layout2.set(StatusParser.setKeyHash, comp, Integer.valueOf(hashCode2));
                    Layout2.applyKeyHash(comp);
                    Layout2.set(StatusParser.setModifier, comp, mod);
                    Config2 colModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    RowMeasurePolicy boxMeasurePolicy = Rows.rowMeasurePolicy(new PaddingSpec(8.0f, true, new Logger3((byte) 12)), EmptyMarker2.centerVertically, comp, 54);
                    int composerHash = Long.hashCode(comp.compoundKeyHash);
                    ScrollState3 boxScope = comp.currentLocalMap();
                    Config2 modifier = ShapeFactory.materialize(comp, colModifier);

                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(NodeChain.nodeConstructor);
                    } else {
                        comp.useNode();
                    }
                    Layout2.set(StatusParser.setMeasurePolicy, comp, boxMeasurePolicy);
                    Layout2.set(StatusParser.setLocalMap, comp, boxScope);
                    // Unlike the outer node, this node applies the key hash through
                    // HashUtils.setKeyHash instead of the set and applyKeyHash pair.
                    HashUtils.setKeyHash(composerHash, comp, StatusParser.setKeyHash, comp);
                    Layout2.set(StatusParser.setModifier, comp, modifier);
                    ImageVector imageVector = task.icon;
                    String titleText = task.title;
                    // Captures the raw title before capitalization, so the formatted Open %s text
                    // given to the trailing icon uses the uncapitalized title.
                    Object[] formatArgs = new Object[]{titleText};
                    Config2 imageMod = SizeModifiers.size(Modifier.Companion, 17.0f);
                    long imageColor = this.arg;
                    IconViews.icon(imageVector, null, imageMod, imageColor, comp, 432, 0);

                    // The title is capitalized for the best supported locale and shown at 10.5 sp
                    // in the secondary text color, next to an icon tinted with arg.
                    String titleLabel = CardWidgets.capitalize(titleText, LocaleHelpers.findBestSupportedLocale().locale);
                    Callback5 titleStyle = Callback5.copy(AppTheme.typography(comp).body, 0L, TextUnits.spOf(10.5), null, null, 0L, TextUnits.sp(13), null, 0, 16646141);
                    long titleColor = AppTheme.colors(comp).textSecondary;
                    int titleOverflow = 2;
                    Emitter2.text(titleLabel, new ScaleFlagNode(1.0f, true), titleColor, null, 0L, null, null, 0L, null, 0L, titleOverflow, false, 1, 0, null, titleStyle, comp, 0, 24960, 110584);
                    IconViews.icon(OpenIcons.openIcon(), LocalizedStringsKt.formatAppString("Open %s", formatArgs), SizeModifiers.size(Modifier.Companion, 15.0f), AppTheme.colors(comp).textSecondary, comp, 384, 0);
                    // Closes only the header row; the column stays open for the texts below.
                    comp.end(true);

                    String description = task.value;
                    Callback5 subtitleStyle = Callback5.copy(AppTheme.typography(comp).headline, 0L, TextUnits.sp(22), null, null, 0L, TextUnits.sp(25), null, 0, 16646141);
                    int descOverflow = 2;
                    Emitter2.text(description, null, AppTheme.colors(comp).textPrimary, null, 0L, null, null, 0L, null, 0L, descOverflow, false, 1, 0, null, subtitleStyle, comp, 0, 24960, 110586);

                    String footer = task.caption;
                    Callback5 footerStyle = Callback5.copy(AppTheme.typography(comp).body, 0L, TextUnits.spOf(12.5), null, null, 0L, TextUnits.sp(16), null, 0, 16646141);
                    int footerOverflow = 2;
                    // The caption uses 12.5 sp with a 16 sp line height in the tertiary color, and
                    // passes 2 where the other texts pass 1.
                    Emitter2.text(footer, null, AppTheme.colors(comp).textTertiary, null, 0L, null, null, 0L, null, 0L, footerOverflow, false, 2, 0, null, footerStyle, comp, 0, 24960, 110586);
                    // Both outcomes open a replace group under adjacent keys, and the null case
                    // leaves its group empty. The bar can therefore appear or vanish without
                    // disturbing the groups around it.
                    if (task.progress == null) {
                        comp.startReplaceGroup(-191830965);
                        comp.end(false);
                    } else {
                        comp.startReplaceGroup(-191830964);
                        CardWidgets.progressBar(task.progress.floatValue(), this.arg, comp, 0);
                        comp.end(false);
                    }
                    comp.end(true);
                } else {
                    comp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 5 and any unknown kind; ListUtils.renderWithColor receives arg
                // and the block with recomputed flags.
                SuspendFunction2 block = (SuspendFunction2) this.payload;
                Composer halo = (Composer) arg0;
                ListUtils.renderWithColor(this.arg, block, halo, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
