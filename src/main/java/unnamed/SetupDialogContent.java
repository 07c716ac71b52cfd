/*
 * Renders one of many small dialog and onboarding fragments through a single three-argument
 * invoke(), which picks the fragment with a switch on classId. Every case follows the same path.
 * It casts the first argument to a scope type, the second to UiComposer and the third to a boxed
 * int of flags. It then asks the composer whether to compose, either emits content or calls
 * skipGroup, and returns the shared Unit instance. Most cases emit one localized text label. Cases
 * 4, 5, 7 and 10 instead open layout nodes with a fixed start, create-or-reuse, set and end
 * sequence and place children inside them.
 */
package unnamed;

/**
 * Fixed set of composable bodies behind one composable lambda type. Each instance renders exactly one
 * body, chosen once at construction and never changed.
 */
public final class SetupDialogContent implements ComposableFunction {
    // Selects which of the composable bodies below invoke() runs.
    public final byte classId;

    /**
     * Any byte is accepted. Values outside 0 to 28, negatives included, and 15 and 16 (the providers
     * screen's bodies, now ProvidersSectionContent) reach the default branch
     * of invoke().
     */
    public SetupDialogContent(byte b) {
        this.classId = b;
    }

    /**
     * Arguments arrive untyped. obj must be the scope that the chosen case casts to (ActionScope,
     * CardScope or SectionScope), obj2 must be a UiComposer and obj3 an Integer. A wrong type
     * fails with ClassCastException, and a null obj3 fails with NullPointerException when it is
     * unboxed. No case uses the scope beyond a null check, and every path, the skip branch
     * included, returns the same Unit instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.classId;
        // These three values are read once before the switch and shared by all cases. The node
        // factory goes to createNode whenever a layout case is inserting. EMPTY is the base value
        // given to bind, fillWidth, size and width. The Unit instance is what every branch
        // returns.
        LocalContext localContext = NodeFactories.factory;
        ModifierRoot colors = ModifierRoot.EMPTY;
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (b) {
            // Ids 0 to 3 each emit a single action label. Every other renderText slot is left as
            // null, 0, 0L or false, so only the text and the composer vary.
            case 0:
                ActionScope actionScope = (ActionScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // getClass() is called only so that a null receiver throws NullPointerException
                // here; its result is discarded and the scope is not used again.
                actionScope.getClass();
                // The first argument is bit 0 of the flags. The second is false only when bit 4 is
                // set and bit 0 is clear. For example, flags 16 gives false (16 & 17 is 16), 17
                // gives true (17 & 17 is 17), 2 gives true (2 & 17 is 0) and 18 gives false (18 &
                // 17 is 16). When shouldCompose returns false, only skipGroup runs and this case
                // emits nothing.
                if (composer.shouldCompose(iIntValue & 1, (iIntValue & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            case 1:
                ActionScope actionScope2 = (ActionScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                actionScope2.getClass();
                if (composer2.shouldCompose(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Reject"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipGroup();
                }
                return unit;
            case 2:
                ActionScope actionScope3 = (ActionScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                actionScope3.getClass();
                if (composer3.shouldCompose(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Approve"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipGroup();
                }
                return unit;
            case 3:
                ActionScope actionScope4 = (ActionScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                actionScope4.getClass();
                if (composer4.shouldCompose(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Remove"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipGroup();
                }
                return unit;
            case 4:
                CardScope cardScope = (CardScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                cardScope.getClass();
                if (composer5.shouldCompose(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    // Case 4 opens a column whose PaddingSpec first value is 13.0f. Case 10 uses
                    // the same shape with 18.0f, and the inner column of case 7 with 6.0f. Every
                    // column in this class passes 6 as its final flags.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(new PaddingSpec(13.0f, true, new Logger3((byte) 12)), EmptyMarker2.columnAlignment, composer5, 6);
                    // The key hash, the current locals and the bound modifier are captured before
                    // startNode, so they are ready to be written into the node as soon as it is
                    // created or reused.
                    int iHashCode = Long.hashCode(composer5.keyHash);
                    ScrollState3 scrollState3L = composer5.currentLocals();
                    Config2 config2D = ShapeFactory.bind(composer5, colors);
                    // The companion is touched only for a null check; its result is discarded.
                    Node2.companion.getClass();
                    composer5.startNode();
                    // A new node is created with the shared factory only while the composer is
                    // inserting; otherwise the existing node is reused. The set calls that follow
                    // apply to whichever node results.
                    if (composer5.inserting) {
                        composer5.createNode(localContext);
                    } else {
                        composer5.reuseNode();
                    }
                    // The properties are written in a fixed order: layout policy, locals, key
                    // hash, commitKey, and only then the modifier. Case 5, case 10 and the outer
                    // row of case 7 repeat this same order.
                    Layout2.set(StatusParser.setPolicy, composer5, columnPolicy);
                    Layout2.set(StatusParser.setLocals, composer5, scrollState3L);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    Layout2.set(StatusParser.setKeyHash, composer5, numValueOf);
                    Layout2.commitKey(composer5);
                    Layout2.set(StatusParser.setModifier, composer5, config2D);
                    // Children are emitted between startNode and endNode, so the three icon rows
                    // become the column's children in the order written. Each row passes 0 as its
                    // flags.
                    OnboardingViews.iconRow(GuideIcon.get(), LocalizedStringsKt.getAppString("Connect to your Gateway"), composer5, 0);
                    OnboardingViews.iconRow(PermissionIcon.get(), LocalizedStringsKt.getAppString("Choose device permissions"), composer5, 0);
                    OnboardingViews.iconRow(DeviceIcon.get(), LocalizedStringsKt.getAppString("Use OpenClaw from your phone"), composer5, 0);
                    // endNode(true) closes the column opened above. Each startNode in this class
                    // is matched by exactly one endNode(true) on the same path.
                    composer5.endNode(true);
                } else {
                    composer5.skipGroup();
                }
                return unit;
            case 5:
                SectionScope sectionScope = (SectionScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                sectionScope.getClass();
                if (composer6.shouldCompose(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    // Case 5 fills the full width with fraction 1.0f and passes 0.0f and 6.0f to
                    // padAxes. It then binds that chain, unlike cases 4 and 7, which bind the bare
                    // EMPTY value.
                    Config2 config2K = Paddings.padAxes(SizeModifiers.fillWidth(colors, 1.0f), 0.0f, 6.0f, 1);
                    // A box, not a column, holds the single illustration; false is passed as the
                    // second boxPolicy argument.
                    BoxPolicy boxPolicy = ContentRenderer.boxPolicy(EmptyMarker2.boxAlignment, false);
                    int iHashCode2 = Long.hashCode(composer6.keyHash);
                    ScrollState3 scrollState3L2 = composer6.currentLocals();
                    Config2 config2D2 = ShapeFactory.bind(composer6, config2K);
                    Node2.companion.getClass();
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(localContext);
                    } else {
                        composer6.reuseNode();
                    }
                    Layout2.set(StatusParser.setPolicy, composer6, boxPolicy);
                    Layout2.set(StatusParser.setLocals, composer6, scrollState3L2);
                    Integer numValueOf2 = Integer.valueOf(iHashCode2);
                    Layout2.set(StatusParser.setKeyHash, composer6, numValueOf2);
                    Layout2.commitKey(composer6);
                    Layout2.set(StatusParser.setModifier, composer6, config2D2);
                    // The illustration is built for NodeApprovalState.Permissions with its three
                    // optional arguments null. It is shown with false as the second argument, and
                    // it is the box's only child.
                    OnboardingViews.showIllustration(OnboardingViews.illustration(NodeApprovalState.Permissions, null, null, null, 14), false, composer6, 0, 2);
                    composer6.endNode(true);
                } else {
                    composer6.skipGroup();
                }
                return unit;
            case 6:
                SectionScope sectionScope2 = (SectionScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                sectionScope2.getClass();
                if (composer7.shouldCompose(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    // Case 6 draws one paragraph and opens no node of its own. The body style and
                    // the muted color are read from the composer's providers each time this case
                    // composes, so they follow whatever the composer currently provides.
                    String appString = LocalizedStringsKt.getAppString("Only enable access you are comfortable letting OpenClaw use while this phone is connected. You can change these later in Android Settings.");
                    Callback5 callback5 = ((ThemeTokens) composer7.read(LocalProvider.tokens)).bodyStyle;
                    long j = ((SizeInfo) composer7.read(LocalProvider.sizes)).mutedColor;
                    // The paragraph fills the width, and padEdges receives 0.0f, 4.0f, 0.0f and
                    // 12.0f. TextAlignValue(3) and the flags 48 are passed to renderText as given.
                    Config2 config2M = Paddings.padEdges(SizeModifiers.fillWidth(colors, 1.0f), 0.0f, 4.0f, 0.0f, 12.0f, 5);
                    Emitter2.renderText(appString, config2M, j, null, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, callback5, composer7, 48, 0, 130040);
                } else {
                    composer7.skipGroup();
                }
                return unit;
            case 7:
                CardScope cardScope2 = (CardScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                cardScope2.getClass();
                if (composer8.shouldCompose(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    // Case 7 builds a row that holds an icon followed by a nested column of
                    // heading and body text. The row uses 12.0f as its PaddingSpec value and 54 as
                    // its flags.
                    RowPolicy rowPolicy = RememberedPairs.create(new PaddingSpec(12.0f, true, new Logger3((byte) 12)), EmptyMarker2.rowAlignment, composer8, 54);
                    int iHashCode3 = Long.hashCode(composer8.keyHash);
                    ScrollState3 scrollState3L3 = composer8.currentLocals();
                    Config2 config2D3 = ShapeFactory.bind(composer8, colors);
                    Node2.companion.getClass();
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(localContext);
                    } else {
                        composer8.reuseNode();
                    }
                    // The four LayoutKeys are held in locals because both the row and the inner
                    // column are configured with them. Only the row writes its key hash through
                    // the separate set and commitKey calls.
                    LayoutKeys threadDialogLambda = StatusParser.setPolicy;
                    Layout2.set(threadDialogLambda, composer8, rowPolicy);
                    LayoutKeys threadDialogLambda2 = StatusParser.setLocals;
                    Layout2.set(threadDialogLambda2, composer8, scrollState3L3);
                    Integer numValueOf3 = Integer.valueOf(iHashCode3);
                    LayoutKeys threadDialogLambda3 = StatusParser.setKeyHash;
                    Layout2.set(threadDialogLambda3, composer8, numValueOf3);
                    Layout2.commitKey(composer8);
                    LayoutKeys threadDialogLambda4 = StatusParser.setModifier;
                    Layout2.set(threadDialogLambda4, composer8, config2D3);
                    // The icon is sized with 24.0f and tinted with iconColor from the composer's
                    // sizes. Because it is emitted first, it precedes the column inside the row.
                    IconView.render(NoticeIcon.get(), null, SizeModifiers.size(colors, 24.0f), ((SizeInfo) composer8.read(LocalProvider.sizes)).iconColor, composer8, 432, 0);
                    // The inner column is opened inside the row, after the icon, with a 6.0f
                    // PaddingSpec value. It skips the second companion check, and its key hash is
                    // read fresh from the composer instead of reusing the row's value.
                    ColumnPolicy columnPolicy2 = ColumnPolicies.create(new PaddingSpec(6.0f, true, new Logger3((byte) 12)), EmptyMarker2.columnAlignment, composer8, 6);
                    int iHashCode4 = Long.hashCode(composer8.keyHash);
                    ScrollState3 scrollState3L4 = composer8.currentLocals();
                    Config2 config2D4 = ShapeFactory.bind(composer8, colors);
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(localContext);
                    } else {
                        composer8.reuseNode();
                    }
                    Layout2.set(threadDialogLambda, composer8, columnPolicy2);
                    Layout2.set(threadDialogLambda2, composer8, scrollState3L4);
                    // KeyUpdater.apply takes the hash, the key-hash key and the composer in place
                    // of the set and commitKey pair used for the row; it runs between the locals
                    // and the modifier, keeping the same order.
                    KeyUpdater.apply(iHashCode4, composer8, threadDialogLambda3, composer8);
                    Layout2.set(threadDialogLambda4, composer8, config2D4);
                    String appString1 = LocalizedStringsKt.getAppString("Security notice");
                    // The tokens key is read twice, once for the heading style and once for the
                    // body style. The text colors come from sizes: textColor for the heading and
                    // mutedColor for the body.
                    LocalKey localKey = LocalProvider.tokens;
                    Callback5 callback51 = ((ThemeTokens) composer8.read(localKey)).headingStyle;
                    Emitter2.renderText(appString1, null, ((SizeInfo) composer8.read(LocalProvider.sizes)).textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callback51, composer8, 0, 0, 131066);
                    String appString2 = LocalizedStringsKt.getAppString("The connected OpenClaw agent can use device capabilities you enable. Continue only if you trust the Gateway and agent you connect to.");
                    Callback5 callback52 = ((ThemeTokens) composer8.read(localKey)).bodyStyle;
                    Emitter2.renderText(appString2, null, ((SizeInfo) composer8.read(LocalProvider.sizes)).mutedColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callback52, composer8, 0, 0, 131066);
                    // The first endNode closes the inner column and the second closes the row,
                    // matching the two startNode calls in reverse order.
                    composer8.endNode(true);
                    composer8.endNode(true);
                } else {
                    composer8.skipGroup();
                }
                return unit;
            case 8:
                ActionScope actionScope5 = (ActionScope) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                actionScope5.getClass();
                if (composer9.shouldCompose(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    // Case 8 is a label like ids 0 to 3, but it fills the color and style slots
                    // with the theme's textColor and bodyStyle.
                    String appString3 = LocalizedStringsKt.getAppString("View details");
                    Callback5 callback53 = ((ThemeTokens) composer9.read(LocalProvider.tokens)).bodyStyle;
                    Emitter2.renderText(appString3, null, ((SizeInfo) composer9.read(LocalProvider.sizes)).textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callback53, composer9, 0, 0, 131066);
                } else {
                    composer9.skipGroup();
                }
                return unit;
            case 9:
                ActionScope actionScope6 = (ActionScope) obj;
                UiComposer composer10 = (UiComposer) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                actionScope6.getClass();
                if (composer10.shouldCompose(iIntValue10 & 1, (iIntValue10 & 17) != 16)) {
                    // Case 9 places inline pieces without opening a node: an icon sized 16.0f with
                    // color 0L, a gap 7.0f wide, then the label in the theme's link style.
                    IconView.render(GuideIcon.get(), null, SizeModifiers.size(colors, 16.0f), 0L, composer10, 432, 8);
                    Gap.render(composer10, SizeModifiers.width(colors, 7.0f));
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Android setup guide"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer10.read(LocalProvider.tokens)).linkStyle, composer10, 0, 0, 131070);
                } else {
                    composer10.skipGroup();
                }
                return unit;
            case 10:
                SectionScope sectionScope3 = (SectionScope) obj;
                UiComposer composer11 = (UiComposer) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                sectionScope3.getClass();
                if (composer11.shouldCompose(iIntValue11 & 1, (iIntValue11 & 17) != 16)) {
                    // Case 10 builds a full-width column; only the second padEdges value, 8.0f, is
                    // nonzero. The column uses 18.0f as its PaddingSpec value and holds two step
                    // cards in order.
                    Config2 config2M2 = Paddings.padEdges(SizeModifiers.fillWidth(colors, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    ColumnPolicy columnPolicy3 = ColumnPolicies.create(new PaddingSpec(18.0f, true, new Logger3((byte) 12)), EmptyMarker2.columnAlignment, composer11, 6);
                    int iHashCode5 = Long.hashCode(composer11.keyHash);
                    ScrollState3 scrollState3L5 = composer11.currentLocals();
                    Config2 config2D5 = ShapeFactory.bind(composer11, config2M2);
                    Node2.companion.getClass();
                    composer11.startNode();
                    if (composer11.inserting) {
                        composer11.createNode(localContext);
                    } else {
                        composer11.reuseNode();
                    }
                    Layout2.set(StatusParser.setPolicy, composer11, columnPolicy3);
                    Layout2.set(StatusParser.setLocals, composer11, scrollState3L5);
                    Integer numValueOf5 = Integer.valueOf(iHashCode5);
                    Layout2.set(StatusParser.setKeyHash, composer11, numValueOf5);
                    Layout2.commitKey(composer11);
                    Layout2.set(StatusParser.setModifier, composer11, config2D5);
                    // Each step card passes its title and description through getAppString, but
                    // its command text is a literal that skips getAppString. Both cards pass true
                    // and the flags 24960.
                    OnboardingViews.stepCard(LocalizedStringsKt.getAppString("Step 1"), LocalizedStringsKt.getAppString("Start your Gateway."), "openclaw gateway", null, true, composer11, 24960);
                    OnboardingViews.stepCard(LocalizedStringsKt.getAppString("Step 2"), LocalizedStringsKt.getAppString("Generate a QR code."), "openclaw qr", null, true, composer11, 24960);
                    composer11.endNode(true);
                } else {
                    composer11.skipGroup();
                }
                return unit;
            case 11:
                ActionScope actionScope7 = (ActionScope) obj;
                UiComposer composer12 = (UiComposer) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                actionScope7.getClass();
                if (composer12.shouldCompose(iIntValue12 & 1, (iIntValue12 & 17) != 16)) {
                    // Case 11 shows the same label as case 25 but supplies the theme's body style
                    // and text color; case 25 leaves those slots at null and 0L.
                    String appString4 = LocalizedStringsKt.getAppString("Set up Tailscale");
                    Callback5 callback54 = ((ThemeTokens) composer12.read(LocalProvider.tokens)).bodyStyle;
                    Emitter2.renderText(appString4, null, ((SizeInfo) composer12.read(LocalProvider.sizes)).textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callback54, composer12, 0, 0, 131066);
                } else {
                    composer12.skipGroup();
                }
                return unit;
            // Ids 12 to 14 are plain labels with the same default slots as ids 0 to 3.
            case 12:
                ActionScope actionScope8 = (ActionScope) obj;
                UiComposer composer13 = (UiComposer) obj2;
                int iIntValue13 = ((Integer) obj3).intValue();
                actionScope8.getClass();
                if (composer13.shouldCompose(iIntValue13 & 1, (iIntValue13 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Copy"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipGroup();
                }
                return unit;
            case 13:
                ActionScope actionScope9 = (ActionScope) obj;
                UiComposer composer14 = (UiComposer) obj2;
                int iIntValue14 = ((Integer) obj3).intValue();
                actionScope9.getClass();
                if (composer14.shouldCompose(iIntValue14 & 1, (iIntValue14 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Close"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipGroup();
                }
                return unit;
            case 14:
                ActionScope actionScope10 = (ActionScope) obj;
                UiComposer composer15 = (UiComposer) obj2;
                int iIntValue15 = ((Integer) obj3).intValue();
                actionScope10.getClass();
                if (composer15.shouldCompose(iIntValue15 & 1, (iIntValue15 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("OK"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipGroup();
                }
                return unit;
            // Case 17 passes the theme's dangerColor in the color slot and a final mask that
            // differs from the plain labels. Case 19 repeats it exactly.
            case 17:
                ActionScope actionScope11 = (ActionScope) obj;
                UiComposer composer18 = (UiComposer) obj2;
                int iIntValue18 = ((Integer) obj3).intValue();
                actionScope11.getClass();
                if (composer18.shouldCompose(iIntValue18 & 1, (iIntValue18 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Delete"), null, ((SizeInfo) composer18.read(LocalProvider.sizes)).dangerColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262138);
                } else {
                    composer18.skipGroup();
                }
                return unit;
            // Ids 18, 20, 21 and 23 render the same label as case 0 through separate cases, so
            // editing one leaves the others unchanged.
            case 18:
                ActionScope actionScope12 = (ActionScope) obj;
                UiComposer composer19 = (UiComposer) obj2;
                int iIntValue19 = ((Integer) obj3).intValue();
                actionScope12.getClass();
                if (composer19.shouldCompose(iIntValue19 & 1, (iIntValue19 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipGroup();
                }
                return unit;
            case 19:
                ActionScope actionScope13 = (ActionScope) obj;
                UiComposer composer20 = (UiComposer) obj2;
                int iIntValue20 = ((Integer) obj3).intValue();
                actionScope13.getClass();
                if (composer20.shouldCompose(iIntValue20 & 1, (iIntValue20 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Delete"), null, ((SizeInfo) composer20.read(LocalProvider.sizes)).dangerColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262138);
                } else {
                    composer20.skipGroup();
                }
                return unit;
            case 20:
                ActionScope actionScope14 = (ActionScope) obj;
                UiComposer composer21 = (UiComposer) obj2;
                int iIntValue21 = ((Integer) obj3).intValue();
                actionScope14.getClass();
                if (composer21.shouldCompose(iIntValue21 & 1, (iIntValue21 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipGroup();
                }
                return unit;
            case 21:
                ActionScope actionScope15 = (ActionScope) obj;
                UiComposer composer22 = (UiComposer) obj2;
                int iIntValue22 = ((Integer) obj3).intValue();
                actionScope15.getClass();
                if (composer22.shouldCompose(iIntValue22 & 1, (iIntValue22 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipGroup();
                }
                return unit;
            case 22:
                ActionScope actionScope16 = (ActionScope) obj;
                UiComposer composer23 = (UiComposer) obj2;
                int iIntValue23 = ((Integer) obj3).intValue();
                actionScope16.getClass();
                if (composer23.shouldCompose(iIntValue23 & 1, (iIntValue23 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Replace setup"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipGroup();
                }
                return unit;
            case 23:
                ActionScope actionScope17 = (ActionScope) obj;
                UiComposer composer24 = (UiComposer) obj2;
                int iIntValue24 = ((Integer) obj3).intValue();
                actionScope17.getClass();
                if (composer24.shouldCompose(iIntValue24 & 1, (iIntValue24 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipGroup();
                }
                return unit;
            // Cases 24 and 28 render the same label with identical arguments.
            case 24:
                ActionScope actionScope18 = (ActionScope) obj;
                UiComposer composer25 = (UiComposer) obj2;
                int iIntValue25 = ((Integer) obj3).intValue();
                actionScope18.getClass();
                if (composer25.shouldCompose(iIntValue25 & 1, (iIntValue25 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Forget"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipGroup();
                }
                return unit;
            case 25:
                ActionScope actionScope19 = (ActionScope) obj;
                UiComposer composer26 = (UiComposer) obj2;
                int iIntValue26 = ((Integer) obj3).intValue();
                actionScope19.getClass();
                if (composer26.shouldCompose(iIntValue26 & 1, (iIntValue26 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Set up Tailscale"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipGroup();
                }
                return unit;
            // Ids 26 and 27 are plain labels with every optional slot left at its null, 0, 0L or
            // false value.
            case 26:
                ActionScope actionScope20 = (ActionScope) obj;
                UiComposer composer27 = (UiComposer) obj2;
                int iIntValue27 = ((Integer) obj3).intValue();
                actionScope20.getClass();
                if (composer27.shouldCompose(iIntValue27 & 1, (iIntValue27 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Where do I get a setup code?"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipGroup();
                }
                return unit;
            case 27:
                ActionScope actionScope21 = (ActionScope) obj;
                UiComposer composer28 = (UiComposer) obj2;
                int iIntValue28 = ((Integer) obj3).intValue();
                actionScope21.getClass();
                if (composer28.shouldCompose(iIntValue28 & 1, (iIntValue28 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Connect"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipGroup();
                }
                return unit;
            case 28:
                ActionScope actionScope22 = (ActionScope) obj;
                UiComposer composer29 = (UiComposer) obj2;
                int iIntValue29 = ((Integer) obj3).intValue();
                actionScope22.getClass();
                if (composer29.shouldCompose(iIntValue29 & 1, (iIntValue29 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Forget"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipGroup();
                }
                return unit;
            // The default branch still casts obj to ActionScope, so any id that reaches it,
            // including out-of-range ones, needs an ActionScope receiver. It renders a plain
            // label.
            default:
                ActionScope actionScope23 = (ActionScope) obj;
                UiComposer composer30 = (UiComposer) obj2;
                int iIntValue30 = ((Integer) obj3).intValue();
                actionScope23.getClass();
                if (composer30.shouldCompose(iIntValue30 & 1, (iIntValue30 & 17) != 16)) {
                    Emitter2.renderText(LocalizedStringsKt.getAppString("Open Settings"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipGroup();
                }
                return unit;
        }
    }
}
