/*
 * Renders one of a fixed set of UI fragments, chosen by the byte id fixed at construction, each
 * time invoke is called with a Composer and an Integer change mask. Every branch casts its
 * arguments, asks the composer whether to render, and otherwise calls skipToGroupEnd. The box and
 * column branches open a reusable layout node, apply a measure policy, local map, key hash and
 * modifier to it, emit children, and then close it with endNode. Two vector icons are built on
 * first use and kept in static fields, so later renders reuse them. Ids 25 and 26 are handed to
 * AutomationDeleteDialogText, and every other branch returns UnitValue.INSTANCE.
 */
package unnamed;

// Composable content slots; the id selects which one is rendered.
public final class ContentSlotLambda implements TwoArgFunction {
    /**
     * Set once and never changed; any value outside 0 to 28, including every negative byte, falls
     * to the default branch.
     */
    public final byte id;

    public ContentSlotLambda(byte id) {
        this.id = id;
    }

    /**
     * In every branch composerArg must be a Composer and changedArg an Integer: another type
     * throws ClassCastException, and a null changedArg throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int changed;
        switch (this.id) {
            case 0:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                // The first argument is the low bit of changed. The second is false only when the
                // low two bits are exactly binary 10, so changed 2 gives false while 0, 1 and 3
                // give true. When shouldRender returns false, only skipToGroupEnd runs and nothing
                // is emitted.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    IconComposable.draw(IconCache.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // A plain label that passes a localized string and leaves every other option
                    // at its null or zero value.
                    TextLabel.show(LocalizedStringsKt.localize("Save image"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The first render that reaches this line builds the download vector and
                    // stores it in DownloadIconCache.icon; later renders find it non-null and skip
                    // the whole builder block.
                    VectorImage download = DownloadIconCache.icon;
                    if (download == null) {
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = DefaultTint.value;
                        SolidBrush brush = new SolidBrush(Colors.black);
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        // The first subpath is a bar: from (5,20) it goes right 14 to (19,20), up
                        // 2 to y 18, back to x 5 and down to y 20, then closes.
                        pathBuilder.moveTo(5.0f, 20.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineTo(20.0f);
                        pathBuilder.close();
                        // The second subpath is the arrow: from (19,9) it goes left 4 to x 15, up
                        // to y 3, across to x 9, down 6 to y 9, out to x 5, diagonally by (7,7) to
                        // the tip at (12,16), and back to (19,9).
                        pathBuilder.moveTo(19.0f, 9.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.verticalLineTo(3.0f);
                        pathBuilder.horizontalLineTo(9.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.lineToRelative(7.0f, 7.0f);
                        pathBuilder.lineTo(19.0f, 9.0f);
                        pathBuilder.close();
                        // Both subpaths are added to pathBuilder before its nodes go to addPath,
                        // and build runs only after addPath, so the cached image holds the
                        // finished path.
                        VectorImageBuilder.addPath(builder, pathBuilder.nodes, 0, brush, null, 1.0f, 0, 2, 14336);
                        download = builder.build();
                        DownloadIconCache.icon = download;
                    }
                    IconComposable.draw(download, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The play icon gets a localized description and a modifier chain of padding
                    // 10 and then size 24 on the root modifier.
                    IconComposable.draw(PlayIcon.icon(), LocalizedStringsKt.localize("Play video"), SizeModifiers.size(PaddingKt.padding(ModifierRoot.INSTANCE, 10.0f), 24.0f), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Ids 4 and 5 differ only in the localized string the label shows.
                    TextLabel.show(LocalizedStringsKt.localize("Expand diagram"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextLabel.show(LocalizedStringsKt.localize("Retry diagram"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The tint comes from the primaryContent of the SizeInfo read through
                    // composer.consume, so it follows whichever SizeInfo is in scope where this
                    // slot is composed.
                    IconComposable.draw(CloseIcon.icon(), LocalizedStringsKt.localize("Close diagram preview"), SizeModifiers.size(ModifierRoot.INSTANCE, 24.0f), ((SizeInfo) composer.consume(LocalProvider.sizeInfo)).primaryContent, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String message = LocalizedStringsKt.localize("Image unavailable · Tap to retry");
                    // The caption has padding 12, the secondaryContent colour from SizeInfo and
                    // the captionStyle from ThemeTokens; both values are read through the composer
                    // on each render.
                    Config2 padded = PaddingKt.padding(ModifierRoot.INSTANCE, 12.0f);
                    ThemeTokens themeTokens = (ThemeTokens) composer.consume(LocalProvider.themeTokens);
                    TextStyleSpec captionStyle = themeTokens.captionStyle;
                    TextLabel.show(message, padded, ((SizeInfo) composer.consume(LocalProvider.sizeInfo)).secondaryContent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // emit a box layout node holding the icon
                    BoxPolicy boxPolicy = ContentRenderer.boxPolicy(Alignments.topStart, false);
                    // The key hash, local map and materialized modifier are captured before
                    // startReusableNode opens the node, and the setters after it apply them.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Config2 modifier = ShapeFactory.materialize(composer, ModifierRoot.INSTANCE);
                    composer.startReusableNode();
                    // While the composer is inserting, a new node comes from NodeChain.factory;
                    // otherwise the node already at this position is reused, and the setters below
                    // update whichever node results.
                    if (composer.inserting) {
                        composer.createNode(NodeChain.factory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(StatusParser.setMeasurePolicy, composer, boxPolicy);
                    Layout2.set(StatusParser.setLocalMap, composer, localMap);
                    Layout2.set(StatusParser.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    // finishUpdate comes between the key-hash setter and the modifier setter, and
                    // every single-box branch repeats this same order.
                    Layout2.finishUpdate(composer);
                    Layout2.set(StatusParser.setModifier, composer, modifier);
                    // The same lazy cache as the download icon, held in Holder.openInFull and
                    // filled on the first render that finds it null.
                    VectorImage openInFull = Holder.openInFull;
                    if (openInFull == null) {
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.OpenInFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = DefaultTint.value;
                        SolidBrush brush = new SolidBrush(Colors.black);
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        // In absolute terms the path runs from (21,11) up to (21,3), left to
                        // (13,3), to (16.29,6.29), diagonally to (6.29,16.29), to (3,13), down to
                        // (3,21), right to (11,21), to (7.71,17.71), and diagonally to
                        // (17.71,7.71), after which close returns to (21,11). This gives
                        // right-angle corners at (21,3) and (3,21) joined by a diagonal band.
                        pathBuilder.moveTo(21.0f, 11.0f);
                        pathBuilder.lineToRelative(0.0f, -8.0f);
                        pathBuilder.lineToRelative(-8.0f, 0.0f);
                        pathBuilder.lineToRelative(3.29f, 3.29f);
                        pathBuilder.lineToRelative(-10.0f, 10.0f);
                        pathBuilder.lineToRelative(-3.29f, -3.29f);
                        pathBuilder.lineToRelative(0.0f, 8.0f);
                        pathBuilder.lineToRelative(8.0f, 0.0f);
                        pathBuilder.lineToRelative(-3.29f, -3.29f);
                        pathBuilder.lineToRelative(10.0f, -10.0f);
                        pathBuilder.close();
                        VectorImageBuilder.addPath(builder, pathBuilder.nodes, 0, brush, null, 1.0f, 0, 2, 14336);
                        openInFull = builder.build();
                        Holder.openInFull = openInFull;
                    }
                    IconComposable.draw(openInFull, LocalizedStringsKt.localize("Open image preview"), SizeModifiers.size(ModifierRoot.INSTANCE, 17.0f), 0L, composer, 384, 8);
                    // Closes the box opened by startReusableNode, so the icon emitted between the
                    // two calls sits inside it. Each startReusableNode in this class is paired
                    // with exactly one endNode.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    BoxPolicy boxPolicy = ContentRenderer.boxPolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Config2 modifier = ShapeFactory.materialize(composer, ModifierRoot.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeChain.factory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(StatusParser.setMeasurePolicy, composer, boxPolicy);
                    Layout2.set(StatusParser.setLocalMap, composer, localMap);
                    Layout2.set(StatusParser.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    Layout2.finishUpdate(composer);
                    Layout2.set(StatusParser.setModifier, composer, modifier);
                    // This is the same box sequence as id 8, holding a close icon at size 22 with
                    // its own localized description.
                    IconComposable.draw(CloseIcon.icon(), LocalizedStringsKt.localize("Close image preview"), SizeModifiers.size(ModifierRoot.INSTANCE, 22.0f), 0L, composer, 384, 8);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The label takes its bodyStyle from the ThemeTokens read through the
                    // composer, rather than using the default style.
                    TextLabel.show(LocalizedStringsKt.localize("Allowed HTTPS hosts"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.consume(LocalProvider.themeTokens)).bodyStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The host list is fixed text passed through localize, not read from any
                    // setting.
                    TextLabel.show(LocalizedStringsKt.localize("api.example.com, uploads.example.com"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.consume(LocalProvider.themeTokens)).bodyStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // Ids 13 and 14 draw the same close icon with no modifier and differ only in
                    // the localized description.
                    IconComposable.draw(CloseIcon.icon(), LocalizedStringsKt.localize("Dismiss attachment warning"), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    IconComposable.draw(CloseIcon.icon(), LocalizedStringsKt.localize("Close"), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The label has symmetric padding with values 20 and 14 around the root
                    // modifier and uses bodyStyle from ThemeTokens.
                    TextLabel.show(LocalizedStringsKt.localize("Default model"), PaddingKt.paddingSymmetric(ModifierRoot.INSTANCE, 20.0f, 14.0f), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.consume(LocalProvider.themeTokens)).bodyStyle, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    IconComposable.draw(InfoIcon.icon(), LocalizedStringsKt.localize("Details"), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    BoxPolicy boxPolicy = ContentRenderer.boxPolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Config2 modifier = ShapeFactory.materialize(composer, ModifierRoot.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeChain.factory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(StatusParser.setMeasurePolicy, composer, boxPolicy);
                    Layout2.set(StatusParser.setLocalMap, composer, localMap);
                    Layout2.set(StatusParser.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    Layout2.finishUpdate(composer);
                    Layout2.set(StatusParser.setModifier, composer, modifier);
                    // The id 17 box has only the root modifier and holds the attachment icon at
                    // size 20.
                    IconComposable.draw(AgentViewsKt.icon(), LocalizedStringsKt.localize("Add attachment"), SizeModifiers.size(ModifierRoot.INSTANCE, 20.0f), 0L, composer, 384, 8);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The outer modifier is chained in this order: padding 8, size 32, clip to the
                    // circle, background in controlBackground with the rectangle shape, then a 3.0
                    // border in highlight on the circle. The chain is complete before
                    // ShapeFactory.materialize receives it.
                    Config2 sized = SizeModifiers.size(PaddingKt.padding(ModifierRoot.INSTANCE, 8.0f), 32.0f);
                    CornerShape circle = ColorScheme3.circle;
                    Config2 clipped = OnBackPressedInfoBase.clip(sized, circle);
                    LocalKey sizeInfoKey = LocalProvider.sizeInfo;
                    // The same sizeInfoKey is read three times in this branch, for the background,
                    // the border colour and the inner fill, and each read goes through
                    // composer.consume.
                    long background = ((SizeInfo) composer.consume(sizeInfoKey)).controlBackground;
                    Shape rectangle = Shapes.rectangle;
                    Config2 bordered = BrushUtils.border(Backgrounds.background(clipped, background, rectangle), 3.0f, ((SizeInfo) composer.consume(sizeInfoKey)).highlight, circle);
                    BoxPolicy boxPolicy = ContentRenderer.boxPolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Config2 modifier = ShapeFactory.materialize(composer, bordered);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeChain.factory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(StatusParser.setMeasurePolicy, composer, boxPolicy);
                    Layout2.set(StatusParser.setLocalMap, composer, localMap);
                    Layout2.set(StatusParser.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    Layout2.finishUpdate(composer);
                    Layout2.set(StatusParser.setModifier, composer, modifier);
                    // The child is a size-10 box clipped to a 3.0 rounded shape and filled with
                    // the same highlight colour as the outer border; it is emitted before endNode
                    // so it sits inside the outer box.
                    ContentRenderer.box(Backgrounds.background(OnBackPressedInfoBase.clip(SizeModifiers.size(ModifierRoot.INSTANCE, 10.0f), ColorScheme3.rounded(3.0f)), ((SizeInfo) composer.consume(sizeInfoKey)).highlight, rectangle), composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    BoxPolicy boxPolicy = ContentRenderer.boxPolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Config2 modifier = ShapeFactory.materialize(composer, ModifierRoot.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeChain.factory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(StatusParser.setMeasurePolicy, composer, boxPolicy);
                    Layout2.set(StatusParser.setLocalMap, composer, localMap);
                    Layout2.set(StatusParser.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    Layout2.finishUpdate(composer);
                    Layout2.set(StatusParser.setModifier, composer, modifier);
                    // The remove icon is the smallest close icon here, at size 13, inside its own
                    // box.
                    IconComposable.draw(CloseIcon.icon(), LocalizedStringsKt.localize("Remove attachment"), SizeModifiers.size(ModifierRoot.INSTANCE, 13.0f), 0L, composer, 384, 8);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Config2 padded = PaddingKt.padding(ModifierRoot.INSTANCE, 8.0f);
                    LocalKey sizeInfoKey = LocalProvider.sizeInfo;
                    // The box gets padding 8 and a circle background in the SizeInfo surface
                    // colour, and holds an 18-size progress indicator in the indicator colour.
                    Config2 backgrounded = Backgrounds.background(padded, ((SizeInfo) composer.consume(sizeInfoKey)).surface, ColorScheme3.circle);
                    BoxPolicy boxPolicy = ContentRenderer.boxPolicy(Alignments.topStart, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Config2 modifier = ShapeFactory.materialize(composer, backgrounded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeChain.factory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(StatusParser.setMeasurePolicy, composer, boxPolicy);
                    Layout2.set(StatusParser.setLocalMap, composer, localMap);
                    Layout2.set(StatusParser.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    Layout2.finishUpdate(composer);
                    Layout2.set(StatusParser.setModifier, composer, modifier);
                    ProgressIndicator.show(SizeModifiers.size(ModifierRoot.INSTANCE, 18.0f), ((SizeInfo) composer.consume(sizeInfoKey)).indicator, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 21:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // InlineContent is rendered with a null first argument.
                    InlineContent.render(null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // This icon has no description and is drawn at size 22, tinted with
                    // primaryContent from SizeInfo.
                    IconComposable.draw(ImageReaderFactory.icon(), null, SizeModifiers.size(ModifierRoot.INSTANCE, 22.0f), ((SizeInfo) composer.consume(LocalProvider.sizeInfo)).primaryContent, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Both ids build a new AutomationDeleteDialogText with this same id on every call and
            // return its invoke result as is. No shouldRender check runs here; the delegate gets
            // the raw arguments.
            case 25:
            case 26:
                // Moved unchanged into AutomationDeleteDialogText.
                return new AutomationDeleteDialogText(this.id).invoke(composerArg, changedArg);
            case 27: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // column node holding a header row and the explanation text
                    Modifier columnPolicy = ModifierFactory.create(new PaddingSpec(7.0f, true, new ArrangementAlignment((byte) 12)), Alignments.start, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Config2 modifier = ShapeFactory.materialize(composer, ModifierRoot.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeChain.factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters are held in locals because the nested row below reuses them.
                    NodeSetter setMeasurePolicy = StatusParser.setMeasurePolicy;
                    Layout2.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = StatusParser.setLocalMap;
                    Layout2.set(setLocalMap, composer, localMap);
                    NodeSetter setCompositeKeyHash = StatusParser.setCompositeKeyHash;
                    Layout2.set(setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    Layout2.finishUpdate(composer);
                    NodeSetter setModifier = StatusParser.setModifier;
                    Layout2.set(setModifier, composer, modifier);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // The row is opened inside the still-open column, centered vertically, with a
                    // PaddingSpec of 8.0.
                    RowPolicy rowPolicy = RememberedPairs.rowPolicy(new PaddingSpec(8.0f, true, new ArrangementAlignment((byte) 12)), centerVertically, composer, 54);
                    int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocalMap = composer.currentLocalMap();
                    Config2 rowModifier = ShapeFactory.materialize(composer, ModifierRoot.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeChain.factory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(setMeasurePolicy, composer, rowPolicy);
                    Layout2.set(setLocalMap, composer, rowLocalMap);
                    // The row's key hash goes through HashUtils.updateHash, rather than the
                    // set-then-finishUpdate pair used for the column.
                    HashUtils.updateHash(rowHashCode, composer, setCompositeKeyHash, composer);
                    Layout2.set(setModifier, composer, rowModifier);
                    VectorImage headerIcon = ChainBuilderBase.icon();
                    Config2 iconSize = SizeModifiers.size(ModifierRoot.INSTANCE, 17.0f);
                    LocalKey sizeInfoKey = LocalProvider.sizeInfo;
                    // The header icon and the title share the primaryContent tint, and both are
                    // emitted while the row is open.
                    IconComposable.draw(headerIcon, null, iconSize, ((SizeInfo) composer.consume(sizeInfoKey)).primaryContent, composer, 432, 0);
                    String title = LocalizedStringsKt.localize("Admin access required");
                    LocalKey themeTokensKey = LocalProvider.themeTokens;
                    ThemeTokens themeTokens = (ThemeTokens) composer.consume(themeTokensKey);
                    TextStyleSpec titleStyle = themeTokens.titleStyle;
                    TextLabel.show(title, null, ((SizeInfo) composer.consume(sizeInfoKey)).primaryContent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    // Closes the row after the icon and title. The explanation is emitted after
                    // this call, so it lands in the column, and the second endNode closes the
                    // column; swapping the order would put the explanation inside the row.
                    composer.endNode(true);
                    String explanation = LocalizedStringsKt.localize("Cron changes require operator.admin. Setup codes intentionally do not grant it. Reconnect with the gateway's shared token or password to request admin access. If this device still lacks it, approve the pending scope upgrade from an existing admin client.");
                    TextStyleSpec bodyStyle = ((ThemeTokens) composer.consume(themeTokensKey)).bodyStyle;
                    TextLabel.show(explanation, null, ((SizeInfo) composer.consume(sizeInfoKey)).secondaryContent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 28:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // ChannelComponents receives the schedule icon and a null second argument.
                    ChannelComponents.show(ScheduleIconKt.icon(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Any id not handled above, including 29 to 127 and every negative byte, shows the
            // empty dream-diary column: a title in titleStyle and primaryContent above an
            // explanation in bodyStyle and secondaryContent, laid out with a PaddingSpec of 3.0.
            default: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    Modifier columnPolicy = ModifierFactory.create(new PaddingSpec(3.0f, true, new ArrangementAlignment((byte) 12)), Alignments.start, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Config2 modifier = ShapeFactory.materialize(composer, ModifierRoot.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeChain.factory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(StatusParser.setMeasurePolicy, composer, columnPolicy);
                    Layout2.set(StatusParser.setLocalMap, composer, localMap);
                    Layout2.set(StatusParser.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    Layout2.finishUpdate(composer);
                    Layout2.set(StatusParser.setModifier, composer, modifier);
                    String title = LocalizedStringsKt.localize("No dream diary yet.");
                    LocalKey themeTokensKey = LocalProvider.themeTokens;
                    TextStyleSpec titleStyle = ((ThemeTokens) composer.consume(themeTokensKey)).titleStyle;
                    LocalKey sizeInfoKey = LocalProvider.sizeInfo;
                    TextLabel.show(title, null, ((SizeInfo) composer.consume(sizeInfoKey)).primaryContent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    String explanation = LocalizedStringsKt.localize("Entries appear after a dreaming cycle writes a narrative summary.");
                    TextStyleSpec bodyStyle = ((ThemeTokens) composer.consume(themeTokensKey)).bodyStyle;
                    TextLabel.show(explanation, null, ((SizeInfo) composer.consume(sizeInfoKey)).secondaryContent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                    // A single endNode closes the column here, because unlike id 27 this column
                    // has no nested row.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
