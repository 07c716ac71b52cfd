/*
 * Compose pieces and helpers: status labels, a bordered card list, a lazily cached menu vector, a
 * window state tied to the activity lifecycle, and geometry that finds free screen areas around
 * folding features. Each composable starts a restart group, builds change bits, and either skips
 * to the group end when shouldExecute reports nothing to do or emits its content. Afterwards it
 * registers a block that re-invokes it with the same arguments. ItemList draws each entry through
 * ItemCard, StatusLabel falls back to DrawLabel for two statuses, and findNearestBounds relies on
 * subtractRects to split the area before picking one piece.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MenuIcons {
    /**
     * Cache for buildMenuIcon, null until the first call builds the vector.
     */
    public static ImageVector menuIcon;
    /**
     * Shared composable built once at class load around ConnectionStateContent.
     */
    public static final ComposableLambdaImpl defaultStyle;

    static {
        ConnectionStateContent connectionStateContent = new ConnectionStateContent((byte) 3);
        defaultStyle = new ComposableLambdaImpl(-918927998, false, connectionStateContent);
    }

    /**
     * Shows "label: status" for a swarm dot and picks the look by the status ordinal; an ordinal
     * above 3 throws from the no-match branch.
     */
    public static final void StatusLabel(ChatSwarmDot chatSwarmDot, Composer composer, int i) {
        composer.startRestartGroup(1108951093);
        // Bit 4 marks the dot as changed since the last composition and 2 as unchanged; the
        // caller's bits in i are merged in.
        int i2 = (composer.changed(chatSwarmDot) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            String label = chatSwarmDot.label;
            SwarmDotStatus status = chatSwarmDot.status;
            // The enum name is looked up as an app string, so each status shows its localized text
            // after the label.
            final String plus = label + ": " + LocalizedStringsKt.getAppString(status.name());
            final String resolveTextComposable = LocalizedStringsKt.resolveTextComposable(new StringWrapper(plus), composer);
            int ordinal = status.ordinal();
            // Ordinals 0 and 3 draw a plain label in the primary or secondary theme color, while 1
            // and 2 build custom clickable content.
            if (ordinal != 0) {
                Colors colors = Colors.Companion;
                Object empty = ComposerKeys.EMPTY;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw ComposeHelpers.noWhenBranchMatched(550116718, composer, false);
                        }
                        composer.startReplaceableGroup(-125866865);
                        DrawLabel(0, ((SizeInfo) composer.consume(LocalProvider.THEME)).secondaryColor, composer, resolveTextComposable);
                        composer.end(false);
                    } else {
                        // Ordinal 2 pads by 8, applies a style copy with 45 in one field, and adds
                        // a 4-wide accent-colored border with shape(2) before making the area
                        // clickable.
                        composer.startReplaceableGroup(-125764782);
                        Config2 padding = SizeModifiers.padding(colors, 8.0f);
                        Config2 withBrush = BrushUtils.withBrush(ShapeStyles.copy$default(padding, 0.0f, 0.0f, 0.0f, 0.0f, 45.0f, 0L, null, false, 0L, 0L, 1048319), 4.0f, ((SizeInfo) composer.consume(LocalProvider.THEME)).accentColor, ColorScheme3.shape(2.0f));
                        boolean changed = composer.changed(resolveTextComposable);
                        Object rememberedValue = composer.rememberedValue();
                        // The handler is rebuilt only when the resolved text changes or the slot
                        // is still empty, so its identity stays stable across recompositions.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new TextClickHandler(resolveTextComposable, (byte) 16);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ContentRenderer.render(Clickables.clickable(withBrush, false, (Function1) rememberedValue), composer, 0);
                        composer.end(false);
                    }
                } else {
                    // Ordinal 1 pads by 9, makes the area clickable with a handler bound to the
                    // text, and draws through a function keyed on the theme background color.
                    composer.startReplaceableGroup(-126214964);
                    final long j2 = ((SizeInfo) composer.consume(LocalProvider.THEME)).backgroundColor;
                    Config2 padding2 = SizeModifiers.padding(colors, 9.0f);
                    boolean changed2 = composer.changed(resolveTextComposable);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new TextClickHandler(resolveTextComposable, (byte) 15);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Config2 clickable = Clickables.clickable(padding2, false, (Function1) rememberedValue2);
                    // The draw function has its own slot keyed on the color, so a theme change
                    // replaces it without touching the click handler.
                    boolean changed3 = composer.changed(j2);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new DispatchingFunction2(j2, (byte) 4);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    CollectionUtils.showContent(clickable, (Function1) rememberedValue3, composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceableGroup(-125961105);
                DrawLabel(0, ((SizeInfo) composer.consume(LocalProvider.THEME)).primaryColor, composer, resolveTextComposable);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block lets the runtime redraw only this label, with the same dot and flags.
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusLabelUpdate(chatSwarmDot, i, (byte) 16);
        }
    }

    /**
     * Draws one item as a full-width surface with shape(10), the theme container color and a
     * 1-wide border in the primary color at 20 percent alpha; ItemCardContent supplies the inner
     * content.
     */
    public static final void ItemCard(final CardItem cardItem, Composer composer, int i) {
        composer.startRestartGroup(-702580576);
        int i2 = (composer.changedInstance(cardItem) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Config2 fillWidth = SizeModifiers.fillWidth(Colors.Companion, 1.0f);
            Shape shape = ColorScheme3.shape(10.0f);
            ProvidableLocal theme = LocalProvider.THEME;
            ContentMeasurer.measure(fillWidth, shape, ((SizeInfo) composer.consume(theme)).containerColor, 0L, 0.0f, 0.0f,
                    BorderStrokes.of(1.0f, Color2.withAlpha(0.2f, ((SizeInfo) composer.consume(theme)).primaryColor)),
                    ComposeUtils.rememberTransition(1631355045, new ItemCardContent(cardItem), composer), composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemCardContent(cardItem, i);
        }
    }

    /**
     * Lays out the cards of a list in one node that fills the width, is at most 260 high and has
     * insets applied; an empty list emits nothing.
     */
    public static final void ItemList(final List list, Config2 config2, Composer composer, int i) {
        // A null list throws NullPointerException here, before any group is started.
        list.getClass();
        composer.startRestartGroup(-1847936242);
        // Because 48 is always OR-ed in, bit 16 is always set, so the test on the next line
        // reduces to whether the low two bits differ from 2; an unchanged list with no caller bits
        // gives 2 and may skip.
        int i2 = (composer.changed(list) ? 4 : 2) | i | 48;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // An empty list ends the restart group at once and registers its own restart block, so
            // no node is created and the list takes no space.
            if (list.isEmpty()) {
                RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ItemListUpdate(list, i, (byte) 1);
                    return;
                }
                return;
            }
            Colors colors = Colors.Companion;
            Config2 applyInsets = InsetsModifiers.applyInsets(SizeModifiers.sizeInRange(SizeModifiers.fillWidth(colors, 1.0f), 0.0f, 260.0f, 1), InsetsModifiers.currentInsets(composer), true);
            Object rememberedValue = composer.rememberedValue();
            // This click handler has no key, so it is created once for the slot and reused
            // afterwards.
            if (rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = new AwaitOp((byte) 25);
                composer.updateRememberedValue(rememberedValue);
            }
            Config2 clickable = Clickables.clickable(applyInsets, false, (Function1) rememberedValue);
            // Children are arranged with a 6 spacing spec and centered vertically.
            Modifier create = ModifierFactory.create(new PaddingSpec(6.0f, true, new Logger3((byte) 12)), EmptyMarker2.CenterVertically, composer, 6);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 currentState = composer.currentState();
            Config2 materialize = ShapeFactory.materialize(composer, clickable);
            ComposeUiNode.Companion.getClass();
            // The node is created on first insertion and reused after that; its policy, local
            // state and key hash are set before the commit.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.Constructor);
            } else {
                composer.useNode();
            }
            Bush.set(NodeSetters.SetFactory, composer, create);
            Bush.set(NodeSetters.SetState, composer, currentState);
            Integer hash = currentCompositeKeyHash;
            Bush.set(NodeSetters.SetHash, composer, hash);
            Bush.commit(composer);
            // Sets the materialized modifier and returns an iterator over the list; each entry
            // becomes an ItemCard with flag 8.
            Iterator iterator = ComposeHelpers.setModifierAndIterate(composer, materialize, NodeSetters.SetModifier, 913130022, list);
            while (iterator.hasNext()) {
                ItemCard((CardItem) iterator.next(), composer, 8);
            }
            // The two ends close the inner group and the node opened above, in that order, so the
            // group structure stays balanced.
            composer.end(false);
            composer.end(true);
            config2 = colors;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ComposableLambda((byte) 18, i, list, config2);
        }
    }

    /**
     * Draws a text label padded by 9 on a default-shaped surface of the given color, clickable
     * with a handler bound to the text.
     */
    public static final void DrawLabel(int i, long color, Composer composer, String text) {
        composer.startRestartGroup(-1614025711);
        // Color change bits land at 4 or 2 and text change bits at 32 or 16, which the masks below
        // read back.
        int i2 = (composer.changed(color) ? 4 : 2) | i | (composer.changed(text) ? 32 : 16);
        int i3 = 1;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Config2 padding = SizeModifiers.padding(Colors.Companion, 9.0f);
            // The handler is rebuilt only when the text bits equal 32, meaning the text changed,
            // or when the slot is still empty.
            int textChanged = (i2 & 112) != 32 ? 0 : i3;
            Object rememberedValue = composer.rememberedValue();
            if (textChanged != 0 || rememberedValue == ComposerKeys.EMPTY) {
                rememberedValue = new TextClickHandler(text, (byte) 13);
                composer.updateRememberedValue(rememberedValue);
            }
            // The color change bits are passed on to the surface call, shifted left by 6 into bits
            // 7 to 9.
            ContentMeasurer.measure(Clickables.clickable(padding, false, (Function1) rememberedValue), ColorScheme3.DEFAULT_SHAPE, color, 0L, 0.0f, 0.0f, null, LabelContent.DEFAULT, composer, i2 << 6 & 896 | 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawLabelUpdate(color, text, i);
        }
    }

    /**
     * Returns the first free piece left after subtracting folding features, ordered by a
     * comparator that depends on layout direction. If no piece remains, returns a zero-size
     * rectangle built from the input's left, top, left, top; for example, an input with left 10
     * and top 20 gives (10, 20, 10, 20).
     */
    public static final Timeline3 findNearestBounds(Timeline3 timeline3, List list, LayoutDirection layoutDirection) {
        // Null arguments throw NullPointerException before any work is done.
        list.getClass();
        layoutDirection.getClass();
        List subtractRects = subtractRects(timeline3, list);
        FallbackComparator fallbackComparator = new FallbackComparator((byte) 4);
        SpreadBuilder spreadBuilder = new SpreadBuilder(fallbackComparator, (byte) 26);
        AspectRatioComparator aspectRatioComparator = new AspectRatioComparator(spreadBuilder, layoutDirection, (byte) 2);
        Timeline3 timeline32 = (Timeline3) CollectionsKt.firstOrNull(subtractRects, aspectRatioComparator);
        return timeline32 == null ? new Timeline3(timeline3.left, timeline3.top, timeline3.left, timeline3.top) : timeline32;
    }

    // Splits the free area into pieces that avoid every separating or fully occluding feature.
    public static final List subtractRects(Timeline3 timeline3, List list) {
        list.getClass();
        // Starts with the whole area as the only free piece; with no qualifying features this
        // one-element list is returned.
        List freeAreas = ListFactory.listOf(timeline3);
        ArrayList features = new ArrayList<>();
        for (Object o : list) {
            if (o instanceof FoldingFeatureInfo) {
                features.add(o);
            }
        }
        int size = features.size();
        int i = 0;
        while (i < size) {
            Object o = features.get(i);
            i++;
            FoldingFeatureInfo feature = (FoldingFeatureInfo) o;
            // Features that neither separate the screen nor fully occlude it are skipped and leave
            // the pieces unchanged.
            if (!feature.isSeparating() && feature.occlusionType() != OcclusionTypes.FULL) {
                continue;
            }
            Rect rect = feature.bounds.toRect();
            ArrayList pieces = new ArrayList<>();
            for (Timeline3 area : (List<Timeline3>) freeAreas) {
                int left = rect.left;
                int areaRight = area.right;
                int areaTop = area.top;
                int areaBottom = area.bottom;
                int areaLeft = area.left;
                List split;
                // The strict comparisons mean a feature that only touches a piece's edge does not
                // split it; such pieces pass through unchanged.
                if (left < areaRight && rect.right > areaLeft && rect.top < areaBottom && rect.bottom > areaTop) {
                    ListBuilder builder = ListFactory.createListBuilder();
                    // Up to four strips are cut around the feature: left, right, above and below.
                    // Each strip spans the whole piece in the other direction, so corner regions
                    // appear in two strips. Example: piece (0,0,100,100) with feature
                    // (40,0,60,100) gives only (0,0,40,100) and (60,0,100,100), since nothing lies
                    // above or below.
                    int left1 = rect.left;
                    if (left1 > areaLeft) {
                        // Each copy mask keeps three coordinates of the piece and replaces one: 11
                        // sets the right edge, 14 the left, 7 the bottom and 13 the top.
                        builder.add(Timeline3.copy$default(area, 0, 0, left1, 0, 11));
                    }
                    int right = rect.right;
                    if (right < area.right) {
                        builder.add(Timeline3.copy$default(area, right, 0, 0, 0, 14));
                    }
                    int top = rect.top;
                    if (top > areaTop) {
                        builder.add(Timeline3.copy$default(area, 0, 0, 0, top, 7));
                    }
                    int bottom = rect.bottom;
                    if (bottom < areaBottom) {
                        builder.add(Timeline3.copy$default(area, 0, bottom, 0, 0, 13));
                    }
                    split = ListFactory.build(builder);
                } else {
                    split = ListFactory.listOf(area);
                }
                MutableCollections.addAll(pieces, split);
            }
            // Duplicate pieces from different areas are merged before the next feature is applied.
            freeAreas = CollectionsKt.toList(CollectionsKt.distinct(pieces));
        }
        return freeAreas;
    }

    /**
     * Returns the cached vector if there is one; otherwise it builds a 24 by 24 vector named
     * Filled.Menu from three closed subpaths, stores it in menuIcon and returns it, so later calls
     * get the same instance.
     */
    public static final ImageVector buildMenuIcon() {
        ImageVector imageVector = menuIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = DefaultTint.TINT;
        SolidColor solidColor = new SolidColor(Color2.DEFAULT_COLOR);
        PathBuilder pathBuilder = new PathBuilder((byte) 1);
        pathBuilder.moveTo(3.0f, 18.0f);
        pathBuilder.horizontalTo(18.0f);
        pathBuilder.verticalTo(-2.0f);
        pathBuilder.lineTo(3.0f, 16.0f);
        pathBuilder.verticalTo(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(3.0f, 13.0f);
        pathBuilder.horizontalTo(18.0f);
        pathBuilder.verticalTo(-2.0f);
        pathBuilder.lineTo(3.0f, 11.0f);
        pathBuilder.verticalTo(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(3.0f, 6.0f);
        pathBuilder.verticalTo(2.0f);
        pathBuilder.horizontalTo(18.0f);
        pathBuilder.lineTo(21.0f, 6.0f);
        pathBuilder.lineTo(3.0f, 6.0f);
        pathBuilder.close();
        // All three subpaths go into one path filled with the default color at full alpha.
        ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 14336);
        ImageVector build = imageVectorBuilder.build();
        menuIcon = build;
        return build;
    }

    /**
     * Returns a state remembered per activity and kept up to date by a lifecycle-bound effect; the
     * callback is wrapped in remembered state so the effect sees the latest one.
     */
    public static final MutableState2 rememberWindowState(Function1 function1, Composer composer, int i) {
        Object empty = ComposerKeys.EMPTY;
        // Bit 1 of i means no callback was supplied, so a remembered default, created once for
        // this slot, replaces function1.
        if ((i & 1) != 0) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new DefaultCallback((byte) 27);
                composer.updateRememberedValue(rememberedValue);
            }
            function1 = (Function1) rememberedValue;
        }
        Activity activity = (Activity) composer.consume(Defaults2.DEFAULT);
        Lifecycle lifecycle = ((LifecycleOwner) composer.consume(SerializerHolder4.serializer)).getLifecycle();
        boolean changed = composer.changed(activity);
        Object rememberedValue2 = composer.rememberedValue();
        // A new activity gets a fresh state seeded with InitialState, which drops the values held
        // for the previous activity.
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = StateFlowFactory.create(new InitialState());
            composer.updateRememberedValue(rememberedValue2);
        }
        MutableState2 mutableState2 = (MutableState2) rememberedValue2;
        MutableState2 rememberState = StateFlowFactory.rememberState(function1, composer);
        // The non-short-circuit | runs every comparison, even after an earlier one reports a
        // change.
        boolean changedInstance2 = composer.changedInstance(activity) | composer.changedInstance(lifecycle) | composer.changed(rememberState) | composer.changed(mutableState2);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue3 == empty) {
            // The effect is rebuilt when the activity, the lifecycle or either state changes, and
            // WindowEffects.observe then runs it.
            WindowLifecycle windowLifecycle = new WindowLifecycle(activity, lifecycle, mutableState2, rememberState, null);
            composer.updateRememberedValue(windowLifecycle);
            rememberedValue3 = windowLifecycle;
        }
        WindowEffects.observe(activity, lifecycle, (Function2) rememberedValue3, composer);
        return mutableState2;
    }
}
