/*
 * Renders one of seventeen numbered UI pieces or a default row, chosen by the screen byte, and
 * switches each piece's text, icon or colour on the single enabled flag. invoke takes the composer
 * and the changed-flags Integer. Most cases ask the composer whether to run and otherwise call
 * skipToGroupEnd, while cases 0 and 6 to 8 hand the work to other composables. Cases that lay out
 * a box, column or row share one node sequence: start a node, create or reuse it, write the
 * measure policy, locals, key hash and modifier, emit children, then end(true).
 */
package unnamed;

import kotlin.Unit;

public final class ComposeScreenLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 to 16 pick a numbered case and any other value falls to the
     * default row.
     */
    public final byte screen;
    /**
     * The only input the branches vary on. It is fixed at construction, so showing the other state
     * needs a new instance.
     */
    public final boolean enabled;

    /**
     * Takes enabled first and screen last, the reverse of the other constructor's order.
     */
    public ComposeScreenLambda(boolean it, int i, byte screen) {
        this.screen = screen;
        this.enabled = it;
    }

    public ComposeScreenLambda(byte screen, boolean enabled) {
        this.screen = screen;
        this.enabled = enabled;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerObj, Object changedObj) {
        byte screen = this.screen;
        // Shared values are read once up front so any branch can use them, though most branches
        // need only a few.
        StatusLevel warning = StatusLevel.Warning;
        StatusLevel success = StatusLevel.Success;
        LocalContext localContext = NodeChain.nodeConstructor;
        Colors colors = Colors.INSTANCE;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        switch (screen) {
            case 0:
                // moved to DictationMicIcon
                return new DictationMicIcon(enabled).invoke(composerObj, changedObj);
            case 1: {
                Composer composer = (Composer) composerObj;
                // Passes bit 0 of changed, plus true unless its low two bits equal 2. For example,
                // changed 2 gives (0, false) and changed 3 gives (1, true). When this returns
                // false, the content is skipped with skipToGroupEnd. Every later case except 6 to
                // 8 uses the same test.
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    // Picks one of two app strings by the flag and leaves every styling argument
                    // at null or zero.
                    Emitter2.showText(enabled ? LocalizedStringsKt.getAppString("Secret value") : LocalizedStringsKt.getAppString("Other answer"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    // Adds padding 8 on the shared Colors modifier, and the background chosen
                    // below is layered over it.
                    Config2 padded = PaddingKt.paddingAll(colors, 8.0f);
                    long background;
                    if (enabled) {
                        // Each branch opens a group under its own key. The enabled branch closes
                        // it at once because it reads nothing from the composer.
                        composer.startGroup(1425489490);
                        composer.end(false);
                        background = Color2.TRANSPARENT;
                    } else {
                        composer.startGroup(1425490574);
                        // The disabled box reads primaryColor from the SizeInfo local inside the
                        // group, before closing it.
                        background = ((SizeInfo) composer.consume(LocalProvider.localSizeInfo)).primaryColor;
                        composer.end(false);
                    }
                    Config2 withBackground = BackgroundModifiers.background(padded, background, ColorScheme3.DEFAULT);
                    LayoutPolicy policy = ContentRenderer.boxPolicy(EmptyMarker2.BOX_ALIGNMENT, false);
                    // The key hash and current locals are captured before the node starts, so they
                    // can be written into it after it is created or reused.
                    int keyHash = Long.hashCode(composer.compoundKey);
                    ScrollState3 locals = composer.currentLocals();
                    Config2 modifier = ShapeFactory.applyModifier(composer, withBackground);
                    Node2.COMPANION.getClass();
                    // Node sequence: start, create a fresh node when the composer is inserting or
                    // reuse the existing one, write the policy, locals and key hash, commit, then
                    // write the modifier before emitting children. The end(true) below closes the
                    // node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(localContext);
                    } else {
                        composer.useNode();
                    }
                    Layout2.update(LayoutKeys.MEASURE_POLICY, composer, policy);
                    Layout2.update(LayoutKeys.LOCALS, composer, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    Layout2.update(LayoutKeys.KEY_HASH, composer, valueOf);
                    Layout2.commit(composer);
                    Layout2.update(LayoutKeys.MODIFIER, composer, modifier);
                    // The child is a loading indicator of size 20 that receives the same enabled
                    // flag.
                    ChatComposables.showLoadingIndicator(enabled, SizeModifiers.size(colors, 20.0f), composer, 48);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    Config2 padded = PaddingKt.paddingAll(colors, 8.0f);
                    long background;
                    // Enabled uses primaryColor and disabled uses surfaceColor. Both open a group
                    // under a branch-specific key and share the single end(false) after it.
                    if (enabled) {
                        composer.startGroup(-1895859938);
                        background = ((SizeInfo) composer.consume(LocalProvider.localSizeInfo)).primaryColor;
                    } else {
                        composer.startGroup(-1895858971);
                        background = ((SizeInfo) composer.consume(LocalProvider.localSizeInfo)).surfaceColor;
                    }
                    composer.end(false);
                    Config2 withBackground = BackgroundModifiers.background(padded, background, ColorScheme3.DEFAULT);
                    LayoutPolicy policy = ContentRenderer.boxPolicy(EmptyMarker2.BOX_ALIGNMENT, false);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    ScrollState3 locals = composer.currentLocals();
                    Config2 modifier = ShapeFactory.applyModifier(composer, withBackground);
                    Node2.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(localContext);
                    } else {
                        composer.useNode();
                    }
                    Layout2.update(LayoutKeys.MEASURE_POLICY, composer, policy);
                    Layout2.update(LayoutKeys.LOCALS, composer, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    Layout2.update(LayoutKeys.KEY_HASH, composer, valueOf);
                    Layout2.commit(composer);
                    Layout2.update(LayoutKeys.MODIFIER, composer, modifier);
                    // The child is a send icon of size 22, taken from
                    // ChatComposables.defaultStyle, with a localized content description.
                    IconComposables.icon((VectorIcon) ChatComposables.defaultStyle.getValue(), LocalizedStringsKt.getAppString("Send"), SizeModifiers.size(colors, 22.0f), 0L, composer, 384, 8);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    VectorIcon starIcon;
                    if (enabled) {
                        // The filled star is built once and stored in FilledStarIcon.cached, and
                        // later calls reuse it. Only the enabled state takes this path.
                        starIcon = FilledStarIcon.cached;
                        if (starIcon == null) {
                            // Declares a 24 by 24 icon with a 24 by 24 viewport, so path
                            // coordinates map one to one onto the icon size.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = DefaultTint.VALUE;
                            SolidColor solidColor = new SolidColor(Color2.BLACK);
                            PathBuilder pathBuilder = new PathBuilder((byte) 1);
                            // Traces the star outline by mixing absolute lineTo calls with
                            // relative ones that offset from the previous point. For example, from
                            // (18.18, 21) the relative step (-1.64, -7.03) lands at (16.54,
                            // 13.97). close joins back to (12, 17.27).
                            pathBuilder.moveTo(12.0f, 17.27f);
                            pathBuilder.lineTo(18.18f, 21.0f);
                            pathBuilder.relativeLineTo(-1.64f, -7.03f);
                            pathBuilder.lineTo(22.0f, 9.24f);
                            pathBuilder.relativeLineTo(-7.19f, -0.61f);
                            pathBuilder.lineTo(12.0f, 2.0f);
                            pathBuilder.lineTo(9.19f, 8.63f);
                            pathBuilder.lineTo(2.0f, 9.24f);
                            pathBuilder.relativeLineTo(5.46f, 4.73f);
                            pathBuilder.lineTo(5.82f, 21.0f);
                            pathBuilder.close();
                            // Adds the path filled with solid black at alpha 1.0 before the vector
                            // is built.
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 14336);
                            starIcon = imageVectorBuilder.build();
                            FilledStarIcon.cached = starIcon;
                        }
                    } else {
                        starIcon = TimeFormatter.outlineIcon();
                    }
                    // The label names the opposite action: Unpin model when enabled, Pin model
                    // otherwise.
                    String appString = enabled ? LocalizedStringsKt.getAppString("Unpin model") : LocalizedStringsKt.getAppString("Pin model");
                    long tintColor;
                    // Tint is primaryColor when enabled and mutedTextColor otherwise, each read
                    // inside a group under a branch-specific key that closes after the branch.
                    if (enabled) {
                        composer.startGroup(2032881386);
                        tintColor = ((SizeInfo) composer.consume(LocalProvider.localSizeInfo)).primaryColor;
                    } else {
                        composer.startGroup(2032882348);
                        tintColor = ((SizeInfo) composer.consume(LocalProvider.localSizeInfo)).mutedTextColor;
                    }
                    composer.end(false);
                    IconComposables.icon(starIcon, appString, null, tintColor, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    // Enabled shows the loading message and disabled the empty message. Both use
                    // the smallText style and mutedTextColor.
                    String appString = enabled ? LocalizedStringsKt.getAppString("Loading recent runs…") : LocalizedStringsKt.getAppString("No recent runs yet.");
                    TextStyle textStyle = ((ThemeTokens) composer.consume(LocalProvider.localThemeTokens)).smallText;
                    Emitter2.showText(appString, null, ((SizeInfo) composer.consume(LocalProvider.localSizeInfo)).mutedTextColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Cases 6 to 8 cast and null-check changed without passing it on. They hand a
                // Bits.mask value, the composer and the flag to a content composable that decides
                // on its own whether to draw.
                ContextUtils.content(Bits.mask(1), composer, enabled);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Same delegation as case 6, but with Bits.mask(7).
                ErrorMessages.content(Bits.mask(7), composer, enabled);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                StatusSection.content(Bits.mask(1), composer, enabled);
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    // Same text pattern as case 1, with a different pair of strings.
                    Emitter2.showText(enabled ? LocalizedStringsKt.getAppString("Name") : LocalizedStringsKt.getAppString("Group name"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    // Enabled shows the collapse icon and label, disabled the expand ones. Both
                    // are size 18 in mutedTextColor.
                    VectorIcon toggleIcon = enabled ? UiHelpers.collapseIcon() : ExpandIcon.get();
                    String appString = enabled ? LocalizedStringsKt.getAppString("Collapse child sessions") : LocalizedStringsKt.getAppString("Expand child sessions");
                    IconComposables.icon(toggleIcon, appString, SizeModifiers.size(colors, 18.0f), ((SizeInfo) composer.consume(LocalProvider.localSizeInfo)).mutedTextColor, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    LayoutPolicy policy = ContentRenderer.boxPolicy(EmptyMarker2.BOX_ALIGNMENT, false);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    ScrollState3 locals = composer.currentLocals();
                    // The modifier comes straight from Colors, so unlike cases 2 and 3 this box
                    // gets no padding or background.
                    Config2 modifier = ShapeFactory.applyModifier(composer, colors);
                    Node2.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(localContext);
                    } else {
                        composer.useNode();
                    }
                    Layout2.update(LayoutKeys.MEASURE_POLICY, composer, policy);
                    Layout2.update(LayoutKeys.LOCALS, composer, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    Layout2.update(LayoutKeys.KEY_HASH, composer, valueOf);
                    Layout2.commit(composer);
                    Layout2.update(LayoutKeys.MODIFIER, composer, modifier);
                    // The icon is size 16 in textColor with no content description. Enabled uses
                    // the outline icon and disabled InactiveIcon.
                    IconComposables.icon(enabled ? TimeFormatter.outlineIcon() : InactiveIcon.get(), null, SizeModifiers.size(colors, 16.0f), ((SizeInfo) composer.consume(LocalProvider.localSizeInfo)).textColor, composer, 432, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    // Same layout as case 5, with the automation messages.
                    String appString = enabled ? LocalizedStringsKt.getAppString("Loading automation…") : LocalizedStringsKt.getAppString("Automation not loaded.");
                    TextStyle textStyle = ((ThemeTokens) composer.consume(LocalProvider.localThemeTokens)).smallText;
                    Emitter2.showText(appString, null, ((SizeInfo) composer.consume(LocalProvider.localSizeInfo)).mutedTextColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    // A column policy with spacing 3 and column alignment takes the place of the
                    // box policy used in the other layout cases.
                    Modifier columnPolicy = ModifierFactory.columnPolicy(new PaddingSpec(3.0f, true, new Logger3((byte) 12)), EmptyMarker2.COLUMN_ALIGNMENT, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    ScrollState3 locals = composer.currentLocals();
                    Config2 modifier = ShapeFactory.applyModifier(composer, colors);
                    Node2.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(localContext);
                    } else {
                        composer.useNode();
                    }
                    Layout2.update(LayoutKeys.MEASURE_POLICY, composer, columnPolicy);
                    Layout2.update(LayoutKeys.LOCALS, composer, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    Layout2.update(LayoutKeys.KEY_HASH, composer, valueOf);
                    Layout2.commit(composer);
                    Layout2.update(LayoutKeys.MODIFIER, composer, modifier);
                    // The first line shows the state in bodyText and textColor. The fixed hint
                    // after it uses smallText and mutedTextColor.
                    String appString = enabled ? LocalizedStringsKt.getAppString("Refreshing") : LocalizedStringsKt.getAppString("No usage data yet.");
                    LocalKey tokensKey = LocalProvider.localThemeTokens;
                    TextStyle titleStyle = ((ThemeTokens) composer.consume(tokensKey)).bodyText;
                    LocalKey sizeInfoKey = LocalProvider.localSizeInfo;
                    Emitter2.showText(appString, null, ((SizeInfo) composer.consume(sizeInfoKey)).textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    String hint = LocalizedStringsKt.getAppString("Provider limits will appear here when your gateway reports them.");
                    TextStyle hintStyle = ((ThemeTokens) composer.consume(tokensKey)).smallText;
                    Emitter2.showText(hint, null, ((SizeInfo) composer.consume(sizeInfoKey)).mutedTextColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    // Enabled shows the localized Issue at warning level. Disabled shows the fixed
                    // text OK at success level.
                    ChannelComponents.showStatusBadge(enabled ? LocalizedStringsKt.getAppString("Issue") : "OK", true ^ enabled ? success : warning, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    // Like case 14, but the disabled label is the localized Review.
                    ChannelComponents.showStatusBadge(enabled ? LocalizedStringsKt.getAppString("Issue") : LocalizedStringsKt.getAppString("Review"), true ^ enabled ? success : warning, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    // The level is success in both states; only the label changes.
                    ChannelComponents.showStatusBadge(enabled ? LocalizedStringsKt.getAppString("Default") : LocalizedStringsKt.getAppString("Ready"), success, null, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
                    // The row fills the full width, with horizontal padding 16 and spacing 8
                    // between the leading icon and the indicator.
                    Config2 fullWidth = SizeModifiers.fillWidth(colors, 1.0f);
                    LocalKey themeKey = LocalProvider.localThemeProvider;
                    ((ThemeProvider) composer.consume(themeKey)).getClass();
                    // The theme provider values read around here are only cast and null-checked;
                    // none of them feeds the layout.
                    Config2 padded = PaddingKt.paddingSymmetric(fullWidth, 16.0f, 0.0f, 2);
                    VerticalBias rowAlignment = EmptyMarker2.ROW_ALIGNMENT;
                    ((ThemeProvider) composer.consume(themeKey)).getClass();
                    RowLayoutPolicy rowPolicy = RememberedPairs.rowPolicy(new PaddingSpec(8.0f, true, new Logger3((byte) 12)), rowAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    ScrollState3 locals = composer.currentLocals();
                    Config2 modifier = ShapeFactory.applyModifier(composer, padded);
                    Node2.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(localContext);
                    } else {
                        composer.useNode();
                    }
                    Layout2.update(LayoutKeys.MEASURE_POLICY, composer, rowPolicy);
                    Layout2.update(LayoutKeys.LOCALS, composer, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    Layout2.update(LayoutKeys.KEY_HASH, composer, valueOf);
                    Layout2.commit(composer);
                    Layout2.update(LayoutKeys.MODIFIER, composer, modifier);
                    VectorIcon leadingIcon = LeadingIcon.get();
                    ((ThemeProvider) composer.consume(themeKey)).getClass();
                    IconComposables.icon(leadingIcon, null, SizeModifiers.size(colors, 18.0f), ((SizeInfo) composer.consume(LocalProvider.localSizeInfo)).textColor, composer, 48, 0);
                    // The indicator shows ActiveState when enabled and IdleState otherwise, at
                    // height 40 on a scale node of 1.0.
                    StateIndicator.show(enabled ? ActiveState.INSTANCE : IdleState.INSTANCE, SizeModifiers.height(new ScaleFlagNode(1.0f, true), 40.0f), null, composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
