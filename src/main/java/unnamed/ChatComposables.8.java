package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Composable building blocks for chat tool activity. Each function opens a restart group, computes
 * change flags, either runs its body or skips to the group end, then closes the group. It
 * registers a restart lambda holding the same arguments so the call can be re-run on its own.
 */
public abstract class ChatComposables {
    public static final List items;
    public static final SharedState state;

    public static final void showToolIcon(
            ApprovalPolicy policy,
            final Modifier modifier,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(44948824);
        // bit flags recording which parameters changed since the last composition
        int $dirty2 = ($composer.changed(policy == null ? -1 : policy.ordinal()) ? 4 : 2) | $changed;
        // The body is skipped only when the masked flags equal exactly 146 (0x92), meaning bit 0
        // is clear and bits 1, 4 and 7 are all set. Any other combination, including a change to
        // policy (which sets 4 instead of 2), runs the body.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x93) != 146)) {
            int policyIndex;
            if (policy == null) {
                policyIndex = -1;
            } else {
                // The icon branch comes from the PolicySwitchMap ordinal table, not the raw
                // ordinal. A null policy maps to -1 and gets the fallback icon.
                policyIndex = PolicySwitchMap.policyOrdinals[policy.ordinal()];
            }
            ImageVector icon;
            switch (policyIndex) {
                case -1:
                    icon = FallbackIcons.defaultIcon();
                    break;
                case 1: {
                    // Each icon is built only while its static cache field is still null. After
                    // that the stored vector is reused for every call.
                    icon = GppMaybeIcon.cached;
                    if (icon == null) {
                        // All icons use a 24 by 24 viewport, so every path coordinate below lies
                        // within 0 to 24.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.GppMaybe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(ColorValues.black);
                        PathBuilder path = new PathBuilder((byte) 1);
                        path.moveTo(12.0f, 2.0f);
                        path.lineTo(4.0f, 5.0f);
                        path.verticalLineToRelative(6.09f);
                        path.curveToRelative(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f);
                        path.curveToRelative(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f);
                        path.verticalLineTo(5.0f);
                        path.lineTo(12.0f, 2.0f);
                        path.close();
                        path.moveTo(13.0f, 16.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(16.0f);
                        path.close();
                        path.moveTo(13.0f, 12.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineTo(7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(12.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 14336);
                        icon = builder.build();
                        GppMaybeIcon.cached = icon;
                    }
                    break;
                }
                case 2: {
                    icon = PolicyIcon.cached;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Policy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        long black = ColorValues.black;
                        SolidColor fill = new SolidColor(black);
                        PathBuilder path = new PathBuilder((byte) 1);
                        path.moveTo(21.0f, 5.0f);
                        path.lineToRelative(-9.0f, -4.0f);
                        path.lineTo(3.0f, 5.0f);
                        path.verticalLineToRelative(6.0f);
                        path.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        path.curveToRelative(2.3f, -0.56f, 4.33f, -1.9f, 5.88f, -3.71f);
                        path.lineToRelative(-3.12f, -3.12f);
                        path.curveToRelative(-1.94f, 1.29f, -4.58f, 1.07f, -6.29f, -0.64f);
                        path.curveToRelative(-1.95f, -1.95f, -1.95f, -5.12f, 0.0f, -7.07f);
                        path.curveToRelative(1.95f, -1.95f, 5.12f, -1.95f, 7.07f, 0.0f);
                        path.curveToRelative(1.71f, 1.71f, 1.92f, 4.35f, 0.64f, 6.29f);
                        path.lineToRelative(2.9f, 2.9f);
                        path.curveTo(20.29f, 15.69f, 21.0f, 13.38f, 21.0f, 11.0f);
                        path.verticalLineTo(5.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 14336);
                        SolidColor fill2 = new SolidColor(black);
                        // This second path draws a filled circle of radius 3 centred on (12, 12).
                        // It moves to (9, 12), arcs 6 units right to (15, 12), then arcs back.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new MoveTo(12.0f, 12.0f));
                        nodes.add(new RelativeMoveTo(-3.0f, 0.0f));
                        nodes.add(new RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f));
                        nodes.add(new RelativeArcTo(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f));
                        ImageVectorBuilder.addPath(builder, nodes, 0, fill2, null, 1.0f, 0, 2, 14336);
                        icon = builder.build();
                        PolicyIcon.cached = icon;
                    }
                    break;
                }
                case 3: {
                    icon = AdminPanelSettingsIcon.cached;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AdminPanelSettings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        long black = ColorValues.black;
                        SolidColor fill = new SolidColor(black);
                        PathBuilder path = ComposeSupport.pathFrom(17.0f, 11.0f);
                        path.curveToRelative(0.34f, 0.0f, 0.67f, 0.04f, 1.0f, 0.09f);
                        path.verticalLineTo(6.27f);
                        path.lineTo(10.5f, 3.0f);
                        path.lineTo(3.0f, 6.27f);
                        path.verticalLineToRelative(4.91f);
                        path.curveToRelative(0.0f, 4.54f, 3.2f, 8.79f, 7.5f, 9.82f);
                        path.curveToRelative(0.55f, -0.13f, 1.08f, -0.32f, 1.6f, -0.55f);
                        path.curveTo(11.41f, 19.47f, 11.0f, 18.28f, 11.0f, 17.0f);
                        path.curveTo(11.0f, 13.69f, 13.69f, 11.0f, 17.0f, 11.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 14336);
                        SolidColor fill2 = new SolidColor(black);
                        PathBuilder path2 = ComposeSupport.pathFrom(17.0f, 13.0f);
                        path2.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        path2.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
                        path2.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                        path2.curveTo(21.0f, 14.79f, 19.21f, 13.0f, 17.0f, 13.0f);
                        path2.close();
                        path2.moveTo(17.0f, 14.38f);
                        path2.curveToRelative(0.62f, 0.0f, 1.12f, 0.51f, 1.12f, 1.12f);
                        path2.reflectiveCurveToRelative(-0.51f, 1.12f, -1.12f, 1.12f);
                        path2.reflectiveCurveToRelative(-1.12f, -0.51f, -1.12f, -1.12f);
                        path2.reflectiveCurveTo(16.38f, 14.38f, 17.0f, 14.38f);
                        path2.close();
                        path2.moveTo(17.0f, 19.75f);
                        path2.curveToRelative(-0.93f, 0.0f, -1.74f, -0.46f, -2.24f, -1.17f);
                        path2.curveToRelative(0.05f, -0.72f, 1.51f, -1.08f, 2.24f, -1.08f);
                        path2.reflectiveCurveToRelative(2.19f, 0.36f, 2.24f, 1.08f);
                        path2.curveTo(18.74f, 19.29f, 17.93f, 19.75f, 17.0f, 19.75f);
                        path2.close();
                        ImageVectorBuilder.addPath(builder, path2.nodes, 0, fill2, null, 1.0f, 0, 2, 14336);
                        icon = builder.build();
                        AdminPanelSettingsIcon.cached = icon;
                    }
                    break;
                }
                case 4: {
                    icon = ShieldIcon.cached;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(ColorValues.black);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new MoveTo(12.0f, 1.0f));
                        nodes.add(new LineTo(3.0f, 5.0f));
                        nodes.add(new RelativeVerticalTo(6.0f));
                        nodes.add(new RelativeCurveTo(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f));
                        nodes.add(new RelativeCurveTo(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f));
                        nodes.add(new VerticalTo(5.0f));
                        nodes.add(new RelativeLineTo(-9.0f, -4.0f));
                        nodes.add(Close.instance);
                        ImageVectorBuilder.addPath(builder, nodes, 0, fill, null, 1.0f, 0, 2, 14336);
                        icon = builder.build();
                        ShieldIcon.cached = icon;
                    }
                    break;
                }
                default:
                    WhenBranches.noneMatched();
                    return;
            }
            // The icon has no content description, so it carries no accessibility label of its
            // own.
            IconComposables.Icon(icon, null, modifier, 0L, $composer, 432, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope it = $composer.endRestartGroup();
        if (it != null) {
            // The restart lambda stores the original $changed, not the computed flags, along with
            // both arguments.
            it.updateBlock = new RecomposeLambda((byte) 13, $changed, policy, modifier);
        }
    }

    public static final void renderToolCalls(
            final List updates,
            final String labels,
            final Set expanded,
            final Callback3 onToggle,
            Composer $composer,
            final int $changed
    ) {
        NodeSetter setModifier = NodeSetters.setModifier;
        NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
        NodeSetter setLocalMap = NodeSetters.setLocalMap;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        HorizontalAlignment start = ComposeConstants.start;
        $composer.startRestartGroup(662868556);
        // Each parameter gets its own pair of flag bits, set one way when changed and the other
        // way when not. updates uses 4 or 2, labels 32 or 16, expanded 256 or 128, and onToggle
        // 2048 or 1024. The mask 0x493 checks the "unchanged" bit of each, and 1170 is 0x492.
        int $dirty = $changed | ($composer.changed(updates) ? 4 : 2) | ($composer.changed(labels) ? 32 : 16)
                | ($composer.changed(expanded) ? 256 : 128) | ($composer.changedInstance(onToggle) ? 2048 : 1024);
        RecomposeScope scope;
        done: {
            if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
                // With no updates, the restart group is closed and nothing is emitted. A restart
                // is still registered so a later non-empty list recomposes this call.
                if (updates.isEmpty()) {
                    scope = $composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateBlock = new ToolCallsRestart(updates, labels, expanded, onToggle, $changed, (byte) 0);
                    }
                    return;
                }
                int toolCalls = updates.size();
                EmptyModifier cardModifier = EmptyModifier.instance;
                ComposeConstants empty = ComposerKeys.empty;
                String emptySuffix = "";
                NodeFactory nodeFactory = LayoutNodes.constructor;
                // Two calls or fewer are shown as individual rows with 2 dp spacing. Larger lists
                // are either summarised or listed as progress notes.
                if (toolCalls <= 2) {
                    $composer.startReplaceGroup(-741924557);
                    MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(
                            new SpacedArrangement(2.0f, true, new ArrangementAlign((byte) 12)), start, $composer, 6);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap localMap = $composer.currentLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize($composer, cardModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, $composer, measurePolicy);
                    Updater.set(setLocalMap, $composer, localMap);
                    UpdaterSupport.applyKeyHash(keyHash, $composer, setCompositeKeyHash, $composer);
                    Iterator iterator = ComposeSupport.applyModifierAndIterate($composer, modifier, setModifier, 222304213, updates);
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // The index only goes negative if the int counter overflows past
                        // Integer.MAX_VALUE items. In that case the loop stops through
                        // indexOverflow instead of building keys from a wrapped index.
                        if (index < 0) {
                            ListFactory.indexOverflow();
                            throw null;
                        }
                        ProgressUpdate progressUpdate = (ProgressUpdate) item;
                        String key = progressUpdate.id;
                        if (key == null) {
                            String toolName = progressUpdate.toolName;
                            String detail = progressUpdate.detail;
                            if (detail == null) {
                                detail = "";
                            }
                            // When an update has no id, the key is built from its list position,
                            // tool name and detail hash. For example, index 1, tool "grep" and
                            // detail "x" give "1:grep:120". Because the key contains the position,
                            // reordering id-less updates changes which keys are looked up in
                            // expanded.
                            key = index + ":" + toolName + ":" + detail.hashCode();
                        }
                        ToolActivityDetail activity = ToolUiHelpers.toActivityDetail(
                                ProgressUpdate.copy(progressUpdate, key, null, null, null, false, null, 62), expanded.contains(key));
                        // The remembered toggle is rebuilt when onToggle's flag reports 2048
                        // (changed) or the activity instance differs. Otherwise the previous
                        // toggle is reused.
                        boolean changed = ($dirty & 0x1c00) == 2048 | $composer.changedInstance(activity);
                        Object toggle = $composer.rememberedValue();
                        if (changed || toggle == empty) {
                            toggle = new ToggleAction(onToggle, activity, (byte) 0);
                            $composer.updateRememberedValue(toggle);
                        }
                        ToolUiHelpers.ToolActivityRow(activity, null, (ActionCallback) toggle, $composer, 0);
                        index = nextIndex;
                    }
                    // These ends close the groups and the node opened above, in reverse order of
                    // opening. They must stay paired with their starts, or the composer's group
                    // structure no longer matches.
                    $composer.end(false);
                    $composer.end(true);
                    $composer.end(false);
                    scope = $composer.endRestartGroup();
                    if (scope != null) {
                        scope.updateBlock = new ToolCallsRestart(updates, labels, expanded, onToggle, $changed, (byte) 1);
                    }
                    return;
                }
                $composer.startReplaceGroup(-741460394);
                $composer.end(false);
                if (!updates.isEmpty()) {
                    Iterator iterator = updates.iterator();
                    while (iterator.hasNext()) {
                        IconKind kind = ToolCallUtilKt.kindOf(((ProgressUpdate) iterator.next()).toolName);
                        IconKind progress = IconKind.Progress;
                        // Progress entries alone do not trigger the summary. If every update is
                        // Progress, the loop finishes and the plain note column below is used
                        // instead.
                        if (kind == progress) {
                            continue;
                        }
                        // at least one call is not a plain progress note: show a collapsible summary
                        $composer.startReplaceGroup(-741250090);
                        $composer.end(false);
                        // Both saveable states are keyed on labels, so a different labels value
                        // gives them fresh initial values.
                        Object[] stateKeys = {labels};
                        Object initial = $composer.rememberedValue();
                        if (initial == empty) {
                            initial = new InitialStateLambda((byte) 15);
                            $composer.updateRememberedValue(initial);
                        }
                        StateValue expandedState = (MutableStateValue) SaveableState.remember(stateKeys, (ActionCallback) initial, $composer, 48);
                        Object[] stateKeys2 = {labels};
                        Object initial2 = $composer.rememberedValue();
                        if (initial2 == empty) {
                            initial2 = new InitialStateLambda((byte) 16);
                            $composer.updateRememberedValue(initial2);
                        }
                        MutableStateValue secondaryState = (MutableStateValue) SaveableState.remember(stateKeys2, (ActionCallback) initial2, $composer, 48);
                        ArrayList parts = new ArrayList<>();
                        // Counts are kept per icon kind. Progress and Other updates are also
                        // collected separately so they can be named individually in the summary.
                        LinkedHashMap counts = new LinkedHashMap<>();
                        ArrayList otherTools = new ArrayList<>();
                        for (ProgressUpdate progressUpdate : (List<ProgressUpdate>) updates) {
                            IconKind updateKind = ToolCallUtilKt.kindOf(progressUpdate.toolName);
                            Integer previous = (Integer) counts.get(updateKind);
                            int count = previous != null ? previous : 0;
                            count++;
                            counts.put(updateKind, count);
                            if (updateKind == progress || updateKind == IconKind.Other) {
                                otherTools.add(progressUpdate);
                            }
                        }
                        // Summary parts are added in a fixed order: commands first, then read,
                        // edit, write, search and fetch. A count of exactly 1 uses the singular
                        // phrase. Higher counts use the count-based label, so 3 edits give a
                        // plural edit phrase.
                        Integer commandCount = (Integer) counts.get(IconKind.Command);
                        int commands = commandCount != null ? commandCount : 0;
                        if (commands > 0) {
                            parts.add(commands == 1 ? StringResolver.localized("ran a command")
                                    : StringResolver.localized("ran $count commands", Integer.valueOf(commands)));
                        }
                        Pair[] mappings = new Pair[5];
                        mappings[0] = new Pair(IconKind.Read, new Pair(StringResolver.localized("read a file"), new CountLabel((byte) 24)));
                        mappings[1] = new Pair(IconKind.Edit, new Pair(StringResolver.localized("edited a file"), new CountLabel((byte) 25)));
                        mappings[2] = new Pair(IconKind.Write, new Pair(StringResolver.localized("created a file"), new CountLabel((byte) 26)));
                        mappings[3] = new Pair(IconKind.Search, new Pair(StringResolver.localized("ran a search"), new CountLabel((byte) 27)));
                        mappings[4] = new Pair(IconKind.Fetch, new Pair(StringResolver.localized("fetched a page"), new CountLabel((byte) 28)));
                        for (Pair mapping : (List<Pair>) ListFactory.asList(mappings)) {
                            IconKind mappedKind = (IconKind) mapping.first;
                            Pair labelPair = (Pair) mapping.second;
                            Integer mappedCount = (Integer) counts.get(mappedKind);
                            int count = mappedCount != null ? mappedCount : 0;
                            if (count > 0) {
                                parts.add((String) (count == 1 ? labelPair.first : ((Callback3) labelPair.second).invoke(Integer.valueOf(count))));
                            }
                        }
                        if (!otherTools.isEmpty()) {
                            ArrayList toolNames = new ArrayList<>(ListFactory.sizeOrDefault(otherTools, 10));
                            int otherCount = otherTools.size();
                            int i = 0;
                            while (i < otherCount) {
                                Object other = otherTools.get(i);
                                i++;
                                toolNames.add(ToolCallUtilKt.displayName(((ProgressUpdate) other).toolName));
                            }
                            // Names are deduplicated while keeping first-seen order. With at most
                            // two distinct names, they are listed, and a "×count" suffix is added
                            // when some tool repeats. For example, three calls over names A and B
                            // give "used A, B ×3". With three or more distinct names, only the
                            // total count is shown.
                            List distinctNames = CollectionUtils.toList(CollectionUtils.toLinkedSet(toolNames));
                            String usage;
                            if (distinctNames.size() <= 2) {
                                String suffix = otherTools.size() > distinctNames.size()
                                        ? StringResolver.localized(" \u00d7$count", Integer.valueOf(otherTools.size())) : emptySuffix;
                                usage = StringResolver.localized("used $names$suffix",
                                        CollectionUtils.joinToString(distinctNames, ", ", null, null, null, 62), suffix);
                            } else {
                                usage = StringResolver.localized("used $count tools", otherTools.size());
                            }
                            parts.add(usage);
                        }
                        String summary;
                        // Parts can be empty when the only non-Progress kinds counted are none of
                        // Command, Read, Edit, Write, Search, Fetch or Other. In that case the
                        // total number of updates is reported.
                        if (parts.isEmpty()) {
                            summary = StringResolver.localized("Ran $count tool calls", updates.size());
                        } else {
                            summary = CollectionUtils.joinToString(parts, ", ", null, null, null, 62);
                            // Only the first character is upper-cased, and Locale.ROOT keeps the
                            // result independent of the device locale.
                            if (summary.length() > 0) {
                                String first = String.valueOf(summary.charAt(0));
                                String upperCase = first.toUpperCase(Locale.ROOT);
                                summary = upperCase + summary.substring(1);
                            }
                        }
                        String stateLabel = ((Boolean) expandedState.getValue()).booleanValue()
                                ? StringResolver.localized("Expanded") : StringResolver.localized("Collapsed");
                        MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(
                                new SpacedArrangement(8.0f, true, new ArrangementAlign((byte) 12)), start, $composer, 6);
                        int keyHash = Long.hashCode($composer.compoundKeyHash);
                        CompositionLocalMap localMap = $composer.currentLocalMap();
                        Modifier modifier = ModifierMaterializer.materialize($composer, cardModifier);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, $composer, measurePolicy);
                        Updater.set(setLocalMap, $composer, localMap);
                        UpdaterSupport.applyKeyHash(keyHash, $composer, setCompositeKeyHash, $composer);
                        Updater.set(setModifier, $composer, modifier);
                        // Inside the summary content, the minimum touch target is set to 0 dp so
                        // controls are not padded out to the platform minimum.
                        LocalProviders.provide(InteractiveSizes.minimumTouchTarget.provides(new DpValue(0.0f)),
                                ComposableLambdas.create(-1389159934,
                                        new ToolGroupContent(expandedState, secondaryState, stateLabel, summary, updates, onToggle, (byte) 5),
                                        $composer),
                                $composer, 56);
                        $composer.end(true);
                        // Leaving the labelled block here jumps to the shared endRestartGroup
                        // below, which registers the restart with tag 3.
                        break done;
                    }
                }
                // Reached only when every update is a Progress entry. Each update is then shown as
                // a note in a column with 6 dp spacing.
                $composer.startReplaceGroup(-741377903);
                MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(
                        new SpacedArrangement(6.0f, true, new ArrangementAlign((byte) 12)), start, $composer, 6);
                int keyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap localMap = $composer.currentLocalMap();
                Modifier modifier = ModifierMaterializer.materialize($composer, cardModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, measurePolicy);
                Updater.set(setLocalMap, $composer, localMap);
                UpdaterSupport.applyKeyHash(keyHash, $composer, setCompositeKeyHash, $composer);
                Iterator iterator = ComposeSupport.applyModifierAndIterate($composer, modifier, setModifier, 1298857272, updates);
                while (iterator.hasNext()) {
                    ProgressUpdateNote((ProgressUpdate) iterator.next(), $composer, 8);
                }
                $composer.end(false);
                $composer.end(true);
                $composer.end(false);
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ToolCallsRestart(updates, labels, expanded, onToggle, $changed, (byte) 2);
                }
                return;
            }
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new ToolCallsRestart(updates, labels, expanded, onToggle, $changed, (byte) 3);
    }

    public static final void showToolSheet(
            ApprovalPolicy selected,
            boolean visible,
            ActionCallback onSelect,
            Callback3 onDismiss,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(575275250);
        int $dirty = $changed | ($composer.changed(selected == null ? -1 : selected.ordinal()) ? 4 : 2)
                | ($composer.changed(visible) ? 32 : 16) | ($composer.changedInstance(onSelect) ? 256 : 128)
                | ($composer.changedInstance(onDismiss) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // The option list is rebuilt on every composition. Because of that, the instance
            // comparison above decides whether the content is rebuilt too.
            List toolCalls = buildPolicyOptions();
            // The sheet fills the width and is capped at 560 dp of height.
            Modifier padding = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), 0.0f, 560.0f, 1);
            PaddingValues maxHeight = Paddings.paddingValues(0.0f, 24.0f, 7);
            // The remembered list content is rebuilt when any of these flags report a change:
            // selected (4 in 0xe), visible (32 in 0x70), onSelect (256 in 0x380) or onDismiss
            // (2048 in 0x1c00). It is also rebuilt when the options list is a different instance.
            boolean agent = ($dirty & 0xe) == 4 | (($dirty & 0x380) == 256 | $composer.changedInstance(toolCalls))
                    | ($dirty & 0x70) == 32 | ($dirty & 0x1c00) == 2048;
            Object value = $composer.rememberedValue();
            if (agent || value == ComposerKeys.empty) {
                SettingsActionFunction settingsActionFunction = new SettingsActionFunction(toolCalls, onSelect, selected, visible, onDismiss);
                $composer.updateRememberedValue(settingsActionFunction);
                value = settingsActionFunction;
            }
            LazyLists.column(390, 506, null, null, null, null, (Callback3) value, $composer, null, padding, maxHeight, false, false);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope it = $composer.endRestartGroup();
        if (it != null) {
            it.updateBlock = new SheetRestart(selected, visible, onSelect, onDismiss, $changed, (byte) 5);
        }
    }

    public static final void showLabel(
            final String text,
            final long textColor,
            final long bgColor,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(560413378);
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2) | ($composer.changed(textColor) ? 32 : 16)
                | ($composer.changed(bgColor) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            $composer.consume(ThemeLocals.colorScheme);
            // The label sits on a surface with 10 dp rounded corners. bgColor's change bits
            // (0x380) are passed through so the surface can skip when the colour is unchanged.
            Surfaces.surface(null, Shapes.rounded(10.0f), bgColor, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.create(-1367044451, new LabelContent(text, textColor), $composer), $composer,
                    $dirty & 0x380 | 0xc00000, 121);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope it = $composer.endRestartGroup();
        if (it != null) {
            it.updateBlock = new LabelRestart(text, textColor, bgColor, $changed);
        }
    }
}
