/*
 * Builds Compose UI pieces for a chat screen: a plan-progress card, attachment previews in a
 * scrolling strip, an effort picker shown as a slider or as buttons, subagent, tool-call, auth and
 * error rows, and renderChat, which turns messages, subagent activity and recap data into the list
 * model handed to ChatContent. Most composables open a restart group, pack a change slot per
 * argument into int flags, run the body or skip it, then register a restart block with the same
 * arguments. Remembered values live in composer slots and are rebuilt when their inputs change,
 * often including the session key. Other helpers format costs, counts, usage meters and effort
 * labels, or read NodeViewModel state.
 */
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

/**
 * The class is abstract and every member is static, so it is used only through its static
 * functions and fields; several fields are aliases of one another.
 */
public abstract class ChatComposables {
   /**
    * Despite its name, this is a list of three PromptSet entries with ids "1" to "3"; each holds a
    * short label, a one-line description and the prompt text, and the second prompt text ends with
    * a colon and a space. sharedList and items refer to this same list object.
    */
   public static final List emptyList = ListFactory.listOf(new PromptSet[]{new PromptSet("1", new ErrorResult2("Catch me up", ArrayUtil2.toList(new Object[0])), new ErrorResult2("Summarize recent threads and next steps.", ArrayUtil2.toList(new Object[0])), new ErrorResult2("Catch me up on my recent OpenClaw threads and suggest next steps.", ArrayUtil2.toList(new Object[0]))), new PromptSet("2", new ErrorResult2("Plan the work", ArrayUtil2.toList(new Object[0])), new ErrorResult2("Turn a goal into an actionable checklist.", ArrayUtil2.toList(new Object[0])), new ErrorResult2("Help me turn this goal into a practical checklist: ", ArrayUtil2.toList(new Object[0]))), new PromptSet("3", new ErrorResult2("Use this phone", ArrayUtil2.toList(new Object[0])), new ErrorResult2("Ask OpenClaw to use Android capabilities.", ArrayUtil2.toList(new Object[0])), new ErrorResult2("What can you help me do from this phone right now?", ArrayUtil2.toList(new Object[0])))});
   /**
    * Lazy holder around a ChatIconProvider created with selector 21; sharedHolder and state point
    * at this same Lazy object.
    */
   public static final Lazy defaultStyle = new Lazy(new ChatIconProvider((byte)21));

   /**
    * True only when the predicate's current section is the very same object as the selection's
    * section (a reference comparison), that section's state is not yet consumed, and the view
    * model confirms the section id for the selection's session key. Every other case returns
    * false.
    */
   public static final boolean tryClaim(FilterPredicate predicate, NodeViewModel viewModel, Selection selection) {
      AttachmentSection current = predicate.current();
      AttachmentSection section = selection.section;
      if (current == section && !section.state.consumed) {
         // When the section matches but its session key does not, the predicate is reset to that
         // section before returning false; the other false paths leave the predicate as it is.
         if (!viewModel.isCurrentSessionKey(section.id, selection.sessionKey)) {
            predicate.reset(section);
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   public static final void setBooleanState(MutableState2 state, boolean value) {
      state.setValue(value);
   }

   /**
    * Draws a 48 dp circular, transparent surface whose content is ChatComposeUtils.loadingContent.
    * With no parameters the flags word is the only change signal, so the body is requested
    * whenever changed is non-zero.
    */
   public static final void LoadingIndicator(int changed, Composer composer) {
      composer.startRestartGroup(620911622);
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         composer.consume(LocalProvider.themeProvider);
         ContentMeasurer.surface(SizeModifiers.size(Colors.INSTANCE, 48.0F), ColorScheme3.circle, Color2.TRANSPARENT, 0L, 0.0F, 0.0F, null, ChatComposeUtils.loadingContent, composer, 12583296, 120);
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when there is no scope to keep; otherwise the stored block
      // re-invokes LoadingIndicator with the same flags during recomposition.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LoadingIndicatorLambda(changed);
      }

   }

   /**
    * Unboxes the stored Boolean; a null value throws NullPointerException and a non-Boolean throws
    * ClassCastException.
    */
   public static final boolean readBoolean(MutableState2 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Shows a PlanActivity as a card: a clickable header with an age label and a "position/total"
    * counter toggles an expandable, scrollable list holding the optional markdown summary and one
    * row per step with a status icon, color and style. inProgress matters only when there are no
    * steps; framed adds the rounded, bordered background.
    */
   public static final void ProgressCard(PlanActivity activity, boolean inProgress, Config2 modifier, boolean framed, Composer composer, int changed) {
      LayoutKeys modifierKey = LayoutKeys.modifier;
      LayoutKeys keyHashKey = LayoutKeys.keyHash;
      LayoutKeys localMapKey = LayoutKeys.localMap;
      LayoutKeys measurePolicyKey = LayoutKeys.measurePolicy;
      composer.startRestartGroup(-293206408);
      // Packs one three-bit slot per argument: activity writes 4 or 2 into bits 1-3, inProgress 32
      // or 16, modifier 256 or 128 and framed 2048 or 1024, the larger value marking a changed
      // argument; bits already set in changed are kept.
      int dirty = changed | (composer.changedInstance(activity) ? 4 : 2) | (composer.changed(inProgress) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changed(framed) ? 2048 : 1024);
      // 0x493 keeps bit 0 and the "unchanged" bit of each of the four slots; the body is skipped
      // only when the result is exactly 1170 (2 + 16 + 128 + 1024), meaning nothing was forced and
      // every argument compared equal.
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

         // Null here means no step is InProgress, so the scan for a Pending step runs next.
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
               // The list iterator starts past the last element, so previous() visits steps from
               // the end and the first Completed hit is the last completed step; it stays null if
               // no step is Completed.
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
            // With no steps, completion depends only on inProgress: false gives completed true and
            // true gives completed false.
            completed = !inProgress;
         }

         int position;
         // Position is the 1-based number shown in the header. Example: steps [Completed,
         // InProgress, Pending] make the second step current, indexOf gives 1 and position 2, so
         // the header ends "2/3"; when every step is completed the position is the size, e.g. 3/3.
         if (completed) {
            position = steps.size();
         } else {
            position = steps.indexOf(currentStep) + 1;
            // indexOf returns -1 when currentStep is null or absent, which would give 0; clamping
            // keeps the counter at least 1.
            if (position < 1) {
               position = 1;
            }
         }

         Object[] inputs = new Object[0];
         // The factory object is cached in its own slot, so rememberSaveable receives the same
         // ChatIconProvider instance on every pass.
         Object initializer = composer.rememberedValue();
         Object empty = ComposerKeys.EMPTY;
         if (initializer == empty) {
            initializer = new ChatIconProvider((byte)13);
            composer.updateRememberedValue(initializer);
         }

         // expanded is kept by rememberSaveable with no inputs, so it is not reset when activity
         // or the other arguments change.
         MutableState2 expanded = (MutableState2)StateCollector.rememberSaveable(inputs, (ActionCallback)initializer, composer, 48);
         Boolean completedKey = completed;
         // The effect object is rebuilt whenever completed flips or the expanded holder changes,
         // and launchedEffect is keyed on completedKey, so the SelectionSyncLambda coroutine
         // restarts each time completion changes.
         boolean invalid = composer.changed(completed) | composer.changed(expanded);
         Object effect = composer.rememberedValue();
         if (invalid || effect == empty) {
            effect = new SelectionSyncLambda(completed, expanded, null, (byte)0);
            composer.updateRememberedValue(effect);
         }

         LaunchedEffects.launchedEffect((SuspendFunction2)effect, composer, completedKey);
         long updatedAt = activity.updatedAt;
         Long timestamp = updatedAt;
         // A non-positive updatedAt is treated as unknown; formatAge then receives the current
         // time, e.g. updatedAt 0 yields the age of "now".
         if (updatedAt <= 0L) {
            timestamp = null;
         }

         String age = ThreadListUiKt.formatAge(timestamp != null ? timestamp.longValue() : System.currentTimeMillis());
         String activityLabel;
         // The template string is passed with the age as its argument; completed cards use the
         // Completed wording, all others the Updated wording.
         if (completed) {
            activityLabel = StringIndexOfChar.getAppString("Completed $activityTime", age);
         } else {
            activityLabel = StringIndexOfChar.getAppString("Updated $activityTime", age);
         }

         // The counter is appended only when there are steps, e.g. "Updated <age> · 2/3"; an empty
         // plan shows the label alone.
         String header = !steps.isEmpty()
                 ? StringIndexOfChar.getAppString("$activityLabel · $currentPosition/${steps.size}", activityLabel, Integer.valueOf(position), Integer.valueOf(steps.size())) : activityLabel;
         ShapeDefs cardShape = ColorScheme3.roundedCorners(20.0F, 20.0F);
         // Fills the available width, caps the card height at 240 dp and passes the name
         // chat-progress-card to RowWriter.whereColumnIs.
         Config2 cardModifier = RowWriter.whereColumnIs(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 240.0F, 1), "chat-progress-card");
         // Both branches open a replace group with its own key, even the empty one, so the slot
         // table keeps the same shape whichever branch ran last.
         if (framed) {
            composer.startReplaceGroup(1052805152);
            // Framed cards are clipped to the 20 dp rounded shape, painted with the surface color,
            // outlined with a 1 dp border in the border color and given 18 dp as the last of the
            // four padding values.
            Config2 clipped = OnBackPressedInfoBase.clip(cardModifier, cardShape);
            CompositionLocal cardColorsKey = LocalProvider.colors;
            cardModifier = PaddingKt.padding(BrushUtils.border(Backgrounds.background(clipped, ((SizeInfo)composer.consume(cardColorsKey)).surface, RectangleShapes.rectangle), 1.0F, ((SizeInfo)composer.consume(cardColorsKey)).border, cardShape), 0.0F, 0.0F, 0.0F, 18.0F, 7);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1053006032);
            composer.end(false);
         }

         Alignment start = EmptyMarker2.START;
         // The column node is emitted inline: take the key hash and locals, materialize the
         // modifier, create a node when inserting or reuse the existing one, then set measure
         // policy, locals, key hash and modifier; composer.end(true) near the end of the body
         // closes it.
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
         // The header's click handler is a ClickHandler over the expanded holder, rebuilt only
         // when that holder changes.
         Object toggle = composer.rememberedValue();
         if (expandedChanged || toggle == empty) {
            toggle = new ClickHandler(expanded, (byte)21);
            composer.updateRememberedValue(toggle);
         }

         ActionCallback onToggle = (ActionCallback)toggle;
         Colors root = Colors.INSTANCE;
         // The header fills the width with a minimum height of 42 dp, a square corner shape and a
         // transparent background, using the secondary text color for its content.
         Config2 headerModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 42.0F, 0.0F, 2);
         ShapeDefs headerShape = ColorScheme3.roundedCorner(0.0F);
         long transparent = Color2.TRANSPARENT;
         CompositionLocal colorsKey = LocalProvider.colors;
         long contentColor = ((SizeInfo)composer.consume(colorsKey)).textSecondary;
         // ProgressHeaderContent receives everything the header shows: label text, completion,
         // current step, full step list, position and the expanded holder.
         ProgressHeaderContent headerContent = new ProgressHeaderContent(header, completed, currentStep, steps, position, expanded);
         Iterable stepItems = steps;
         ContentMeasurer.clickableSurface(onToggle, headerModifier, false, headerShape, transparent, contentColor, 0.0F, 0.0F, null, null, SuspendLambda2.composableLambda(1619974359, headerContent, composer), composer, 24624, 964);
         // The step list is composed only while expanded holds true; when collapsed an empty
         // replace group keeps the slot structure.
         if ((Boolean)expanded.getValue()) {
            composer.startReplaceGroup(-597886373);
            // The list fills the width, scrolls vertically with its own remembered scroll state,
            // is padded at the sides and bottom, and spaces its children 8 dp apart.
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
            // A null summary adds an empty group; otherwise the summary is rendered as markdown in
            // the secondary text color above the steps.
            if (summary == null) {
               composer.startReplaceGroup(-1888114813);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1888114812);
               MarkdownRenderer.Markdown(summary, ((SizeInfo)composer.consume(colorsKey)).textSecondary, false, null, true, null, null, false, composer, 24960, 232);
               composer.end(false);
            }

            composer.startReplaceGroup(-615088636);
            for (PlanStep step : (Iterable<PlanStep>)stepItems) {
               StepState status = step.status;
               long textColor;
               // Text color comes from the status ordinal: 0 subtle, 1 secondary, 2 muted; any
               // other ordinal throws through ResultFactory.noWhenBranch. Each color read sits in
               // its own keyed replace group.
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
               // Only InProgress steps get the emphasis style; every other status uses the base
               // style.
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
               // Each step row spaces icon and title 8 dp apart and centers them vertically; the
               // row is its own layout node, closed by end(true) after the title.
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
               StepStatusIconKt.StepStatusIcon(status, composer, 0);
               Text.render(step.title, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
               composer.end(true);
            }

            // These three calls close, in order, the loop's replace group, the list column node
            // and the expanded replace group; they must mirror the openings above.
            composer.end(false);
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-596589984);
            composer.end(false);
         }

         // Closes the outer column node opened before the header.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the caller's changed value, not the computed dirty flags, so
         // the next run compares the arguments again.
         scope.block = new ProgressCardLambda(activity, inProgress, modifier, framed, changed);
      }

   }

   public static final boolean readBoolean2(MutableState2 state) {
      return (Boolean)state.getValue();
   }


   public static final String readText(MutableState2 state) {
      return (String)state.getValue();
   }

   /**
    * Circular 48 dp toggle: clickableSurface gets onClick and the selected flag, the content color
    * is primary when selected and subtle otherwise, and the icon comes from ComposeScreenLambda
    * with selector 3.
    */
   public static final void ToggleButton(boolean selected, ActionCallback onClick, Composer composer, int changed) {
      composer.startRestartGroup(1654424034);
      // Slots: selected writes 4 or 2 into bits 1-3, onClick 32 or 16 into bits 4-6; mask 0x13
      // against 18 skips only when both compare equal and bit 0 is clear.
      int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         composer.consume(LocalProvider.themeProvider);
         Config2 buttonModifier = SizeModifiers.size(Colors.INSTANCE, 48.0F);
         ShapeDefs shape = ColorScheme3.circle;
         long transparent = Color2.TRANSPARENT;
         long contentColor;
         if (selected) {
            composer.startReplaceGroup(763606317);
            contentColor = ((SizeInfo)composer.consume(LocalProvider.colors)).primary;
         } else {
            composer.startReplaceGroup(763607404);
            contentColor = ((SizeInfo)composer.consume(LocalProvider.colors)).subtle;
         }

         // One end call serves both branches because each branch opened exactly one replace group.
         composer.end(false);
         // The flag expression moves onClick's slot from bits 4-6 down to bits 1-3 and selected's
         // slot from bits 1-3 up to bits 7-9, matching their first and third positions in
         // clickableSurface.
         ContentMeasurer.clickableSurface(onClick, buttonModifier, selected, shape, transparent, contentColor, 0.0F, 0.0F, null, null, SuspendLambda2.composableLambda(2116460599, new ComposeScreenLambda((byte)3, selected), composer), composer, dirty >> 3 & 0xe | 0x6000 | dirty << 6 & 0x380, 960);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new VisibilityLambda(selected, onClick, changed, (byte)0);
      }

   }

    /**
     * Readers like this one cast the state's current value without checks; a value of another type
     * throws ClassCastException at the cast.
     */
    public static final ContentEntry contentEntryValue(ValueState state) { Object value = state.getValue(); return (ContentEntry) value; }
    /**
     * Forwards every argument unchanged to ChatCommandListKt.ListContent.
     */
    public static final void ListContent(final List childData, final oa3 onHeightMeasured, v85 modifier, ComposerScope composer, final int i10) {
        ChatCommandListKt.ListContent(childData, onHeightMeasured, modifier, composer, i10);
    }
    public static final String textValue(ValueState state) { Object value = state.getValue(); return (String) value; }
    /**
     * Forwards every argument unchanged to ChatCommandListKt.ActionRow.
     */
    public static final void ActionRow(final ChatCommandEntry next, final ma3 configure, ComposerScope composer, final int i10) {
        ChatCommandListKt.ActionRow(next, configure, composer, i10);
    }
    /**
     * True only when the filter accepts the session, pending actions are enabled, a matching entry
     * has a pendingAction that StringsKt.J does not reject, the entry is not flagged dismissed, and the
     * session key is not among the dismissed keys.
     */
    public static final boolean hasPendingAction(final SessionFilter filter, final AttachmentSection session, final NodeViewModel node) {
        if (filter.accepts(session)) {
            // When pending actions are disabled the answer is false even if a matching entry
            // carries an action.
            if (!((Boolean) node.pendingActionsEnabled.c.getValue()).booleanValue()) {
                return false;
            }
            // Only the first entry whose key matches the session is considered; see
            // findMatchingItem.
            SessionEntry findMatchingItem = findMatchingItem(node, session);
            String pendingAction;
            if (findMatchingItem != null && (pendingAction = findMatchingItem.pendingAction) != null && !StringsKt.J(pendingAction)) {
                Boolean dismissed = findMatchingItem.dismissed;
                // A null dismissed flag counts as not dismissed; the dismissed-key set is checked
                // against session.key, not the entry's key.
                if (!Objects2.areEqual(dismissed, Boolean.TRUE) && !((Set) node.dismissedKeys.c.getValue()).contains(session.key)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }
    /**
     * Wraps ChatLambda over onClose in Scaffold.render with a padding object built from four
     * zeros.
     */
    public static final void HeaderBlock(final oa3 onClose, ComposerScope composer, final int i10) {
        composer.h0(538352610);
        int i11;
        // onClose's slot is computed only when the caller left bits 1-2 empty; otherwise the
        // caller's value for that slot is used as given.
        if ((i10 & 6) == 0) {
            i11 = (composer.h(onClose) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        // Mask 3 reads bit 0 and the unchanged bit of the only slot; the body is skipped when the
        // slot shows 2 and nothing is forced.
        if (composer.X(i11 & 1, (i11 & 3) != 2)) {
            Scaffold.render(null, new n06(0.0f, 0.0f, 0.0f, 0.0f), au9.c(2032269914, new ChatLambda(onClose, (byte) 0), composer), composer, 432, 1);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl v = composer.v();
        if (v != null) {
            v.d = new RestartLambda(onClose, i10, (byte) 2);
        }
    }
    /**
     * Linear scan of node.sessionEntries returning the first entry whose key matches record.key
     * under matchesSessionKey, with the current activeHost as the third argument; null when none
     * matches or the list is empty.
     */
    public static final SessionEntry findMatchingItem(final NodeViewModel node, final AttachmentSection record) {
        Object value;
        for (Object element : (Iterable)node.sessionEntries.c.getValue()) {
            final SessionEntry chat = (SessionEntry)element;
            // The entry's key goes in the requested-key position and the record's key in the key
            // position of matchesSessionKey.
            if (!matchesSessionKey(chat.key, record.key, (String)node.activeHost.c.getValue())) {
                continue;
            }
            value = element;
            return (SessionEntry)value;
        }
        value = null;
        return (SessionEntry)value;
    }
    /**
     * Slots: entry writes 4 or 2 and configure 32 or 16; with mask 19 against 18 the body is
     * skipped when both compare equal. configure is the first argument to y18.b and
     * RowContentLambda renders entry as its content.
     */
    public static final void StatusRow(final StatusEntry entry, final ma3 configure, ComposerScope composer, final int i10) {
        composer.h0(8719994);
        int i11 = i10 | (composer.f(entry) ? 4 : 2) | (composer.h(configure) ? 32 : 16);
        if (!composer.X(i11 & 1, (i11 & 19) != 18)) {
            composer.a0();
        } else {
            // ((i11 >> 3) & 14) moves configure's slot from bits 4-6 into bits 1-3, matching its
            // first-argument position in y18.b.
            y18.b(configure, null, false, null, Color2.surface, ((SizeInfo) composer.j(LocalColors.palette)).contentColor, 0.0f, 0.0f, null, null, au9.c(-1454156465, new RowContentLambda(entry, (byte) 12), composer), composer, ((i11 >> 3) & 14) | 24576, 974);
        }
        RecomposeScopeImpl v = composer.v();
        if (v != null) {
            v.d = new RowRestartLambda((byte) 14, i10, entry, configure);
        }
    }
    public static final List listValue(ValueState state) { Object value = state.getValue(); return (List) value; }
    public static final void ButtonSlot(final ma3 configure, ComposerScope composer, final int i10) {
        // getClass() dereferences configure, so a null argument fails with NullPointerException
        // before any group opens.
        configure.getClass();
        composer.h0(-1766479872);
        // Single slot for configure; mask 3 against 2 skips the body when it compares equal.
        int n2 = i10 | (composer.h(configure) ? 4 : 2);
        if (composer.X(n2 & 1, (n2 & 3) != 2)) {
            ((ThemeProvider) composer.j(LocalColors.metrics)).getClass();
            y18.b(configure, to7.k(s85.a, 48.0f), false, fx6.a, Color2.surface, 0L, 0.0f, 0.0f, null, null, ChatComposeUtils.buttonContent, composer, (n2 & 14) | 24576, 996);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl recompose = composer.v();
        if (recompose != null) {
            recompose.d = new ButtonRestartLambda(configure, i10, (byte) 1);
        }
    }
    public static final String labelValue(ValueState state) { Object value = state.getValue(); return (String) value; }
    /**
     * Shows one subagent as a row: a progress animation while running, otherwise a success or
     * error icon, then a status label, the description or result text (markdown when richText is
     * set) and diff badges when the run added or removed lines.
     */
    public static final void SubagentStatusCard(final ChatSubagentActivity entry, final boolean richText, ComposerScope composer, final int i10) {
        composer.h0(-362643546);
        int i11 = i10 | (composer.f(entry) ? 4 : 2) | (composer.g(richText) ? 32 : 16);
        if (composer.X(i11 & 1, (i11 & 19) != 18)) {
            // status must be non-null: equals here and the switch on entry.status below both
            // dereference it.
            String str = entry.status;
            String str2 = entry.description;
            boolean completed = str.equals("completed");
            // Once the subagent has stopped, its result (or error) replaces the description.
            if (!entry.isRunning()) {
                // result wins over error; when both are null the description stays. Example:
                // result null and error "timeout" show "timeout".
                String result = entry.result;
                if (result == null) {
                    result = entry.error;
                    if (result != null) {
                        str2 = result;
                    }
                } else {
                    str2 = result;
                }
            }
            z80 start2 = vq2.Y;
            nx6 rowMeasurementHelper = mx6.a(new gu(8.0f, true, new Logger3((byte) 12)), start2, composer, 54);
            int i8 = Long.hashCode(composer.T);
            CompositionLocalMap scrollState = composer.l();
            s85 companion = s85.a;
            v85 companion2 = ModifierMaterializer.materialize(composer, companion);
            ww1.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(zg4.R0);
            } else {
                composer.s0();
            }
            j15.g(rp9.w, composer, rowMeasurementHelper);
            j15.g(rp9.s, composer, scrollState);
            Integer value2 = i8;
            j15.g(rp9.x, composer, value2);
            j15.f(composer);
            j15.g(rp9.r, composer, companion2);
            // Running entries show PetAnimation with entry.progress and the theme's progress
            // color; stopped entries show a 15 dp icon, completed ones in the success color and
            // any other status in the error color.
            if (entry.isRunning()) {
                composer.g0(1658539147);
                PetAnimationSpecs.PetAnimation(entry.progress, AppTheme.colors(composer).progressColor, null, false, composer, 0, 12);
                composer.q(false);
            } else {
                composer.g0(1658635185);
                d24 imageVector = completed ? zp9.c() : ds9.a();
                v85 iconModifier = to7.k(companion, 15.0f);
                long iconColor;
                if (completed) {
                    composer.g0(330605801);
                    iconColor = AppTheme.colors(composer).successColor;
                } else {
                    composer.g0(330606760);
                    iconColor = AppTheme.colors(composer).errorColor;
                }
                // The first q(false) balances the inner color group and the second the outer icon
                // group, in reverse order of opening.
                composer.q(false);
                mz3.a(imageVector, null, iconModifier, iconColor, composer, 432, 0);
                composer.q(false);
            }
            String statusText;
            // Maps status to label: completed to finished; failed and timed_out to failed; queued
            // and running to working; cancelled to cancelled; any other string falls back to the
            // finished wording.
            switch (entry.status) {
                case "completed":
                    statusText = Localization.text("Subagent finished");
                    break;
                case "failed":
                    statusText = Localization.text("Subagent failed");
                    break;
                case "queued":
                    statusText = Localization.text("Subagent working");
                    break;
                case "timed_out":
                    statusText = Localization.text("Subagent failed");
                    break;
                case "cancelled":
                    statusText = Localization.text("Subagent cancelled");
                    break;
                case "running":
                    statusText = Localization.text("Subagent working");
                    break;
                default:
                    statusText = Localization.text("Subagent finished");
                    break;
            }
            ve8 labelStyle = AppTheme.typography(composer).labelStyle;
            zd8.b(statusText, null, AppTheme.colors(composer).titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 24576, 114682);
            px6 rowScope = px6.a;
            // Text is shown when it is non-null and StringsKt.J does not accept it; otherwise
            // tb0.a receives the same weighted modifier that the text branches use.
            if (str2 != null && !StringsKt.J(str2)) {
                if (richText) {
                    composer.g0(1659178491);
                    ContentRenderer.render(str2, rowScope.b(companion, 1.0f, true), null, null, null, null, ChatComposeUtils.markdownContent, composer, 1572864, 60);
                    composer.q(false);
                } else {
                    composer.g0(1659345085);
                    CaptionTextKt.SmallText(str2, rowScope.b(companion, 1.0f, true), composer, 0, 0);
                    composer.q(false);
                }
            } else {
                composer.g0(1659097519);
                tb0.a(rowScope.b(companion, 1.0f, true), composer, 0);
                composer.q(false);
            }
            DiffStats diffStats = entry.diffStats;
            // Badges need a positive count on at least one side; zero or negative counts on both
            // sides drop them. Example: added 0, removed 3 shows badges; added 0, removed 0 does
            // not.
            if (diffStats == null || diffStats.added <= 0 && diffStats.removed <= 0) {
                diffStats = null;
            }
            // The two keys differ by one; each branch opens one group, the q(false) after them
            // closes whichever ran, and q(true) then closes the row node.
            if (diffStats == null) {
                composer.g0(1659476710);
            } else {
                composer.g0(1659476711);
                showDiffBadges(diffStats, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl v = composer.v();
        if (v != null) {
            v.d = new CardRestartLambda((byte) 1, i10, entry, richText);
        }
    }
    public static final List itemsValue(ValueState state) { Object value = state.getValue(); return (List) value; }
    /**
     * Slots: comps writes 4 or 2 and i10 32 or 16. compact is read from LayoutInfo.isCompact on
     * each run and passed with i10 and comps into ChipContentLambda, which Scaffold.render
     * composes.
     */
    public static final void ChipRow(final List comps, final int i10, ComposerScope composer, final int i11) {
        composer.h0(616124220);
        int i12 = (composer.f(comps) ? 4 : 2) | i11 | (composer.d(i10) ? 32 : 16);
        if (composer.X(i12 & 1, (i12 & 19) != 18)) {
            boolean compact = LayoutInfo.isCompact(composer);
            Scaffold.render(null, null, au9.c(1751576500, new ChipContentLambda((byte) 1, i10, comps, compact), composer), composer, 384, 3);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl v = composer.v();
        if (v != null) {
            v.d = new RestartLambda(i10, i11, comps);
        }
    }
    public static final ToolActivityDetail handleValue(ValueState state) { Object value = state.getValue(); return (ToolActivityDetail) value; }
    public static final SessionSummary sessionSummaryValue(ValueState state) { Object value = state.getValue(); return (SessionSummary) value; }
    /**
     * Lists tool calls in a column 2 dp apart: each ToolCallEntry becomes a ToolActivityDetail
     * with a title, detail line, raw argument text and error and running flags, rendered with a
     * click action that hands the detail to onIntent.
     */
    public static final void ApprovalRows(final List rows, final oa3 onIntent, ComposerScope composer, final int i10) {
        composer.h0(69263407);
        int i12 = (composer.f(rows) ? 4 : 2) | i10 | (composer.h(onIntent) ? 32 : 16);
        if (composer.X(i12 & 1, (i12 & 19) != 18)) {
            Logger3 spec = new Logger3((byte) 12);
            at1 columnMeasurePolicy = ys1.a(new gu(2.0f, true, spec), vq2.m0, composer, 6);
            int i8 = Long.hashCode(composer.T);
            CompositionLocalMap scrollState = composer.l();
            v85 companion2 = ModifierMaterializer.materialize(composer, s85.a);
            ww1.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(zg4.R0);
            } else {
                composer.s0();
            }
            j15.g(rp9.w, composer, columnMeasurePolicy);
            j15.g(rp9.s, composer, scrollState);
            Integer value2 = i8;
            j15.g(rp9.x, composer, value2);
            j15.f(composer);
            final Iterator iterator2 = ResultFactory.iterateWithModifier(composer, companion2, rp9.r, -1010766607, rows);
            while (iterator2.hasNext()) {
                final ToolCallEntry entry = (ToolCallEntry)iterator2.next();
                // getClass() makes a null row fail here with NullPointerException.
                entry.getClass();
                final boolean finished = entry.finished;
                final JsonObject rawToolValues = entry.arguments;
                final String message = entry.toolName;
                final IconKind kind = ToolCallUtilKt.toolKindOf(message);
                final String label = entry.summary;
                // The display text starts from the entry's summary when present, else from the
                // primary argument in the JSON arguments for this tool name, and is then passed
                // with the tool name through resolveDisplayText.
                final String type8 = ToolCallsKt.resolveDisplayText(label == null ? ToolCallUtilKt.primaryArgument(rawToolValues, message) : label, message);
                String detail;
                if (type8 != null) {
                    detail = StringsKt.i0(80, type8);
                } else {
                    detail = null;
                }
                final String id = entry.id;
                // Finished calls use completedLabel for the kind, others progressLabel; a detail
                // is joined after one space. Example: label L with detail notes.md gives "L
                // notes.md".
                String title = finished ? ToolCallUtilKt.completedLabel(kind) : ToolCallUtilKt.progressLabel(kind);
                if (detail != null && !StringsKt.J(detail)) {
                    title = ChunkProcessor.join(title, " ", detail);
                }
                // Raw text is the arguments' JSON text passed through StringsKt.i0 with 4000;
                // without arguments it falls back to the summary, which may be null.
                final String rawText = rawToolValues != null ? StringsKt.i0(4000, rawToolValues.toString()) : label;
                // Only Boolean.TRUE marks an error; a null isError counts as success.
                final boolean isError = Objects2.areEqual(entry.isError, Boolean.TRUE);
                // The running flag is the negation of finished, so a call shows as running until
                // its entry reports finished.
                ToolActivityDetail toolActivityDetail = new ToolActivityDetail(id, title, kind, detail, rawText, null, null, isError, !finished, null, 1632);
                // (i12 & 0x70) == 32 holds when onIntent's slot reports a change; that or a
                // changed detail forces a new ItemClickLambda, otherwise the cached one is reused.
                boolean changed = (i12 & 0x70) == 32 | composer.h(toolActivityDetail);
                Object obj = composer.S();
                if (changed || obj == cx1.a) {
                    obj = new ItemClickLambda(onIntent, toolActivityDetail, (byte) 1);
                    composer.p0(obj);
                }
                ToolCallsKt.renderToolItem(toolActivityDetail, null, (ActionCallback) obj, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl scope = composer.v();
        if (scope != null) {
            scope.d = new CommandListContent(rows, onIntent, i10, (byte) 1);
        }
    }
    public static final List entriesValue(ValueState state) { Object value = state.getValue(); return (List) value; }
    /**
     * True only when z10 is set, i10 is 0 and z9 is clear. Example: (0, false, true) gives true;
     * (1, false, true) or (0, true, true) give false.
     */
    public static final boolean isCollapsible(int i10, boolean z9, boolean z10) { return z10 && i10 == 0 && !z9; }
    public static final Map mapValue(ValueState state) { Object value = state.getValue(); return (Map) value; }
    /**
     * Row height by density: ordinal 1 returns n + 48 + 16, e.g. n = 20 gives 84; ordinal 0
     * returns compactRowHeight + 10; any other ordinal throws through
     * ResultFactory.unexpectedBranch. rowDensity must be non-null.
     */
    public static final float measureRowHeight(final RowDensity rowDensity, final float n, ComposerScope composer) {
        rowDensity.getClass();
        final int ordinal = rowDensity.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw ResultFactory.unexpectedBranch(1626473867, composer, false);
            }
            // Each branch still opens and closes a keyed group so the slot layout matches between
            // densities.
            composer.g0(1626475459);
            composer.q(false);
            float padding = Dimens.rowPadding;
            return n + 48.0f + 16.0f;
        }
        composer.g0(1626478203);
        final float n2 = compactRowHeight(rowDensity, composer, 0) + 10.0f;
        composer.q(false);
        return n2;
    }
    public static final List rowsValue(ValueState state) { Object value = state.getValue(); return (List) value; }
    /**
     * Builds the usage meter, or returns null when the numbers cannot make one: used must be
     * non-negative and limit positive. The fraction is used / limit passed through s1a.a with
     * bounds 0.0 and 1.0; the text reads "used / limit · percent%", with "~" before the used count
     * and the percent when exact is Boolean.FALSE.
     */
    public static ChatContextUsageMeter buildUsageMeter(final ChatContextUsage usage) {
        final Locale aDefault = Locale.getDefault();
        aDefault.getClass();
        Long limit = usage.limit;
        Long used = usage.used;
        ChatContextUsageMeter state = null;
        Float fraction;
        // fraction stays null for null or negative used and for null or non-positive limit, e.g.
        // used 500 with limit 0 makes the method return null.
        if (used != null) {
            Long usedValue;
            if (used.longValue() >= 0L) {
                usedValue = used;
            } else {
                usedValue = null;
            }
            if (usedValue != null) {
                final long longValue2 = usedValue;
                if (limit != null) {
                    Long limitValue;
                    if (limit.longValue() > 0L) {
                        limitValue = limit;
                    } else {
                        limitValue = null;
                    }
                    if (limitValue != null) {
                        fraction = (float) s1a.a((double) longValue2 / limitValue.longValue(), 0.0, 1.0);
                    } else {
                        fraction = null;
                    }
                } else {
                    fraction = null;
                }
            } else {
                fraction = null;
            }
        } else {
            fraction = null;
        }
        // The second pass repeats the same checks on used and limit, so it passes exactly when
        // fraction was set; it only unboxes the values for the text.
        if (fraction != null) {
            final float n = fraction;
            if (used != null) {
                if (used.longValue() < 0L) {
                    used = null;
                }
                if (used != null) {
                    final long longValue6 = used;
                    if (limit != null) {
                        if (limit.longValue() <= 0L) {
                            limit = null;
                        }
                        if (limit != null) {
                            final long longValue8 = limit;
                            // A null exact flag counts as exact; only an explicit false adds the
                            // tilde.
                            final boolean d = Objects2.areEqual(usage.exact, Boolean.FALSE);
                            String o2;
                            if (d) {
                                o2 = "~";
                            }
                            else {
                                o2 = "";
                            }
                            // Example: used 1500 and limit 6000 give 0.25, so qx4.c receives 25.0;
                            // with exact false the text is "~" + formatCount(1500) + " / " +
                            // formatCount(6000) + " · ~" + that result + "%".
                            final int c2 = qx4.c(100.0f * n);
                            final StringBuilder sb = new StringBuilder();
                            sb.append(o2);
                            // Both counts are formatted with the default locale read at the start
                            // of the method.
                            sb.append(TurnRecapSupport.formatCount(longValue6, aDefault));
                            sb.append(" / ");
                            sb.append(TurnRecapSupport.formatCount(longValue8, aDefault));
                            sb.append(" · ");
                            sb.append(o2);
                            sb.append(c2);
                            sb.append('%');
                            state = new ChatContextUsageMeter(n, c2, d, sb.toString());
                        }
                    }
                }
            }
        }
        return state;
    }
    public static final List recordsValue(ValueState state) { Object value = state.getValue(); return (List) value; }
    /**
     * bodyStyle from LocalColors.tokens copied with two values replaced by xfa.e(16) and
     * xfa.e(22); measureEffortRowHeight measures its text in this style.
     */
    public static final ve8 smallTextStyle(ComposerScope composer) { final ve8 bodyStyle = ((ThemeTokens)composer.j(LocalColors.tokens)).bodyStyle; final ve8 style = ve8.b(bodyStyle, 0L, xfa.e(16), null, null, 0L, xfa.e(22), null, 0, 16646141); return style; }
    public static final boolean isLoadingValue(ValueState state) { Object value = state.getValue(); return (Boolean) value; }
    /**
     * Spreads count points from 0 to 1 inclusive as i / (count - 1), e.g. 3 gives [0.0, 0.5, 1.0]
     * and 5 gives [0.0, 0.25, 0.5, 0.75, 1.0]. count <= 0 returns is2.c.
     */
    public static final List evenlySpacedFractions(final int count) {
        if (count <= 0) {
            return is2.c;
        }
        // A single point would divide 0 by 0 in the loop and yield NaN, so it is returned as [1.0]
        // instead.
        if (count == 1) {
            return CollectionsKt.h(1.0f);
        }
        final ArrayList list = new ArrayList(count);
        for (int i = 0; i < count; ++i) {
            list.add((float)i / (count - 1));
        }
        return list;
    }
    public static final boolean isExpandedValue(ValueState state) { Object value = state.getValue(); return (Boolean) value; }
    /**
     * True only when the first four flags are true and the last five are false; isSendEnabled
     * passes its nine values here in that order.
     */
    public static final boolean allConditionsMet(final boolean b, final boolean b2, final boolean b3, final boolean b4, final boolean b5, final boolean b6, final boolean b7, final boolean b8, final boolean b9) { return b && b2 && b3 && b4 && !b5 && !b6 && !b7 && !b8 && !b9; }
    public static final SessionState stateValue(ValueState state) { Object value = state.getValue(); return (SessionState) value; }
    // Returns the title of the first group holding an item whose key equals the trimmed query.
    public static final String findMatchingTitle(final String anyMatches, final List list) {
        anyMatches.getClass();
        list.getClass();
        String string = StringsKt.k0(anyMatches).toString();
        // An empty query after StringsKt.k0 returns null without scanning any group.
        if (string.length() <= 0) {
            string = null;
        }
        if (string != null) {
            // Groups are walked in sequence order over a ChatHelpers.toArrayList copy of list; the
            // first group holding a matching key wins.
            final ArrayList copy = ChatHelpers.toArrayList(list);
            final ListSequence sequence = new ListSequence(copy, (byte) 1);
            final AwaitOp awaitOp = new AwaitOp((byte) 18);
            final z23 seq = new z23(sequence, awaitOp, SequenceFunctions.listIterator);
            final y23 iterator = new y23(seq);
            Object next;
            groups: while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                List items = ((NamedValue) next).items;
                // Groups without items cannot match and are skipped.
                if (items.isEmpty()) {
                    continue;
                }
                Iterator itemIterator = items.iterator();
                // The inner loop ends one of two ways: running out of items continues the outer
                // loop at the next group, while a key equal to the query leaves the do/while so
                // the break stops the outer loop with next holding that group.
                do {
                    if (!itemIterator.hasNext()) {
                        continue groups;
                    }
                } while (!Objects2.areEqual(((NamedItem) itemIterator.next()).key, string));
                break;
            }
            final NamedValue namedValue = (NamedValue) next;
            if (namedValue != null) {
                return namedValue.title;
            }
            return null;
        }
        return null;
    }
    public static final boolean isEnabledValue(ValueState state) { Object value = state.getValue(); return (Boolean) value; }
    public static final String resolveTitle(final SessionEntry chatSessionEntry, final ma3 actionCallback) {
        return ThreadTitleResolver.resolveTitle(chatSessionEntry, actionCallback);
    }
    public static final String hintValue(ValueState state) { Object value = state.getValue(); return (String) value; }
    /**
     * Five options in display order: a null policy for the agent's default first, then ReadOnly,
     * Guarded, Workspace and Full; labels and descriptions are localized on each call, and each
     * call builds a new list.
     */
    public static final List buildPolicyOptions() { return CollectionsKt.i(new PolicyOption[] { new PolicyOption(null, Localization.text("Policy default"), Localization.text("Follow the agent's configured policy.")), new PolicyOption(ApprovalPolicy.ReadOnly, Localization.text("Read only"), Localization.text("Read-only access; native tool approval rules still apply.")), new PolicyOption(ApprovalPolicy.Guarded, Localization.text("Guarded"), Localization.text("Human review for requests beyond the session's access.")), new PolicyOption(ApprovalPolicy.Workspace, Localization.text("Workspace"), Localization.text("AI review, with human fallback, for additional access.")), new PolicyOption(ApprovalPolicy.Full, Localization.text("Full access"), Localization.text("Run without approval prompts, subject to host and tool policy.")) }); }
    public static final boolean isSelectedValue(ValueState state) { Object value = state.getValue(); return (Boolean) value; }
    public static final ve8 bodyTextStyle(ComposerScope composer) { final ve8 captionStyle = ((ThemeTokens)composer.j(LocalColors.tokens)).captionStyle; final long tint = xfa.e(11); final ve8 style = ve8.b(captionStyle, 0L, tint, s73.r, null, 0L, xfa.e(13), null, 0, 16646137); return style; }
    public static final String nameValue(ValueState state) { Object value = state.getValue(); return (String) value; }
    public static final String formatEffortLabel(final EffortLevel effortLevel, final String str) {
        effortLevel.getClass();
        // Both value and label go through StringsKt.k0; an empty label falls back to the value, so
        // a level with only a value still gets a name.
        final String value = StringsKt.k0(effortLevel.value).toString();
        String string = StringsKt.k0(effortLevel.label).toString();
        if (string.length() == 0) {
            string = value;
        }
        // When ry7.k accepts the pair, known effort names are replaced with localized display
        // words. The value is lowercased with Locale.US, so "HIGH" and "high" both map to the High
        // text; unknown values keep the label.
        if (ry7.k(string, value)) {
            final Locale us = Locale.US;
            switch (TextUtils.lowercase(us, value, us)) {
                case "adaptive":
                    string = Localization.text("Adaptive");
                    break;
                case "medium":
                    string = Localization.text("Medium");
                    break;
                case "low":
                    string = Localization.text("Low");
                    break;
                case "max":
                    string = Localization.text("Max");
                    break;
                case "off":
                    string = Localization.text("Off");
                    break;
                case "high":
                    string = Localization.text("High");
                    break;
                case "xhigh":
                    string = Localization.text("Xhigh");
                    break;
                case "minimal":
                    string = Localization.text("Minimal");
                    break;
                default:
                    break;
            }
        }
        // The string is split at position 1 with StringsKt.i0 and StringsKt.x. The first part goes through
        // TextCase.upper with str, and the remainder is appended unchanged.
        return TextCase.upper(StringsKt.i0(1, string), str).concat(StringsKt.x(1, string));
    }
    /**
     * Accepts any Number in the state and truncates it with intValue.
     */
    public static final int countValue(ValueState state) { final Object value = state.getValue(); return ((Number) value).intValue(); }

    /**
     * Aliases: sharedList is the same list object as emptyList and sharedHolder the same Lazy as
     * defaultStyle.
     */
    public static final List sharedList = emptyList;
    public static final Lazy sharedHolder = defaultStyle;

    /**
     * An explicitly set option counts as on when any of its entries is something other than "off";
     * an unset option falls back to the given default.
     */
    public static final boolean isSettingOn(OptionSetting setting, boolean fallback) {
        // An unset option ignores its entries and returns fallback.
        if (setting.isSet) {
            List entries = setting.entries;
            if (!entries.isEmpty()) {
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    // Each value is trimmed and lowercased with Locale.US, so "Off" and " OFF "
                    // count as off whatever the device locale. Example: ["off", "auto"] gives
                    // true, ["Off"] gives false, and a set option with an empty list gives false.
                    String value = CharSequences.trim(((OptionEntry) iterator.next()).value).toString();
                    Locale locale = Locale.US;
                    String lower = value.toLowerCase(locale);
                    if (!lower.equals("off")) {
                        return true;
                    }
                }
            }
            return false;
        }
        return fallback;
    }

    /**
     * Shows one attachment as a card: image attachments decode their base64 preview and get a
     * painter for the uri, two remembered holders track removal and error, and a shared content
     * lambda draws the preview and remove control. With onOpen given for an image the card is
     * clickable; otherwise it is a plain card.
     */
    public static final void AttachmentPreview(AttachmentItem preview, ActionCallback onRemove, Callback3 onOpen, Composer composer, int modifier) {
        int flags = modifier;

        composer.startRestartGroup(-943550250);
        // Slots: preview writes 4 or 2, onRemove 32 or 16, onOpen 256 or 128; 0x93 against 146
        // skips the body only when all three compare equal and bit 0 is clear.
        flags |= (composer.changed(preview) ? 4 : 2);
        flags |= (composer.changedInstance(onRemove) ? 32 : 16);
        flags |= (composer.changedInstance(onOpen) ? 256 : 128);

        // The skip path registers the same restart block and returns early, so the rest of the
        // body runs only when something changed or was forced.
        if (!composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.skipToGroupEnd();
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = new LambdaCallback(preview, onRemove, onOpen, modifier, (byte) 8);
            }
            return;
        }

        String imageSource = preview.previewBase64;
        boolean imageChanged = composer.changed(imageSource);
        Object bitmap = composer.rememberedValue();

        Object iConst = ComposerEmpty.EMPTY;

        // The decoded bitmap is cached per previewBase64 value: it is decoded again only when the
        // string changes, and a null string caches null.
        if (imageChanged || bitmap == iConst) {
            if (imageSource != null) {
                BitmapDecoderCompanion decoderCompanion = BitmapDecoder.companion;
                // Previews longer than 307200 characters of base64 are not decoded
                if (imageSource.length() > 307200) {
                    bitmap = null;
                } else {
                    // Flag 0 is Base64.DEFAULT; the platform decoder throws
                    // IllegalArgumentException on malformed input, and BitmapDecoder.decode
                    // receives the raw bytes.
                    byte[] bytes = Base64.decode(imageSource, 0);
                    bitmap = BitmapDecoder.decode(bytes);
                }
            } else {
                bitmap = null;
            }
            composer.updateRememberedValue(bitmap);
        }

        Bitmap loadedBitmap = (Bitmap) bitmap;
        // The image check uses the mime prefix "image/"; non-image attachments get no painter and
        // always take the plain card.
        boolean isImage = StringPrefix.startsWith(preview.mimeType, "image/", false);
        ImagePainter preloadedImage;

        if (isImage) {
            composer.startReplaceGroup(-513679487);
            // The painter is remembered inside its own replace group, so it leaves composition
            // when the attachment stops being an image.
            preloadedImage = ImagePainters.rememberPainter(preview.uri, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1255852487);
            composer.end(false);
            preloadedImage = null;
        }

        // Both holders start at null and have no keys, so they last as long as this preview stays
        // in composition; inside AttachmentStrip that is tied to the attachment id.
        Object removingState = composer.rememberedValue();
        if (removingState == iConst) {
            removingState = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(removingState);
        }
        StateHolder removing = (StateHolder) removingState;

        Object errorStateRaw = composer.rememberedValue();
        if (errorStateRaw == iConst) {
            errorStateRaw = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(errorStateRaw);
        }
        StateHolder errorState = (StateHolder) errorStateRaw;

        Object onRemoveClickRaw = composer.rememberedValue();
        if (onRemoveClickRaw == iConst) {
            // The removal dispatcher is built once around the removing holder and handed to
            // PositionModifiers.observe on the container.
            onRemoveClickRaw = new DispatchFunction(removing, (byte) 7);
            composer.updateRememberedValue(onRemoveClickRaw);
        }
        Callback3 onRemoveClick = (Callback3) onRemoveClickRaw;

        Modifier3 containerMod = PositionModifiers.observe(BaseModifier.INSTANCE, onRemoveClick);

        // One content lambda serves both card kinds; each branch wraps it in ContentLambda with
        // selector 4 or 5.
        ComposableLambdaX contentLambda = ComposableLambdaFactory.rememberTransition(
            -365103179,
            new QrSetupLambda(isImage, preloadedImage, preview, loadedBitmap, onRemove, errorState),
            composer
        );

        // Both branches use the same 18 dp rounded shape, container color, content color and 1 dp
        // outline border; only the clickable branch binds an open action.
        if (onOpen != null && isImage) {
            composer.startReplaceGroup(1258381096);
            ((ColorSchemeHolder) composer.consume(LocalColors.shapes)).getClass();
            RoundedShape shape = ColorScheme3.roundedCorner(18f);
            long color = ((TypographyScheme) composer.consume(LocalColors.colors)).containerColor;
            long strokeColor = ((TypographyScheme) composer.consume(LocalColors.colors)).contentColor;
            BorderStrokeSpec strokeWidth = DelayUtils.border(
                1.0f,
                ((TypographyScheme) composer.consume(LocalColors.colors)).outlineColor
            );

            // True when onOpen's slot in bits 7-9 reports a change, forcing a new StatusCallback
            // over onOpen and the two state holders.
            boolean cbChanged = (flags & 0x380) == 256;
            Object cb1Raw = composer.rememberedValue();

            if (cbChanged || cb1Raw == iConst) {
                cb1Raw = new StatusCallback(onOpen, errorState, removing, (byte) 0);
                composer.updateRememberedValue(cb1Raw);
            }
            ActionCallback cb1 = (ActionCallback) cb1Raw;

            ComposableLambdaX errorContent = ComposableLambdaFactory.rememberTransition(
                -1901570256,
                new ContentLambda(contentLambda, (byte) 4),
                composer
            );

            ContentMeasurer.clickableCard(
                cb1, containerMod, false,
                shape, color, strokeColor, 0.0f, 0.0f,
                strokeWidth, null,
                errorContent, composer, 48, 708
            );
            composer.end(false);
        } else {
            composer.startReplaceGroup(1258938352);
            ((ColorSchemeHolder) composer.consume(LocalColors.shapes)).getClass();
            RoundedShape shape2 = ColorScheme3.roundedCorner(18f);

            long color2 = ((TypographyScheme) composer.consume(LocalColors.colors)).containerColor;
            long strokeColor2 = ((TypographyScheme) composer.consume(LocalColors.colors)).contentColor;

            BorderStrokeSpec strokeWidth2 = DelayUtils.border(
                1.0f,
                ((TypographyScheme) composer.consume(LocalColors.colors)).outlineColor
            );

            ComposableLambdaX errorContent2 = ComposableLambdaFactory.rememberTransition(
                -1045139017,
                new ContentLambda(contentLambda, (byte) 5),
                composer
            );

            ContentMeasurer.card(
                containerMod, shape2,
                color2, strokeColor2, 0.0f, 0.0f,
                strokeWidth2, errorContent2, composer, 12582918, 48
            );
            composer.end(false);
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaCallback(preview, onRemove, onOpen, modifier, (byte) 8);
        }
    }

    /**
     * Same unboxing as the MutableState2 overload, for a StateHolder; a null value throws
     * NullPointerException.
     */
    public static final boolean readBoolean(StateHolder state) {
        return (Boolean) state.getValue();
    }

    /**
     * Body style from LocalColors.typography copied with 14 sp text, 18 sp line height and the
     * emphasis weight; the remaining fields keep their values.
     */
    public static final TextStyleSpec compactTextStyle(Composer composer) {
        TextStyleSpec base = ((ColorScheme2) composer.consume(LocalColors.typography)).bodyStyle;
        long fontSize = TextUnits.sp(14);
        long lineHeight = TextUnits.sp(18);
        return TextStyleSpec.copy(base, 0L, fontSize, TextWeights.emphasis, null, 0L, lineHeight, null, 0, 16646137);
    }

    /**
     * Lays out attachment previews in a scrolling row spaced 6 dp apart, one AttachmentPreview per
     * item with remove and open callbacks bound to that item, followed by a small spinner and
     * label while isUploading is true.
     */
    public static final void AttachmentStrip(List items, boolean isUploading, Callback3 onRemoveAttachment, BiCallback onOpenAttachment, Composer composer, int modifier) {
        int flags = modifier;

        composer.startRestartGroup(-640317404);
        // Slots: items writes 4 or 2, isUploading 32 or 16, onRemoveAttachment 256 or 128,
        // onOpenAttachment 2048 or 1024; 0x493 against 1170 skips only when all four compare
        // equal.
        flags |= (composer.changed(items) ? 4 : 2);
        flags |= (composer.changedBoolean(isUploading) ? 32 : 16);
        flags |= (composer.changedInstance(onRemoveAttachment) ? 256 : 128);
        flags |= (composer.changedInstance(onOpenAttachment) ? 2048 : 1024);

        // The skip path registers the same restart block and returns before any layout node is
        // touched.
        if (!composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            composer.skipToGroupEnd();
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = new ItemLambda(items, isUploading, onRemoveAttachment, onOpenAttachment, modifier, (byte) 4);
            }
            return;
        }

        BaseModifier width = BaseModifier.INSTANCE;

        Modifier3 sizeModifier = SizeModifiers.fillWidth(width, 1f);

        Modifier3 scrollModifier = ContentPaddings.scroll(sizeModifier, ContentPaddings.rememberScrollPosition(composer), false);

        ListState scrollState = RememberedPairs.rememberPair(
            new PaddingSpec(6.0f, true, new Logger4((byte) 12)),
            UiConstant.centerVertically, composer, 54
        );

        int contLayoutId = Long.hashCode(composer.compoundKeyHash);
        ScrollState3 scrollConstraints = composer.currentCompositionLocalMap();
        Modifier3 containerModifier = ShapeFactory.materialize(composer, scrollModifier);
        Node2.companion.getClass();
        composer.startReusableNode();

        if (composer.inserting) {
            composer.createNode(NodeFactories.constructor);
        } else {
            composer.useNode();
        }

        Layout2.update(LayoutKeys.setMeasurePolicy, composer, scrollState);
        Layout2.update(LayoutKeys.setLocalMap, composer, scrollConstraints);
        Integer layoutKey = contLayoutId;
        Layout2.update(LayoutKeys.setCompositeKeyHash, composer, layoutKey);
        Layout2.commit(composer);

        // StringFormatter.beginItems receives the materialized container modifier and the item
        // list and hands back the iterator this loop walks.
        Iterator itemModifiers = StringFormatter.beginItems(composer, containerModifier, LayoutKeys.setModifier, -226009448, items);

        while (itemModifiers.hasNext()) {
            AttachmentItem attachment = (AttachmentItem) itemModifiers.next();
            // The movable group is keyed by attachment.id, so each preview's remembered bitmap and
            // state holders follow their attachment when items move or an earlier one is removed.
            composer.startMovableGroup(-1901374767, attachment.id);

            // Despite the local names, this builds the remove callback: a ToolCallCallback over
            // onRemoveAttachment and this attachment, rebuilt when that callback's slot reports
            // 256 or the attachment instance differs.
            boolean isError = (flags & 0x380) == 256 | composer.changedInstance(attachment);
            Object errorState = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;

            if (isError || errorState == empty) {
                errorState = new ToolCallCallback(onRemoveAttachment, attachment, (byte) 3);
                composer.updateRememberedValue(errorState);
            }
            ActionCallback onErrorClick = (ActionCallback) errorState;

            // Likewise the open callback: an AttachmentLambda over onOpenAttachment and this
            // attachment, rebuilt when the open callback's slot in bits 10-12 reports 2048 or the
            // attachment instance differs.
            boolean isRetry = (flags & 0x1c00) == 2048 | composer.changedInstance(attachment);
            Object onRetryClick = composer.rememberedValue();

            if (isRetry || onRetryClick == empty) {
                onRetryClick = new AttachmentLambda(onOpenAttachment, attachment, (byte) 29);
                composer.updateRememberedValue(onRetryClick);
            }

            // Flags 0 leave every slot empty, so AttachmentPreview compares its arguments itself.
            AttachmentPreview(attachment, onErrorClick, (Callback3) onRetryClick, composer, 0);
            composer.end(false);
        }

        composer.end(false);

        // While uploading, a 16 dp circular progress indicator with a 2 dp stroke in the accent
        // color is followed by the "Preparing attachments" label in the label style and secondary
        // text color.
        if (isUploading) {
            composer.startReplaceGroup(1583940453);
            Modifier3 progressMod = SizeModifiers.size(width, 16.0f);
            long dividerColor = ((TypographyScheme) composer.consume(LocalColors.colors)).accentColor;
            ProgressIndicators.circular(progressMod, dividerColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);

            String statusText = StringResolver.getAppString("Preparing attachments");
            TextStyleSpec color = ((ColorScheme2) composer.consume(LocalColors.typography)).labelStyle;
            long textColor = ((TypographyScheme) composer.consume(LocalColors.colors)).secondaryTextColor;
            TextLabels.text(statusText, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, color, composer, 0, 0, 131066);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1584245090);
            composer.end(false);
        }

        // Closes the row node opened above.
        composer.end(true);

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemLambda(items, isUploading, onRemoveAttachment, onOpenAttachment, modifier, (byte) 4);
        }
    }

    public static final List readList(StateHolder state) {
        return (List) state.getValue();
    }

    /** Formats a finite, non-negative cost in dollars, with more decimals for small amounts. */
    public static final String formatCost(Double value) {
        // Null, NaN, infinite and negative values all become null here and are shown as an em
        // dash.
        Double finiteValue = value != null && !java.lang.Double.isNaN(value.doubleValue()) && !java.lang.Double.isInfinite(value.doubleValue()) && value.doubleValue() >= 0.0 ? value : null;

        if (finiteValue == null) {
            return "\u2014";
        }

        // Decimal places by size: exactly 0.0 gives "$0.00", below 0.01 four places (0.004 gives
        // "$0.0040"), below 1.0 three places (0.25 gives "$0.250"), otherwise two (12.5 gives
        // "$12.50"). Locale.US keeps the decimal separator a period on every device.
        String pattern = finiteValue == 0.0 ? "%.2f"
                        : finiteValue < 0.01 ? "%.4f"
                        : finiteValue < 1.0 ? "%.3f"
                        : "%.2f";

        return "$".concat(String.format(Locale.US, pattern, Arrays.copyOf(new Object[]{finiteValue}, 1)));
    }

    /**
     * Shows a sheet through MathUtils.show: onRefresh is passed first, the container carries
     * insets remembered from bundle.padding, a controller comes from MathUtils.rememberController,
     * and AttachmentListLambda lists urls with onAttach and metaFlag on the background color.
     */
    public static final void AttachmentSheet(Attachment bundle, List urls, boolean metaFlag, ActionCallback onRefresh, Callback3 onAttach, Composer composer, int modifier) {
        int flags = modifier;

        composer.startRestartGroup(-1687256196);
        // Five slots: bundle 4/2, urls 32/16, metaFlag 256/128, onRefresh 2048/1024, onAttach
        // 16384/8192; 0x2493 against 9362 skips only when all five compare equal.
        flags |= (composer.changedInstance(bundle) ? 4 : 2);
        flags |= (composer.changed(urls) ? 32 : 16);
        flags |= (composer.changedBoolean(metaFlag) ? 256 : 128);
        flags |= (composer.changedInstance(onRefresh) ? 2048 : 1024);
        flags |= (composer.changedInstance(onAttach) ? 16384 : 8192);

        if (!composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            Modifier3 container = InsetModifiers.rememberInsets(bundle.padding, composer);
            SheetController animator = MathUtils.rememberController(composer, 6, 2);
            long surfaceColor = ((TypographyScheme) composer.consume(LocalColors.colors)).backgroundColor;
            long primaryColor = ((TypographyScheme) composer.consume(LocalColors.colors)).contentColor;

            // Moves onRefresh's slot from bits 10-12 down to bits 1-3, the position of
            // MathUtils.show's first argument: a changed 2048 becomes 4 and an unchanged 1024
            // becomes 2.
            int probeFlags = (flags >> 9) & 0xe;
            ComposableLambdaX card = ComposableLambdaFactory.rememberTransition(
                    -1513371558, new AttachmentListLambda(urls, onAttach, metaFlag), composer);

            MathUtils.show(onRefresh, container, animator, 0.0f, false, null,
                    surfaceColor, primaryColor, 0L, null, null, null,
                    card, composer, probeFlags, 3072, 7992);
        }

        RecomposeScope scope = composer.endRestartGroup();
        // A null scope means no restart block is kept, so the method returns before storing one.
        if (scope == null) return;
        scope.updateBlock = new PairingScreenLambda(bundle, urls, metaFlag, onRefresh, onAttach, modifier);
    }

    public static final Set readSet(StateHolder state) {
        return (Set) state.getValue();
    }

    /**
     * Null and negative counts give an em dash; any other value, zero included, goes through
     * TurnRecapSupport.formatCount with the default locale.
     */
    public static String formatCountOrDash(Long value) {
        Locale locale = Locale.getDefault();
        Long finiteValue = (value != null && (value.longValue() >= 0)) ? value : null;
        String result = (finiteValue != null) ? TurnRecapSupport.formatCount(finiteValue.longValue(), locale) : null;
        return result != null ? result : "\u2014";
    }

    public static final boolean readFlag(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Shared key test used by findMatchingItem, findEntryInfo and findSelectedSession; all three
     * pass a stored entry's key first.
     */
    public static final boolean matchesSessionKey(String requestedSessionKey, String key, String mainSessionKey) {
        return SessionKeys.matchesSessionKey(requestedSessionKey, key, mainSessionKey);
    }

    /**
     * Height of an effort row for the given density mode: ordinal 1 returns a fixed 48, ordinal 0
     * measures text in smallTextStyle and sums rounded pixel values, and any other ordinal throws
     * through StringFormatter.unexpectedBranch.
     */
    public static final float measureEffortRowHeight(RowDensity942 mode, Composer composer, int i) {
        // Bit 0 of the flags marks the mode argument as defaulted.
        int ordinal = ((i & 1) != 0 ? RowDensity942.Classic : mode).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw StringFormatter.unexpectedBranch(109459692, composer, false);
            }
            composer.startReplaceGroup(109460906);
            composer.end(false);
            float height = EffortRowDefaults.height;
            return 48.0F;
        }
        composer.startReplaceGroup(-901611256);
        // Example at density 1 with a 20 px text height: max(48, 4 + 8 + 20 = 32) is 48, adding 48
        // gives 96, adding 2 × 4 gives 104, which is then passed to density.dpToPx.
        int measureTextHeight = measureTextHeight(smallTextStyle(composer), composer);
        Scope density = (Scope) composer.consume(LocalDensity.key);
        // The theme is read twice only for a null check through getClass(); its value is not used.
        LocalKey themeKey = LocalColors.themeKey;
        ((ThemeProvider) composer.consume(themeKey)).getClass();
        int roundToPx = density.dpToRoundedPx(48.0F);
        int roundToInt = density.dpToRoundedPx(8.0F) + measureTextHeight;
        int maxOf = Math.max(roundToPx, density.dpToRoundedPx(4.0F) + roundToInt);
        ((ThemeProvider) composer.consume(themeKey)).getClass();
        int withHeader = density.dpToRoundedPx(48.0F) + maxOf;
        float f = density.dpToPx(density.dpToRoundedPx(4.0F) * 2 + withHeader);
        composer.end(false);
        return f;
    }

    /**
     * Opens an AlertDialog dismissed through onDismiss, padded for section.insets and using the
     * base color, whose content EffortOptionsContent receives the effort info, the levels to show,
     * the session key, availability, the selection callbacks and the sheet-open flag.
     */
    public static final void showEffortOptions(
        AttachmentSection section,
        EffortInfo effortInfo,
        List effortLevels,
        String sessionKey,
        boolean showScales,
        boolean currentAvailable,
        boolean thinkingSelection,
        boolean sheetOpen,
        Callback3 onEffortSelected,
        Callback3 onSetSheetOpen,
        ActionCallback onDismiss,
        Composer composer,
        int i
    ) {
        composer.startRestartGroup(-2052583318);
        boolean sectionChanged = composer.changedInstance(section);
        // onDismiss is the eleventh argument and its slot would fall past bit 31, so its change
        // state is kept apart in dismissBits: 4 when changed, 2 when not.
        int dismissBits = 4;
        // Changed-flags for every argument, two bits each.
        int i2 = i | (sectionChanged ? 4 : 2) | (composer.changed(effortInfo) ? 32 : 16);
        int i3 = i2 | (composer.changed(effortLevels) ? 256 : 128) | (composer.changed(sessionKey) ? 2048 : 1024)
                | (composer.changedBoolean(showScales) ? 16384 : 8192)
                | (composer.changedBoolean(currentAvailable) ? 131072 : 65536)
                | (composer.changedBoolean(thinkingSelection) ? 1048576 : 524288)
                | (composer.changedBoolean(sheetOpen) ? 8388608 : 4194304)
                | (composer.changedInstance(onEffortSelected) ? 67108864 : 33554432)
                | (composer.changedInstance(onSetSheetOpen) ? 536870912 : 268435456);
        if (!composer.changedInstance(onDismiss)) {
            dismissBits = 2;
        }
        // The body runs unless all ten packed slots read unchanged with bit 0 clear (0x12492493
        // masked to 306783378) and dismissBits also reads 2.
        if (composer.shouldExecute(i3 & 1, (0x12492493 & i3) != 306783378 || (dismissBits & 3) != 2)) {
            // With showScales false the dialog content gets EmptyList.instance instead of the
            // levels.
            List shownLevels = showScales ? effortLevels : EmptyList.instance;
            // dismissBits & 0xe puts onDismiss's slot into bits 1-3, the position of AlertDialog's
            // first argument.
            AlertDialogKt.AlertDialog(onDismiss, SectionPaddings.paddingFor(section.insets, composer),
                    AlertDialogKt.rememberDialogState(composer, 6, 2), 0.0F, false, null, Color2.transparent,
                    ((TypographyScheme) composer.consume(LocalColors.colorsKey)).baseColor, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-94196788, new EffortOptionsContent(effortInfo,
                            shownLevels, sessionKey, currentAvailable, onEffortSelected, thinkingSelection,
                            onSetSheetOpen, sheetOpen), composer),
                    composer, dismissBits & 0xe | 0x180000, 3072, 7992);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries only the caller's flags; dismissBits is computed again on
            // the next run.
            scope.updateBlock = new ShowEffortOptionsLambda(section, effortInfo, effortLevels, sessionKey, showScales,
                    currentAvailable, thinkingSelection, sheetOpen, onEffortSelected, onSetSheetOpen, onDismiss, i);
        }
    }

    public static final int readIntState(BooleanState state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Measures the pixel height of one line of text in the given style with a remembered text
     * measurer.
     */
    public static final int measureTextHeight(TextStyleSpec textStyle, Composer composer) {
        // The packed size's low 32 bits hold the measured height; the style's line height is
        // converted to pixels and rounded up before the two are compared.
        Measurer measurer = TextMeasurerProvider.rememberMeasurer(composer);
        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        LayoutDirection layoutDirection = measurer.layoutDirection;
        Scope density = measurer.density;
        FontFamilyResolver fontResolver = measurer.fontResolver;
        // Height of a measured "H" or the style's line height, whichever is larger.
        return Math.max((int) (Measurer.measure(measurer, new Environment2("H"), textStyle, constraints,
                        layoutDirection, density, fontResolver, 32).size & 0xffffffffL),
                (int) (float) Math.ceil(((Scope) composer.consume(LocalDensity.key))
                        .textUnitToPx(textStyle.paragraphStyle.lineHeight)));
    }

    /**
     * Composes the effort picker: a header row with "Effort" and the label of the selected or
     * dragged level, then a slider when there are more than two levels and a matching option,
     * otherwise one full-width button per level with the selected one marked. A pick is reported
     * through onEffortSelected.
     */
    public static final void showEffortPanel(
        List effortLevels,
        String sessionKey,
        boolean showScales,
        Callback3 onEffortSelected,
        Composer composer,
        int i
    ) {
        // These getClass() calls fail with NullPointerException on null arguments before any group
        // opens.
        effortLevels.getClass();
        sessionKey.getClass();
        onEffortSelected.getClass();
        composer.startRestartGroup(-2134382440);
        int i1 = i | (composer.changed(effortLevels) ? 4 : 2) | (composer.changed(sessionKey) ? 32 : 16)
                | (composer.changedBoolean(showScales) ? 256 : 128)
                | (composer.changedInstance(onEffortSelected) ? 2048 : 1024);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x493) != 1170)) {
            String language = LocaleHelpers.current().language;
            // The lookup gives the index of the level matching sessionKey and the option itself;
            // the code below treats a negative index as no match.
            OptionLookup targetEffortOption = findEffortOptionBySelectionKey(sessionKey, effortLevels);
            int selectedEffortIndex = targetEffortOption.index;
            // keyBits == 32 means sessionKey changed and levelsBits == 4 means effortLevels
            // changed; either one resets the sliding flag, the slider model and the step counter
            // below.
            int keyBits = i1 & 0x70;
            int levelsBits = i1 & 0xe;
            int stateChanged = (keyBits == 32 ? 1 : 0) | (levelsBits != 4 ? 0 : 1);
            Object rememberedState = composer.rememberedValue();
            Object empty = ComposerKeys.empty;
            if (stateChanged != 0 || rememberedState == empty) {
                // Starts false; the change and finish callbacks below both receive this holder.
                rememberedState = StateFlowFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            BooleanState isSliding = (BooleanState) rememberedState;
            IgnoredSideEffectNode feedback = RememberPosition.remember(composer);
            int sliderChanged = (keyBits == 32 ? 1 : 0) | (levelsBits != 4 ? 0 : 1);
            Object rememberedSlider = composer.rememberedValue();
            if (sliderChanged != 0 || rememberedSlider == empty) {
                // Slider model from the levels: start is the selected index or 0, steps is size −
                // 2 floored at 0, and the range runs from 0 to size − 1 floored at 0. Example: 4
                // levels with index 2 selected give start 2.0, steps 2 and range 0 to 3; an empty
                // list gives 0 to 0.
                float start = selectedEffortIndex < 0 ? 0 : selectedEffortIndex;
                int innerSteps = effortLevels.size() - 2;
                int steps = innerSteps < 0 ? 0 : innerSteps;
                int lastIndex = effortLevels.size() - 1;
                int maxIndex = lastIndex < 0 ? 0 : lastIndex;
                Offset range = new Offset(0.0F, maxIndex);
                rememberedSlider = new PreviewFrame(start, steps, null, range);
                composer.updateRememberedValue(rememberedSlider);
            }
            PreviewFrame rowAnchor = (PreviewFrame) rememberedSlider;
            int counterChanged = (keyBits == 32 ? 1 : 0) | (levelsBits != 4 ? 0 : 1);
            Object rememberedCounter = composer.rememberedValue();
            if (counterChanged != 0 || rememberedCounter == empty) {
                // The counter starts at the rounded slider position, e.g. 2.0 gives 2, and goes to
                // the change callback with the sliding flag and feedback.
                int position = NumericUtils.roundToInt(rowAnchor.position.floatValue());
                rememberedCounter = new Counter(position);
                composer.updateRememberedValue(rememberedCounter);
            }
            Counter lastStep = (Counter) rememberedCounter;
            boolean changeActionChanged = composer.changedInstance(rowAnchor) | composer.changed(isSliding)
                    | composer.changed(lastStep) | composer.changedInstance(feedback);
            Object rememberedChange = composer.rememberedValue();
            if (changeActionChanged || rememberedChange == empty) {
                rememberedChange = new DispatchLambda(rowAnchor, feedback, isSliding, lastStep, (byte) 3);
                composer.updateRememberedValue(rememberedChange);
            }
            // The callback object is cached, but it is assigned to the slider on every run, so the
            // slider holds the current one.
            rowAnchor.onValueChange = (Callback3) rememberedChange;
            // The finish action is rebuilt when the levels, the slider, the key,
            // onEffortSelected's slot (bits 10-12 reading 2048), the lookup result or the sliding
            // holder change.
            boolean finishInputsChanged = levelsBits == 4 | composer.changedInstance(rowAnchor) | keyBits == 32;
            int callbackBits = i1 & 0x1c00;
            boolean finishActionChanged = finishInputsChanged | callbackBits == 2048
                    | composer.changed(targetEffortOption) | composer.changed(isSliding);
            Object rememberedFinish = composer.rememberedValue();
            if (finishActionChanged || rememberedFinish == empty) {
                SwitchAction switchAction = new SwitchAction(effortLevels, rowAnchor, targetEffortOption, sessionKey,
                        onEffortSelected, isSliding);
                composer.updateRememberedValue(switchAction);
                rememberedFinish = switchAction;
            }
            rowAnchor.onValueChangeFinished = (ActionCallback) rememberedFinish;
            // While sliding, the label follows the slider instead of the stored selection.
            Number slidingIndex = NumericUtils.roundToInt(rowAnchor.position.floatValue());
            // When not sliding the index is cleared, so the stored selection supplies the label.
            if (!(Boolean) isSliding.getValue()) {
                slidingIndex = null;
            }
            EffortLevel slidingLevel;
            String label;
            // Example: while dragging at 1.6 the index rounds to 2 and the label is that level's;
            // an index outside the list falls back to the stored selection.
            if (slidingIndex != null
                    && (slidingLevel = (EffortLevel) CollectionsKt.getOrNull(slidingIndex.intValue(), effortLevels)) != null) {
                label = formatEffortLabel(slidingLevel, language);
            } else {
                EffortLevel selectedLevel = (EffortLevel) CollectionsKt.getOrNull(selectedEffortIndex, effortLevels);
                // With no selected level, a new EffortLevel using sessionKey as both value and
                // label is formatted, so the header shows the key itself.
                label = formatEffortLabel(selectedLevel == null ? new EffortLevel(sessionKey, sessionKey) : selectedLevel,
                        language);
            }
            // Column node emitted inline like the others: create or reuse, then set measure
            // policy, locals, key hash and modifier; the final end(true) closes it.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, ColorToken.startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Dp base = Dp.base;
            Modifier3 columnModifier = ModifierMaterializer.materialize(composer, base);
            NodeFactories.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNodes.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updater.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHash);
            Updater.finishKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, columnModifier);
            // Header row: full width, padded by 20 and 12 dp, children pushed to the two ends and
            // centered vertically.
            Modifier3 rowModifier = Paddings.padding(SizeModifiers.fillWidth(base, 1.0F), 20.0F, 12.0F);
            VerticalAlignment centerAlignment = ColorToken.centerAlignment;
            HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(spaceBetween, centerAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            Modifier3 materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            NodeHelpers.updateKeyHash(rowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materializedRow);
            String effortTitle = Strings.localize("Effort");
            LocalKey typographyKey = LocalColors.typographyKey;
            // Title in the body style with the strong weight, followed by the current label in the
            // accent color.
            TextViews.text(effortTitle, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(((TextStyles) composer.consume(typographyKey)).body, 0L, 0L, FontWeights.strong,
                            null, 0L, 0L, null, 0, 16777211), composer, 0, 0, 131070);
            TextStyleSpec bodyStyle = ((TextStyles) composer.consume(typographyKey)).body;
            LocalKey colorsKey = LocalColors.colorsKey;
            TextViews.text(label, null, ((TypographyScheme) composer.consume(colorsKey)).accentColor, null, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            composer.end(true);
            // Example: five levels with a matching option take the slider; two levels, or any
            // count without a matching option, take the button list.
            if (effortLevels.size() > 2 && targetEffortOption.option != null) {
                composer.startReplaceGroup(-1673625219);
                Modifier3 sliderModifier = Paddings.paddingWithDefaults(base, 20.0F, 0.0F, 2);
                boolean labelChanged = composer.changed(label);
                Object rememberedSemantics = composer.rememberedValue();
                // Slider semantics are rebuilt when the label text changes and carry the current
                // label.
                if (labelChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new LabelSemantics(label, (byte) 9);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                // i1 & 0x380 forwards showScales's slot, which stays in bits 7-9 because
                // showScales is also the slider's third argument; the thumb and track lambdas get
                // showScales, and the track also gets the levels.
                Sliders.slider(rowAnchor, Semantics.apply(sliderModifier, false, (Callback3) rememberedSemantics),
                        showScales, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-638883806,
                                new EffortThumbContent((byte) 0, showScales), composer),
                        ComposableLambdaKt.rememberComposableLambda(1504600355,
                                new EffortTrackContent(effortLevels, showScales, (byte) 1), composer),
                        composer, i1 & 0x380 | 0x1b0008, 24);
                // Caption row under the slider: "Faster" and "Smarter" at the two ends in the
                // caption style and muted color.
                Modifier3 captionModifier = Paddings.paddingWithDefaults(SizeModifiers.fillWidth(base, 1.0F), 20.0F,
                        0.0F, 2);
                RowPolicy captionPolicy = RowPolicies.rowPolicy(spaceBetween, ColorToken.topAlignment, composer, 6);
                int captionHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap captionLocals = composer.currentLocals();
                Modifier3 materializedCaption = ModifierMaterializer.materialize(composer, captionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, captionPolicy);
                Updater.set(setLocals, composer, captionLocals);
                NodeHelpers.updateKeyHash(captionHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, materializedCaption);
                String fasterLabel = Strings.localize("Faster");
                TextStyleSpec fasterStyle = ((TextStyles) composer.consume(typographyKey)).caption;
                TextViews.text(fasterLabel, null, ((TypographyScheme) composer.consume(colorsKey)).mutedColor, null, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, fasterStyle, composer, 0, 0, 131066);
                String smarterLabel = Strings.localize("Smarter");
                TextStyleSpec smarterStyle = ((TextStyles) composer.consume(typographyKey)).caption;
                TextViews.text(smarterLabel, null, ((TypographyScheme) composer.consume(colorsKey)).mutedColor, null,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smarterStyle, composer, 0, 0, 131066);
                // Closes the caption row node, then the slider's replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1672583588);
                Iterator iterator = effortLevels.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index only goes negative after int overflow, which IndexChecks.throwOverflow
                    // reports.
                    if (index < 0) {
                        IndexChecks.throwOverflow();
                        throw null;
                    }
                    EffortLevel level = (EffortLevel) item;
                    boolean selected;
                    // Exactly one button is selected when the lookup found an index; a negative
                    // index leaves all unselected.
                    if (selectedEffortIndex == index) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    Modifier3 fullWidth = SizeModifiers.fillWidth(base, 1.0F);
                    ((ThemeProvider) composer.consume(LocalColors.themeKey)).getClass();
                    // Each button fills the width with at least 48 dp of height and carries
                    // semantics built from its selected flag.
                    Modifier3 minHeight = SizeModifiers.heightIn(fullWidth, 48.0F, 0.0F, 2);
                    boolean selectedChanged = composer.changedBoolean(selected);
                    Object rememberedSelected = composer.rememberedValue();
                    if (selectedChanged || rememberedSelected == empty) {
                        rememberedSelected = new SelectedSemantics((byte) 0, selected);
                        composer.updateRememberedValue(rememberedSelected);
                    }
                    Modifier3 itemModifier = Semantics.apply(minHeight, false, (Callback3) rememberedSelected);
                    long buttonColor = Color2.transparent;
                    // The click action is rebuilt when the selected flag, feedback,
                    // onEffortSelected's slot or the level changes; it receives feedback, the
                    // callback, the level and whether that level was already selected.
                    boolean clickChanged = composer.changedBoolean(selected) | composer.changedInstance(feedback)
                            | callbackBits == 2048 | composer.changedInstance(level);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == empty) {
                        EffortClickAction clickAction = new EffortClickAction((byte) 0, feedback, onEffortSelected,
                                level, selected);
                        composer.updateRememberedValue(clickAction);
                        rememberedClick = clickAction;
                    }
                    Buttons.button((ActionCallback) rememberedClick, itemModifier, showScales, null, buttonColor, 0L,
                            0.0F, 0.0F, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-346286947,
                                    new EffortLabelContent(level, language, selected, (byte) 3), composer),
                            composer, i1 & 0x380 | 0x6000, 1000);
                    index = nextIndex;
                }
                composer.end(false);
            }
            // Closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowEffortListLambda(effortLevels, sessionKey, showScales, onEffortSelected, i,
                    (byte) 0);
        }
    }

    public static final SelectedState readMenuState(BooleanState state) {
        return (SelectedState) state.getValue();
    }

    /**
     * Checks in priority order: running gives Stop, starting gives Preparing, frozen without a
     * draft gives Send, any draft gives None, voice enabled gives StartTalk, otherwise Send.
     * Example: no draft, idle, not frozen, voice on gives StartTalk; a draft while frozen gives
     * None.
     */
    public static final TalkState resolveTalkState(boolean hasDraftInput, boolean isTalkRunning, boolean isTalkStarting, boolean isFrozen, boolean isVoiceEnabled) {
        if (isTalkRunning) {
            return TalkState.Stop;
        }
        if (isTalkStarting) {
            return TalkState.Preparing;
        }
        TalkState selectedTalkState2 = TalkState.Send;
        if (isFrozen && !hasDraftInput) {
            return selectedTalkState2;
        }
        if (hasDraftInput) {
            return TalkState.None;
        }
        if (isVoiceEnabled) {
            return TalkState.StartTalk;
        }
        return selectedTalkState2;
    }

    /**
     * Draws a full-width, 26 dp tall step track on a canvas from the slider position: progress is
     * position over (targetIndex − 1) limited to 0..1, and three alpha levels of the base color
     * are stronger when canSetLevels is true.
     */
    public static final void drawStepIndicator(
        PreviewFrame heightAnimation,
        int targetIndex,
        boolean canSetLevels,
        Composer composer,
        int i
    ) {
        composer.startRestartGroup(387071821);
        int i2;
        // The slot is computed only when the caller left it empty; caller bit 8 selects
        // changedInstance instead of changed for heightAnimation.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(heightAnimation) : composer.changedInstance(heightAnimation)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInt(targetIndex) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedBoolean(canSetLevels) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            float progress = 0.0F;
            // With targetIndex 0 or 1 there is no span to divide by, so progress stays 0. Example:
            // targetIndex 5 and position 2.0 give 2 / 4 = 0.5.
            if (targetIndex > 1) {
                progress = MathUtils2.coerceIn(heightAnimation.position.floatValue() / (targetIndex - 1), 0.0F, 1.0F);
            }
            LocalKey colorsKey = LocalColors.colorsKey;
            // Alpha pairs: track 0.07 or 0.04, steps 0.18 or 0.08, active 0.28 or 0.12, the first
            // of each when canSetLevels is true.
            long trackColor = Color2.withAlpha(canSetLevels ? 0.07F : 0.04F,
                    ((TypographyScheme) composer.consume(colorsKey)).baseColor);
            long stepColor = Color2.withAlpha(canSetLevels ? 0.18F : 0.08F,
                    ((TypographyScheme) composer.consume(colorsKey)).baseColor);
            long activeColor = Color2.withAlpha(canSetLevels ? 0.28F : 0.12F,
                    ((TypographyScheme) composer.consume(colorsKey)).baseColor);
            Modifier3 modifier = SizeModifiers.height(SizeModifiers.fillWidth(Dp.base, 1.0F), 26.0F);
            // The draw lambda is rebuilt when any color, the progress or targetIndex's slot
            // changes.
            boolean drawChanged = composer.changedLong(trackColor) | composer.changedFloat(progress)
                    | composer.changedLong(stepColor) | (i2 & 0x70) == 32 | composer.changedLong(activeColor);
            Object remembered = composer.rememberedValue();
            if (drawChanged || remembered == ComposerKeys.empty) {
                StepDrawLambda draw = new StepDrawLambda(progress, targetIndex, trackColor, stepColor, activeColor);
                composer.updateRememberedValue(draw);
                remembered = draw;
            }
            CanvasComposables.canvas(modifier, (Callback3) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OfStepLambda(heightAnimation, targetIndex, canSetLevels, i);
        }
    }

    public static final boolean readBooleanState2(BooleanState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Finds the first session entry matching the two keys and copies its token counts and cost
     * into a UsageSample; with no match every field is null.
     */
    public static final UsageSample findEntryInfo(String baseProjectPath, String sessionId, List allEntries) {
        baseProjectPath.getClass();
        sessionId.getClass();
        allEntries.getClass();
        Iterator iterator = allEntries.iterator();
        Double noCost;
        Object match;
        do {
            boolean hasNext = iterator.hasNext();
            // noCost is set to null on every pass and only supplies the null cost when nothing
            // matched.
            noCost = null;
            if (!hasNext) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!matchesSessionKey(((SessionEntry) match).key, baseProjectPath, sessionId));
        SessionEntry entry = (SessionEntry) match;
        return new UsageSample(
            entry != null ? entry.inputTokens : null,
            entry != null ? entry.outputTokens : null,
            entry != null ? entry.cacheReadTokens : null,
            entry != null ? entry.cacheWriteTokens : null,
            entry != null ? entry.reasoningTokens : null,
            entry != null ? entry.cost : noCost);
    }

    /**
     * Prepares everything the chat message list needs and hands it to ChatContent inside a
     * provider exposing chatListState. It works out whether the newest user message awaits a reply
     * and whether any subagent is active, builds and merges the list model, tracks the current
     * turn and a per-session recap summary, seeds selection, draft and scroll state, and wires
     * effects, the back handler and source-id sets. str serves as the session key for every
     * per-session cache.
     */
    public static final void renderChat(java.lang.String str, JumpReturn jumpReturn, long j, long j2, Callback3 callback3,
            SessionEntry sessionEntry, List list, RecapInfo recapInfo, boolean z, int i, java.lang.String str2,
            java.lang.String str3, Long l, List list2, Map map, ArrayList list3, java.lang.String str4,
            java.lang.String str5, List list4, Callback3 callback32, boolean z2, boolean z3, ArrayList list5,
            ArrayList list6, Callback3 callback33, Callback3 callback34, Function2 function2, Function2 function22,
            Callback3 callback35, Callback3 callback36, Callback3 callback37,
            TextSelectionController textSelectionController, boolean z4, Callback3 callback38, Callback3 callback39,
            Set set, Function2 function23, Callback3 callback310, SpeechState speechState, Function2 function24,
            boolean z5, ContentLambda3 composableLambda2, Function2 function25, SuspendFunction4 suspendFunction4,
            Modifier3 modifier3, Modifier3 modifier32, Modifier3 modifier33, Modifier3 modifier34,
            RowDensity rowDensity, float f, ChatTheme chatTheme, ComposableLambda2 composableLambda2_2,
            ChatListState chatListState, ChatActions chatActions, List list7, ComposableLambda2 composableLambda2_3,
            ComposableLambda2 composableLambda2_4, ComposableLambda2 composableLambda2_5, Composer composer, int i2,
            int i3) {
        composer.startRestartGroup(-920614545);
        // Change flags for every parameter, packed in slots of three bits.
        int dirty = i2 | (composer.changed(str) ? 4 : 2);
        dirty |= composer.changed(jumpReturn) ? 32 : 16;
        dirty |= composer.changed(j) ? 256 : 128;
        dirty |= composer.changed(j2) ? 2048 : 1024;
        dirty |= composer.changedInstance(callback3) ? 16384 : 8192;
        dirty |= composer.changed(sessionEntry) ? 131072 : 65536;
        dirty |= composer.changed(list) ? 1048576 : 524288;
        dirty |= composer.changed(recapInfo) ? 8388608 : 4194304;
        dirty |= composer.changed(z) ? 67108864 : 33554432;
        dirty |= composer.changed(i) ? 536870912 : 268435456;
        // dirty1 holds nine slots; 0x30000000 fills the unused tenth slot (bits 28-30) with 3,
        // whose bit 28 satisfies the combined unchanged test below.
        int dirty1 = 0x30000000 | (composer.changed(str2) ? 4 : 2) | (composer.changed(str3) ? 32 : 16)
                | (composer.changed(l) ? 256 : 128) | (composer.changed(list2) ? 2048 : 1024)
                | (composer.changed(map) ? 16384 : 8192) | (composer.changed(list3) ? 131072 : 65536)
                | (composer.changed(str4) ? 1048576 : 524288) | (composer.changed(str5) ? 8388608 : 4194304)
                | (composer.changed(list4) ? 67108864 : 33554432);
        // dirty2 holds the next ten slots in the same layout: 4 or 2 in bits 1-3, then 32 or 16,
        // and so on up to bits 28-30.
        int dirty2 = (composer.changed(z2) ? 4 : 2) | (composer.changed(z3) ? 32 : 16)
                | (composer.changed(list5) ? 256 : 128) | (composer.changed(list6) ? 2048 : 1024)
                | (composer.changedInstance(callback33) ? 16384 : 8192)
                | (composer.changedInstance(callback34) ? 131072 : 65536)
                | (composer.changedInstance(function2) ? 1048576 : 524288)
                | (composer.changedInstance(function22) ? 8388608 : 4194304)
                | (composer.changedInstance(callback35) ? 67108864 : 33554432)
                | (composer.changedInstance(callback36) ? 536870912 : 268435456);
        int dirty3 = 0x40 | (composer.changedInstance(callback37) ? 4 : 2)
                | (composer.changedInstance(textSelectionController) ? 32 : 16) | (composer.changed(z4) ? 256 : 128)
                | (composer.changedInstance(callback38) ? 2048 : 1024)
                | (composer.changedInstance(callback39) ? 16384 : 8192) | (composer.changed(set) ? 131072 : 65536)
                | (composer.changedInstance(function23) ? 1048576 : 524288)
                | (composer.changedInstance(callback310) ? 8388608 : 4194304)
                | (composer.changed(speechState) ? 67108864 : 33554432)
                | (composer.changedInstance(function24) ? 536870912 : 268435456);
        int dirty4 = (composer.changed(z5) ? 4 : 2) | (composer.changed(composableLambda2) ? 32 : 16)
                | (composer.changed(function25) ? 256 : 128) | (composer.changed(suspendFunction4) ? 2048 : 1024)
                | (composer.changed(modifier3) ? 16384 : 8192) | (composer.changed(modifier32) ? 131072 : 65536)
                | (composer.changed(modifier33) ? 1048576 : 524288) | (composer.changed(modifier34) ? 8388608 : 4194304);
        // rowDensity is compared by ordinal, with -1 standing for null.
        dirty4 = dirty4 | (composer.changed(rowDensity == null ? -1 : rowDensity.ordinal()) ? 67108864 : 33554432)
                | (composer.changed(f) ? 536870912 : 268435456);
        // Slots for the last eight arguments are taken from i3 and filled here only when the
        // caller left them empty; caller bits 0x200, 0x1000 and 0x8000 choose changedInstance over
        // changed for chatListState, chatActions and list7.
        int dirty5 = i3;
        if ((i3 & 6) == 0) {
            dirty5 |= composer.changed(chatTheme) ? 4 : 2;
        }
        if ((i3 & 0x30) == 0) {
            dirty5 |= composer.changedInstance(composableLambda2_2) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            dirty5 |= ((i3 & 0x200) == 0 ? composer.changed(chatListState) : composer.changedInstance(chatListState))
                    ? 256 : 128;
        }
        if ((i3 & 0xc00) == 0) {
            dirty5 |= ((i3 & 0x1000) == 0 ? composer.changed(chatActions) : composer.changedInstance(chatActions))
                    ? 2048 : 1024;
        }
        if ((i3 & 0x6000) == 0) {
            dirty5 |= ((0x8000 & i3) == 0 ? composer.changed(list7) : composer.changedInstance(list7)) ? 16384 : 8192;
        }
        if ((i3 & 0x30000) == 0) {
            dirty5 |= composer.changedInstance(composableLambda2_3) ? 131072 : 65536;
        }
        if ((i3 & 0x180000) == 0) {
            dirty5 |= composer.changedInstance(composableLambda2_4) ? 1048576 : 524288;
        }
        if ((i3 & 0xc00000) == 0) {
            dirty5 |= composer.changedInstance(composableLambda2_5) ? 8388608 : 4194304;
        }
        // The body is skipped only when every slot in all six words reads unchanged and bit 0 of
        // dirty is clear; dirty5 is masked to its eight slots (0x492493 against 4793490).
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x492493) != 4793490)) {
            // The forwarding wrapper around callback32 is created once for this call site and is
            // not rebuilt when callback32 changes.
            Object rememberedCallback = composer.rememberedValue();
            EmptyMarker empty = Composers.empty;
            if (rememberedCallback == empty) {
                rememberedCallback = new ForwardingCallback(callback32, (byte) 1);
                composer.updateRememberedValue(rememberedCallback);
            }
            Callback3 forwardingCallback = (Callback3) rememberedCallback;
            // Index of the last user message, and of the last assistant message with visible text.
            ListIterator userIterator = list.listIterator(list.size());
            int lastUserIndex;
            while (true) {
                if (!userIterator.hasPrevious()) {
                    lastUserIndex = -1;
                    break;
                }
                if (StringChecks.isEqual(((ChatMessage) userIterator.previous()).role, "user")) {
                    // After previous(), nextIndex() is the index of the element just returned, so
                    // lastUserIndex is that message's position.
                    lastUserIndex = userIterator.nextIndex();
                    break;
                }
            }
            int lastAssistantIndex = -1;
            ListIterator assistantIterator = list.listIterator(list.size());
            search: while (assistantIterator.hasPrevious()) {
                ChatMessage message = (ChatMessage) assistantIterator.previous();
                // An assistant message counts only if it has a text block whose text is non-null
                // and not blank; messages holding only other block types are passed over.
                if (StringChecks.isEqual(message.role, "assistant")) {
                    List content = message.content;
                    if (content == null || !content.isEmpty()) {
                        for (ContentBlock block : (List<ContentBlock>) content) {
                            if (ComparisonUtil.areEqual(block.type, "text")) {
                                java.lang.String text = block.text;
                                if (text != null && !StringsKt.isBlank(text)) {
                                    lastAssistantIndex = assistantIterator.nextIndex();
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
            // A reply is awaited when a user message exists and no assistant text comes after it.
            // Example: [user, assistant with text, user] gives indices 2 and 1, so true; [user,
            // assistant with text] gives 0 and 1, so false.
            boolean awaitingReply = lastUserIndex >= 0 && lastAssistantIndex <= lastUserIndex;
            Iterable activities = (Iterable) map.values();
            boolean anyActive = false;
            // An empty map yields false without iterating; otherwise any active subagent sets the
            // flag.
            if (!(activities instanceof Collection) || !((Collection) activities).isEmpty()) {
                for (Object activity : activities) {
                    if (((ChatSubagentActivity) activity).isActive()) {
                        anyActive = true;
                        break;
                    }
                }
            }
            int sessionKeyBits = dirty & 0xe;
            Object rememberedLoaded = composer.rememberedValue();
            // sessionKeyBits == 4 means str changed; this and several caches below are recreated
            // on a session switch, so loaded starts false again.
            if (sessionKeyBits == 4 || rememberedLoaded == empty) {
                rememberedLoaded = StateFlowFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoaded);
            }
            MutableState2 loadedState = (MutableState2) rememberedLoaded;
            Boolean boxedAwaitingReply = awaitingReply;
            Integer boxedCount = i;
            Boolean boxedAnyActive = anyActive;
            boolean effectChanged = composer.changed(awaitingReply) | composer.changed(loadedState);
            int countBits = dirty & 0x70000000;
            // The effect is rebuilt when awaitingReply, the loaded holder, i's slot (bits 28-30
            // reading 536870912) or anyActive change, and launchedEffect restarts it when any of
            // its three keys changes.
            effectChanged = effectChanged | countBits == 536870912 | composer.changed(anyActive);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new RenderChatEffect(awaitingReply, i, anyActive, loadedState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeRuntimeHelpers.launchedEffect(boxedAwaitingReply, boxedCount, boxedAnyActive,
                    (Function2) rememberedEffect, composer);
            boolean loaded = (Boolean) loadedState.getValue();
            int str4Bits = 0x380000 & dirty1;
            // Slot checks for the prompt's inputs: i, list, list2, map, list3, str4, str5 and
            // list4; the loaded value and list5 and list6 from dirty2 are added next.
            boolean promptInputsChanged = countBits == 536870912 | (dirty & 0x380000) == 1048576
                    | (dirty1 & 0x1c00) == 2048 | (0xe000 & dirty1) == 16384 | (dirty1 & 0x70000) == 131072
                    | str4Bits == 1048576 | (0x1c00000 & dirty1) == 8388608 | (dirty1 & 0xe000000) == 67108864;
            boolean promptChanged = composer.changed(loaded) | promptInputsChanged | (dirty2 & 0x380) == 256
                    | (dirty2 & 0x1c00) == 2048;
            Object rememberedPrompt = composer.rememberedValue();
            if (promptChanged || rememberedPrompt == empty) {
                // The prompt model is rebuilt from the raw messages, count, lists, strings,
                // activity map and loaded flag whenever any of them changes.
                rememberedPrompt = MessageMapper.buildPrompt(list, i, list2, str4, str5, list4,
                        (Boolean) loadedState.getValue(), map, list5, list6, list3);
                composer.updateRememberedValue(rememberedPrompt);
            }
            PromptResult promptResult = (PromptResult) rememberedPrompt;
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            // A turn entry is tracked only when i is positive or loaded is set; otherwise
            // turnEntry is null and the cache keeps its last entry.
            boolean showTurn = i > 0 || (Boolean) loadedState.getValue();
            Object rememberedTurns = composer.rememberedValue();
            if (sessionKeyBits == 4 || rememberedTurns == empty) {
                rememberedTurns = new TurnEntryCache(str);
                composer.updateRememberedValue(rememberedTurns);
            }
            TurnEntryCache turnEntryCache = (TurnEntryCache) rememberedTurns;
            java.lang.String turnId = promptResult.turnId;
            java.lang.String turnKey;
            // Turn key order: "turn:" plus the prompt's turnId, else str3, else the session key
            // plus ":active". Example: turnId abc gives "turn:abc"; no turnId, null str3 and
            // session key main give "main:active".
            if (turnId != null) {
                turnKey = "turn:".concat(turnId);
            } else {
                turnKey = str3;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            TurnEntry turnEntry;
            if (!showTurn) {
                turnEntry = null;
            } else {
                if (turnKey == null) {
                    turnKey = StringUtil.concat(turnEntryCache.sessionKey, ":active");
                }
                TurnEntry current = turnEntryCache.current;
                java.lang.String currentKey;
                // The same key keeps startedAt and replaces the entry only when label or recordId
                // changed; a new key starts a fresh entry stamped with elapsedRealtime, which is
                // monotonic and unaffected by wall-clock changes.
                if (current != null && (currentKey = current.key).equals(turnKey)) {
                    if (!ComparisonUtil.areEqual(current.label, str2) || !ComparisonUtil.areEqual(current.recordId, l)) {
                        turnEntryCache.current = new TurnEntry(currentKey, current.startedAt, str2, l);
                    }
                    turnEntry = turnEntryCache.current;
                } else {
                    turnEntry = turnEntryCache.current = new TurnEntry(turnKey, elapsedRealtime, str2, l);
                }
            }
            Object rememberedCache = composer.rememberedValue();
            if (rememberedCache == empty) {
                // ChatCache has no key, so recap entries for every session outlive session
                // switches at this call site.
                rememberedCache = new ChatCache();
                composer.updateRememberedValue(rememberedCache);
            }
            ChatCache chatCache = (ChatCache) rememberedCache;
            java.lang.String recapSession = recapInfo != null ? recapInfo.sessionKey : null;
            java.lang.String recapConsumedToken = recapInfo != null ? recapInfo.consumedToken : null;
            Long recapSequence = recapInfo != null ? recapInfo.sequence : null;
            java.lang.String recapCurrentToken = recapInfo != null ? recapInfo.currentToken : null;
            // RecapKey gathers the recap sequence, session and tokens; all are null when recapInfo
            // is null.
            RecapKey recapKey = new RecapKey(recapSequence, recapSession, recapConsumedToken, recapCurrentToken);
            LinkedHashMap entries = chatCache.entries;
            RecapEntry entry = (RecapEntry) entries.get(str);
            Long turnSeq;
            if (sessionEntry != null) {
                turnSeq = sessionEntry.turnSeq;
            } else {
                turnSeq = null;
            }
            // Per-session recap bookkeeping; yields the summary to show at the top of the list, if any.
            RecapSummary recapSummary;
            resolved: {
                noSummary: {
                    // While a turn is shown, a visible entry tracks the session sequence and flags
                    // sessionChanged when it moves; a missing or hidden entry is replaced by a
                    // fresh visible one with tokenGated true. No summary is produced on this path.
                    if (showTurn) {
                        if (entry != null && entry.visible) {
                            if (!entry.hasSession) {
                                // The first time a session entry appears, hasSession is set and
                                // its sequence recorded without marking a change.
                                if (sessionEntry != null) {
                                    entry.hasSession = true;
                                    entry.sessionSeq = turnSeq;
                                }
                            } else if (turnSeq != null) {
                                long seq = turnSeq;
                                Long knownSeq = entry.sessionSeq;
                                if (knownSeq == null || seq != knownSeq.longValue()) {
                                    entry.sessionSeq = turnSeq;
                                    entry.sessionChanged = true;
                                }
                            }
                        } else {
                            entries.put(str, new RecapEntry(true, sessionEntry != null, turnSeq, false, null, null, null,
                                    null, null, true));
                        }
                    } else if (entry != null) {
                        // When the turn stops showing the entry is marked hidden; a summary it
                        // already holds is returned unless the gating test below drops it.
                        boolean tokenGated = entry.tokenGated;
                        entry.visible = false;
                        recapSummary = entry.summary;
                        java.lang.String consumedToken = recapKey.consumedToken;
                        java.lang.String keySession = recapKey.sessionKey;
                        if (recapSummary != null) {
                            // The stored summary is kept unless the entry is token gated, the
                            // recap key names this session and its consumed token differs from the
                            // summary's token; then the entry is removed and nothing is shown.
                            if (!tokenGated || !ComparisonUtil.areEqual(keySession, str)
                                    || ComparisonUtil.areEqual(entry.summaryToken, consumedToken)) {
                                break resolved;
                            }
                            entries.remove(str);
                        } else if (!entry.sessionChanged && entry.hasSession) {
                            Long hiddenAt = entry.hiddenAt;
                            ActionCallback clock = chatCache.clock;
                            expiry: {
                                // The first hidden pass stamps hiddenAt from chatCache.clock;
                                // later passes compare against it.
                                if (hiddenAt == null) {
                                    entry.hiddenAt = (Long) clock.invoke();
                                } else {
                                    long now = ((Number) clock.invoke()).longValue();
                                    Number since = entry.hiddenAt;
                                    if (since == null) {
                                        Errors.illegalState("Required value was null.");
                                        break noSummary;
                                    }
                                    // Entries hidden longer than 30000 ms are removed. Example:
                                    // hidden at 1000 and now 32000 gives 31000, so the entry is
                                    // dropped.
                                    if (now - since.longValue() > 30000L) {
                                        entries.remove(str);
                                        break expiry;
                                    }
                                }
                                sequenceCheck: {
                                    // A turn sequence at or below the recorded one yields no
                                    // summary this pass; a newer one, or none recorded, moves on
                                    // to the session's recap range. turnSeq is non-null only when
                                    // sessionEntry is non-null, so the dereference below holds.
                                    if (turnSeq != null) {
                                        if (entry.sessionSeq != null) {
                                            long seq = turnSeq;
                                            Number knownSeq = entry.sessionSeq;
                                            if (knownSeq == null) {
                                                Errors.illegalState("Required value was null.");
                                                break expiry;
                                            }
                                            if (seq <= knownSeq.longValue()) {
                                                break sequenceCheck;
                                            }
                                        }
                                        Long recapStartId = sessionEntry.recapStartId;
                                        // A summary needs the session status "done" and a
                                        // recapStartId; the end id may be null. Anything else
                                        // removes the entry.
                                        if (ComparisonUtil.areEqual(sessionEntry.status, "done") && recapStartId != null) {
                                            long startId = recapStartId;
                                            Long recapEndId = sessionEntry.recapEndId;
                                            recapSummary = new RecapSummary(startId, recapEndId);
                                            Long pendingSeq = entry.pendingSeq;
                                            // A pendingSeq that differs from turnSeq removes the
                                            // entry, so a summary parked for another sequence is
                                            // not shown.
                                            if (pendingSeq != null) {
                                                long seq = turnSeq;
                                                if (pendingSeq.longValue() != seq) {
                                                    entries.remove(str);
                                                    break noSummary;
                                                }
                                            }
                                            matchesKey: {
                                                // Gated entries whose recap key does not name this
                                                // session with this exact sequence park the summary
                                                // and its sequence for a later pass and show nothing
                                                // yet.
                                                if (tokenGated) {
                                                    if (ComparisonUtil.areEqual(keySession, str)) {
                                                        long seq = turnSeq;
                                                        Long keySeq = recapKey.sequence;
                                                        if (keySeq != null && keySeq.longValue() == seq) {
                                                            break matchesKey;
                                                        }
                                                    }
                                                    entry.pendingSummary = recapSummary;
                                                    entry.pendingSeq = turnSeq;
                                                    break noSummary;
                                                }
                                            }
                                            // When ungated, or when the consumed token equals the
                                            // current one, the entry is replaced by one carrying
                                            // the parked summary if any, else the new one, stamped
                                            // with the current token, and that summary is shown;
                                            // otherwise the entry is removed.
                                            if (!tokenGated || ComparisonUtil.areEqual(consumedToken, recapKey.currentToken)) {
                                                entries.remove(str);
                                                RecapSummary pending = entry.pendingSummary;
                                                if (pending != null) {
                                                    recapSummary = pending;
                                                }
                                                entries.put(str, new RecapEntry(entry.visible, entry.hasSession,
                                                        entry.sessionSeq, entry.sessionChanged, entry.hiddenAt, pending,
                                                        entry.pendingSeq, recapSummary, recapKey.currentToken,
                                                        entry.tokenGated));
                                                break resolved;
                                            }
                                            entries.remove(str);
                                        } else {
                                            entries.remove(str);
                                        }
                                    }
                                }
                            }
                        } else {
                            entries.remove(str);
                        }
                    }
                }
                recapSummary = null;
            }
            // The merged list is rebuilt when the prompt, the recap summary, i's slot or the
            // session key changes.
            boolean mergedChanged = composer.changed(promptResult) | composer.changed(recapSummary)
                    | countBits == 536870912 | sessionKeyBits == 4;
            Object rememberedMerged = composer.rememberedValue();
            if (mergedChanged || rememberedMerged == empty) {
                PromptResult merged = ResultMerger.merge(promptResult, list, i > 0, str);
                if (recapSummary == null) {
                    rememberedMerged = merged;
                } else {
                    // A recap item goes first, so the anchor index moves down by one and the list
                    // key gains ":recap=start:end", with an empty end when endId is null. Example:
                    // key k, start 10 and no end give "k:recap=10:".
                    ArrayList mergedItems = CollectionUtil.concat(ListFactory.listOf(new RecapItem(recapSummary)),
                            merged.items);
                    Integer anchorIndex = merged.anchorIndex;
                    Integer shiftedAnchor = anchorIndex != null ? Integer.valueOf(anchorIndex.intValue() + 1) : null;
                    java.lang.String listKey = merged.listKey;
                    long startId = recapSummary.startId;
                    Object endId = recapSummary.endId;
                    Object endIdText = endId == null ? "" : endId;
                    rememberedMerged = PromptResult.copy(merged, mergedItems, shiftedAnchor,
                            new StringBuilder(listKey).append(":recap=").append(startId).append(":").append(endIdText)
                                    .toString(), 24);
                }
                composer.updateRememberedValue(rememberedMerged);
            }
            PromptResult prompt = (PromptResult) rememberedMerged;
            Object rememberedSelection = composer.rememberedValue();
            if (sessionKeyBits == 4 || rememberedSelection == empty) {
                // MessageSelection is per session and recreated when str changes.
                rememberedSelection = new MessageSelection();
                composer.updateRememberedValue(rememberedSelection);
            }
            MessageSelection messageSelection = (MessageSelection) rememberedSelection;
            List items = prompt.items;
            int itemCount = items.size();
            boolean selectionChanged = composer.changed(itemCount) | sessionKeyBits == 4;
            Object rememberedSelected = composer.rememberedValue();
            // Recomputed when the item count or session changes: item keys are collected, the
            // selection set is cleared, and the keys not yet in seen are gathered.
            if (selectionChanged || rememberedSelected == empty) {
                ArrayList keys = new ArrayList<>(ListFactory.sizeOrDefault(items, 10));
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    keys.add(MessageMapper.itemKey((ChatListItem) itemIterator.next()));
                }
                HashSet selected = messageSelection.selected;
                selected.clear();
                ArrayList unseen = new ArrayList<>();
                int keyCount = keys.size();
                int keyIndex = 0;
                while (keyIndex < keyCount) {
                    Object key = keys.get(keyIndex);
                    keyIndex++;
                    if (!messageSelection.seen.contains((java.lang.String) key)) {
                        unseen.add(key);
                    }
                }
                // Only when selection is enabled and one to three keys are unseen are they all
                // selected. Example: two unseen keys are both selected; five unseen select none.
                if (messageSelection.enabled) {
                    int unseenCount = unseen.size();
                    if (1 <= unseenCount && unseenCount < 4) {
                        selected.addAll(unseen);
                    }
                }
                rememberedSelected = CollectionUtil.toSet(selected);
                composer.updateRememberedValue(rememberedSelected);
            }
            Set selectedKeys = (Set) rememberedSelected;
            Integer boxedItemCount = itemCount;
            boolean syncChanged = composer.changedInstance(messageSelection) | composer.changedInstance(prompt);
            Object rememberedSync = composer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                rememberedSync = new CoroutineTask(messageSelection, prompt, null, (byte) 5);
                composer.updateRememberedValue(rememberedSync);
            }
            // The sync task is keyed on the session key and the item count, so it restarts when
            // either changes.
            ComposeRuntimeHelpers.launchedEffect(str, boxedItemCount, (Function2) rememberedSync, composer);
            Object rememberedSkip = composer.rememberedValue();
            if (sessionKeyBits == 4 || rememberedSkip == empty) {
                rememberedSkip = new SkipState();
                composer.updateRememberedValue(rememberedSkip);
            }
            SkipState skipState = (SkipState) rememberedSkip;
            // Id of the first assistant message in the list that has visible text.
            Iterator promptIterator = items.iterator();
            java.lang.String assistantMessageId;
            // The loop runs while no id is set: non-message items and messages without assistant
            // text set it to null, and the first hit sets the id, whose continue jumps to the
            // while test and ends the loop.
            do {
                if (!promptIterator.hasNext()) {
                    assistantMessageId = null;
                    break;
                }
                ChatListItem item = (ChatListItem) promptIterator.next();
                MessageWrapper wrapper;
                if (item instanceof MessageWrapper) {
                    wrapper = (MessageWrapper) item;
                } else {
                    wrapper = null;
                }
                if (wrapper != null) {
                    ChatMessage message = wrapper.message;
                    hasText: {
                        if (StringChecks.isEqual(message.role, "assistant")) {
                            List content = message.content;
                            if (content == null || !content.isEmpty()) {
                                for (ContentBlock block : (List<ContentBlock>) content) {
                                    if (ComparisonUtil.areEqual(block.type, "text")) {
                                        java.lang.String text = block.text;
                                        if (text != null && !StringsKt.isBlank(text)) {
                                            break hasText;
                                        }
                                    }
                                }
                            }
                        }
                        message = null;
                    }
                    if (message != null) {
                        assistantMessageId = message.id;
                        continue;
                    }
                }
                assistantMessageId = null;
            } while (assistantMessageId == null);
            Object rememberedDraft = composer.rememberedValue();
            if (sessionKeyBits == 4 || rememberedDraft == empty) {
                // Draft text starts empty for each session; the effect keyed on str4 receives str4
                // and this holder.
                rememberedDraft = StateFlowFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedDraft);
            }
            MutableState2 draftText = (MutableState2) rememberedDraft;
            boolean str4Changed = str4Bits == 1048576;
            boolean draftChanged = composer.changed(draftText) | str4Changed;
            Object rememberedDraftEffect = composer.rememberedValue();
            if (draftChanged || rememberedDraftEffect == empty) {
                rememberedDraftEffect = new CoroutineTask(str4, draftText, null, (byte) 6);
                composer.updateRememberedValue(rememberedDraftEffect);
            }
            ComposeRuntimeHelpers.launchedEffect((Function2) rememberedDraftEffect, composer, str4);
            Object rememberedScroll = composer.rememberedValue();
            if (sessionKeyBits == 4 || rememberedScroll == empty) {
                rememberedScroll = new ScrollState();
                composer.updateRememberedValue(rememberedScroll);
            }
            ScrollState scrollState = (ScrollState) rememberedScroll;
            // Any positive i arms the scroll state; nothing here disarms it, and a session switch
            // creates a new ScrollState.
            if (i > 0) {
                scrollState.armed = true;
            }
            // ToolCallResults.rememberFor gets str's slot in bits 1-3 and z's slot shifted from
            // bits 25-27 down to bits 7-9, its third-argument position.
            ToolCallResult toolCallResult = ToolCallResults.rememberFor(str, prompt, z, composer,
                    sessionKeyBits | 0x40 | ((dirty >> 18) & 0x380));
            int selectionBits = dirty3 & 0x70;
            boolean taskChanged = (selectionBits == 32 || composer.changedInstance(textSelectionController))
                    | composer.changedInstance(toolCallResult);
            Object rememberedTask = composer.rememberedValue();
            if (taskChanged || rememberedTask == empty) {
                // The task runner is rebuilt when the selection controller or the tool-call result
                // changes and is handed to sideEffect.
                rememberedTask = new TaskRunner(textSelectionController, toolCallResult, (byte) 2);
                composer.updateRememberedValue(rememberedTask);
            }
            ComposeRuntimeHelpers.sideEffect(composer, (ActionCallback) rememberedTask);
            boolean recapCallbackChanged = composer.changedInstance(chatCache) | sessionKeyBits == 4;
            Object rememberedRecapCallback = composer.rememberedValue();
            if (recapCallbackChanged || rememberedRecapCallback == empty) {
                // The recap callback is rebuilt when the cache or session changes;
                // disposableEffect is keyed on both.
                rememberedRecapCallback = new SessionRecapCallback(chatCache, str, (byte) 27);
                composer.updateRememberedValue(rememberedRecapCallback);
            }
            ComposeRuntimeHelpers.disposableEffect(str, chatCache, (Callback3) rememberedRecapCallback, composer);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ComposeRuntimeHelpers.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // The back handler is enabled only while text is selected and then runs the dismiss
            // action for the selection controller.
            boolean hasSelection = (java.lang.String) textSelectionController.selectedText.getValue() != null;
            boolean dismissChanged = selectionBits == 32 || composer.changedInstance(textSelectionController);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new SelectionDismissAction(textSelectionController, (byte) 0);
                composer.updateRememberedValue(rememberedDismiss);
            }
            ComposeBackIcons.backHandler(hasSelection, (ActionCallback) rememberedDismiss, composer, 0, 0);
            boolean hasSelectedIds = set != null;
            boolean itemsChanged = composer.changed(items);
            Object rememberedSourceIds = composer.rememberedValue();
            // Recomputed when the item list changes: messages are read through the reversed view,
            // kept one per sourceId, and the non-null ids collected into a set; the resulting set
            // does not depend on the reading order.
            if (itemsChanged || rememberedSourceIds == empty) {
                ReversedList reversedList = new ReversedList(items);
                ArrayList messages = new ArrayList<>();
                Iterator reversedIterator = reversedList.iterator();
                while (true) {
                    ListIterator delegate = (ListIterator) ((ReverseIterator) reversedIterator).delegate;
                    if (!delegate.hasPrevious()) {
                        break;
                    }
                    ChatMessage message = ChatShareComponents.messageOf((ChatListItem) delegate.previous());
                    if (message != null) {
                        messages.add(message);
                    }
                }
                HashSet seenIds = new HashSet<>();
                ArrayList distinctMessages = new ArrayList<>();
                int messageCount = messages.size();
                int messageIndex = 0;
                while (messageIndex < messageCount) {
                    Object message = messages.get(messageIndex);
                    messageIndex++;
                    if (seenIds.add(((ChatMessage) message).sourceId)) {
                        distinctMessages.add(message);
                    }
                }
                ArrayList sourceIds = new ArrayList<>();
                int distinctCount = distinctMessages.size();
                int distinctIndex = 0;
                while (distinctIndex < distinctCount) {
                    Object message = distinctMessages.get(distinctIndex);
                    distinctIndex++;
                    java.lang.String sourceId = ((ChatMessage) message).sourceId;
                    if (sourceId != null) {
                        sourceIds.add(sourceId);
                    }
                }
                rememberedSourceIds = CollectionUtil.toSet(sourceIds);
                composer.updateRememberedValue(rememberedSourceIds);
            }
            Set presentIds = (Set) rememberedSourceIds;
            boolean idsChanged = (dirty3 & 0x70000) == 131072 | composer.changed(presentIds);
            Object rememberedRetained = composer.rememberedValue();
            if (idsChanged || rememberedRetained == empty) {
                LinkedHashSet retained;
                // Keeps only the caller's ids that are still present in the list. Example: set {a,
                // b} with present {b, c} gives {b}; a null set gives EmptySets.instance.
                if (set != null) {
                    retained = CollectionUtil.intersect((Iterable) set, (Iterable) presentIds);
                } else {
                    retained = null;
                }
                if (retained == null) {
                    rememberedRetained = EmptySets.instance;
                } else {
                    rememberedRetained = retained;
                }
                composer.updateRememberedValue(rememberedRetained);
            }
            Set retainedIds = (Set) rememberedRetained;
            Density density = (Density) composer.consume(CompositionLocalsKt.localDensity);
            // Row height adds the label and body text heights, and both minimums are at least 48
            // dp. Example at density 2 with 26 and 30 px: 56 px is below 96 px, so the row minimum
            // is 48 dp.
            int bodyHeight = measureTextHeight(bodyTextStyle(composer), composer);
            int rowHeight = measureTextHeight(labelTextStyle(composer), composer) + bodyHeight;
            int inputHeight = measureTextHeight(((ThemeTokens) composer.consume(LocalColors.tokens)).textStyle, composer);
            composer.startReplaceGroup(53025556);
            CompositionKey providerKey = LocalColors.provider;
            composer.consume(providerKey);
            float rowMinHeight = density.toDp(Math.max(density.roundToPx(48.0F), rowHeight));
            composer.endReplaceGroup();
            composer.startReplaceGroup(53029844);
            composer.consume(providerKey);
            float inputMinHeight = density.toDp(Math.max(density.roundToPx(48.0F), inputHeight));
            composer.endReplaceGroup();
            // chatListState is provided through IndicatorComponents.local to everything inside
            // ChatContent, which receives the values computed above with the remaining arguments.
            ComposeHost.provide(IndicatorComponents.local.provides(chatListState),
                    ComposeUtils.composableLambda(631377455,
                    new ChatContent(modifier3, rowDensity, chatActions, list7, rowMinHeight, inputMinHeight, modifier34,
                    modifier32, modifier33, f, composableLambda2_3, composableLambda2_2, composableLambda2_4,
                    toolCallResult, chatTheme, textSelectionController, list, jumpReturn, j, j2, callback3, prompt,
                    selectedKeys, messageSelection, hasSelectedIds, context, function23, presentIds, retainedIds,
                    callback310, assistantMessageId, scrollState, i, draftText, callback37, coroutineScope, z4,
                    callback38, callback39, speechState, function24, z5, z2, composableLambda2, function25,
                    suspendFunction4, forwardingCallback, callback33, callback34, callback32, skipState, function22,
                    function2, callback35, turnEntry, z, z3, callback36, composableLambda2_5), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block captures every argument and both caller flag words.
            recomposeScope.updateScope(new RenderChatRestart(str, jumpReturn, j, j2, callback3, sessionEntry, list,
                    recapInfo, z, i, str2, str3, l, list2, map, list3, str4, str5, list4, callback32, z2, z3, list5,
                    list6, callback33, callback34, function2, function22, callback35, callback36, callback37,
                    textSelectionController, z4, callback38, callback39, set, function23, callback310, speechState,
                    function24, z5, composableLambda2, function25, suspendFunction4, modifier3, modifier32, modifier33,
                    modifier34, rowDensity, f, chatTheme, composableLambda2_2, chatListState, chatActions, list7,
                    composableLambda2_3, composableLambda2_4, composableLambda2_5, i2, i3));
        }
    }

    public static final Map readMap(ValueState state) {
        return (Map) state.getValue();
    }

    /**
     * Finds the first message after index whose text contains the quote and scrolls there inside
     * coroutineScope; when none is found, a short toast says the quoted message is not in this
     * conversation.
     */
    public static final void scrollToQuotedMessage(PromptResult promptResult, Context context, ToolCallResult toolCallResult, v32 coroutineScope, int index, String quote) {
        List items = promptResult.items;
        String normalizedQuote = TextNormalizer.normalize(quote);
        Integer targetIndex;
        // Look through the later messages for the first one whose text contains the quote.
        search: {
            // An empty normalized quote skips the search and ends in the toast.
            if (normalizedQuote.length() != 0) {
                int size = items.size();
                for (int candidate = index + 1; candidate < size; candidate++) {
                    Object item = items.get(candidate);
                    MessageEntry messageEntry;
                    if (item instanceof MessageEntry) {
                        messageEntry = (MessageEntry) item;
                    } else {
                        messageEntry = null;
                    }
                    if (messageEntry != null) {
                        ChatMessage chatMessage = messageEntry.message;
                        String text = ContentExtractor.extract(chatMessage.content);
                        if (!StringsKt.J(text)) {
                            // For user messages the body returned by TextNormalizer.parse replaces
                            // the full text when it is non-null.
                            if (HashUtil.areEqual(chatMessage.role, "user")) {
                                ParsedQuote parsedQuote = TextNormalizer.parse(text);
                                if (parsedQuote != null) {
                                    String body = parsedQuote.body;
                                    if (body != null) {
                                        text = body;
                                    }
                                }
                            }
                            // When stripping markdown leaves text that StringsKt.J accepts, the raw text
                            // is used instead.
                            String plainText = MarkdownRenderer.stripMarkdown(text);
                            if (StringsKt.J(plainText)) {
                                plainText = text;
                            }
                            // A match in either the normalized plain text or the normalized raw
                            // text is enough.
                            if (StringsKt.v(TextNormalizer.normalize(plainText), normalizedQuote, false) || StringsKt.v(TextNormalizer.normalize(text), normalizedQuote, false)) {
                                targetIndex = candidate;
                                break search;
                            }
                        }
                    }
                }
            }
            targetIndex = null;
        }
        if (targetIndex == null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, LocalizedStringsKt.getAppString("Quoted message is not in this conversation."), 0).show();
            return;
        }
        ReconnectConfig reconnectConfig = toolCallResult.reconnectConfig;
        // The scroll to targetIndex is wrapped with reconnectConfig in a ReconnectLaunchTask and
        // started in coroutineScope with y32.UNDISPATCHED.
        ScrollToQuoteLambda scrollAction = new ScrollToQuoteLambda(toolCallResult, targetIndex, null, (byte) 4);
        ReconnectLaunchTask launchTask = new ReconnectLaunchTask(reconnectConfig, false, scrollAction, null);
        iga.f(coroutineScope, null, y32.UNDISPATCHED, launchTask, 1);
    }

    public static final boolean readBoolean3(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Shows an auth status row at least 58 dp tall: clickable unless the resolved mode is
     * Disabled, tinted with the accent color when authentication is explicitly false, with a click
     * action built from the mode and the primary and secondary actions. ActionRowContent gets the
     * status text, trailing action and active flag.
     */
    public static final void showAuthStatus(AuthStatus authStatus, boolean isActive, ma3 primaryAction, ma3 secondaryAction, ma3 trailingAction, ComposerScope composer, int changed) {
        composer.h0(-1024646480);
        // Five slots; 9363 against 9362 skips only when all compare equal and bit 0 is clear.
        int dirty = changed | (composer.f(authStatus) ? 4 : 2) | (composer.g(isActive) ? 32 : 16) | (composer.h(primaryAction) ? 256 : 128) | (composer.h(secondaryAction) ? 2048 : 1024) | (composer.h(trailingAction) ? 16384 : 8192);
        if (composer.X(dirty & 1, (dirty & 9363) != 9362)) {
            AuthMode authMode = AuthModeResolver.resolve(authStatus);
            // Only an explicit false counts; a null authenticated value shows no status text.
            boolean notAuthenticated = Objects2.areEqual(authStatus.authenticated, Boolean.FALSE);
            String statusText;
            if (!notAuthenticated) {
                statusText = null;
            } else {
                AuthFailure failure = authStatus.failure;
                // failure is mapped through the switch table: null gives -1 and "Unavailable",
                // cases 1 and 2 give "Authentication needed", case 3 gives "Unavailable".
                int caseIndex = failure == null ? -1 : EnumSwitchMaps.$SwitchMap$unnamed$ix1[failure.ordinal()];
                if (caseIndex != -1) {
                    if (caseIndex != 1 && caseIndex != 2) {
                        if (caseIndex != 3) {
                            Assertions2.unreachable();
                            return;
                        } else {
                            statusText = LocalizedStringsKt.getAppString("Unavailable");
                        }
                    } else {
                        statusText = LocalizedStringsKt.getAppString("Authentication needed");
                    }
                } else {
                    statusText = LocalizedStringsKt.getAppString("Unavailable");
                }
            }
            // Only the Disabled mode turns the row's clickable flag off.
            boolean clickable = authMode != AuthMode.Disabled;
            v85 modifier = to7.g(to7.c(s85.a, 1.0f), 58.0f, 0.0f, 2);
            long containerColor = fs1.f;
            long contentColor;
            if (notAuthenticated) {
                composer.g0(-1137721831);
                contentColor = ((SizeInfo) composer.j(LocalProvider.sizeInfo)).accentColor;
            } else {
                composer.g0(-1137720812);
                contentColor = ((SizeInfo) composer.j(LocalProvider.sizeInfo)).contentColor;
            }
            composer.q(false);
            // 896 masks primaryAction's slot and 7168 secondaryAction's; the click action is
            // rebuilt when either, or the mode ordinal, changes.
            boolean invalid = composer.d(authMode.ordinal()) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048);
            Object onClick = composer.S();
            if (invalid || onClick == cx1.a) {
                onClick = new DispatchAction(authMode, primaryAction, secondaryAction, (byte) 10);
                composer.p0(onClick);
            }
            y18.b((ma3) onClick, modifier, clickable, null, containerColor, contentColor, 0.0f, 0.0f, null, null, au9.c(-617389307, new ActionRowContent(authStatus, trailingAction, notAuthenticated, statusText, isActive), composer), composer, 24624, 968);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new PairingScreenLambda(authStatus, isActive, primaryAction, secondaryAction, trailingAction, changed, (byte) 3);
        }
    }

    public static final StoredValue readStoredValue(ValueState state) {
        return (StoredValue) state.getValue();
    }

    /**
     * Passes onDismissRequest first to o85.a with a configuration from bba.d for
     * attachmentSection.sheetConfig; the content SendButtonContent receives the chat state,
     * selection, input text, usage, items, policy, flags and callbacks plus two kept holders, and
     * an effect keyed on visible gets onOpened and the first holder.
     */
    public static final void showAssistantMessage(AttachmentSection attachmentSection, ChatUiState chatUiState, ma3 onOpened, ma3 onAction, SelectionState selectionState, Set selectedIds, String inputText, boolean enabled, ChatContextUsage chatContextUsage, List items, ApprovalPolicy approvalPolicy, boolean busy, boolean visible, String statusText, boolean compact, oa3 onSelect, ma3 onDismissRequest, oa3 onUpdate, oa3 onToggle, oa3 onRemove, ComposerScope composer, int changed) {
        composer.h0(-920304443);
        int dirty = changed | (composer.h(attachmentSection) ? 4 : 2) | (composer.f(chatUiState) ? 32 : 16) | (composer.h(onOpened) ? 256 : 128) | (composer.h(onAction) ? 2048 : 1024) | (composer.f(selectionState) ? 16384 : 8192);
        dirty |= composer.f(selectedIds) ? 131072 : 65536;
        dirty |= composer.f(inputText) ? 1048576 : 524288;
        dirty |= composer.g(enabled) ? 8388608 : 4194304;
        dirty |= composer.f(chatContextUsage) ? 67108864 : 33554432;
        dirty |= composer.f(items) ? 536870912 : 268435456;
        // approvalPolicy is compared by ordinal, with -1 standing for null.
        int dirty1 = (composer.d(approvalPolicy == null ? -1 : approvalPolicy.ordinal()) ? 4 : 2) | (composer.g(busy) ? 32 : 16) | (composer.g(visible) ? 256 : 128) | (composer.f(statusText) ? 2048 : 1024) | (composer.g(compact) ? 16384 : 8192) | (composer.h(onSelect) ? 131072 : 65536) | (composer.h(onDismissRequest) ? 1048576 : 524288) | (composer.h(onUpdate) ? 8388608 : 4194304) | (composer.h(onToggle) ? 67108864 : 33554432) | (composer.h(onRemove) ? 536870912 : 268435456);
        // 306783379 is 0x12492493: both words must show every slot unchanged and bit 0 clear for a
        // skip.
        if (composer.X(dirty & 1, (306783379 & dirty) != 306783378 || (dirty1 & 306783379) != 306783378)) {
            Object[] noInputs = new Object[0];
            Object expandedFactory = composer.S();
            Object empty = cx1.a;
            // Each factory is cached once with no keys and handed with no inputs to d3a.c, so both
            // holders persist across recompositions.
            if (expandedFactory == empty) {
                expandedFactory = new ChatIconProvider((byte) 24);
                composer.p0(expandedFactory);
            }
            ValueState expandedState = (ValueState) d3a.c(noInputs, (ma3) expandedFactory, composer, 48);
            Object[] noInputs2 = new Object[0];
            Object detailsFactory = composer.S();
            if (detailsFactory == empty) {
                detailsFactory = new ChatIconProvider((byte) 25);
                composer.p0(detailsFactory);
            }
            ValueState detailsState = (ValueState) d3a.c(noInputs2, (ma3) detailsFactory, composer, 48);
            // The effect is rebuilt when visible's slot (896 in dirty1), the expanded holder or
            // onOpened's slot (896 in dirty) changes; rs9.g receives visible as its key.
            boolean invalid = ((dirty1 & 896) == 256) | composer.f(expandedState) | ((dirty & 896) == 256);
            Object effect = composer.S();
            if (invalid || effect == empty) {
                effect = new AuthSyncLambda(visible, onOpened, expandedState, null);
                composer.p0(effect);
            }
            rs9.g((cb3) effect, composer, Boolean.valueOf(visible));
            // ((dirty1 >> 18) & 14) moves onDismissRequest's slot from bits 19-21 down to bits
            // 1-3, its first-argument position.
            o85.a(onDismissRequest, bba.d(attachmentSection.sheetConfig, composer), o85.f(composer, 6, 2), 0.0f, false, null, fs1.f, ((SizeInfo) composer.j(LocalProvider.sizeInfo)).contentColor, 0L, null, null, new p85(false), au9.c(850150183, new SendButtonContent(onOpened, expandedState, onDismissRequest, chatUiState, approvalPolicy, compact, onSelect, inputText, enabled, chatContextUsage, detailsState, items, onAction, visible, busy, statusText, onUpdate, selectionState, selectedIds, onToggle, onRemove), composer), composer, ((dirty1 >> 18) & 14) | 1572864, 3456, 3896);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new MessageBlockScope(attachmentSection, chatUiState, onOpened, onAction, selectionState, selectedIds, inputText, enabled, chatContextUsage, items, approvalPolicy, busy, visible, statusText, compact, onSelect, onDismissRequest, onUpdate, onToggle, onRemove, changed);
        }
    }

    /**
     * Full-width card with a 12 dp rounded shape, the card and content colors, and a border from
     * cga.a with width 1.0f and the border color; TitleCardScope lays out title and subtitle.
     */
    public static final void showTitleCard(String title, String subtitle, ComposerScope composer, int changed) {
        composer.h0(-789570736);
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.f(subtitle) ? 32 : 16);
        if (composer.X(dirty & 1, (dirty & 19) != 18)) {
            v85 modifier = to7.c(s85.a, 1.0f);
            ((WrapperTheme) composer.j(LocalProvider.wrapperTheme)).getClass();
            ex6 shape = fx6.b(12.0f);
            LocalKey key = LocalProvider.sizeInfo;
            y18.a(modifier, shape, ((SizeInfo) composer.j(key)).cardColor, ((SizeInfo) composer.j(key)).contentColor, 0.0f, 0.0f, cga.a(1.0f, ((SizeInfo) composer.j(key)).borderColor), au9.c(623613909, new TitleCardScope(title, subtitle, (byte) 5), composer), composer, 12582918, 48);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new TitleCardScope((byte) 6, changed, title, subtitle);
        }
    }

    /**
     * Thinking button: enabled when supported and available, or when forced; label and icon use
     * the accent and content colors when enabled and the muted color otherwise, and
     * SettingsActionFunction builds its semantics from the Thinking text, selected label, options,
     * language and active flag.
     */
    public static final void showThinkingIndicator(List options, String selectedLabel, boolean supported, boolean available, boolean active, boolean forceEnabled, ma3 onClick, ComposerScope composer, int changed) {
        composer.h0(29978461);
        int dirty = changed | (composer.f(options) ? 4 : 2) | (composer.f(selectedLabel) ? 32 : 16) | (composer.g(supported) ? 256 : 128) | (composer.g(available) ? 2048 : 1024) | (composer.g(active) ? 16384 : 8192) | (composer.g(forceEnabled) ? 131072 : 65536) | (composer.h(onClick) ? 1048576 : 524288);
        // Seven slots; 599187 against 599186 skips only when all compare equal and bit 0 is clear.
        if (composer.X(dirty & 1, (599187 & dirty) != 599186)) {
            boolean enabled;
            // Example: supported true with available false leaves the button disabled unless
            // forceEnabled is set.
            if (supported && available || forceEnabled) {
                enabled = true;
            } else {
                enabled = false;
            }
            String languageCode = LocaleHelpers.current().languageCode;
            OptionMatch optionMatch = findOptionByLabel(selectedLabel, options);
            String appString = LocalizedStringsKt.getAppString("Thinking");
            long labelColor;
            if (enabled) {
                composer.g0(-1255453402);
                labelColor = ThemeAccess.colors(composer).accentColor;
            } else {
                composer.g0(-1255452377);
                labelColor = ThemeAccess.colors(composer).mutedColor;
            }
            composer.q(false);
            long iconColor;
            if (enabled) {
                composer.g0(-1255450431);
                iconColor = ThemeAccess.colors(composer).contentColor;
            } else {
                composer.g0(-1255449561);
                iconColor = ThemeAccess.colors(composer).mutedColor;
            }
            composer.q(false);
            ContentState contentState = ContentStateFactory.current(composer);
            ThemeAccess.shapes(composer);
            v85 modifier = to7.k(s85.a, 48.0f);
            // Semantics are rebuilt when options (first slot reading 4), the Thinking text, active
            // (slot reading 16384), selectedLabel (reading 32) or languageCode change.
            boolean invalid = (dirty & 14) == 4 | (composer.f(appString) | (dirty & 57344) == 16384 | (dirty & 112) == 32) | composer.f(languageCode);
            Object semantics = composer.S();
            Object empty = cx1.a;
            if (invalid || semantics == empty) {
                SettingsActionFunction settingsAction = new SettingsActionFunction((byte) 2, appString, selectedLabel, options, languageCode, active);
                composer.p0(settingsAction);
                semantics = settingsAction;
            }
            v85 semanticsModifier = r87.a(modifier, false, (oa3) semantics);
            ex6 shape = fx6.a;
            long containerColor = fs1.f;
            // The click action ties onClick to contentState and is rebuilt when either changes;
            // 3670016 masks onClick's slot.
            boolean clickInvalid = composer.h(contentState) | (3670016 & dirty) == 1048576;
            Object clickAction = composer.S();
            if (clickInvalid || clickAction == empty) {
                clickAction = new ThinkingIconLambda(contentState, onClick, (byte) 1);
                composer.p0(clickAction);
            }
            y18.b((ma3) clickAction, semanticsModifier, enabled, shape, containerColor, 0L, 0.0f, 0.0f, null, null, au9.c(-229951064, new ThinkingContent(labelColor, optionMatch, iconColor, active), composer), composer, 24576, 992);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ThinkingScope(options, selectedLabel, supported, available, active, forceEnabled, onClick, changed);
        }
    }

    /**
     * Column of two full-width buttons spaced 8 dp apart: the first runs the connection action,
     * the second, labeled Copy diagnostics, runs onCopyDiagnostics.
     */
    public static final void showConnectionErrorActions(ma3 onFixConnection, ma3 onCopyDiagnostics, v85 modifier, ComposerScope composer, int changed) {
        composer.h0(634582709);
        // 384 presets modifier's slot, so it is not compared; after a run the restart block stores
        // s85.a, after a skip it stores the caller's modifier.
        int dirty = changed | (composer.h(onFixConnection) ? 4 : 2) | (composer.h(onCopyDiagnostics) ? 32 : 16) | 384;
        v85 resolvedModifier;
        if (composer.X(dirty & 1, (dirty & 147) != 146)) {
            s85 companion = s85.a;
            v85 fillModifier = to7.c(companion, 1.0f);
            at1 measurePolicy = ys1.a(new gu(8.0f, true, new zv2((byte) 12)), vq2.m0, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            v85 materializedModifier = ModifierMaterializer.materialize(composer, fillModifier);
            ww1.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(zg4.R0);
            } else {
                composer.s0();
            }
            j15.g(rp9.w, composer, measurePolicy);
            j15.g(rp9.s, composer, localMap);
            j15.g(rp9.x, composer, Integer.valueOf(keyHash));
            j15.f(composer);
            j15.g(rp9.r, composer, materializedModifier);
            String fixLabel = LocalizedStringsKt.getAppString("Fix connection");
            // ((dirty << 3) & 112) moves the first action's slot from bits 1-3 to bits 4-6; the
            // second call keeps onCopyDiagnostics's slot in bits 4-6 as it is.
            ActionButtons.primaryButton(((dirty << 3) & 112) | 384, 8, onFixConnection, composer, is9.a(), to7.c(companion, 1.0f), fixLabel, false);
            String copyLabel = LocalizedStringsKt.getAppString("Copy diagnostics");
            ActionButtons.secondaryButton((dirty & 112) | 384, 8, onCopyDiagnostics, composer, lv9.b(), to7.c(companion, 1.0f), copyLabel, false);
            composer.q(true);
            resolvedModifier = companion;
        } else {
            composer.a0();
            resolvedModifier = modifier;
        }
        RecomposeScopeImpl recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new LambdaCallback(onFixConnection, onCopyDiagnostics, resolvedModifier, changed, (byte) 9);
        }
    }

    /**
     * ErrorBannerScope renders message, onRetry and onDismiss inside lr9.c with a padding object
     * of 10, 7, 10 and 7.
     */
    public static final void showErrorBanner(String message, ma3 onRetry, ma3 onDismiss, ComposerScope composer, int changed) {
        composer.h0(-2063845878);
        int dirty = (composer.f(message) ? 4 : 2) | changed | (composer.h(onRetry) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128);
        if (composer.X(dirty & 1, (dirty & 147) != 146)) {
            lr9.c(null, new n06(10.0f, 7.0f, 10.0f, 7.0f), au9.c(-1195731310, new ErrorBannerScope(message, onRetry, onDismiss), composer), composer, 432, 1);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ErrorBannerScope(message, onRetry, onDismiss, changed, (byte) 1);
        }
    }

    /**
     * Column holding a header from ListActions (click action, colors, items, visible) and a
     * section shown or hidden by visible through d94.e, whose enter and exit transitions combine
     * two identical specs made by hda.g with 220.
     */
    public static final void showRelatedItems(List items, boolean visible, ma3 onClick, oa3 onSelect, ComposerScope composer, int changed) {
        composer.h0(-344093510);
        int dirty = changed | (composer.f(items) ? 4 : 2) | (composer.g(visible) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
        if (composer.X(dirty & 1, (dirty & 1171) != 1170)) {
            SizeInfo sizeInfo = (SizeInfo) composer.j(LocalProvider.sizeInfo);
            x42 easing = kq2.a;
            ll8 fadeSpec = hda.g(220, 0, easing, 2);
            ll8 sizeSpec = hda.g(220, 0, easing, 2);
            v85 fillModifier = to7.c(s85.a, 1.0f);
            at1 measurePolicy = ys1.a(fb5.c, vq2.m0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            v85 materializedModifier = ModifierMaterializer.materialize(composer, fillModifier);
            ww1.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(zg4.R0);
            } else {
                composer.s0();
            }
            j15.g(rp9.w, composer, measurePolicy);
            j15.g(rp9.s, composer, localMap);
            j15.g(rp9.x, composer, Integer.valueOf(keyHash));
            j15.f(composer);
            j15.g(rp9.r, composer, materializedModifier);
            ru9.a(i84.c.a(new el2(0.0f)), au9.c(144402116, new ListActions(onClick, sizeInfo, items, visible), composer), composer, 56);
            // dirty & 112 passes visible's slot in bits 4-6 to d94.e unchanged.
            d94.e(visible, null, zu2.b(fadeSpec, 12).a(zu2.c(sizeSpec, 2)), zu2.g(fadeSpec, 12).a(zu2.d(sizeSpec, 2)), null, au9.c(1364620204, new ComposeLambdaHolder(sizeInfo, items, onSelect, (byte) 7), composer), composer, (dirty & 112) | 1572870);
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ListActions(items, visible, onClick, onSelect, changed, (byte) 7);
        }
    }

    public static final List items = emptyList;
    public static final Lazy state = defaultStyle;

    /**
     * Picks an icon for the approval policy and draws it with modifier. A null policy uses
     * FallbackIcons.defaultIcon; table cases 1 to 4 use the GppMaybe, Policy, AdminPanelSettings
     * and Shield shapes, each built on first use and kept in a static field for later calls.
     */
    public static final void showToolIcon(
            ApprovalPolicy policy,
            final Modifier modifier,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(44948824);
        // bit flags recording which parameters changed since the last composition
        int $dirty2 = ($composer.changed(policy == null ? -1 : policy.ordinal()) ? 4 : 2) | $changed;
        // 0x93 against 146: policy's slot from the ordinal check and modifier's slot from $changed
        // must both read unchanged to skip.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x93) != 146)) {
            int policyIndex;
            if (policy == null) {
                policyIndex = -1;
            } else {
                policyIndex = PolicySwitchMap.policyOrdinals[policy.ordinal()];
            }
            ImageVector icon;
            switch (policyIndex) {
                case -1:
                    icon = FallbackIcons.defaultIcon();
                    break;
                case 1: {
                    icon = GppMaybeIcon.cached;
                    if (icon == null) {
                        // Shield outline on a 24 by 24 viewport with two 2-unit-wide cut-outs: a
                        // bar from y 7 to 12 and a dot from y 14 to 16.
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
                        // Shield outline cut by a circular lens and handle, with a second path
                        // drawing a circle of radius 3 centered at 12, 12.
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
                        // Shield whose lower right is cut by a curve, plus a second path drawing a
                        // circle of radius 4 centered at 17, 17 with a small head-and-shoulders
                        // figure cut into it.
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
                        // Plain filled shield starting at 12, 1 and spanning x 3 to 21.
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
            IconComposables.Icon(icon, null, modifier, 0L, $composer, 432, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope it = $composer.endRestartGroup();
        if (it != null) {
            it.updateBlock = new RecomposeLambda((byte) 13, $changed, policy, modifier);
        }
    }


    /**
     * Lists the policy options in a lazy column at most 560 dp tall with 24 dp passed to
     * Paddings.paddingValues; the item content comes from SettingsActionFunction over the options,
     * onSelect, the selected policy, visible and onDismiss.
     */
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
            List toolCalls = buildPolicyOptions();
            Modifier padding = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), 0.0f, 560.0f, 1);
            PaddingValues maxHeight = Paddings.paddingValues(0.0f, 24.0f, 7);
            // Rebuilt when selected (first slot reading 4), onSelect (256 in bits 7-9), visible
            // (32) or onDismiss (2048) changes, or when the options instance differs.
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

    /**
     * Small label: LabelContent draws text in textColor on a 10 dp rounded surface filled with
     * bgColor; $dirty & 0x380 forwards bgColor's slot, which is also the surface call's third
     * argument.
     */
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

/**
 * Composable UI pieces for the chat screen and the checks that decide send and talk readiness.
 */
    // Row holding a "+added" and a "−removed" count, each shown only when above zero.
    public static final void showDiffBadges(DiffStats diff, ComposerScope composer, int flags) {
        // Reading added before the group starts makes a null diff fail with NullPointerException
        // first.
        int added = diff.added;
        composer.h0(-1218880409);
        int dirty = (composer.f(diff) ? 4 : 2) | flags;
        // Mask 3 skips when the only slot reads unchanged; the row spaces its badges 4 dp apart.
        if (composer.X(dirty & 1, (dirty & 3) != 2)) {
            nx6 rowPolicy = mx6.a(new gu(4.0F, true, new zv2((byte) 12)), vq2.X, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            v85 modifierA = ModifierMaterializer.materialize(composer, s85.a);
            ww1.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(zg4.R0);
            } else {
                composer.s0();
            }
            j15.g(rp9.w, composer, rowPolicy);
            j15.g(rp9.s, composer, localMap);
            j15.g(rp9.x, composer, Integer.valueOf(compositeKeyHash));
            j15.f(composer);
            j15.g(rp9.r, composer, modifierA);
            int removed = diff.removed;
            // Example: added 5, removed 0 shows only the added badge from the "+${diff.added}"
            // template; both zero leaves an empty row.
            if (added > 0) {
                composer.g0(878594084);
                String string = LocalizedStringsKt.getAppString("+${diff.added}", added);
                long textColor = ((SizeInfo) composer.j(LocalProvider.colors)).addedText;
                long background = ((SizeInfo) composer.j(LocalProvider.colors)).addedBackground;
                showDiffCount(string, textColor, background, composer, 0);
                composer.q(false);
            } else {
                composer.g0(878743039);
                composer.q(false);
            }
            if (removed > 0) {
                composer.g0(878774690);
                // The removal template starts with the minus sign U+2212 rather than a hyphen.
                String string2 = LocalizedStringsKt.getAppString("\u2212${diff.removed}", removed);
                long textColor2 = ((SizeInfo) composer.j(LocalProvider.colors)).removedText;
                long background2 = ((SizeInfo) composer.j(LocalProvider.colors)).removedBackground;
                showDiffCount(string2, textColor2, background2, composer, 0);
                composer.q(false);
            } else {
                composer.g0(878925567);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new HostDispatchContinuation(diff, flags, (byte) 14);
        }
    }

    /**
     * Combines nine values through allConditionsMet: a selected session or one with a snapshot,
     * required items present, a connected gateway and input enabled must hold, and the five values
     * built after them must all be false.
     */
    public static final boolean isSendEnabled(NodeViewModel node0, ResourceManager res0, SessionRef entry0) {
        boolean has_selected_session = ChatComposables.hasMatchingSelection(node0);
        SessionEntry chat_session_entry = ChatComposables.findSelectedSession(node0);
        boolean has_session_snapshot = (chat_session_entry != null ? chat_session_entry.snapshot : null) != null;
        // The Boolean and Number state values are unboxed, so a null in any of them throws
        // NullPointerException.
        return ChatComposables.allConditionsMet(has_selected_session || has_session_snapshot,
                CollectionUtils.hasItems((Collection) node0.requiredItems.c.getValue()),
                ((GatewayConnectionDisplay) node0.gatewayConnection.c.getValue()).isConnected,
                (Boolean) node0.inputEnabled.c.getValue(),
                !((Boolean) node0.primaryReady.c.getValue() || (Boolean) node0.secondaryReady.c.getValue()),
                !((Map) res0.entries.c.getValue()).containsKey(entry0),
                !(((Number) node0.pendingCount.c.getValue()).intValue() > 0),
                node0.activeSelection.c.getValue() == null,
                !((Set) node0.readySessionKeys.c.getValue()).contains(node0.getSessionKey().getValue()));
    }

    // Empty-chat placeholder: a title and a hint chosen by state, plus start actions when ready.
    public static final void showChatStatus(boolean can_start, boolean is_offline, oa3 prim_callback0, v85 modifier0, ComposerScope composer, int flags) {
        composer.h0(1782798762);
        // Slots: can_start, is_offline, prim_callback0 and modifier0; 0x493 against 1170 skips
        // only when all four compare equal.
        int dirty = flags | (composer.g(can_start) ? 4 : 2) | (composer.g(is_offline) ? 32 : 16)
                | (composer.h(prim_callback0) ? 256 : 128) | (composer.f(modifier0) ? 2048 : 1024);
        if (composer.X(dirty & 1, (dirty & 0x493) != 1170)) {
            // Outer column: fills the width, padded by 2 dp through tz9.k, children 12 dp apart
            // and centered; the inner column holds title and hint 5 dp apart.
            v85 modifierH = tz9.k(to7.c(modifier0, 1.0F), 2.0F, 0.0F, 2);
            y80 horizontalAlignment = vq2.n0;
            at1 columnPolicy = ys1.a(new gu(12.0F, true, new zv2((byte) 12)), horizontalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            v85 modifierOuter = ModifierMaterializer.materialize(composer, modifierH);
            ww1.k.getClass();
            composer.j0();
            boolean inserting = composer.S;
            nt3 nodeFactory = zg4.R0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            iw1 setMeasurePolicy = rp9.w;
            j15.g(setMeasurePolicy, composer, columnPolicy);
            iw1 setLocalMap = rp9.s;
            j15.g(setLocalMap, composer, localMap);
            iw1 setKeyHash = rp9.x;
            j15.g(setKeyHash, composer, Integer.valueOf(compositeKeyHash));
            j15.f(composer);
            iw1 setModifier = rp9.r;
            j15.g(setModifier, composer, modifierOuter);
            at1 columnPolicy1 = ys1.a(new gu(5.0F, true, new zv2((byte) 12)), horizontalAlignment, composer, 54);
            int compositeKeyHash1 = Long.hashCode(composer.T);
            CompositionLocalMap localMap1 = composer.l();
            v85 modifierInner = ModifierMaterializer.materialize(composer, s85.a);
            composer.j0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.s0();
            }
            j15.g(setMeasurePolicy, composer, columnPolicy1);
            j15.g(setLocalMap, composer, localMap1);
            i32.w(compositeKeyHash1, composer, setKeyHash, composer);
            j15.g(setModifier, composer, modifierInner);
            // can_start wins over is_offline: ready gives "Ready when you are", otherwise offline
            // gives "Gateway offline" and anything else "Chat not ready"; the hint below follows
            // the same order.
            String string = can_start ? LocalizedStringsKt.getAppString("Ready when you are") : (is_offline ? LocalizedStringsKt.getAppString("Gateway offline") : LocalizedStringsKt.getAppString("Chat not ready"));
            ve8 titleStyle = ve8.b(((ThemeTokens) composer.j(LocalProvider.typography)).titleStyle, 0L, xfa.e(18), null, null, 0L, xfa.e(23), null, 0, 16646141);
            zd8.b(string, null, ((SizeInfo) composer.j(LocalProvider.colors)).titleText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    131066);
            String string2 = can_start ? LocalizedStringsKt.getAppString("Start with a prompt, or use voice.")
                    : (is_offline ? LocalizedStringsKt.getAppString("Use the recovery options below to reconnect.")
                    : LocalizedStringsKt.getAppString("Use Refresh chat to check Gateway health."));
            ve8 bodyStyle = ((ThemeTokens) composer.j(LocalProvider.typography)).bodyStyle;
            zd8.b(string2, null, ((SizeInfo) composer.j(LocalProvider.colors)).bodyText, null, 0L, null, null, 0L, new ab8(3), 0L, 0, false, 0, 0, null, bodyStyle, composer,
                    0, 0, 130042);
            // Closes the inner column before the starter actions, which sit in the outer one; the
            // final q(true) closes the outer column.
            composer.q(true);
            if (can_start) {
                composer.g0(875860748);
                // dirty >> 6 & 0xe moves prim_callback0's slot from bits 7-9 to bits 1-3, its
                // first-argument position in showStarterActions.
                showStarterActions(prim_callback0, composer, dirty >> 6 & 0xe);
                composer.q(false);
            } else {
                composer.g0(875924174);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ChatStatusLambda(can_start, is_offline, prim_callback0, modifier0, flags, (byte) 4);
        }
    }

    /**
     * True when required items exist and isAnyToggleEnabled accepts the toggle settings together
     * with SelectionRules.hasSelection for the selected key and the available keys.
     */
    public static final boolean isReadyToTalk(NodeViewModel node0) {
        return CollectionUtils.hasItems((Collection) node0.requiredItems.c.getValue())
                && ChatComposables.isAnyToggleEnabled((ToggleSettings) node0.toggleSettings.c.getValue(),
                SelectionRules.hasSelection((String) node0.selectedKey.c.getValue(), (List) node0.availableKeys.c.getValue()));
    }

    /**
     * Returns the first session whose key matches the current session key under matchesSessionKey,
     * with the default session key as third argument; null when none matches.
     */
    public static final SessionEntry findSelectedSession(NodeViewModel node0) {
        Iterator iterator = ((Iterable) node0.getSessions().getValue()).iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (matchesSessionKey(((SessionEntry) entry).key, (String) node0.getSessionKey().getValue(),
                    (String) node0.defaultSessionKey.c.getValue())) {
                return (SessionEntry) entry;
            }
        }
        return null;
    }

    /**
     * Round 48 dp talk button: a ContentDescriptionLambda carries "End Talk" while recording and
     * "Start Talk" otherwise, the content uses the active or idle color, and the icon comes from
     * ComposeScreenLambda with selector 2.
     */
    public static final void showTalkButton(boolean is_recording, ma3 action, ComposerScope composer, int flags) {
        // getClass() fails with NullPointerException on a null action before any group opens.
        action.getClass();
        composer.h0(1372022546);
        int dirty;
        // Slots are computed only when the caller left them empty, as in drawStepIndicator.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.g(is_recording) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.h(action) ? 32 : 16;
        }
        if (composer.X(dirty & 1, (dirty & 0x13) != 18)) {
            String s;
            if (is_recording) {
                s = LocalizedStringsKt.getAppString("End Talk");
            } else {
                s = LocalizedStringsKt.getAppString("Start Talk");
            }
            ((ThemeProvider) composer.j(LocalProvider.theme)).getClass();
            v85 sizeModifier = to7.k(s85.a, 48.0F);
            boolean changed = composer.f(s);
            Object object0 = composer.S();
            if (changed || object0 == cx1.a) {
                object0 = new ContentDescriptionLambda(s, (byte) 10);
                composer.p0(object0);
            }
            v85 modifierR = r87.a(sizeModifier, false, (oa3) object0);
            ex6 shape = fx6.a;
            long backgroundColor = fs1.f;
            long contentColor;
            if (is_recording) {
                composer.g0(-41279176);
                contentColor = ((SizeInfo) composer.j(LocalProvider.colors)).activeContent;
            } else {
                composer.g0(-41278243);
                contentColor = ((SizeInfo) composer.j(LocalProvider.colors)).idleContent;
            }
            composer.q(false);
            // dirty >> 3 & 0xe moves action's slot from bits 4-6 to bits 1-3, its first-argument
            // position; the third argument is false.
            y18.b(action, modifierR, false, shape, backgroundColor, contentColor, 0.0F, 0.0F, null, null,
                    au9.c(1136677607, new ComposeScreenLambda((byte) 2, is_recording), composer), composer,
                    dirty >> 3 & 0xe | 0x6000, 964);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new TalkButtonLambda((byte) 0, flags, action, is_recording);
        }
    }

    /**
     * Checks the selected key against the current session's preferred key, or null when no session
     * matches, together with the available keys.
     */
    public static final boolean hasMatchingSelection(NodeViewModel node0) {
        String value = (String) node0.selectedKey.c.getValue();
        SessionEntry entry = findSelectedSession(node0);
        return SelectionRules.matchesEntry(value, entry != null ? entry.preferredKey : null, (List) node0.availableKeys.c.getValue());
    }

    /**
     * Draws a spinner on a canvas with modifier0: while active the angle animates and restarts,
     * while idle it stays 0; the color comes from the x02.a local.
     */
    public static final void showLoadingIndicator(boolean is_active, v85 modifier0, ComposerScope composer, int flags) {
        composer.h0(196732238);
        int dirty = flags | (composer.g(is_active) ? 4 : 2);
        // Mask 0x13 covers is_active's slot and modifier0's, which only the caller's flags can
        // fill.
        if (composer.X(dirty & 1, (dirty & 0x13) != 18)) {
            long color = ((fs1) composer.j(x02.a)).a;
            float angle;
            if (is_active) {
                composer.g0(-1780100540);
                // Rotation angle in radians, looping from 0 to 2π while active.
                angle = ((Number) jea.a(jea.c(null, composer, 1), 0.0F, 6.2831855F,
                        hda.c(hda.g(720, 0, kq2.d, 2), or6.Restart, 4), null, composer, 4152, 8).h.getValue()).floatValue();
                composer.q(false);
            } else {
                composer.g0(-1779801948);
                composer.q(false);
                angle = 0.0F;
            }
            // The draw lambda is rebuilt when the angle, is_active's slot or the color changes,
            // and SpinnerDrawLambda receives all three.
            boolean activeChanged = (dirty & 0xe) == 4;
            boolean invalid = composer.c(angle) | activeChanged | composer.e(color);
            Object object0 = composer.S();
            if (invalid || object0 == cx1.a) {
                object0 = new SpinnerDrawLambda(is_active, angle, color);
                composer.p0(object0);
            }
            gf8.a(modifier0, (oa3) object0, composer, 6);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new IndicatorLambda(is_active, modifier0, flags);
        }
    }
}
