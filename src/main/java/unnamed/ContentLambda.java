/*
 * Supplies the bodies of many small lambdas through one TriFunction whose invoke switches on a
 * case index fixed at construction. Most cases take a scope, a composer and a boxed int of flags,
 * and either emit UI content through the composer or skip to the end of their group; each such
 * case hands the stored callback to the row, chip, text or message it emits, and returns Unit. One
 * case instead builds and returns a modifier around that callback. The default case is a layout
 * measure block: it reads a size from the callback, measures one child under constraints adjusted
 * by that size, and returns the layout result. Two cases build a vector icon on first use and
 * cache it in a static field for later calls.
 */
package unnamed;

/** Lambda bodies picked by case index: composable slot contents and one layout measure block. */
public final class ContentLambda implements TriFunction {
    /**
     * Set once by the constructor and read at the start of invoke; values with a case label select
     * a content body, and every other value falls through to the measure block in the default
     * branch.
     */
    public final byte caseIndex;
    /**
     * Passed unchanged into each content case as the action of the emitted control; the default
     * case instead calls it and casts the result to DpValue, so an instance used for that branch
     * needs a callback that returns one.
     */
    public final ActionCallback callback;

    /**
     * Stores both arguments as given, with no check on the index range or on null.
     */
    public ContentLambda(ActionCallback callback, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * The three arguments mean different things per case: scope, composer and boxed int flags for
     * content cases; modifier, composer and an otherwise unused boxed int for the modifier case;
     * layout host, measurable child and constraints for the default case. Each case casts its
     * arguments, so a mismatched call throws ClassCastException.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte caseIndex = this.caseIndex;
        // Sentinel that rememberedValue yields when nothing is stored yet; compared by identity
        // below to decide whether a value must be created.
        Object onEmpty = ComposerEmpty.empty;
        BaseModifier base = BaseModifier.instance;
        // Factory handed to createNode whenever a case emits a new layout node while the composer
        // is inserting.
        NodeFactory node1 = ActiveNode.nodeConstructor;
        ActionCallback callback = this.callback;
        // Shared result of every content case; only the modifier case and the default case return
        // something else.
        kotlin.Unit returnValue = UnitValue.instance;
        int dimension = 0;
        switch (caseIndex) {
            case 0: {
                SectionHeader sectionHeader = (SectionHeader) arg1;
                UiComposer composer = (UiComposer) arg2;
                int traceKey = ((Integer) arg3).intValue();
                // Calling getClass on the scope throws NullPointerException if it is null; the
                // scope is not otherwise used in this case.
                sectionHeader.getClass();

                // The second argument is false only when bit 0x10 is set and bit 0x1 is clear:
                // flags 16 give 16 & 0x11 = 16, so false, while 17 or 0 give true. When
                // shouldExecute refuses, the body is skipped with skipToGroupEnd.
                if (composer.shouldExecute(traceKey & 0x1, (traceKey & 0x11) != 16)) {
                    BaseModifier base1 = BaseModifier.instance;
                    // Row modifier fills the width, then adds padding of 12 and 4 through
                    // paddingHorizontalVertical.
                    ModifierChain padding = PaddingModifiers.paddingHorizontalVertical(SizeModifiers.fillMaxWidth(base1, 1.0f), 12.0f, 4.0f);
                    ArmorComponent colorComponent = ColorToken.centerVertical;
                    // Measure policy for the row, remembered in the composer from the start
                    // arrangement and the vertical centering token.
                    PairHolderInterface armorPair = RememberedPairs.rememberPair(Arrangements.start, colorComponent, composer, 0x30);
                    // The hash, local map and modifier are captured before the node starts and
                    // written into it by the setters below.
                    int spin = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    ModifierChain modifier3 = ShapeFactory.applyModifier(composer, padding);
                    NodeCompanion.instance.getClass();
                    // Open a reusable node, create it through the factory only while inserting,
                    // otherwise reuse the existing one; the setters must follow in this order, and
                    // the node stays open until endReplaceGroup(true) below, so the scaffold piece
                    // and text are its children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node1);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.setMeasurePolicy, composer, armorPair);
                    Layout2.set(LayoutKeys.setLocalMap, composer, localMap);
                    Integer integer = spin;
                    Layout2.set(LayoutKeys.setHash, composer, integer);
                    // Sits between the hash and modifier setters, as in the other node emissions
                    // except the inner box of case 3.
                    Layout2.materialize(composer);
                    Layout2.set(LayoutKeys.setModifier, composer, modifier3);
                    // First child of the row: the scaffold piece receives the callback and the
                    // shared chip content; the trailing ints are passed as given.
                    Scaffolds.show(this.callback, null, false, null, null, null, ChatComposeUtils.chipContent, composer, 805306368, 510);
                    String appString = LocalizedStringsKt.getAppString("Permissions");
                    // Title style takes the title color from the color scheme consumed from the
                    // composer together with the heading weight; the last int is passed as given.
                    Color2 style = Color2.styled(((ColorScheme2) composer.consume(LocalColors.colorScheme)).titleColor, 0L, 0L, FontWeights.heading, null, 0L, 0L, null, 0, 16777211);
                    TextLabel.render(appString, PaddingModifiers.paddingOf(base1, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131068);
                    // Closes the row node, so the divider that follows is emitted after the row
                    // rather than inside it.
                    composer.endReplaceGroup(true);
                    // Divider colored with the typography scheme's divider color.
                    ScreenScaffoldIcons.show(null, 0.0f, ((TypographyScheme) composer.consume(LocalColors.colors)).dividerColor, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return returnValue;
            }
            case 1: {
                ActionBarSlot actionBarSlot = (ActionBarSlot) arg1;
                UiComposer composer = (UiComposer) arg2;
                int traceKey = ((Integer) arg3).intValue();
                actionBarSlot.getClass();

                if (composer.shouldExecute(traceKey & 0x1, (traceKey & 0x11) != 16)) {
                    // The icon is built only while the static field is null and then stored there,
                    // so later compositions reuse the same instance.
                    Holder holder = DnsTtl.defaultResolver;
                    if (holder == null) {
                        // The path mixes absolute and relative commands and ends with close; it is
                        // then added to this builder with a black solid fill before build.
                        VectorIconBuilder vectorBuilder = new VectorIconBuilder("Filled.ArrowDownward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
                        int fillType = VectorDefaults.fillType;
                        SolidFill solidColor = new SolidFill(ColorOps.black);
                        IconPathBuilder pathBuilder = new IconPathBuilder((byte) 1);
                        pathBuilder.moveTo(20.0f, 12.0f);
                        pathBuilder.relativeLineTo(-1.41f, -1.41f);
                        pathBuilder.lineTo(13.0f, 16.17f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(12.17f);
                        pathBuilder.relativeLineTo(-5.58f, -5.59f);
                        pathBuilder.lineTo(4.0f, 12.0f);
                        pathBuilder.relativeLineTo(8.0f, 8.0f);
                        pathBuilder.relativeLineTo(8.0f, -8.0f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(vectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 0x3800);
                        holder = vectorBuilder.build();
                        DnsTtl.defaultResolver = holder;
                    }
                    // Label is looked up through the localized strings helper, and the callback
                    // becomes the row's action.
                    String appString = LocalizedStringsKt.getAppString("Jump to latest");
                    ComposeRowHelpers.SingleLabeledRow(holder, appString, this.callback, null, false, false, 0.0f, null, null, composer, 0, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return returnValue;
            }
            case 2: {
                ModifierChain modifier = (ModifierChain) arg1;
                UiComposer composer = (UiComposer) arg2;
                ((Integer) arg3).getClass();

                // Outer group around the whole modifier build; it closes just before the return,
                // after whichever inner group the branch opened.
                composer.startReplaceGroup(-756081143);
                // A binding factory found in the composer locals means no callback object is
                // needed; otherwise one is taken from the remembered slot or created.
                BindingFactory bindingFactory = (BindingFactory) composer.consume(BindingKeys.bindingKey);
                Callback2 callbackObject2;
                if (bindingFactory != null) {
                    // Each branch opens and closes its own group with a distinct key, so the two
                    // paths keep separate group structure in the composer.
                    composer.startReplaceGroup(-1604682242);
                    composer.endReplaceGroup(false);
                    callbackObject2 = null;
                } else {
                    composer.startReplaceGroup(-1604549624);
                    Object rememberedValue = composer.rememberedValue();
                    // A stored value is reused; when the slot holds the empty sentinel,
                    // createCallback builds one from the composer.
                    callbackObject2 = (Callback2) (rememberedValue == onEmpty ? HashUtils.createCallback(composer) : rememberedValue);
                    composer.endReplaceGroup(false);
                }

                // Wraps the base modifier with the callback object or binding factory and the
                // stored callback; this chain is what the case returns instead of Unit.
                ModifierChain wrappedModifier = MiscHelpers.wrapModifier(BaseModifier.instance, callbackObject2, bindingFactory, true, null, this.callback);
                composer.endReplaceGroup(false);
                return wrappedModifier;
            }
            case 3: {
                SectionHeader sectionHeader = (SectionHeader) arg1;
                UiComposer composer = (UiComposer) arg2;
                int traceKey = ((Integer) arg3).intValue();
                sectionHeader.getClass();

                if (composer.shouldExecute(traceKey & 0x1, (traceKey & 0x11) != 16)) {
                    // Row setup like case 0, but its measure policy is built from a spacing spec
                    // of 9 and the vertical centering token.
                    ModifierChain modifier = SizeModifiers.fillMaxWidth(base, 1.0f);
                    ArmorComponent colorComponent = ColorToken.centerVertical;
                    Logger4 logger4 = new Logger4((byte) 12);
                    PaddingSpec padding2 = new PaddingSpec(9.0f, true, logger4);
                    PairHolderInterface armorPair2 = RememberedPairs.rememberPair(padding2, colorComponent, composer, 0x36);
                    int spin = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    ModifierChain modifier3 = ShapeFactory.applyModifier(composer, modifier);
                    NodeCompanion.instance.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node1);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.setMeasurePolicy, composer, armorPair2);
                    Layout2.set(LayoutKeys.setLocalMap, composer, localMap);
                    Integer integer = spin;
                    Layout2.set(LayoutKeys.setHash, composer, integer);
                    Layout2.materialize(composer);
                    Layout2.set(LayoutKeys.setModifier, composer, modifier3);
                    // First child: an option chip with the back icon and the localized close
                    // label, wired to the callback.
                    Holder holder = NavigationIcons.back();
                    String appString = LocalizedStringsKt.getAppString("Close search");
                    ChannelComponents.showOptionChip(0, 24, this.callback, composer, holder, null, appString, false);
                    String appString2 = LocalizedStringsKt.getAppString("Search");
                    Color2 color = ((ColorScheme2) composer.consume(LocalColors.colorScheme)).searchColor;
                    long k = ((TypographyScheme) composer.consume(LocalColors.colors)).primaryTextColor;
                    // The search label is rendered with the primary text color, the search style
                    // and a TextTransform built from 3; its modifier is a ScaleFlagNode of 1.0.
                    TextTransform transform = new TextTransform(3);
                    TextLabel.render(appString2, new ScaleFlagNode(1.0f, true), k, null, 0L, null, null, 0L, transform, 0L, 0, false, 0, 0, null, color, composer, 0, 0, 130040);
                    ((ThemeProvider) composer.consume(LocalColors.provider)).getClass();
                    // Second node, nested inside the row: a box of height 48 with box alignment
                    // that holds the icon drawn by renderIcon.
                    ModifierChain modifier4 = SizeModifiers.height(base, 48.0f);
                    ContentLayout contentLayout = ContentRenderer.render(ColorToken.boxAlignment, false);
                    int spin2 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap2 = composer.currentLocalMap();
                    ModifierChain modifier5 = ShapeFactory.applyModifier(composer, modifier4);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node1);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.setMeasurePolicy, composer, contentLayout);
                    Layout2.set(LayoutKeys.setLocalMap, composer, localMap2);
                    // Here the hash goes through updateComposer instead of the
                    // set-then-materialize pair used by the other node emissions.
                    HashUtils.updateComposer(spin2, composer, LayoutKeys.setHash, composer);
                    Layout2.set(LayoutKeys.setModifier, composer, modifier5);
                    DrawHelpers.renderIcon(null, composer, 6);
                    // Two closes: the first ends the inner box node, the second the row node,
                    // matching the two startReusableNode calls.
                    composer.endReplaceGroup(true);
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return returnValue;
            }
            case 4: {
                SetupScope setupScope = (SetupScope) arg1;
                UiComposer composer = (UiComposer) arg2;
                int traceKey = ((Integer) arg3).intValue();
                setupScope.getClass();

                if (composer.shouldExecute(traceKey & 0x1, (traceKey & 0x11) != 16)) {
                    // Chip without an icon; across cases 4 to 7 the second int is 24 whenever the
                    // icon is null and 8 whenever one is passed.
                    String appString = LocalizedStringsKt.getAppString("Continue");
                    ModifierChain modifier = ErrorMessages.defaultModifier();
                    ChannelComponents.showTagChip(0, 24, this.callback, composer, null, modifier, appString, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return returnValue;
            }
            case 5: {
                SetupScope setupScope = (SetupScope) arg1;
                UiComposer composer = (UiComposer) arg2;
                int traceKey = ((Integer) arg3).intValue();
                setupScope.getClass();

                if (composer.shouldExecute(traceKey & 0x1, (traceKey & 0x11) != 16)) {
                    // Same chip call as case 4, but with the setup code icon and 8 in place of 24.
                    String appString = LocalizedStringsKt.getAppString("Use setup code");
                    Holder holder = SetupCodeIcon.get();
                    ModifierChain modifier = ErrorMessages.defaultModifier();
                    ChannelComponents.showTagChip(0, 8, this.callback, composer, holder, modifier, appString, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return returnValue;
            }
            case 6: {
                SetupScope setupScope = (SetupScope) arg1;
                UiComposer composer = (UiComposer) arg2;
                int traceKey = ((Integer) arg3).intValue();
                setupScope.getClass();

                if (composer.shouldExecute(traceKey & 0x1, (traceKey & 0x11) != 16)) {
                    // Identical body to case 4.
                    String appString = LocalizedStringsKt.getAppString("Continue");
                    ModifierChain modifier = ErrorMessages.defaultModifier();
                    ChannelComponents.showTagChip(0, 24, this.callback, composer, null, modifier, appString, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return returnValue;
            }
            case 7: {
                SetupScope setupScope = (SetupScope) arg1;
                UiComposer composer = (UiComposer) arg2;
                int traceKey = ((Integer) arg3).intValue();
                setupScope.getClass();

                if (composer.shouldExecute(traceKey & 0x1, (traceKey & 0x11) != 16)) {
                    // Same shape as case 5, with the connection test icon.
                    String appString = LocalizedStringsKt.getAppString("Test connection");
                    Holder holder = ConnectionTestIcon.get();
                    ModifierChain modifier = ErrorMessages.defaultModifier();
                    ChannelComponents.showTagChip(0, 8, this.callback, composer, holder, modifier, appString, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return returnValue;
            }
            case 8: {
                SectionHeader sectionHeader = (SectionHeader) arg1;
                UiComposer composer = (UiComposer) arg2;
                int traceKey = ((Integer) arg3).intValue();
                sectionHeader.getClass();

                if (composer.shouldExecute(traceKey & 0x1, (traceKey & 0x11) != 16)) {
                    Object[] objects = new Object[0];
                    LocaleVersion localeVersion = LocalizedStringsKt.localeVersion;
                    // The message carries its text and an empty argument list; the callback is
                    // passed to showMessage along with it.
                    ChatMessage2 message2 = new ChatMessage2("Manual setup", ArrayUtil.asList(objects));
                    ErrorMessages.showMessage(message2, null, callback, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return returnValue;
            }
            case 9: {
                SectionHeader sectionHeader = (SectionHeader) arg1;
                UiComposer composer = (UiComposer) arg2;
                int traceKey = ((Integer) arg3).intValue();
                sectionHeader.getClass();

                if (composer.shouldExecute(traceKey & 0x1, (traceKey & 0x11) != 16)) {
                    Object[] objects = new Object[0];
                    LocaleVersion localeVersion = LocalizedStringsKt.localeVersion;
                    // Same as case 8 with a different message text.
                    ChatMessage2 message2 = new ChatMessage2("Setup Gateway", ArrayUtil.asList(objects));
                    ErrorMessages.showMessage(message2, null, callback, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return returnValue;
            }
            case 10: {
                SectionHeader sectionHeader = (SectionHeader) arg1;
                UiComposer composer = (UiComposer) arg2;
                int traceKey = ((Integer) arg3).intValue();
                sectionHeader.getClass();

                if (composer.shouldExecute(traceKey & 0x1, (traceKey & 0x11) != 16)) {
                    // The whole body is delegated to showActions with the callback.
                    ErrorMessages.showActions(callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return returnValue;
            }
            // Case 11 (the providers page's header) is ProvidersHeaderContent.
            case 12: {
                ActionBarSlot actionBarSlot = (ActionBarSlot) arg1;
                UiComposer composer = (UiComposer) arg2;
                int traceKey = ((Integer) arg3).intValue();
                actionBarSlot.getClass();

                if (composer.shouldExecute(traceKey & 0x1, (traceKey & 0x11) != 16)) {
                    // Box of height 34 with the surface background; its modifier chain is built in
                    // three steps before the node is emitted.
                    ModifierChain height = SizeModifiers.height(base, 34.0f);
                    ModifierChain shaped = Wrapper.withBackground(height, ColorScheme3.surface);
                    // First remembered slot: reused if present, else created by createCallback,
                    // then passed with the callback into the masked wrapper.
                    Object callbackSlot3 = composer.rememberedValue();
                    ModifierChain modifier8 = MiscHelpers.wrapModifierWithMask(shaped, (Callback2) (callbackSlot3 == onEmpty ? HashUtils.createCallback(composer) : callbackSlot3), null, false, new ScrollOptions(0), this.callback, 12);
                    // Second remembered slot: a TypeSwitchMapper is created once and stored with
                    // updateRememberedValue, so the same instance feeds onLayout on later passes.
                    Object callbackSlot4 = composer.rememberedValue();
                    if (callbackSlot4 == onEmpty) {
                        callbackSlot4 = new TypeSwitchMapper((byte) 18);
                        composer.updateRememberedValue(callbackSlot4);
                    }
                    modifier8 = ModifierHelpers.onLayout(modifier8, false, (Callback3) callbackSlot4);
                    ContentLayout contentLayout = ContentRenderer.render(ColorToken.boxAlignment, false);
                    int spin3 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap4 = composer.currentLocalMap();
                    ModifierChain modifier9 = ShapeFactory.applyModifier(composer, modifier8);
                    NodeCompanion.instance.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node1);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.setMeasurePolicy, composer, contentLayout);
                    Layout2.set(LayoutKeys.setLocalMap, composer, localMap4);
                    Integer integer = spin3;
                    Layout2.set(LayoutKeys.setHash, composer, integer);
                    Layout2.materialize(composer);
                    Layout2.set(LayoutKeys.setModifier, composer, modifier9);
                    // Same build-once cache as case 1, here kept in ExpandMoreIcons.icon.
                    Holder holder = ExpandMoreIcons.icon;
                    if (holder == null) {
                        // The builder receives 24 by 24 and 1141.8 twice; every path coordinate
                        // below lies between 95.1 and 1046.6, inside that 1141.8 range.
                        VectorIconBuilder builder = new VectorIconBuilder("ExpandMore.Medium", 24.0f, 24.0f, 1141.8f, 1141.8f, 0L, 0, false, 0xe0);
                        int fillType = VectorDefaults.fillType;
                        // A group wraps the path and is popped after the path is added, so the
                        // group's parameters apply to all of it.
                        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1141.8f, PathDefaults.emptyPath);
                        PathNodeMoveTo moveTo = new PathNodeMoveTo(201.6f, 685.4f);
                        PathNodeVerticalTo verticalTo = new PathNodeVerticalTo(935.1f);
                        PathNodeQuadTo quadTo1 = new PathNodeQuadTo(201.6f, 937.1f, 203.1f, 938.6f);
                        PathNodeQuadTo quadTo2 = new PathNodeQuadTo(204.6f, 940.1f, 206.6f, 940.1f);
                        PathNodeHorizontalTo horizontalTo = new PathNodeHorizontalTo(456.4f);
                        PathNodeQuadTo quadTo3 = new PathNodeQuadTo(470.3f, 940.1f, 481.0f, 950.3f);
                        PathNodeQuadTo quadTo4 = new PathNodeQuadTo(491.6f, 960.4f, 491.6f, 974.4f);
                        PathNodeVerticalTo verticalTo2 = new PathNodeVerticalTo(1011.4f);
                        PathNodeQuadTo quadTo5 = new PathNodeQuadTo(491.6f, 1025.9f, 481.3f, 1036.3f);
                        PathNodeQuadTo quadTo6 = new PathNodeQuadTo(470.9f, 1046.6f, 456.4f, 1046.6f);
                        PathNodeHorizontalTo horizontalTo2 = new PathNodeHorizontalTo(154.6f);
                        PathNodeQuadTo quadTo7 = new PathNodeQuadTo(127.3f, 1046.6f, 111.2f, 1030.8f);
                        PathNodeQuadTo quadTo8 = new PathNodeQuadTo(95.1f, 1015.0f, 95.1f, 987.8f);
                        PathNodeVerticalTo verticalTo3 = new PathNodeVerticalTo(685.4f);
                        PathNodeQuadTo quadTo9 = new PathNodeQuadTo(95.1f, 671.4f, 105.8f, 660.8f);
                        PathNodeQuadTo quadTo10 = new PathNodeQuadTo(116.4f, 650.1f, 130.4f, 650.1f);
                        PathNodeHorizontalTo horizontalTo3 = new PathNodeHorizontalTo(167.4f);
                        PathNodeQuadTo quadTo11 = new PathNodeQuadTo(181.3f, 650.1f, 191.5f, 660.5f);
                        PathNodeQuadTo quadTo12 = new PathNodeQuadTo(201.6f, 670.9f, 201.6f, 685.4f);
                        PathNodeMoveTo moveTo2 = new PathNodeMoveTo(673.6f, 570.4f);
                        PathNodeQuadTo quadTo13 = new PathNodeQuadTo(673.6f, 613.3f, 643.3f, 643.5f);
                        PathNodeQuadTo quadTo14 = new PathNodeQuadTo(612.9f, 673.6f, 570.4f, 673.6f);
                        PathNodeQuadTo quadTo15 = new PathNodeQuadTo(527.4f, 673.6f, 497.3f, 643.5f);
                        PathNodeQuadTo quadTo16 = new PathNodeQuadTo(467.1f, 613.3f, 467.1f, 570.4f);
                        PathNodeQuadTo quadTo17 = new PathNodeQuadTo(467.1f, 527.9f, 497.3f, 497.5f);
                        PathNodeQuadTo quadTo18 = new PathNodeQuadTo(527.4f, 467.1f, 570.4f, 467.1f);
                        PathNodeQuadTo quadTo19 = new PathNodeQuadTo(612.3f, 467.1f, 643.0f, 497.8f);
                        PathNodeQuadTo quadTo20 = new PathNodeQuadTo(673.6f, 528.4f, 673.6f, 570.4f);
                        PathNodeMoveTo moveTo3 = new PathNodeMoveTo(1046.6f, 154.0f);
                        PathNodeVerticalTo verticalTo4 = new PathNodeVerticalTo(456.4f);
                        PathNodeQuadTo quadTo21 = new PathNodeQuadTo(1046.6f, 470.9f, 1036.3f, 481.3f);
                        PathNodeQuadTo quadTo22 = new PathNodeQuadTo(1025.9f, 491.6f, 1011.4f, 491.6f);
                        PathNodeHorizontalTo horizontalTo4 = new PathNodeHorizontalTo(974.4f);
                        PathNodeQuadTo quadTo23 = new PathNodeQuadTo(960.4f, 491.6f, 949.8f, 481.3f);
                        PathNodeQuadTo quadTo24 = new PathNodeQuadTo(939.1f, 470.9f, 939.1f, 456.4f);
                        PathNodeVerticalTo verticalTo5 = new PathNodeVerticalTo(206.6f);
                        PathNodeQuadTo quadTo25 = new PathNodeQuadTo(939.1f, 201.6f, 935.1f, 201.6f);
                        PathNodeHorizontalTo horizontalTo5 = new PathNodeHorizontalTo(684.4f);
                        PathNodeQuadTo quadTo26 = new PathNodeQuadTo(670.9f, 201.6f, 660.5f, 191.3f);
                        PathNodeQuadTo quadTo27 = new PathNodeQuadTo(650.1f, 180.9f, 650.1f, 167.4f);
                        PathNodeVerticalTo verticalTo6 = new PathNodeVerticalTo(129.4f);
                        PathNodeQuadTo quadTo28 = new PathNodeQuadTo(650.1f, 115.4f, 660.5f, 105.3f);
                        PathNodeQuadTo quadTo29 = new PathNodeQuadTo(670.9f, 95.1f, 684.4f, 95.1f);
                        PathNodeHorizontalTo horizontalTo6 = new PathNodeHorizontalTo(987.8f);
                        PathNodeQuadTo quadTo30 = new PathNodeQuadTo(1015.0f, 95.7f, 1030.8f, 111.2f);
                        PathNodeQuadTo quadTo31 = new PathNodeQuadTo(1046.6f, 126.7f, 1046.6f, 154.0f);
                        PathNodeClose pathClose = PathNodeClose.CLOSE;
                        // Three subpaths, each a move followed by lines and quadratic curves and
                        // ended by the single shared CLOSE node, which appears three times in the
                        // array.
                        PathNodeBase[] pathNodeArray = new PathNodeBase[] {
                                moveTo, verticalTo, quadTo1, quadTo2, horizontalTo, quadTo3, quadTo4, verticalTo2, quadTo5, quadTo6,
                                horizontalTo2, quadTo7, quadTo8, verticalTo3, quadTo9, quadTo10, horizontalTo3, quadTo11, quadTo12, pathClose,
                                moveTo2, quadTo13, quadTo14, quadTo15, quadTo16, quadTo17, quadTo18, quadTo19, quadTo20, pathClose,
                                moveTo3, verticalTo4, quadTo21, quadTo22, horizontalTo4, quadTo23, quadTo24, verticalTo5, quadTo25, horizontalTo5,
                                quadTo26, quadTo27, verticalTo6, quadTo28, quadTo29, horizontalTo6, quadTo30, quadTo31, pathClose };
                        // The node array is turned into a list and added with a black solid fill.
                        VectorIconBuilder.addPath(builder, ListHelpers.asList(pathNodeArray), 0, new SolidFill(ColorOps.black), null, 0.0f, 0, 0, 16356);
                        builder.popGroup();
                        holder = builder.build();
                        ExpandMoreIcons.icon = holder;
                    }
                    // The icon is tinted with the secondary text color and sized by a height of
                    // 18.
                    long color = ((TypographyScheme) composer.consume(LocalColors.colors)).secondaryTextColor;
                    ModifierChain size = SizeModifiers.height(base, 18.0f);
                    IconRenderer.render(holder, null, size, color, composer, 0x1b0, 0);
                    // Closes the box node, so the icon is its only child.
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return returnValue;
            }
            default: {
                LayoutHost layoutHost = (LayoutHost) arg1;
                MeasurableChild child = (MeasurableChild) arg2;
                SizeConstraints sizeConstraints = (SizeConstraints) arg3;
                // The callback must return a DpValue; its value is the size this block applies.
                float value = ((DpValue) callback.invoke()).value;
                long constraints = sizeConstraints.value;
                // An unspecified (NaN) size resolves to zero
                if (DpValue.equalsFloat(value, Float.NaN)) {
                    dimension = 0;
                } else {
                    // Converts the size to pixels through the host; for example, if toPx turns 10
                    // into 20, dimension becomes 20.
                    dimension = layoutHost.toPx(value);
                }
                // Fits the pixel size to the incoming constraints, then places the result into a
                // copy of them built by SizeConstraints.of; the remaining int arguments are passed
                // as given.
                int resolved = ConstraintsFactory.resolveDimension(dimension, constraints);
                long estimated = SizeConstraints.of(sizeConstraints.value, 0, 0, resolved, 0, 11);
                // The child is measured once under the adjusted constraints, and the layout takes
                // its width and height unchanged.
                PlacedChild placed = child.measure(estimated);
                int width = placed.width;
                int height2 = placed.height;
                // Placement action wrapping the measured child; it is handed to layout, whose
                // result is returned as the measure result.
                LayoutDelegateAction layoutDelegateAction = new LayoutDelegateAction(placed, (byte) 13);
                return layoutHost.layout(width, height2, ComposerHolder.noOp, layoutDelegateAction);
            }
        }
    }
}
