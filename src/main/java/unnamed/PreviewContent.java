/*
 * Draws one text string in the layout chosen by the variant byte. Most branches test the changed
 * flags, skip the group when inputs are unchanged, and otherwise emit text styled from the
 * THEME_COLORS and SIZE_INFO composition locals; several first build a layout node by hand around
 * the text. Variants 1 and 20 wrap a remembered PreviewContent of variant 2 or 21 in a
 * PreviewSurface. Variants 18 and 19 delegate to NodesDevicesCardText, and every byte without a
 * case, including 10, 11, 26 to 28 and negative values, is drawn by ColorNameContent.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * Holds one piece of text and a variant byte; invoke picks one of 24 fixed layouts (bytes 0 to 25
 * but 10 and 11, now InitialsText and StatusLabelText; 26 to 28 are now ProviderTitleContent) to draw that text, and every other byte value, negative ones included, falls through to the
 * color-name label.
 */
public final class PreviewContent implements SuspendFunction2 {
    public final byte variant;
    public final String text;

    public PreviewContent(String str, byte b) {
        this.variant = b;
        this.text = str;
    }

    /**
     * Body of variant 25, the only variant kept in a separate method: surface-coloured text at the
     * body size from SIZE_INFO.
     */
    private final Object renderTitle(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Every variant that tests flags does it this way. The second argument is true unless bits
        // 0 and 1 of the changed value equal 2. When shouldExecute returns false, skipToGroupEnd
        // keeps what the group emitted before instead of drawing again.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Color2 color2 = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).surface;
            long j = ((SizeInfo) composer.consume(LocalProvider.SIZE_INFO)).bodySize;
            Emitter.emitText$default(this.text, null, j, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    color2, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 0: a full-width box padded 12 through paddingSymmetricDefault and
                    // aligned by EmptyMarker2.PRIMARY, holding the text in the theme's accent
                    // colour.
                    Modifier padded = ConcatenatedLayout.paddingSymmetricDefault(SizeModifiers.FULL_WIDTH, 12.0F, 0.0F, 2);
                    BoxPolicy policy = ContentRenderer.create(EmptyMarker2.PRIMARY, false);
                    // Variants 0, 6, 7, 8, 12 and 24 build their node in the same order. Read the
                    // key hash and locals, materialize the modifier, start the node, create it
                    // while inserting or reuse it otherwise, then set measure policy, locals and
                    // key hash, flush, and set the modifier last. endGroup(true) closes the node
                    // after its children are emitted.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ShapeFactory.composeModifier(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeProperties.MEASURE_POLICY, composer, policy);
                    NodeUpdates.set(NodeProperties.LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdates.set(NodeProperties.KEY_HASH, composer, keyHashValue);
                    NodeUpdates.flush(composer);
                    NodeUpdates.set(NodeProperties.MODIFIER, composer, modifier);
                    Color2 color2 = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).accent;
                    Emitter.emitText$default(this.text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, color2, composer, 0, 0, 131070);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 1: a PreviewSurface whose content is a PreviewContent of variant 2
                    // with the same text. It is remembered under a fixed key, so recompositions
                    // reuse it and the surface shows variant 2's padded highlight text.
                    PreviewSurface.show(null, ComposeUtils.rememberTransition(-1463044334,
                            new PreviewContent(this.text, (byte) 2), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Color2 color2 = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).highlight;
                    // Variant 2: highlight-coloured text padded 12 on every side; it is the
                    // content that variant 1 places in its surface.
                    Modifier padded = ConcatenatedLayout.paddingAll(Colors.DEFAULT, 12.0F);
                    Emitter.emitText$default(this.text, padded, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, color2, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChannelComponents.showLabelText(this.text, composer, WearAudioCodec.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Color2 surface = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).surface;
                    // Variant 4: a bold copy of the surface style given 12 sp and 16 sp sizes,
                    // padded 10 by 6 through paddingSymmetric.
                    long sp = TextUnits.sp(12);
                    long sp2 = TextUnits.sp(16);
                    Color2 style = Color2.copy(surface, 0L, sp, FontWeight.BOLD, null, 0L, sp2, null, 0, 16646137);
                    Modifier padded = ConcatenatedLayout.paddingSymmetric(Colors.DEFAULT, 10.0F, 6.0F);
                    Emitter.emitText$default(this.text, padded, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, style, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 5: a bold copy of the border style that keeps its own sizes, padded
                    // 10 by 5.
                    Color2 style = Color2.copy(((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).border, 0L,
                            0L, FontWeight.BOLD, null, 0L, 0L, null, 0, 16777211);
                    Modifier padded = ConcatenatedLayout.paddingSymmetric(Colors.DEFAULT, 10.0F, 5.0F);
                    Emitter.emitText$default(this.text, padded, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, style, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padded = ConcatenatedLayout.paddingSymmetric(Colors.DEFAULT, 10.0F, 6.0F);
                    // Variant 6: a row padded 10 by 6 with children 6 apart. It holds the
                    // localized "Preview · $domain" label, built with this text as its argument
                    // and given weight 1, then the expand icon.
                    RememberedPair rowPolicy = RememberedPairs.rememberPair(
                            new PaddingSpec(6.0F, true, new Logger3((byte) 12)), EmptyMarker2.ROW_ALIGNMENT, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ShapeFactory.composeModifier(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeProperties.MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdates.set(NodeProperties.LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdates.set(NodeProperties.KEY_HASH, composer, keyHashValue);
                    NodeUpdates.flush(composer);
                    NodeUpdates.set(NodeProperties.MODIFIER, composer, modifier);
                    String label = LocalizedStringsKt.getAppString("Preview \u00b7 $domain", this.text);
                    Color2 style = Color2.copy(((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).border, 0L,
                            0L, FontWeight.BOLD, null, 0L, 0L, null, 0, 16777211);
                    LocalKey sizeKey = LocalProvider.SIZE_INFO;
                    long bodySize = ((SizeInfo) composer.consume(sizeKey)).bodySize;
                    Emitter.emitText$default(label, new WeightModifier(1.0F, true), bodySize, null, 0L, null, null, 0L,
                            null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110584);
                    ImageVector imageVector = IconCache.expandMore;
                    // The expand icon is built on first use from six path commands and a close in
                    // a 24 by 24 viewport, which draw a downward chevron. It is stored in
                    // IconCache.expandMore, so later compositions reuse the same vector.
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ExpandMore", 24.0f, 24.0f,
                                24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = DefaultTint.VALUE;
                        SolidColor solidColor = new SolidColor(ColorValues.ICON_FILL);
                        ArrayList fillPathList = new ArrayList<>(32);
                        fillPathList.add(new PathMoveTo(16.59F, 8.59F));
                        fillPathList.add(new PathLineTo(12.0F, 13.17F));
                        fillPathList.add(new PathLineTo(7.41F, 8.59F));
                        fillPathList.add(new PathLineTo(6.0F, 10.0F));
                        fillPathList.add(new PathRelativeLineTo(6.0F, 6.0F));
                        fillPathList.add(new PathRelativeLineTo(6.0F, -6.0F));
                        fillPathList.add(ClosePath.INSTANCE);
                        ImageVectorBuilder.addPath$default(imageVectorBuilder, fillPathList, 0, solidColor, null, 1.0f,
                                0, 2, 14336);
                        imageVector = imageVectorBuilder.build();
                        // Cached only after build returns, so a failure while building leaves the
                        // cache empty and the next call tries again.
                        IconCache.expandMore = imageVector;
                    }
                    IconKt.icon(imageVector, LocalizedStringsKt.getAppString("Expand link preview"), null,
                            ((SizeInfo) composer.consume(sizeKey)).bodySize, composer, 0, 4);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 7: a 26 by 26 box bordered with SIZE_INFO's cornerSize and aligned
                    // by PRIMARY. It shows the text at caption size in a medium-weight copy of the
                    // border style.
                    Modifier sized = SizeModifiers.size(Colors.DEFAULT, 26.0F);
                    LocalKey sizeKey = LocalProvider.SIZE_INFO;
                    Modifier border = BorderKt.border(sized, ((SizeInfo) composer.consume(sizeKey)).cornerSize,
                            ColorScheme3.DEFAULT);
                    BoxPolicy policy = ContentRenderer.create(EmptyMarker2.PRIMARY, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ShapeFactory.composeModifier(composer, border);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeProperties.MEASURE_POLICY, composer, policy);
                    NodeUpdates.set(NodeProperties.LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdates.set(NodeProperties.KEY_HASH, composer, keyHashValue);
                    NodeUpdates.flush(composer);
                    NodeUpdates.set(NodeProperties.MODIFIER, composer, modifier);
                    Color2 style = Color2.copy(((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).border, 0L,
                            0L, FontWeight.MEDIUM, null, 0L, 0L, null, 0, 16777211);
                    long captionSize = ((SizeInfo) composer.consume(sizeKey)).captionSize;
                    Emitter.emitText$default(this.text, null, captionSize, null, 0L, null, null, 0L, null, 0L, 0, false,
                            1, 0, null, style, composer, 0, 24576, 114682);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 8: a box aligned by EmptyMarker2.SECONDARY and padded 4 through
                    // paddingSymmetricDefault, holding border-coloured text.
                    Modifier padded = ConcatenatedLayout.paddingSymmetricDefault(Colors.DEFAULT, 4.0F, 0.0F, 2);
                    BoxPolicy policy = ContentRenderer.create(EmptyMarker2.SECONDARY, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ShapeFactory.composeModifier(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeProperties.MEASURE_POLICY, composer, policy);
                    NodeUpdates.set(NodeProperties.LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdates.set(NodeProperties.KEY_HASH, composer, keyHashValue);
                    NodeUpdates.flush(composer);
                    NodeUpdates.set(NodeProperties.MODIFIER, composer, modifier);
                    Color2 color2 = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).border;
                    Emitter.emitText$default(this.text, null, 0L, null, 0L, null, null, 0L, null, 0L, 5, false, 1, 0,
                            null, color2, composer, 0, 24960, 110590);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChipRenderer.renderChip(this.text, composer, WearAudioCodec.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Variants 10 and 11 moved to InitialsText and StatusLabelText.
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 12: a full-width column padded 12 through paddingSymmetricDefault,
                    // with children 8 apart: a progress indicator coloured by SIZE_INFO's
                    // indicatorColor, then surface-coloured text at body size.
                    Modifier padded = ConcatenatedLayout.paddingSymmetricDefault(
                            SizeModifiers.fillWidth(Colors.DEFAULT, 1.0F), 0.0F, 12.0F, 1);
                    Arrangement columnAlignment = EmptyMarker2.COLUMN_ALIGNMENT;
                    ColumnPolicy columnPolicy = ModifierFactory.create_helper(
                            new PaddingSpec(8.0F, true, new Logger3((byte) 12)), columnAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ShapeFactory.composeModifier(composer, padded);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeProperties.MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdates.set(NodeProperties.LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdates.set(NodeProperties.KEY_HASH, composer, keyHashValue);
                    NodeUpdates.flush(composer);
                    NodeUpdates.set(NodeProperties.MODIFIER, composer, modifier);
                    LocalKey sizeKey = LocalProvider.SIZE_INFO;
                    // Emitted before the text, so the indicator comes first in the column.
                    ProgressIndicator.show(null, ((SizeInfo) composer.consume(sizeKey)).indicatorColor, 2.0F, 0L, 0,
                            0.0F, composer, 384, 57);
                    Color2 color2 = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).surface;
                    long bodySize = ((SizeInfo) composer.consume(sizeKey)).bodySize;
                    Emitter.emitText$default(this.text, null, bodySize, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, color2, composer, 0, 0, 131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CardRenderer.renderCard(this.text, composer, WearAudioCodec.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Color2 color2 = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).surface;
                    // Variant 14: surface-coloured text at the title size from SIZE_INFO.
                    long titleSize = ((SizeInfo) composer.consume(LocalProvider.SIZE_INFO)).titleSize;
                    Emitter.emitText$default(this.text, null, titleSize, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, color2, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 15 passes only the text, with null for the style and no size, after
                    // the usual flag test.
                    Emitter.emitText$default(this.text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variants 16 and 23 draw the same thing: caption-size text in a copy of the
                    // surface style with FontStyles.DEFAULT set.
                    Color2 style = Color2.copy(((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).surface, 0L,
                            0L, null, FontStyles.DEFAULT, 0L, 0L, null, 0, 16777183);
                    long captionSize = ((SizeInfo) composer.consume(LocalProvider.SIZE_INFO)).captionSize;
                    Emitter.emitText$default(this.text, null, captionSize, null, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 17 hands the text to ChannelTitles.showTitleText with no modifier
                    // once the flag test passes.
                    ChannelTitles.showTitleText(this.text, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18:
            case 19:
                // The nodes and devices page's error and notice cards, moved into NodesDevicesCardText.
                return new NodesDevicesCardText(this.text, this.variant).invoke(obj, obj2);
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 20 mirrors variant 1 under a different key: a PreviewSurface around
                    // a remembered variant-21 PreviewContent, whose highlight text is drawn at
                    // body size.
                    PreviewSurface.show(null, ComposeUtils.rememberTransition(-1944467614,
                            new PreviewContent(this.text, (byte) 21), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Color2 color2 = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).highlight;
                    long bodySize = ((SizeInfo) composer.consume(LocalProvider.SIZE_INFO)).bodySize;
                    Emitter.emitText$default(this.text, null, bodySize, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, color2, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 22: highlight-coloured caption text padded 11 by 9.
                    Modifier padded = ConcatenatedLayout.paddingSymmetric(Colors.DEFAULT, 11.0F, 9.0F);
                    Color2 color2 = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).highlight;
                    long captionSize = ((SizeInfo) composer.consume(LocalProvider.SIZE_INFO)).captionSize;
                    Emitter.emitText$default(this.text, padded, captionSize, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, color2, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Color2 style = Color2.copy(((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).surface, 0L,
                            0L, null, FontStyles.DEFAULT, 0L, 0L, null, 0, 16777183);
                    long captionSize = ((SizeInfo) composer.consume(LocalProvider.SIZE_INFO)).captionSize;
                    Emitter.emitText$default(this.text, null, captionSize, null, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BoxPolicy policy = ContentRenderer.create(EmptyMarker2.PRIMARY, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ShapeFactory.composeModifier(composer, Colors.DEFAULT);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeProperties.MEASURE_POLICY, composer, policy);
                    NodeUpdates.set(NodeProperties.LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdates.set(NodeProperties.KEY_HASH, composer, keyHashValue);
                    NodeUpdates.flush(composer);
                    NodeUpdates.set(NodeProperties.MODIFIER, composer, modifier);
                    // Variant 24 shows one initial in a PRIMARY-aligned box: the trimmed text is
                    // scanned for its first letter or digit, which is then upper-cased. For "  #x9
                    // " the scan skips '#' and shows "X". Empty text, or text with no letter or
                    // digit, shows an empty string.
                    String trimmed = StringsKt.trim(this.text).toString();
                    // first letter or digit of the trimmed text
                    Character ch;
                    int index = 0;
                    while (true) {
                        if (index >= trimmed.length()) {
                            ch = null;
                            break;
                        }
                        char charAt = trimmed.charAt(index);
                        // Letters and digits of any script count; spaces, punctuation and symbols
                        // are skipped.
                        if (Character.isLetterOrDigit(charAt)) {
                            ch = charAt;
                            break;
                        }
                        index++;
                    }
                    String initial = null;
                    if (ch != null) {
                        // Upper-cases the single char, for example 'é' to 'É'; a digit stays as it
                        // is.
                        initial = String.valueOf(Character.toUpperCase(ch.charValue()));
                    }
                    Emitter.emitText$default(initial == null ? "" : initial, null, 0L, null, 0L, null, null, 0L, null,
                            0L, 0, false, 1, 0, null,
                            ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).border, composer, 0, 24576,
                            114686);
                    // The box node is closed before the early return; the skip below is reached
                    // only when shouldExecute is false.
                    composer.endGroup(true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 25:
                return renderTitle(obj, obj2);
            default:
                // The colour name of the conversation menu's colour page (moved to ColorNameContent).
                return new ColorNameContent(this.text).invoke(obj, obj2);
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor; the int argument is not stored.
     */
    public PreviewContent(String str, int marker, byte b) {
        this.variant = b;
        this.text = str;
    }
}
