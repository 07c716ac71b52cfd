/*
 * Composes the screen shown when a scanned QR code is not accepted, as a function of a Composer
 * and a change mask. Kind 0 emits a scrolling, padded column holding a header row with a badge and
 * a title, a centered mascot, the description text, and a column of two full-width buttons wired
 * to onChooseImage and onEnterCode. Other kinds emit a rounded, full-width card whose content is a
 * kind 0 instance built from the same fields. Each layout node follows the same sequence: read the
 * key hash, locals and materialized modifier, start the node, create or reuse it, set four
 * properties, emit its children, then end it.
 */
package unnamed;

import kotlin.Unit;

public final class QrCodeScreenContent implements SuspendFunction2 {
    // 0 draws the screen content, any other value wraps it in a bordered card
    public final byte kind;
    /**
     * Body text in the secondary color, shown below the mascot.
     */
    public final String description;
    /**
     * Passed to the mascot inside the centered box.
     */
    public final MascotState mascotState;
    /**
     * Click handler of the primary button labeled to choose another image.
     */
    public final ActionCallback onChooseImage;
    /**
     * Click handler of the secondary button used to enter a setup code.
     */
    public final ActionCallback onEnterCode;

    /**
     * kind comes last; the default branch forwards the other four values unchanged to a nested
     * kind 0 instance.
     */
    public QrCodeScreenContent(String description, MascotState mascotState, ActionCallback onChooseImage, ActionCallback onEnterCode, byte kind) {
        this.kind = kind;
        this.description = description;
        this.mascotState = mascotState;
        this.onChooseImage = onChooseImage;
        this.onEnterCode = onEnterCode;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyModifier base = EmptyModifier.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The arguments are bit 0 of changed and whether its low two bits differ from
                    // 2. For changed = 2 they are 0 and false; for changed = 3 they are 1 and
                    // true. When the call returns false, the whole group is skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Modifiers apply in order: full width, then vertical scrolling with a
                        // remembered scroll state, then 18 of padding, so the padding lies inside
                        // the scrolled area.
                        Modifier3 columnModifier = PaddingModifiers.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(base, 1.0F), ScrollModifiers.rememberScrollState(composer), true), 18.0F);
                        // Children of the outer column sit 16 apart and are centered horizontally.
                        SpacedArrangement columnSpacing = new SpacedArrangement(16.0F, true, new Logger4((byte) 12));
                        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, centerHorizontally, composer, 6);
                        // The key hash, locals and materialized modifier are gathered before
                        // startNode and written onto the node after it.
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocals = composer.currentLocalMap();
                        Modifier3 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNode.COMPANION.getClass();
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor constructor = NodeFactories.LAYOUT_NODE;
                        // On first composition a new layout node is created; on recomposition the
                        // existing node is reused and only updated by the setters below.
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                        // The same four setters follow every startNode in this method, in this
                        // order: measure policy, local map, key hash, modifier.
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = LayoutKeys.SET_LOCAL_MAP;
                        NodeUpdater.set(setLocalMap, composer, columnLocals);
                        Integer keyHash = columnKeyHash;
                        NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, columnMaterialized);
                        Modifier3 rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // The header row spans full width, with children 12 apart and centered
                        // vertically.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new Logger4((byte) 12)), centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocalMap();
                        Modifier3 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocalMap, composer, rowLocals);
                        NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        // A 38-square badge with the default shape, taking its background and
                        // content colors from the LocalSize value.
                        Modifier3 badgeModifier = SizeModifiers.size(base, 38.0F);
                        ShapeSpec badgeShape = ShapeSpecs.DEFAULT_SHAPE;
                        CompositionKey sizeKey = UrlCache.LocalSize;
                        ContentMeasurer.render(badgeModifier, badgeShape, ((SizeInfo) composer.consume(sizeKey)).badgeColor, ((SizeInfo) composer.consume(sizeKey)).badgeContentColor, 0.0F, 0.0F, null, ComposableLambdas.BADGE_CONTENT, composer, 12582918, 112);
                        String title = Localization.localize("QR code not accepted");
                        CompositionKey typographyKey = UrlCache.LocalTypography;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).titleStyle;
                        long titleColor = ((SizeInfo) composer.consume(sizeKey)).textColor;
                        // Weight 1 gives the title all the row width left over after the badge and
                        // the spacing.
                        TextComposables.text(title, new WeightModifier(1.0F, true), titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 0, 0, 131064);
                        // Closes the header row. Each endNode must match the most recently opened
                        // startNode, so the order of closes mirrors the order of opens.
                        composer.endNode(true);
                        Modifier3 boxModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // Full-width box that centers the mascot.
                        BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.currentLocalMap();
                        Modifier3 boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocalMap, composer, boxLocals);
                        NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, boxMaterialized);
                        MascotView.mascot(mascotState, false, composer, 0, 2);
                        composer.endNode(true);
                        // The description uses the body style and the secondary text color, with
                        // no modifier.
                        TextStyle descriptionStyle = ((Typography) composer.consume(typographyKey)).bodyStyle;
                        long descriptionColor = ((SizeInfo) composer.consume(sizeKey)).secondaryTextColor;
                        TextComposables.text(this.description, null, descriptionColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0,
                                131066);
                        // The buttons column is full width, with buttons 10 apart and centered
                        // horizontally.
                        SpacedArrangement buttonSpacing = new SpacedArrangement(10.0F, true, new Logger4((byte) 12));
                        Modifier3 buttonsModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        ColumnMeasurePolicy buttonsPolicy = ColumnLayout.measurePolicy(buttonSpacing, centerHorizontally, composer, 6);
                        int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap buttonsLocals = composer.currentLocalMap();
                        Modifier3 buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, buttonsPolicy);
                        NodeUpdater.set(setLocalMap, composer, buttonsLocals);
                        NodeHelpers.setKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, buttonsMaterialized);
                        String chooseLabel = Localization.localize("Choose another image");
                        IconImage chooseIcon = GalleryIcons.photo();
                        // Each button is full width and at least 56 tall.
                        Modifier3 chooseModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 56.0F, 0.0F, 2);
                        Buttons.primary(384, 8, onChooseImage, composer, chooseIcon, chooseModifier, chooseLabel, false);
                        String enterLabel = Localization.localize("Enter setup code");
                        IconImage enterIcon = KeyboardIcons.keyboard();
                        Modifier3 enterModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 56.0F, 0.0F, 2);
                        Buttons.secondary(384, 8, this.onEnterCode, composer, enterIcon, enterModifier, enterLabel, false);
                        composer.endNode(true);
                        // The first close ends the buttons column; the second ends the outer
                        // column opened at the start of this branch.
                        composer.endNode(true);
                    } else {
                        // Nothing changed, so the previously emitted content is kept as is.
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier3 f = SizeModifiers.fillMaxWidth(base, 1.0F);
                        ((LocalColors) composer2.consume(UrlCache.LocalColors)).getClass();
                        // Card shape with corners rounded by 16.
                        ShapeSpec ShapeSpec = ShapeSpecs.rounded(16.0F);
                        CompositionKey sizeKey = UrlCache.LocalSize;
                        // The card uses cardColor for its background, textColor for content, and a
                        // border derived from borderColor. Its content is a new kind 0 instance
                        // with the same fields, wrapped as a composable lambda under a fixed key,
                        // so this branch only adds the frame around the kind 0 layout.
                        ContentMeasurer.render(f, ShapeSpec, ((SizeInfo) composer2.consume(sizeKey)).cardColor, ((SizeInfo) composer2.consume(sizeKey)).textColor, 0.0F, 0.0F, MessageHistoryHandler.getContentTextColor(1.0F, ((SizeInfo) composer2.consume(sizeKey)).borderColor),
                                ComposeUtils.composableLambda(1762018696, new QrCodeScreenContent(this.description, mascotState, onChooseImage, this.onEnterCode, (byte) 0), composer2), composer2, 12582918, 48);
                    } else {
                        composer2.skipCurrentGroup();
                    }
                    return unit;
                }
        }
    }
}
