/*
 * Acts as a two-argument UI function over one ModelInfo, taking a UiComposer and an integer of
 * change flags. The constructor that was used fixes label, and invoke switches on it. The card
 * branch emits three nested layout nodes: an outer column, a header row, and a title column inside
 * that row. A status row follows as the title column's sibling, and an optional summary text goes
 * below the header. Every node opened through the composer must be closed with composer.end(true)
 * in reverse nesting order, or the tree structure goes out of step.
 */
package unnamed;

/**
 * label 0 draws the full model card; label 1 delegates to DetailLine.
 */
public final class ModelCapabilitiesContent implements BinaryFunction {
    /**
     * 0 selects the card; any other value falls to the default branch.
     */
    public final byte label;
    public final ModelInfo model;

    public ModelCapabilitiesContent(ModelInfo modelInfo) {
        this.label = (byte) 0;
        this.model = modelInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.label;
        kotlin.Unit unit = UnitValue.INSTANCE;
        ModelInfo modelInfo = this.model;
        switch (b) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int iIntValue = (Integer) obj2;
                // When shouldCompose returns false, nothing is emitted and skipRest is called
                // instead; Unit is returned in both cases.
                if (composer.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Outer column holding the header row and the capability summary
                    BaseModifier base = BaseModifier.INSTANCE;
                    UiModifier cardModifier = Paddings.symmetric(SizeModifiers.fillWidth(base, 1.0F), 9.0F, 8.0F);
                    PaddingSpec cardSpacing = new PaddingSpec(6.0F, true, new Logger4((byte) 12));
                    HorizontalAlign start = ColorToken.start;
                    ColumnPolicy cardPolicy = ColumnPolicies.columnPolicy(cardSpacing, start, composer, 6);
                    int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap cardLocals = composer.currentLocals();
                    UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
                    // The same emission steps repeat for the row and the title column. Start a
                    // reusable node, create a new one while the composer is inserting or reuse the
                    // existing one otherwise, then set the measure policy, locals, key hash and
                    // modifier.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeConstructor constructor = NodeFactories.layoutNode;
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(setPolicy, composer, cardPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(setLocals, composer, cardLocals);
                    Integer boxedKeyHash = cardKeyHash;
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                    NodeUpdater.commitKeyHash(composer);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, cardMaterialized);

                    // Header row: name and id on the left, availability on the right
                    UiModifier rowModifier = SizeModifiers.fillWidth(base, 1.0F);
                    RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(new PaddingSpec(8.0F, true, new Logger4((byte) 12)), ColorToken.centerVertically, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    InlineHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    ScaleFlagNode weighted = new ScaleFlagNode(1.0F, true);

                    ColumnPolicy titlePolicy = ColumnPolicies.columnPolicy(new PaddingSpec(2.0F, true, new Logger4((byte) 12)), start, composer, 6);
                    int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap titleLocals = composer.currentLocals();
                    UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, weighted);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, titlePolicy);
                    NodeUpdater.set(setLocals, composer, titleLocals);
                    InlineHelpers.applyKeyHash(titleKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, titleMaterialized);
                    // Name and id are stacked in the title column, each rendered with its own
                    // style and colour taken from the theme locals.
                    String name = modelInfo.displayName;
                    ThemeLocal typographyLocal = ThemeLocals.typography;
                    TextStyleSpec nameStyle = ((TypeScale) composer.consume(typographyLocal)).body;
                    ThemeLocal colorsLocal = ThemeLocals.colors;
                    long nameColor = ((Palette) composer.consume(colorsLocal)).primaryText;
                    TextComposables.text(name, null, nameColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 24960,
                            110586);
                    String id = modelInfo.id;
                    TextStyleSpec idStyle = TextStyleSpec.copy(((TypeScale) composer.consume(typographyLocal)).caption, 0L, TextUnits.fromDouble(12.2), null, null, 0L, TextUnits.fromInt(15), null, 0,
                            16646141);
                    TextComposables.text(id, null, ((Palette) composer.consume(colorsLocal)).secondaryText, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                            idStyle, composer, 0, 24960, 110586);
                    // Closes the title column, so the status row emitted next becomes its sibling
                    // inside the header row.
                    composer.end(true);

                    // Maps the nullable Boolean to three states: TRUE gives Available, FALSE gives
                    // Unavailable, and null gives Unknown.
                    Boolean available = modelInfo.available;
                    ServiceAvailability availability;
                    if (Objects2.areEqual(available, Boolean.TRUE)) {
                        availability = ServiceAvailability.Available;
                    } else if (Objects2.areEqual(available, Boolean.FALSE)) {
                        availability = ServiceAvailability.Unavailable;
                    } else {
                        if (available != null) {
                            Exceptions.noWhenBranchMatched();
                            return null;
                        }
                        availability = ServiceAvailability.Unknown;
                    }
                    // The label is chosen by ordinal 0, 1 or 2, so it depends on
                    // ServiceAvailability declaring Available, Unavailable and Unknown in that
                    // order.
                    int ordinal = availability.ordinal();
                    String availabilityLabel;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Exceptions.noWhenBranchMatched();
                                return null;
                            }
                            availabilityLabel = LocalizedStringsKt.get("Unknown");
                        } else {
                            availabilityLabel = LocalizedStringsKt.get("Unavailable");
                        }
                    } else {
                        availabilityLabel = LocalizedStringsKt.get("Available");
                    }
                    StatusComposablesKt.StatusRow(availability, availabilityLabel, composer, 0);
                    // Closes the header row; the summary that follows goes straight into the outer
                    // column.
                    composer.end(true);

                    // Entries are added in a fixed order: reasoning, image, audio, video,
                    // document, then context size. Only flags that are set contribute.
                    MutableItems capabilities = ListBuilders.create();
                    if (modelInfo.supportsReasoning) {
                        capabilities.add(LocalizedStringsKt.get("reasoning"));
                    }
                    if (modelInfo.supportsImage) {
                        capabilities.add(LocalizedStringsKt.get("image"));
                    }
                    if (modelInfo.supportsAudio) {
                        capabilities.add(LocalizedStringsKt.get("audio"));
                    }
                    if (modelInfo.supportsVideo) {
                        capabilities.add(LocalizedStringsKt.get("video"));
                    }
                    if (modelInfo.supportsDocuments) {
                        capabilities.add(LocalizedStringsKt.get("document"));
                    }
                    Number contextWindow = modelInfo.contextWindow;
                    if (contextWindow != null) {
                        long longValue = contextWindow.longValue();
                        // Sizes of 1000 or more are shown in whole thousands using integer
                        // division, so 128000 becomes 128k and 1500 becomes 1k, while 999 stays
                        // 999. The formatted size fills the template's argument.
                        capabilities.add(LocalizedStringsKt.get("$context context",
                                longValue >= 1000L ? longValue / 1000L + "k" : String.valueOf(longValue)));
                    }
                    // Entries are separated by " / ", so two entries A and B give "A / B".
                    String joined = CollectionJoins.join(ListBuilders.build(capabilities), " / ", null, null, null, 62);
                    String summary = null;
                    // With no entries the joined string is empty, summary stays null, and no
                    // summary text is drawn.
                    if (joined.length() > 0) {
                        summary = joined;
                    }
                    // Both outcomes open and close a group with distinct keys, so the empty case
                    // still records a group of its own.
                    if (summary == null) {
                        composer.startGroup(-1157159366);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1157159365);
                        TextStyleSpec summaryStyle = TextStyleSpec.copy(((TypeScale) composer.consume(typographyLocal)).caption, 0L, TextUnits.fromInt(12), null, null, 0L, TextUnits.fromInt(15), null, 0,
                                16646141);
                        long summaryColor = ((Palette) composer.consume(colorsLocal)).tertiaryText;
                        TextComposables.text(summary, null, summaryColor, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, summaryStyle, composer, 0,
                                24960, 110586);
                        composer.end(false);
                    }
                    // Closes the outer card column, the first node opened.
                    composer.end(true);
                } else {
                    composer.skipRest();
                }
                return unit;
            // Any label other than 0 ignores obj2 and passes the model to DetailLine, with flags
            // built by Bits.changedFlags(1).
            default:
                UiComposer composer2 = (UiComposer) obj;
                StatusComposablesKt.DetailLine(this.model, composer2, Bits.changedFlags(1));
                return unit;
        }
    }

    /**
     * The int argument is not stored; choosing this constructor sets label 1.
     */
    public ModelCapabilitiesContent(ModelInfo modelInfo, int i) {
        this.label = (byte) 1;
        this.model = modelInfo;
    }
}
