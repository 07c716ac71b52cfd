package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ChatComposables {
   /**
    * Three prompt sets with ids "1" to "3". Each holds a short label, a one-line description and
    * the prompt text. The second prompt ends in ": " and is left open for more text after it.
    */
   public static final List emptyList = ListFactory.listOf(new PromptSet[]{new PromptSet("1", new ErrorResult2("Catch me up", ArrayUtil2.toList(new Object[0])), new ErrorResult2("Summarize recent threads and next steps.", ArrayUtil2.toList(new Object[0])), new ErrorResult2("Catch me up on my recent OpenClaw threads and suggest next steps.", ArrayUtil2.toList(new Object[0]))), new PromptSet("2", new ErrorResult2("Plan the work", ArrayUtil2.toList(new Object[0])), new ErrorResult2("Turn a goal into an actionable checklist.", ArrayUtil2.toList(new Object[0])), new ErrorResult2("Help me turn this goal into a practical checklist: ", ArrayUtil2.toList(new Object[0]))), new PromptSet("3", new ErrorResult2("Use this phone", ArrayUtil2.toList(new Object[0])), new ErrorResult2("Ask OpenClaw to use Android capabilities.", ArrayUtil2.toList(new Object[0])), new ErrorResult2("What can you help me do from this phone right now?", ArrayUtil2.toList(new Object[0])))});
   public static final Lazy defaultStyle = new Lazy(new ChatIconProvider((byte)21));

   /**
    * Returns true only when the predicate's current section is the selection's section, that
    * section is not consumed, and its id matches the selection's session key.
    */
   public static final boolean tryClaim(FilterPredicate predicate, NodeViewModel viewModel, Selection selection) {
      AttachmentSection current = predicate.current();
      AttachmentSection section = selection.section;
      if (current == section && !section.state.consumed) {
         // The section is current but belongs to a different session key. The predicate is reset
         // to that section and the claim is refused.
         if (!viewModel.isCurrentSessionKey(section.id, selection.sessionKey)) {
            predicate.reset(section);
            return false;
         } else {
            return true;
         }
      } else {
         // Any other section, or a consumed one, is refused without touching the predicate.
         return false;
      }
   }

   public static final void StepStatusIcon(StepState state, Composer composer, int changed) {
      composer.startRestartGroup(-798113384);
      // A changed state ordinal contributes 4, an unchanged one 2. The body is skipped only when
      // the low two bits read exactly 2.
      int dirty = changed | (composer.changed(state.ordinal()) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Colors root = Colors.INSTANCE;
         Config2 modifier = SizeModifiers.fixedSize(root, 14.0F);
         MeasurePolicy measurePolicy = ContentRenderer.rememberBoxMeasurePolicy(EmptyMarker2.CENTER, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ScrollState3 localMap = composer.currentLocalMap();
         Config2 materialized = ShapeFactory.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNode.constructor);
         } else {
            composer.useNode();
         }

         Layout2.set(LayoutKeys.measurePolicy, composer, measurePolicy);
         Layout2.set(LayoutKeys.localMap, composer, localMap);
         Integer hashValue = keyHash;
         Layout2.set(LayoutKeys.keyHash, composer, hashValue);
         Layout2.applyKeyHash(composer);
         Layout2.set(LayoutKeys.modifier, composer, materialized);
         // Ordinals 0 and 1 draw an 8-wide dot in the subtle and accent colors. Ordinal 2 draws a
         // bold check mark, and anything else throws.
         switch(state.ordinal()) {
         case 0:
            composer.startReplaceGroup(-164547270);
            ContentRenderer.Box(Backgrounds.background(SizeModifiers.size(root, 8.0F), ((SizeInfo)composer.consume(LocalProvider.colors)).subtle, ColorScheme3.circle), composer, 0);
            composer.end(false);
            break;
         case 1:
            composer.startReplaceGroup(-164687235);
            ContentRenderer.Box(Backgrounds.background(SizeModifiers.size(root, 8.0F), ((SizeInfo)composer.consume(LocalProvider.colors)).accent, ColorScheme3.circle), composer, 0);
            composer.end(false);
            break;
         case 2:
            composer.startReplaceGroup(-164890874);
            Callback5 style = Callback5.copy(((ThemeTokens)composer.consume(LocalProvider.typography)).baseStyle, 0L, 0L, FontWeight.bold, null, 0L, 0L, null, 0, 16777211);
            Text.render("✓", null, ((SizeInfo)composer.consume(LocalProvider.colors)).success, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
            composer.end(false);
            break;
         default:
            throw ResultFactory.noWhenBranch(548868586, composer, false);
         }

         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the caller's original flags, not the dirty value, so a
         // recomposition re-evaluates the change bits.
         scope.block = new StepStatusIconLambda(state, changed, (byte)9);
      }

   }

   public static final void setBooleanState(MutableState2 state, boolean value) {
      state.setValue(value);
   }

   public static final void LoadingIndicator(int changed, Composer composer) {
      composer.startRestartGroup(620911622);
      // This has no parameters of its own. It runs whenever the caller passes any flag bits and
      // skips when they are all zero.
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         composer.consume(LocalProvider.themeProvider);
         ContentMeasurer.surface(SizeModifiers.size(Colors.INSTANCE, 48.0F), ColorScheme3.circle, Color2.TRANSPARENT, 0L, 0.0F, 0.0F, null, ChatComposeUtils.loadingContent, composer, 12583296, 120);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LoadingIndicatorLambda(changed);
      }

   }

   public static final boolean readBoolean(MutableState2 state) {
      return (Boolean)state.getValue();
   }

   public static final void ProgressCard(PlanActivity activity, boolean inProgress, Config2 modifier, boolean framed, Composer composer, int changed) {
      ThreadDialogLambda modifierKey = LayoutKeys.modifier;
      ThreadDialogLambda keyHashKey = LayoutKeys.keyHash;
      ThreadDialogLambda localMapKey = LayoutKeys.localMap;
      ThreadDialogLambda measurePolicyKey = LayoutKeys.measurePolicy;
      composer.startRestartGroup(-293206408);
      // Each parameter gets its own bit pair. A changed value sets the higher bit (4, 32, 256,
      // 2048) and an unchanged one sets the lower (2, 16, 128, 1024).
      int dirty = changed | (composer.changedInstance(activity) ? 4 : 2) | (composer.changed(inProgress) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(framed) ? 2048 : 1024);
      // 0x493 is 1171: the force bit plus the "unchanged" bit of each of the four parameters. The
      // body is skipped only when the masked value is exactly 1170, meaning no force and all four
      // unchanged.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         List steps = activity.steps;

         // The current step is the first one in progress, else the first pending one, else the last completed one.
         Iterator iterator = steps.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while(((PlanStep)found).status != StepState.InProgress);

         PlanStep currentStep = (PlanStep)found;
         StepState done = StepState.Completed;
         if (currentStep == null) {
            Iterator pendingIterator = steps.iterator();
            Object pending;
            do {
               if (!pendingIterator.hasNext()) {
                  pending = null;
                  break;
               }

               pending = pendingIterator.next();
            } while(((PlanStep)pending).status != StepState.Pending);

            currentStep = (PlanStep)pending;
            if (currentStep == null) {
               // The list is walked backwards so that the last completed step wins. If no step is
               // in progress, pending or completed, currentStep stays null.
               ListIterator reverseIterator = steps.listIterator(steps.size());
               Object lastDone = null;
               while(reverseIterator.hasPrevious()) {
                  Object candidate = reverseIterator.previous();
                  if (((PlanStep)candidate).status == done) {
                     lastDone = candidate;
                     break;
                  }
               }

               currentStep = (PlanStep)lastDone;
            }
         }

         // Completed when every step is done, or when there are no steps and nothing is running.
         List stepList = activity.steps;
         boolean completed;
         if (!stepList.isEmpty()) {
            if (stepList.isEmpty()) {
               completed = true;
            } else {
               completed = true;
               Iterator stepIterator = stepList.iterator();
               while(stepIterator.hasNext()) {
                  if (((PlanStep)stepIterator.next()).status != done) {
                     completed = false;
                     break;
                  }
               }
            }
         } else {
            // With no steps at all, the card counts as completed only when nothing is running.
            completed = !inProgress;
         }

         int position;
         // When completed, the position is the step count, so 4 steps give "4/4". Otherwise it is
         // the 1-based index of the current step, so the third step gives 3.
         if (completed) {
            position = steps.size();
         } else {
            position = steps.indexOf(currentStep) + 1;
            // indexOf returns -1 when no current step was found, and -1 + 1 is 0. The position is
            // clamped so the header never shows 0.
            if (position < 1) {
               position = 1;
            }
         }

         Object[] inputs = new Object[0];
         Object initializer = composer.rememberedValue();
         EmptyMarker2 empty = ComposerKeys.EMPTY;
         // The initializer is created once and cached in the composer slot, so rememberSaveable
         // gets the same instance on every recomposition.
         if (initializer == empty) {
            initializer = new ChatIconProvider((byte)13);
            composer.updateRememberedValue(initializer);
         }

         // The expanded flag goes through rememberSaveable, so it survives recreation of the
         // composition.
         MutableState2 expanded = (MutableState2)StateCollector.rememberSaveable(inputs, (ActionCallback)initializer, composer, 48);
         Boolean completedKey = completed;
         // The effect object is rebuilt when the completion flag or the expanded state object
         // changes. It is launched keyed on completed, so it restarts each time completion flips.
         boolean invalid = composer.changed(completed) | composer.changed(expanded);
         Object effect = composer.rememberedValue();
         if (invalid || effect == empty) {
            effect = new SelectionSyncLambda(completed, expanded, null, (byte)0);
            composer.updateRememberedValue(effect);
         }

         LaunchedEffects.launchedEffect((SuspendFunction2)effect, composer, completedKey);
         long updatedAt = activity.updatedAt;
         Long timestamp = updatedAt;
         // An updatedAt of zero or less counts as missing, and the age is then taken from the
         // current time.
         if (updatedAt <= 0L) {
            timestamp = null;
         }

         String age = ThreadListUiKt.formatAge(timestamp != null ? timestamp.longValue() : System.currentTimeMillis());
         String activityLabel;
         if (completed) {
            activityLabel = StringIndexOfChar.getAppString("Completed $activityTime", age);
         } else {
            activityLabel = StringIndexOfChar.getAppString("Updated $activityTime", age);
         }

         // This produces a header like "Updated <age> · 2/4". Without steps, only the label is
         // shown and there is no count.
         String header = !steps.isEmpty()
                 ? StringIndexOfChar.getAppString("$activityLabel · $currentPosition/${steps.size}", activityLabel, Integer.valueOf(position), Integer.valueOf(steps.size())) : activityLabel;
         ShapeDefs cardShape = ColorScheme3.roundedCorners(20.0F, 20.0F);
         // The card fills the width and is at most 240 tall. The test tag "chat-progress-card"
         // identifies it.
         Config2 cardModifier = RowWriter.whereColumnIs(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 240.0F, 1), "chat-progress-card");
         // Both branches open and close a replace group, so toggling framed keeps the group layout
         // aligned. Framing adds a clip, a surface background, a 1-wide border and 18 of bottom
         // padding.
         if (framed) {
            composer.startReplaceGroup(1052805152);
            Config2 clipped = OnBackPressedInfoBase.clip(cardModifier, cardShape);
            CompositionLocal cardColorsKey = LocalProvider.colors;
            cardModifier = PaddingKt.padding(BrushUtils.border(Backgrounds.background(clipped, ((SizeInfo)composer.consume(cardColorsKey)).surface, RectangleShapes.rectangle), 1.0F, ((SizeInfo)composer.consume(cardColorsKey)).border, cardShape), 0.0F, 0.0F, 0.0F, 18.0F, 7);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1053006032);
            composer.end(false);
         }

         Alignment start = EmptyMarker2.START;
         ColumnMeasurePolicy columnPolicy = ModifierFactory.columnMeasurePolicy(FillSpec.TOP, start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ScrollState3 localMap = composer.currentLocalMap();
         Config2 materialized = ShapeFactory.materialize(composer, cardModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         SuspendFunction0 constructor = LayoutNode.constructor;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Layout2.set(measurePolicyKey, composer, columnPolicy);
         Layout2.set(localMapKey, composer, localMap);
         KeyHashes.setKeyHash(keyHash, composer, keyHashKey, composer);
         Layout2.set(modifierKey, composer, materialized);
         boolean expandedChanged = composer.changed(expanded);
         Object toggle = composer.rememberedValue();
         // The toggle handler is rebuilt only when the expanded state object changes.
         if (expandedChanged || toggle == empty) {
            toggle = new ClickHandler(expanded, (byte)21);
            composer.updateRememberedValue(toggle);
         }

         ActionCallback onToggle = (ActionCallback)toggle;
         Colors root = Colors.INSTANCE;
         // The header row is at least 42 tall and fills the width. Tapping it toggles the expanded
         // state.
         Config2 headerModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 42.0F, 0.0F, 2);
         ShapeDefs headerShape = ColorScheme3.roundedCorner(0.0F);
         long transparent = Color2.TRANSPARENT;
         CompositionLocal colorsKey = LocalProvider.colors;
         long contentColor = ((SizeInfo)composer.consume(colorsKey)).textSecondary;
         ProgressHeaderContent headerContent = new ProgressHeaderContent(header, completed, currentStep, steps, position, expanded);
         Iterable stepItems = steps;
         ContentMeasurer.clickableSurface(onToggle, headerModifier, false, headerShape, transparent, contentColor, 0.0F, 0.0F, null, null, SuspendLambda2.composableLambda(1619974359, headerContent, composer), composer, 24624, 964);
         // The step list is composed only while expanded. It takes the remaining weight and
         // scrolls vertically inside the height-capped card.
         if ((Boolean)expanded.getValue()) {
            composer.startReplaceGroup(-597886373);
            Config2 listModifier = PaddingKt.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(new ScaleFlagNode(1.0F, false), 1.0F), ScrollModifiers.rememberScrollState(composer), true), 12.0F, 0.0F, 16.0F, 14.0F, 2);
            ColumnMeasurePolicy listPolicy = ModifierFactory.columnMeasurePolicy(new PaddingSpec(8.0F, true, new Logger4((byte)12)), start, composer, 6);
            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 listLocalMap = composer.currentLocalMap();
            Config2 listMaterialized = ShapeFactory.materialize(composer, listModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Layout2.set(measurePolicyKey, composer, listPolicy);
            Layout2.set(localMapKey, composer, listLocalMap);
            KeyHashes.setKeyHash(listKeyHash, composer, keyHashKey, composer);
            Layout2.set(modifierKey, composer, listMaterialized);
            String summary = activity.summary;
            // A null summary still opens an empty group, so the slot layout matches the case where
            // markdown is shown.
            if (summary == null) {
               composer.startReplaceGroup(-1888114813);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1888114812);
               MarkdownRenderer.Markdown(summary, ((SizeInfo)composer.consume(colorsKey)).textSecondary, false, null, true, null, null, false, composer, 24960, 232);
               composer.end(false);
            }

            composer.startReplaceGroup(-615088636);
            // Each step opens a reusable row node holding its status icon and title, and closes it
            // with end(true) before the next step.
            for (PlanStep step : (Iterable<PlanStep>)stepItems) {
               StepState status = step.status;
               long textColor;
               // Ordinals 0, 1 and 2 map to the subtle, secondary and muted text colors. Any other
               // ordinal throws, so a new StepState constant needs a branch here and in
               // StepStatusIcon.
               switch(status.ordinal()) {
               case 0:
                  composer.startReplaceGroup(1826191311);
                  textColor = Typography.colors(composer).subtle;
                  composer.end(false);
                  break;
               case 1:
                  composer.startReplaceGroup(1826189193);
                  textColor = Typography.colors(composer).textSecondary;
                  composer.end(false);
                  break;
               case 2:
                  composer.startReplaceGroup(1826186830);
                  textColor = Typography.colors(composer).textMuted;
                  composer.end(false);
                  break;
               default:
                  throw ResultFactory.noWhenBranch(1826184381, composer, false);
               }

               Callback5 textStyle;
               // Only the step in progress is emphasized. Every other status uses the base style.
               switch(status) {
               case InProgress:
                  composer.startReplaceGroup(1826195978);
                  textStyle = Typography.textStyles(composer).emphasisStyle;
                  composer.end(false);
                  break;
               default:
                  composer.startReplaceGroup(1826197356);
                  textStyle = Typography.textStyles(composer).baseStyle;
                  composer.end(false);
                  break;
               }

               VerticalAlignment centerVertically = EmptyMarker2.CENTER_VERTICALLY;
               PairState rowPolicy = RememberedPairs.rememberPair(new PaddingSpec(8.0F, true, new Logger4((byte)12)), centerVertically, composer, 54);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               ScrollState3 rowLocalMap = composer.currentLocalMap();
               Config2 rowModifier = ShapeFactory.materialize(composer, root);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Layout2.set(measurePolicyKey, composer, rowPolicy);
               Layout2.set(localMapKey, composer, rowLocalMap);
               KeyHashes.setKeyHash(rowKeyHash, composer, keyHashKey, composer);
               Layout2.set(modifierKey, composer, rowModifier);
               StepStatusIcon(status, composer, 0);
               Text.render(step.title, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
               composer.end(true);
            }

            // These three ends must mirror the opens in reverse. They close the step-loop group,
            // then the list's reusable node, then the expanded group. Reordering them corrupts the
            // group structure.
            composer.end(false);
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-596589984);
            composer.end(false);
         }

         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProgressCardLambda(activity, inProgress, modifier, framed, changed);
      }

   }

   public static final boolean readBoolean2(MutableState2 state) {
      return (Boolean)state.getValue();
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

         IconRenderer.icon(checklist, null, SizeModifiers.size(root, 16.0F), ((SizeInfo)composer.consume(LocalProvider.colors)).textMuted, composer, 432, 0);
         String text;
         // A failed result shows fixed text, and its arguments are ignored.
         if (result.failed) {
            text = StringIndexOfChar.getAppString("Progress update failed");
         } else {
            ReadOnlyMap arguments = result.arguments;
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
               for (JsonElement element : (List<JsonElement>)planArray.content) {
                  ReadOnlyMap object;
                  if (element instanceof ReadOnlyMap) {
                     object = (ReadOnlyMap)element;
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
                     if (Objects2.areEqual(JsonArgs.stringArgument((ReadOnlyMap)countIterator.next(), "status"), "completed") && ++completedCount < 0) {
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
               } while(!Objects2.areEqual(JsonArgs.stringArgument((ReadOnlyMap)found, "status"), "in_progress"));

               ReadOnlyMap currentStep = (ReadOnlyMap)found;
               if (currentStep == null) {
                  Iterator pendingIterator = items.iterator();
                  Object pending;
                  do {
                     if (!pendingIterator.hasNext()) {
                        pending = null;
                        break;
                     }

                     pending = pendingIterator.next();
                  } while(!Objects2.areEqual(JsonArgs.stringArgument((ReadOnlyMap)pending, "status"), "pending"));

                  currentStep = (ReadOnlyMap)pending;
                  if (currentStep == null) {
                     ListIterator reverseIterator = items.listIterator(items.size());
                     Object lastDone = null;
                     while(reverseIterator.hasPrevious()) {
                        Object candidate = reverseIterator.previous();
                        if (Objects2.areEqual(JsonArgs.stringArgument((ReadOnlyMap)candidate, "status"), "completed")) {
                           lastDone = candidate;
                           break;
                        }
                     }

                     currentStep = (ReadOnlyMap)lastDone;
                  }
               }

               Integer completedValue = completedCount;
               Integer total = items.size();
               if (currentStep != null) {
                  // The step title comes from the entry's "step" key. When it is missing, an empty
                  // string goes into the template and is then trimmed away.
                  stepTitle = JsonArgs.stringArgument(currentStep, "step");
               }

               // Trailing spaces and '·' are trimmed. With 2 of 5 completed and no step title, the
               // text becomes "Progress updated — 2/5" and does not end in a dangling separator.
               text = StringHelpers.trimEnd(StringIndexOfChar.getAppString("Progress updated — $completed/$total · $step", completedValue, total, stepTitle == null ? "" : stepTitle), ' ', '·');
            } else {
               String markdown = JsonArgs.stringArgument(arguments, "markdown");
               // An absent, non-array or empty plan lands here as well. Non-blank markdown reports
               // a note update, and anything else reports the progress as cleared.
               text = markdown != null && !StringHelpers.isBlank(markdown) ? StringIndexOfChar.getAppString("Progress note updated") : StringIndexOfChar.getAppString("Progress cleared");
            }
         }

         ScaleFlagNode weight = new ScaleFlagNode(1.0F, true);
         Callback5 style = Callback5.copy(((ThemeTokens)composer.consume(LocalProvider.typography)).baseStyle, 0L, 0L, FontWeight.medium, null, 0L, 0L, null, 0, 16777211);
         Text.render(text, weight, ((SizeInfo)composer.consume(LocalProvider.colors)).textMuted, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110584);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StepStatusIconLambda(result, changed, (byte)13);
      }

   }

   public static final String readText(MutableState2 state) {
      return (String)state.getValue();
   }

   public static final void ToggleButton(boolean selected, ActionCallback onClick, Composer composer, int changed) {
      composer.startRestartGroup(1654424034);
      int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      // 0x13 is 19: the force bit plus the unchanged bits of selected (2) and onClick (16).
      // Exactly 18 means both are unchanged and nothing is forced, so the button is skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         composer.consume(LocalProvider.themeProvider);
         Config2 buttonModifier = SizeModifiers.size(Colors.INSTANCE, 48.0F);
         ShapeDefs shape = ColorScheme3.circle;
         long transparent = Color2.TRANSPARENT;
         long contentColor;
         // Each branch opens its own replace group, and the shared end after the branch closes
         // whichever one was opened.
         if (selected) {
            composer.startReplaceGroup(763606317);
            contentColor = ((SizeInfo)composer.consume(LocalProvider.colors)).primary;
         } else {
            composer.startReplaceGroup(763607404);
            contentColor = ((SizeInfo)composer.consume(LocalProvider.colors)).subtle;
         }

         composer.end(false);
         // The flags are remapped to the surface's parameter slots. onClick's change bits move
         // from bits 4 to 6 down to bits 1 to 3 (32 becomes 4), and selected's bits move from bits
         // 1 to 3 up to bits 7 to 9 (4 becomes 256), so the surface can skip on its own.
         ContentMeasurer.clickableSurface(onClick, buttonModifier, selected, shape, transparent, contentColor, 0.0F, 0.0F, null, null, SuspendLambda2.composableLambda(2116460599, new ComposeScreenLambda((byte)3, selected), composer), composer, dirty >> 3 & 0xe | 0x6000 | dirty << 6 & 0x380, 960);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new VisibilityLambda(selected, onClick, changed, (byte)0);
      }

   }
}
