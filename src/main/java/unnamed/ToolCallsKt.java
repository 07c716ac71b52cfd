package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * The tool calls of a message (renderToolCalls: one row a call for up to two, else a collapsible summary
 * or progress notes) and a progress note (ProgressUpdateNote), moved unchanged from ChatComposables;
 * a tool call's row (renderToolItem), its display item (toToolItem, resolveDisplayText) and a labelled
 * section of its detail (renderKeyValue), moved unchanged from ToolUiHelpers.
 */
public final class ToolCallsKt {
    private ToolCallsKt() {
    }

   public static final void ProgressUpdateNote(ToolResultInfo result, Composer composer, int changed) {
      composer.startRestartGroup(-1300655376);
      int dirty = changed | (composer.changedInstance(result) ? 4 : 2);
      int completedCount = 0;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Colors root = Colors.INSTANCE;
         Config2 rowModifier = PaddingKt.symmetricPadding(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 3.0F, 1);
         PairState rowPolicy = RememberedPairs.rememberPair(new PaddingSpec(8.0F, true, new Logger4((byte)12)), EmptyMarker2.CENTER_VERTICALLY, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ScrollState3 localMap = composer.currentLocalMap();
         Config2 materialized = ShapeFactory.materialize(composer, rowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNode.constructor);
         } else {
            composer.useNode();
         }

         Layout2.set(LayoutKeys.measurePolicy, composer, rowPolicy);
         Layout2.set(LayoutKeys.localMap, composer, localMap);
         Integer hashValue = keyHash;
         Layout2.set(LayoutKeys.keyHash, composer, hashValue);
         Layout2.applyKeyHash(composer);
         Layout2.set(LayoutKeys.modifier, composer, materialized);
         ImageVector checklist = IconCache.checklist;
         // The icon is built only on first use and then kept in IconCache. The 24 by 24 path draws
         // two bars on the right and two check marks on the left.
         if (checklist == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Checklist", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            SolidColor fill = new SolidColor(Color2.BLACK);
            PathBuilder path = new PathBuilder((byte)1);
            path.moveTo(22.0F, 7.0F);
            path.horizontalLineToRelative(-9.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(9.0F);
            path.verticalLineTo(7.0F);
            path.close();
            path.moveTo(22.0F, 15.0F);
            path.horizontalLineToRelative(-9.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(9.0F);
            path.verticalLineTo(15.0F);
            path.close();
            path.moveTo(5.54F, 11.0F);
            path.lineTo(2.0F, 7.46F);
            path.lineToRelative(1.41F, -1.41F);
            path.lineToRelative(2.12F, 2.12F);
            path.lineToRelative(4.24F, -4.24F);
            path.lineToRelative(1.41F, 1.41F);
            path.lineTo(5.54F, 11.0F);
            path.close();
            path.moveTo(5.54F, 19.0F);
            path.lineTo(2.0F, 15.46F);
            path.lineToRelative(1.41F, -1.41F);
            path.lineToRelative(2.12F, 2.12F);
            path.lineToRelative(4.24F, -4.24F);
            path.lineToRelative(1.41F, 1.41F);
            path.lineTo(5.54F, 19.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 14336);
            checklist = builder.build();
            IconCache.checklist = checklist;
         }

         VectorIcon.render(checklist, null, SizeModifiers.size(root, 16.0F), ((SizeInfo)composer.consume(LocalProvider.colors)).textMuted, composer, 432, 0);
         String text;
         // A failed result shows fixed text, and its arguments are ignored.
         if (result.failed) {
            text = LocalizedStringsKt.getAppString("Progress update failed");
         } else {
            JsonObject arguments = result.arguments;
            String stepTitle = null;
            JsonElement plan;
            if (arguments != null) {
               plan = (JsonElement)arguments.get("plan");
            } else {
               plan = null;
            }

            JsonArray planArray;
            if (plan instanceof JsonArray) {
               planArray = (JsonArray)plan;
            } else {
               planArray = null;
            }

            List items;
            if (planArray != null) {
               ArrayList objects = new ArrayList<>();
               items = objects;
               // Plan entries that are not JSON objects are dropped, so the totals count only
               // object entries.
               for (JsonElement element : (List<JsonElement>)planArray) {
                  JsonObject object;
                  if (element instanceof JsonObject) {
                     object = (JsonObject)element;
                  } else {
                     object = null;
                  }

                  if (object != null) {
                     objects.add(object);
                  }
               }
            } else {
               items = null;
            }

            if (items == null) {
               items = EmptyList.INSTANCE;
            }

            if (!items.isEmpty()) {
               if (!items.isEmpty()) {
                  Iterator countIterator = items.iterator();
                  while(countIterator.hasNext()) {
                     // Counts entries whose "status" is exactly "completed". If the count ever
                     // wraps negative, an overflow error is raised.
                     if (Objects2.areEqual(ToolCallUtilKt.stringArgument((JsonObject)countIterator.next(), "status"), "completed") && ++completedCount < 0) {
                        ListFactory.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               // Same choice of current step as in ProgressCard, on the raw plan entries.
               Iterator iterator = items.iterator();
               Object found;
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
               } while(!Objects2.areEqual(ToolCallUtilKt.stringArgument((JsonObject)found, "status"), "in_progress"));

               JsonObject currentStep = (JsonObject)found;
               if (currentStep == null) {
                  Iterator pendingIterator = items.iterator();
                  Object pending;
                  do {
                     if (!pendingIterator.hasNext()) {
                        pending = null;
                        break;
                     }

                     pending = pendingIterator.next();
                  } while(!Objects2.areEqual(ToolCallUtilKt.stringArgument((JsonObject)pending, "status"), "pending"));

                  currentStep = (JsonObject)pending;
                  if (currentStep == null) {
                     ListIterator reverseIterator = items.listIterator(items.size());
                     Object lastDone = null;
                     while(reverseIterator.hasPrevious()) {
                        Object candidate = reverseIterator.previous();
                        if (Objects2.areEqual(ToolCallUtilKt.stringArgument((JsonObject)candidate, "status"), "completed")) {
                           lastDone = candidate;
                           break;
                        }
                     }

                     currentStep = (JsonObject)lastDone;
                  }
               }

               Integer completedValue = completedCount;
               Integer total = items.size();
               if (currentStep != null) {
                  // The step title comes from the entry's "step" key. When it is missing, an empty
                  // string goes into the template and is then trimmed away.
                  stepTitle = ToolCallUtilKt.stringArgument(currentStep, "step");
               }

               // Trailing spaces and '·' are trimmed. With 2 of 5 completed and no step title, the
               // text becomes "Progress updated — 2/5" and does not end in a dangling separator.
               text = StringHelpers.trimEnd(LocalizedStringsKt.getAppString("Progress updated — $completed/$total · $step", completedValue, total, stepTitle == null ? "" : stepTitle), ' ', '·');
            } else {
               String markdown = ToolCallUtilKt.stringArgument(arguments, "markdown");
               // An absent, non-array or empty plan lands here as well. Non-blank markdown reports
               // a note update, and anything else reports the progress as cleared.
               text = markdown != null && !StringHelpers.isBlank(markdown) ? LocalizedStringsKt.getAppString("Progress note updated") : LocalizedStringsKt.getAppString("Progress cleared");
            }
         }

         ScaleFlagNode weight = new ScaleFlagNode(1.0F, true);
         Callback5 style = Callback5.copy(((ThemeTokens)composer.consume(LocalProvider.typography)).body, 0L, 0L, FontWeight.medium, null, 0L, 0L, null, 0, 16777211);
         Text.render(text, weight, ((SizeInfo)composer.consume(LocalProvider.colors)).textMuted, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110584);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProgressUpdateNoteRestart(result, changed, (byte)13);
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
                Object empty = ComposerKeys.empty;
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
                        ToolActivityDetail activity = toToolItem(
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
                        renderToolItem(activity, null, (ActionCallback) toggle, $composer, 0);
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
                        IconKind kind = ToolCallUtilKt.toolKindOf(((ProgressUpdate) iterator.next()).toolName);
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
                            IconKind updateKind = ToolCallUtilKt.toolKindOf(progressUpdate.toolName);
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
                                toolNames.add(ToolCallUtilKt.formatToolTitle(((ProgressUpdate) other).toolName));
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

	public static void renderKeyValue(final String s, final String s2, final Composer composer, final int n) {
		composer.startRestartGroup(-1805201425);
		int n2 = n;
		// A zero slot means the caller did not know whether s changed, so it is compared here.
		// Otherwise the caller's flag is kept.
		if ((n & 0x6) == 0x0) {
			n2 = (n | (composer.changed(s) ? 4 : 2));
		}
		int n3 = n2;
		if ((n & 0x30) == 0x0) {
			n3 = (n2 | (composer.changed(s2) ? 32 : 16));
		}
		// The body is skipped only when both s and s2 report unchanged (0x12 = 2 | 16) and bit 0
		// is clear.
		if (composer.shouldExecute(n3 & 0x1, (n3 & 0x13) != 0x12)) {
			final LayoutPolicy paddingModifier = ModifierFactory.paddingModifier(new PaddingSpec(4.0f, true, new Logger4((byte) 12)), Alignments.start, composer, 6);
			final int v = Long.hashCode(composer.compoundKeyHash);
			final ScrollState3 scrollState3 = composer.rememberScrollState();
			final Config2 materializedModifier = ShapeFactory.rememberModifier(composer, Colors.companion);
			composer.startReusableNode();
			// A fresh node is created while inserting and the existing one is reused otherwise.
			// The property sets below must follow this choice.
			if (composer.inserting) {
				composer.createNode(ActiveNode.root);
			}
			else {
				composer.useNode();
			}
			NodeUpdater.set(StatusParser.modifierKey, composer, paddingModifier);
			NodeUpdater.set(StatusParser.scrollStateKey, composer, scrollState3);
			final Integer keyHash = v;
			NodeUpdater.set(StatusParser.compositeKeyHashKey, composer, keyHash);
			NodeUpdater.updateKeyHash(composer);
			NodeUpdater.set(StatusParser.modifierNodeKey, composer, materializedModifier);
			final TextStyleSpec titleStyle = ((ThemeTokens) composer.consume(LocalProvider.themeLocal)).titleStyle;
			// The flag slot for s is passed as the first-parameter slot. For s2, shifting right by
			// 3 moves its slot into the same position.
			Emitter2.text(s, null, ((SizeInfo) composer.consume(LocalProvider.sizeLocal)).titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, n3 & 0xE, 0, 131066);
			final TextStyleSpec bodyStyle = ((ThemeTokens) composer.consume(LocalProvider.themeLocal)).bodyStyle;
			Emitter2.text(s2, null, ((SizeInfo) composer.consume(LocalProvider.sizeLocal)).normalColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, n3 >> 3 & 0xE, 0, 131066);
			composer.endGroup(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		final ScopeUpdate endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new LabelContent((byte) 0, n, s, s2);
		}
	}


	public static void renderToolItem(final ToolActivityDetail toolCall, final Config2 modifier, final ActionCallback onClick, final Composer composer, final int n) {
		composer.startRestartGroup(2137314861);
		Config2 editableOption;
		// The body is skipped only when bit 0 is clear and the masked slots read 0x92: toolCall
		// unchanged (2), onClick unchanged (128), plus the 0x10 bit that 0x30 always sets.
		final int n2 = n | 0x30 | ((composer.changed(toolCall) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128));
		if (composer.shouldExecute(n2 & 0x1, (n2 & 0x93) != 0x92)) {
			final SizeInfo sizeInfo = (SizeInfo) composer.consume(LocalProvider.sizeLocal);
			final long color = toolCall.isError ? sizeInfo.highlightedColor : sizeInfo.normalColor;
			CompositionProviders.CompositionLocalProvider(LocalSizes.dp.provides(new DpValue(0.0f)), ComposeUtils.rememberLambda(489036141, new ToolActionContent(onClick, color, toolCall, sizeInfo), composer), composer, 56);
			// After the body runs, the restart block receives the companion modifier instead of
			// the caller's modifier. A skipped pass keeps the caller's modifier.
			editableOption = Colors.companion;
		}
		else {
			composer.skipToGroupEnd();
			editableOption = modifier;
		}
		final ScopeUpdate endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// Stores the original arguments and flags so the scope can be recomposed on its own.
			endRestartGroup.block = new ContentLambda5(toolCall, editableOption, onClick, n, (byte) 11);
		}
	}

	/**
	 * Builds a display item. A true b selects the in-progress label and false selects the
	 * completed label. The argument text is capped at 80 characters, and the input and output
	 * copies at 4000.
	 */
	public static ToolActivityDetail toToolItem(final ProgressUpdate progressUpdate, final boolean b) {
		final String c = progressUpdate.input;
		final String b2 = progressUpdate.toolName;
		final IconKind kindOf = ToolCallUtilKt.toolKindOf(b2);
		final JsonObject params = progressUpdate.params;
		final String s = resolveDisplayText(ToolCallUtilKt.primaryArgument(params, b2), b2);
		String take;
		if (s != null) {
			take = TextUtil.take(80, s);
		}
		else {
			take = null;
		}
		final boolean e = progressUpdate.isError;
		String s3 = progressUpdate.output;
		// Blank output counts as absent. On error it is then replaced by a localized failure
		// message.
		if (s3 == null || TextUtil.isBlank(s3)) {
			s3 = null;
		}
		final IconKind commandKind = ToolCallUtilKt.toolKindOf(b2);
		final IconKind command = IconKind.Command;
		if (commandKind == command) {
			String commandText = ToolCallUtilKt.stringArgument(params, "command");
			if (commandText == null) {
				commandText = ToolCallUtilKt.stringArgument(params, "cmd");
				if (commandText == null) {
					if (c != null) {
						// Falls back to the input after its first ": ", so "Run: ls -la" gives "ls
						// -la". Input without ": " is used whole.
						commandText = TextUtil.substringAfter(c, ": ", c);
					}
					else {
						commandText = null;
					}
				}
			}
			String unwrapped;
			if (commandText != null) {
				String trimmed = TextUtil.trim(commandText).toString();
				if (trimmed != null) {
					if (trimmed.length() <= 0) {
						trimmed = null;
					}
					if (trimmed != null) {
						// drop a leading shell wrapper ("bash -lc ...") and matching outer quotes
						final Pattern pattern = Pattern.compile("^(?:/bin/)?(?:bash|zsh|sh)\\s+-lc\\s+");
						final String stripped = pattern.matcher(trimmed).replaceAll("");
						unwrapped = TextUtil.trim(stripped).toString();
						// "/bin/bash -lc 'ls -la'" becomes "ls -la". The length check leaves a
						// lone quote character untouched.
						if (unwrapped.length() >= 2 && TextUtil.first(unwrapped) == TextUtil.last(unwrapped) && ArrayUtil.contains(new char[]{'\'', '"'}, TextUtil.first(unwrapped))) {
							unwrapped = unwrapped.substring(1, unwrapped.length() - 1);
						}
					}
					else {
						unwrapped = null;
					}
				}
				else {
					unwrapped = null;
				}
			}
			else {
				unwrapped = null;
			}
			if (unwrapped != null && !TextUtil.isBlank(unwrapped)) {
			}
		}
		else if (c != null && !TextUtil.isBlank(c)) {
		}
		if (s3 == null) {
			if (e) {
				s3 = LocalizedStringsKt.getAppString("No output \u2014 tool failed.");
			}
			else {
				s3 = null;
			}
		}
		if (e) {
			LocalizedStringsKt.getAppString("Tool error");
		}
		if (e) {
			LocalizedStringsKt.getAppString("Failed");
		}
		String key;
		// Without an id, the key is the tool name plus the input's hash. A null input hashes as
		// "", so it gives "name:0", and identical name and input share a key.
		if ((key = progressUpdate.id) == null) {
			String c2;
			if (c != null) {
				c2 = c;
			}
			else {
				c2 = "";
			}
			key = b2 + ":" + c2.hashCode();
		}
		String s4;
		if (b) {
			s4 = ToolCallUtilKt.progressLabel(kindOf);
		}
		else {
			s4 = ToolCallUtilKt.completedLabel(kindOf);
		}
		String join;
		if (take != null && !TextUtil.isBlank(take)) {
			join = s4 + " " + take;
		}
		else {
			join = s4;
		}
		String take2;
		if (c != null) {
			take2 = TextUtil.take(4000, c);
		}
		else {
			take2 = null;
		}
		String take3;
		if (s3 != null) {
			take3 = TextUtil.take(4000, s3);
		}
		else {
			take3 = null;
		}
		// The untruncated output and the 4000-character copy are both passed on.
		return new ToolActivityDetail(key, join, kindOf, take, take2, take3, s3, progressUpdate.isError, b, null, 1536);
	}

	/**
	 * Returns the trimmed argument if it is non-empty, otherwise the trimmed formatted tool title,
	 * and null if both are empty.
	 */
	public static String resolveDisplayText(final String s, final String s2) {
		String s3;
		if (s != null && (s3 = TextUtil.trim(s).toString()) != null) {
			CharSequence charSequence;
			if (s3.length() > 0) {
				charSequence = s3;
			}
			else {
				charSequence = null;
			}
			String obj;
			if (charSequence != null) {
				obj = charSequence.toString();
			}
			else {
				obj = null;
			}
			if (obj != null) {
				return obj;
			}
		}
		final String obj2 = TextUtil.trim(ToolCallUtilKt.formatToolTitle(s2)).toString();
		String s4;
		if (obj2.length() > 0) {
			s4 = obj2;
		}
		else {
			s4 = null;
		}
		return s4;
	}
}
