package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The workspace files page's top bar (ModelSelectionContent's kind 1, moved unchanged): Back, the folder's
 * name ("Files" at the root) over its path, then a spinner while loading or the refresh button.
 */
public final class WorkspaceHeaderContent implements ComposableFunction {
    // 0: model list with sections, 1: top bar with title, progress and refresh
    public final byte kind;
    public final ActionCallback action;
    public final boolean loading;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Top-bar form (kind 1). The two states and the counter feed the refresh action, fourth is the
     * path shown as the title, and fifth decides whether the refresh button appears.
     */
    public WorkspaceHeaderContent(ActionCallback action, boolean loading, MutableState2 first, MutableState2 second,
            Counter third, String fourth, MutableState2 fifth) {
        kind = 1;
        this.action = action;
        this.loading = loading;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerKeys.empty;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean loading = this.loading;
        // Only kind 0 builds the model list. Any other kind value builds the top bar, and the
        // constructors only ever set 1.
        switch (kind) {
            default:
                {
                    // Top-bar branch: a row holding the back button, a weighted title column, and
                    // a trailing slot.
                    MutableState2 firstState = (MutableState2) first;
                    MutableState2 secondState = (MutableState2) second;
                    Counter counter = (Counter) third;
                    String path = (String) fourth;
                    ReadableState refreshVisible = (MutableState2) fifth;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Colors modifier = Colors.INSTANCE;
                        // The row fills the full width and centers its children vertically.
                        Config2 rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        VerticalBias verticalAlignment = EmptyMarker2.centerVertically;
                        RowPolicy rowPolicy = RowPolicies.create(new PaddingSpec(8.0F, true, new Logger4((byte) 12)),
                                verticalAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ScrollState3 rowLocals = composer.currentLocalMap();
                        Config2 rowMaterialized = ShapeFactory.materialize(composer, rowModifier);
                        Node2.companion.getClass();
                        // The node must be started and then either created (first composition) or
                        // reused before the setters run. The setters apply the measure policy,
                        // locals, key hash and modifier in that order.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        LayoutNodeFactory factory = NodeFactories.constructor;
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = StatusParser.setMeasurePolicy;
                        Layout2.update(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = StatusParser.setLocalMap;
                        Layout2.update(setLocals, composer, rowLocals);
                        Integer keyHash = rowKeyHash;
                        NodeSetter setKeyHash = StatusParser.setCompositeKeyHash;
                        Layout2.update(setKeyHash, composer, keyHash);
                        Layout2.applyKeyHash(composer);
                        NodeSetter setModifier = StatusParser.setModifier;
                        Layout2.update(setModifier, composer, rowMaterialized);
                        ImageVector backIcon = ArrowIcons.back();
                        String back = LocalizedStringsKt.localize("Back");
                        IconButtons.iconButton(0, 24, this.action, composer, backIcon, null, back, false);
                        // Weight 1 lets the title column take all the space left between the back
                        // button and the trailing slot.
                        ScaleFlagNode weight = new ScaleFlagNode(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.create(new PaddingSpec(1.0F, true, new Logger4((byte) 12)),
                                EmptyMarker2.start, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ScrollState3 columnLocals = composer.currentLocalMap();
                        Config2 columnModifier = ShapeFactory.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Layout2.update(setPolicy, composer, columnPolicy);
                        Layout2.update(setLocals, composer, columnLocals);
                        HashUtils.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        Layout2.update(setModifier, composer, columnModifier);
                        // An empty path shows "Files". Otherwise the title is the last segment
                        // after '/', so "docs/notes" shows "notes".
                        String title = path.length() == 0 ? LocalizedStringsKt.localize("Files") : StringsKt.substringAfterLast(path, '/', path);
                        LocalKey tokensKey = LocalProvider.themeTokens;
                        // The large style is copied with a 24sp font size and a 28sp line height.
                        Callback5 titleStyle = Callback5.copy(((ThemeTokens) composer.consume(tokensKey)).title, 0L, TextUnitMath.sp(24), null,
                                null, 0L, TextUnitMath.sp(28), null, 0, 16646141);
                        LocalKey sizeKey = LocalProvider.sizeInfo;
                        Emitter2.text(title, null, ((SizeInfo) composer.consume(sizeKey)).textColor, null, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                        // The full path appears under the title in small muted text, but only when
                        // the path is non-empty. Each branch uses its own group key.
                        if (path.length() > 0) {
                            composer.startGroup(205816891);
                            Callback5 pathStyle = ((ThemeTokens) composer.consume(tokensKey)).caption;
                            Emitter2.text(path, null, ((SizeInfo) composer.consume(sizeKey)).mutedColor, null, 0L, null, null, 0L, null,
                                    0L, 2, false, 1, 0, null, pathStyle, composer, 0, 24960, 110586);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(206051809);
                            composer.endGroup(false);
                        }
                        // Closes the title column node.
                        composer.endGroup(true);
                        // Trailing slot: a spinner while loading, otherwise the refresh button if
                        // refreshVisible is true, otherwise nothing. Each case has its own group
                        // key.
                        if (loading) {
                            composer.startGroup(-723616125);
                            ((ThemeProvider) composer.consume(LocalProvider.themeProvider)).getClass();
                            // An 18-unit indicator with stroke width 2 is centered in a 48-unit
                            // box.
                            Config2 boxModifier = SizeModifiers.size(modifier, 48.0F);
                            BoxPolicy boxPolicy = ContentRenderer.boxPolicy(EmptyMarker2.center, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ScrollState3 boxLocals = composer.currentLocalMap();
                            Config2 boxMaterialized = ShapeFactory.materialize(composer, boxModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Layout2.update(setPolicy, composer, boxPolicy);
                            Layout2.update(setLocals, composer, boxLocals);
                            HashUtils.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            Layout2.update(setModifier, composer, boxMaterialized);
                            ProgressIndicators.CircularProgress(SizeModifiers.size(modifier, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                            // endGroup(true) closes the box node and endGroup(false) closes the
                            // loading group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else if ((Boolean) refreshVisible.getValue()) {
                            composer.startGroup(-723358670);
                            // The refresh icon is built on first use and kept in a static field,
                            // so later compositions reuse it.
                            ImageVector refreshIcon = RefreshIcon.cached;
                            if (refreshIcon == null) {
                                IconBuilder builder = new IconBuilder("Outlined.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = PathDefaults.defaultFillType;
                                SolidBrush brush = new SolidBrush(ColorValues.black);
                                PathBuilder pathBuilder = PathBuilders.startAt(17.65F, 6.35F);
                                pathBuilder.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                                pathBuilder.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                                pathBuilder.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                                pathBuilder.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                                pathBuilder.horizontalLineToRelative(-2.08F);
                                pathBuilder.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                                pathBuilder.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                                pathBuilder.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                                pathBuilder.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                                pathBuilder.lineTo(13.0F, 11.0F);
                                pathBuilder.horizontalLineToRelative(7.0F);
                                pathBuilder.verticalLineToRelative(-7.0F);
                                pathBuilder.lineToRelative(-2.35F, 2.35F);
                                pathBuilder.close();
                                IconBuilder.addPath(builder, pathBuilder.nodes, 0, brush, null, 1.0F, 0, 2, 14336);
                                refreshIcon = builder.build();
                                RefreshIcon.cached = refreshIcon;
                            }
                            String refresh = LocalizedStringsKt.localize("Refresh");
                            // The refresh action is rebuilt when either state or the counter
                            // changes.
                            boolean changedKeys = composer.changed(firstState) | composer.changed(secondState) | composer.changed(counter);
                            Object onRefresh = composer.rememberedValue();
                            if (changedKeys || onRefresh == empty) {
                                onRefresh = new RefreshAction(firstState, secondState, counter);
                                composer.updateRememberedValue(onRefresh);
                            }
                            IconButtons.iconButton(0, 24, (ActionCallback) onRefresh, composer, refreshIcon, null, refresh, false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-722996373);
                            composer.endGroup(false);
                        }
                        // Closes the row node opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
