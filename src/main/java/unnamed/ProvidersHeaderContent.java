package unnamed;

/**
 * The providers page's header item (moved unchanged out of ContentLambda, where it was case 11): the back button (onBack)
 * in a full-width row, then the page title and its subtitle.
 */
public final class ProvidersHeaderContent implements TriFunction {
    public final ActionCallback callback;

    public ProvidersHeaderContent(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        BaseModifier base = BaseModifier.instance;
        NodeFactory node1 = ActiveNode.nodeConstructor;
        kotlin.Unit returnValue = UnitValue.instance;
        {
                Object sectionHeader = arg1;
                UiComposer composer = (UiComposer) arg2;
                int traceKey = ((Integer) arg3).intValue();
                sectionHeader.getClass();

                if (composer.shouldExecute(traceKey & 0x1, (traceKey & 0x11) != 16)) {
                    Logger4 logger4 = new Logger4((byte) 12);
                    PaddingSpec padding2 = new PaddingSpec(8.0f, true, logger4);
                    HorizontalAlignment alignment = ColorToken.centerStart;
                    ColumnPolicy columnPolicy = ModifierFactory.withPadding(padding2, alignment, composer, 6);
                    int spin = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    ModifierChain modifier3 = ShapeFactory.applyModifier(composer, base);
                    UiNode.FACTORY.getClass();
                    // Outer node of this case, a column built from a PaddingSpec of 8 with start
                    // alignment. It stays open until the last endReplaceGroup of the case.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node1);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.setMeasurePolicy, composer, columnPolicy);
                    Layout2.set(LayoutKeys.setLocalMap, composer, localMap);
                    Integer integer = spin;
                    Layout2.set(LayoutKeys.setHash, composer, integer);
                    Layout2.materialize(composer);
                    Layout2.set(LayoutKeys.setModifier, composer, modifier3);
                    ModifierChain modifier4 = SizeModifiers.fillMaxWidth(base, 1.0f);
                    Object colorComponent = ColorToken.centerVertically;
                    PairHolderInterface armorPair2 = RememberedPairs.rememberPair(Arrangements.spaced, colorComponent, composer, 0x36);
                    int spin2 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap2 = composer.currentLocalMap();
                    ModifierChain modifier5 = ShapeFactory.applyModifier(composer, modifier4);
                    // Full-width row nested in the column. It holds only the back label and is
                    // closed right after it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node1);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.setMeasurePolicy, composer, armorPair2);
                    Layout2.set(LayoutKeys.setLocalMap, composer, localMap2);
                    HashUtils.updateComposer(spin2, composer, LayoutKeys.setHash, composer);
                    Layout2.set(LayoutKeys.setModifier, composer, modifier5);
                    ImageVector holder = ArrowIcons.back();
                    String appString = LocalizedStringsKt.getAppString("Back");
                    StatusComposablesKt.IconLabel(384, this.callback, composer, holder, appString, true);
                    // Closes the row, so the next column becomes a sibling of the row inside the
                    // outer column.
                    composer.endReplaceGroup(true);
                    Logger4 logger42 = new Logger4((byte) 12);
                    PaddingSpec padding3 = new PaddingSpec(3.0f, true, logger42);
                    ColumnPolicy columnPolicy2 = ModifierFactory.withPadding(padding3, alignment, composer, 6);
                    int spin3 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap3 = composer.currentLocalMap();
                    ModifierChain modifier7 = ShapeFactory.applyModifier(composer, base);
                    // Inner column built from a PaddingSpec of 3 with the same alignment as the
                    // outer one. It holds the title and the subtitle.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(node1);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(LayoutKeys.setMeasurePolicy, composer, columnPolicy2);
                    Layout2.set(LayoutKeys.setLocalMap, composer, localMap3);
                    HashUtils.updateComposer(spin3, composer, LayoutKeys.setHash, composer);
                    Layout2.set(LayoutKeys.setModifier, composer, modifier7);
                    String appString2 = LocalizedStringsKt.getAppString("Providers & Models");
                    LocalKey localColors1 = LocalColors.colorScheme;
                    Color2 color = Color2.copy(
                            ((ColorScheme2) composer.consume(localColors1)).labelStyle,
                            0L,
                            TextUnit.fromDouble(14.8),
                            null,
                            null,
                            0L,
                            TextUnit.fromInt(18),
                            null,
                            0,
                            16646141);
                    LocalKey localColors2 = LocalColors.colors;
                    TextLabel.render(appString2, null, ((TypographyScheme) composer.consume(localColors2)).primaryTextColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, color, composer, 0, 24576, 114682);
                    String appString3 = LocalizedStringsKt.getAppString("Review provider readiness\nand configured models.");
                    Color2 color2 = Color2.copy(
                            ((ColorScheme2) composer.consume(localColors1)).labelStyle,
                            0L,
                            TextUnit.fromDouble(12.5),
                            null,
                            null,
                            0L,
                            TextUnit.fromInt(16),
                            null,
                            0,
                            16646141);
                    TextLabel.render(appString3, null, ((TypographyScheme) composer.consume(localColors2)).secondaryTextColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, color2, composer, 0, 0, 131066);
                    // The first call closes the inner column and the second the outer column.
                    // Three nodes are started in this case, and three closes match them.
                    composer.endReplaceGroup(true);
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return returnValue;
        }
    }
}
