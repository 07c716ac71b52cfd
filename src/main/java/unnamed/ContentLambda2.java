/*
 * Turns one string into one of many small UI fragments, picking the fragment from the kind byte
 * fixed at construction. invoke receives the composer and an Integer of change flags. Most
 * branches either emit text directly through Emitter2.text with a theme style and colour, or pass
 * the string to a row function of ThreadListUiKt, AboutContent or WebSearchContent. Branches that
 * draw themselves first ask shouldExecute and otherwise call skipToGroupEnd. Kinds 7, 15 and 20
 * open a layout node, configure it and emit text inside it before closing it, and kind 8 nests a
 * kind-10 instance inside a surface.
 */
package unnamed;

public final class ContentLambda2 implements SuspendFunction2 {
    /**
     * Selector read by invoke's switch; any byte value is accepted, and values without their own
     * case fall to the default branch.
     */
    public final byte kind;
    /**
     * The single string every branch shows, either as is, after Formatting.format, or combined
     * with a localized template.
     */
    public final String text;

    /**
     * Builds an instance that renders text using the branch chosen by b.
     */
    public ContentLambda2(String str, int i, byte b) {
        this.kind = b;
        this.text = str;
    }

    // Renders one of several text-based pieces of UI, selected by kind.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each constant below is read once into a local; the branches that do not need a given
        // local simply ignore it.
        byte kind = this.kind;
        // Used only by the three node-building branches (kinds 7, 15 and 20) when a new node has
        // to be created.
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        // Base modifier from which padding, width and materialized modifiers are derived.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        String str = this.text;
        // Never reassigned, so each "? true : fallback" below reduces to its own condition, the
        // same test kinds 7, 15 and 20 write directly.
        boolean fallback = false;
        // Returned by every branch except 0, 18 and 19, which return whatever their delegate's
        // invoke returns.
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // The colour swatch of the conversation menu's colour page (moved to ColorSwatchContent).
                return new ColorSwatchContent(str).invoke(composer, changed);
            case 1: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                // shouldExecute gets bit 0 of flags and whether the low two bits differ from 2.
                // For flags 3 it gets (1, true); for flags 2 or 6 it gets (0, false), because both
                // give 2 when masked with 3. When it returns false, nothing is emitted and
                // skipToGroupEnd is called instead.
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Symmetric padding of 4 and 0.5 around a caption-style label whose style copy
                    // sets the 12.5 sp and 16 sp values.
                    UiModifier padding = Paddings.paddingSymmetric(companion, 4.0f, 0.5f);
                    Emitter2.text(str, padding, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, TextStyleSpec.copyWith(((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).caption, 0L, SpUnits.fromDouble(12.5d), null, null, 0L, SpUnits.fromInt(16), null, 0, 16646141), ui, 48, 24576, 114684);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer ui = (UiComposer) composer;
                ((Integer) changed).getClass();
                // The Integer cast just above throws ClassCastException for a non-Integer and
                // NullPointerException for null, but its value is not passed on; threadItem
                // receives Bits.changedFlags(1) instead.
                ThreadListUiKt.threadItem(str, ui, Bits.changedFlags(1));
                return unit;
            }
            case 3: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Unpadded text in the theme's body style with the default colour slot.
                    Emitter2.text(str, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).body, ui, 0, 0, 131070);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // The template containing $group is handed to getAppString together with the
                    // text, and the result is shown in body style in the secondary text colour.
                    String appString = LocalizedStringsKt.getAppString("Threads in \"$group\" are kept and move back to Ungrouped.", str);
                    TextStyleSpec body = ((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).body;
                    Emitter2.text(appString, null, ((Palette) ui.current(ThemeLocals.COLORS)).textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, ui, 0, 0, 131066);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Label style in the primary text colour, both read from the theme locals at
                    // call time.
                    TextStyleSpec label = ((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).label;
                    long color = ((Palette) ui.current(ThemeLocals.COLORS)).textPrimary;
                    Emitter2.text(str, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, ui, 0, 0, 131066);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Same as kind 3's body text but coloured with the secondary palette entry.
                    TextStyleSpec body = ((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).body;
                    Emitter2.text(str, null, ((Palette) ui.current(ThemeLocals.COLORS)).textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, ui, 0, 0, 131066);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                // Written without the fallback ternary, which gives the same condition because
                // fallback is false.
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Box layout aligned to the top start; this policy, the locals, the key hash
                    // and the modifier are all computed before the node is opened.
                    LayoutPolicy policy = ContentRenderer.boxMeasurePolicy(Alignments.TOP_START, false);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves; for
                    // example, 0x100000002L becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(ui.compoundKeyHash);
                    LocalsMap locals = ui.currentLocals();
                    UiModifier modifier = ModifierMaterializer.materialize(ui, companion);
                    UiNode.COMPANION.getClass();
                    // The node opened here is closed by end(true) after its child text, so that
                    // text is emitted between the two calls.
                    ui.startReusableNode();
                    // Create the node while inserting, otherwise reuse the existing one.
                    if (ui.inserting) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    // The precomputed values are pushed into the current node after it is created
                    // or reused, with the key hash synced before the modifier is set.
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, ui, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, ui, locals);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, ui, Integer.valueOf(keyHash));
                    NodeUpdater.syncKeyHash(ui);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, ui, modifier);
                    // The child text uses the body style copied with a 17 sp value and semi-bold
                    // weight.
                    Emitter2.text(str, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copyWith(((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).body, 0L, SpUnits.fromInt(17), FontWeights.SEMI_BOLD, null, 0L, 0L, null, 0, 16777209), ui, 0, 0, 131070);
                    // Closes the node opened by startReusableNode; it is reached only on the
                    // branch that opened it.
                    ui.end(true);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // The surface's content is another ContentLambda2 made with the two-argument
                    // constructor and kind 10, so the same text is drawn by the kind-10 branch;
                    // the fixed integer -195821096 is passed to rememberLambda with it.
                    Surfaces.surface(null, ComposableLambdas.rememberLambda(-195821096, new ContentLambda2(str, (byte) 10), ui), ui, 48, 1);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UiComposer ui = (UiComposer) composer;
                ((Integer) changed).getClass();
                // Same delegation pattern as kind 2: the flags are only type-checked, and the row
                // receives Bits.changedFlags(1).
                AboutContent.row(str, ui, Bits.changedFlags(1));
                return unit;
            }
            case 10: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Full width with fillMaxWidth(1.0) first, then symmetric padding of 12 and 10
                    // inside that width.
                    UiModifier padding =
                            Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0f), 12.0f, 10.0f);
                    // The body style is copied with the monospace font family and then drawn in
                    // the primary text colour.
                    TextStyleSpec style = TextStyleSpec.copyWith(((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).body, 0L, 0L, null, FontFamilies.MONOSPACE, 0L, 0L, null, 0, 16777183);
                    long color = ((Palette) ui.current(ThemeLocals.COLORS)).textPrimary;
                    Emitter2.text(str, padding, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, ui, 48, 0, 131064);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // The template containing $gatewayName is passed to getAppString with the
                    // text; a null style leaves Emitter2.text to its defaults.
                    String appString2 = LocalizedStringsKt.getAppString("Remove $gatewayName and its saved credentials from this phone?", str);
                    Emitter2.text(appString2, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Same pattern as kind 11, using the longer location-permission template and
                    // the default style.
                    String appString3 = LocalizedStringsKt.getAppString("OpenClaw only checks location when your paired Gateway requests it. On the next Android screen, choose $backgroundPermissionLabel to allow checks while the app is in the background.", str);
                    Emitter2.text(appString3, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextStyleSpec body = ((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).body;
                    // Body style in the muted palette colour.
                    long color = ((Palette) ui.current(ThemeLocals.COLORS)).textMuted;
                    Emitter2.text(str, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, ui, 0, 0, 131066);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // The text goes through Formatting.format before display; otherwise this
                    // matches kind 13.
                    String formatted = Formatting.format(str);
                    TextStyleSpec body = ((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).body;
                    Emitter2.text(formatted, null, ((Palette) ui.current(ThemeLocals.COLORS)).textMuted, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, ui, 0, 0, 131066);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Builds the same box node as kind 7; only the child text's style differs.
                    LayoutPolicy policy = ContentRenderer.boxMeasurePolicy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(ui.compoundKeyHash);
                    LocalsMap locals = ui.currentLocals();
                    UiModifier modifier = ModifierMaterializer.materialize(ui, companion);
                    UiNode.COMPANION.getClass();
                    ui.startReusableNode();
                    if (ui.inserting) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, ui, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, ui, locals);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, ui, Integer.valueOf(keyHash));
                    NodeUpdater.syncKeyHash(ui);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, ui, modifier);
                    // Title style copied with the 16 sp and 20 sp values.
                    Emitter2.text(str, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, TextStyleSpec.copyWith(((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).title, 0L, SpUnits.fromInt(16), null, null, 0L, SpUnits.fromInt(20), null, 0, 16646141), ui, 0, 24576, 114686);
                    ui.end(true);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Text with a null style and default colour; kinds 16 and 17 emit identical
                    // calls.
                    Emitter2.text(str, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    Emitter2.text(str, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, ui, 0, 0, 262142);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 18:
            case 19:
                // The Skill Workshop page's banners (moved to ProposalBannerText).
                return new ProposalBannerText(str, kind).invoke(composer, changed);
            case 20: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Column layout whose SpacedBy gap is 6 and whose horizontal alignment is
                    // START, built with the composer.
                    ColumnLayoutPolicy policy = Columns.measurePolicy(new SpacedBy(6.0f, true, new AlignmentLambda((byte) 12)), Alignments.START, ui, 6);
                    int keyHash = Long.hashCode(ui.compoundKeyHash);
                    LocalsMap locals = ui.currentLocals();
                    UiModifier modifier = ModifierMaterializer.materialize(ui, companion);
                    UiNode.COMPANION.getClass();
                    ui.startReusableNode();
                    if (ui.inserting) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, ui, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, ui, locals);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, ui, Integer.valueOf(keyHash));
                    NodeUpdater.syncKeyHash(ui);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, ui, modifier);
                    // The column gets two children: a localized "Description" heading in label
                    // style and primary colour, then the text in body style and secondary colour.
                    // The theme locals are looked up again for each child.
                    String description = LocalizedStringsKt.getAppString("Description");
                    ThemeLocal typographyLocal = ThemeLocals.TYPOGRAPHY;
                    TextStyleSpec label = ((ThemeTypography) ui.current(typographyLocal)).label;
                    ThemeLocal colorsLocal = ThemeLocals.COLORS;
                    Emitter2.text(description, null, ((Palette) ui.current(colorsLocal)).textPrimary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, ui, 0, 0, 131066);
                    TextStyleSpec body = ((ThemeTypography) ui.current(typographyLocal)).body;
                    long color = ((Palette) ui.current(colorsLocal)).textSecondary;
                    Emitter2.text(str, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, ui, 0, 0, 131066);
                    // Closes the column node after both children, matching the startReusableNode
                    // above.
                    ui.end(true);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Padding of 10 on all sides around mono-style text in the secondary colour.
                    UiModifier padding = Paddings.paddingAll(companion, 10.0f);
                    TextStyleSpec mono = ((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).mono;
                    long color = ((Palette) ui.current(ThemeLocals.COLORS)).textSecondary;
                    Emitter2.text(str, padding, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, mono, ui, 48, 0, 131064);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                UiComposer ui = (UiComposer) composer;
                ((Integer) changed).getClass();
                // Kinds 22 and 23 both call queryRow with Bits.changedFlags(49), unlike the other
                // delegations, which pass 1.
                WebSearchContent.queryRow(str, ui, Bits.changedFlags(49));
                return unit;
            }
            case 23: {
                UiComposer ui = (UiComposer) composer;
                ((Integer) changed).getClass();
                WebSearchContent.queryRow(str, ui, Bits.changedFlags(49));
                return unit;
            }
            case 24: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // The badge style is copied with a 10.5 sp value and padded symmetrically by 7
                    // and 2; kind 26 repeats this exactly.
                    TextStyleSpec style = TextStyleSpec.copyWith(((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).badge, 0L, SpUnits.fromDouble(10.5d), null, null, 0L, 0L, null, 0, 16777213);
                    UiModifier padding = Paddings.paddingSymmetric(companion, 7.0f, 2.0f);
                    Emitter2.text(str, padding, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, ui, 48, 24576, 114684);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                UiComposer ui = (UiComposer) composer;
                ((Integer) changed).getClass();
                // Delegates to the web search result row with Bits.changedFlags(1).
                WebSearchContent.resultRow(str, ui, Bits.changedFlags(1));
                return unit;
            }
            case 26: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // Identical to kind 24.
                    TextStyleSpec style = TextStyleSpec.copyWith(((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).badge, 0L, SpUnits.fromDouble(10.5d), null, null, 0L, 0L, null, 0, 16777213);
                    UiModifier padding = Paddings.paddingSymmetric(companion, 7.0f, 2.0f);
                    Emitter2.text(str, padding, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, ui, 48, 24576, 114684);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer ui = (UiComposer) composer;
                ((Integer) changed).getClass();
                // Any kind not listed, meaning 27 to 127 or any negative byte, lands here and is
                // shown as a web search source row.
                WebSearchContent.sourceRow(str, ui, Bits.changedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Used by kind 8 to build its nested kind-10 instance.
     */
    public ContentLambda2(String str, byte b) {
        this.kind = b;
        this.text = str;
    }
}
