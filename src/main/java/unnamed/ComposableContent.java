/*
 * Composable content lambda that packs three unrelated UI bodies into one class. Each constructor
 * stores its inputs in the untyped slots first through tenth plus flag, and records a variant byte
 * that invoke switches on to cast the slots back. Variant 0 animates between shell tabs, variant 1
 * forwards a lazy list's parameters to LazyListLayout.render, and variant 2 draws the cron job
 * detail screen with its refresh chip. The composer and the changed bits arrive as invoke's two
 * arguments, and callbacks are cached in the composer's remembered values so the same objects are
 * reused across recompositions.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class ComposableContent implements SuspendFunction2 {
   /**
    * Selects the body invoke runs; the constructors set it to 1, 0 and 2 in declaration order, and
    * it never changes afterwards.
    */
   public final byte variant;
   /**
    * Slot meaning depends on the variant, and slots are not filled in name order: in variant 2,
    * for example, second holds the job id, third the view model and fifth the run info state.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   /**
    * Variant 0 hands it to the navigation screen content, variant 1 passes it to render, and
    * variant 2 reads it as whether a refresh is running.
    */
   public final boolean flag;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;
   public final Object tenth;

   /**
    * Builds variant 1, storing the ten objects in parameter order.
    */
   public ComposableContent(Parcel2 parcel, Config2 modifier, LayoutPadding padding, ScrollConfig scrollConfig, VerticalBias bias, ItemAlignment alignment, boolean flag, TimingDefaults timing, CameraCompat camera, OverscrollSpec overscroll, ComposableLambdaImpl content, int changed) {
      this.variant = 1;
      this.first = parcel;
      this.second = modifier;
      this.third = padding;
      this.fourth = scrollConfig;
      this.fifth = bias;
      this.sixth = alignment;
      this.flag = flag;
      this.seventh = timing;
      this.eighth = camera;
      this.ninth = overscroll;
      this.tenth = content;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      byte variant = this.variant;
      // EMPTY is the value rememberedValue yields when nothing has been stored yet, so comparing
      // against it detects the first pass.
      Object empty = ComposerSentinels.EMPTY;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 0: {
         ShellTabController tabs = (ShellTabController)this.first;
         ChatSession session = (ChatSession)this.second;
         NodeViewModel viewModel = (NodeViewModel)this.third;
         ActionCallback firstAction = (ActionCallback)this.fourth;
         MutableState2 firstState = (MutableState2)this.sixth;
         PanelState panelState = (PanelState)this.ninth;
         ActionCallback secondAction = (ActionCallback)this.fifth;
         List items = (List)this.tenth;
         MutableState2 secondState = (MutableState2)this.seventh;
         MutableState2 thirdState = (MutableState2)this.eighth;
         Composer composer = (Composer)composerValue;
         int changed = (Integer)changedValue;
         // With changed = 2 the low two bits equal 2, so the second argument is false and the
         // composer may skip; any other low bits force the body to run. When it is skipped,
         // skipToGroupEnd is called instead.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ShellTab tab = tabs.currentTab();
            ModifierElement fillElement = SizeModifiers.FILL;
            // The tab callback is rebuilt only when the session instance changes or nothing is
            // stored yet, so unchanged recompositions pass the same SessionCallback.
            boolean sessionChanged = composer.changedInstance(session);
            Object tabCallback = composer.rememberedValue();
            if (sessionChanged || tabCallback == empty) {
               tabCallback = new SessionCallback(session, (byte)1);
               composer.updateRememberedValue(tabCallback);
            }

            Config2 modifier = ModifierExtensions.withCallback(fillElement, (Callback3)tabCallback);
            // The transition spec depends on no input, so it is created on the first pass and
            // reused after that.
            Object transitionSpec = composer.rememberedValue();
            if (transitionSpec == empty) {
               transitionSpec = new TypeSwitchMapper((byte)9);
               composer.updateRememberedValue(transitionSpec);
            }

            // Shows the current tab with animated transitions; the navigation content is wrapped
            // by rememberTransition along with every variant 0 slot it needs.
            AnimatedContentHost.show(tab, modifier, (Callback3)transitionSpec, null, "shell tab", null,
                  ComposeUtils.rememberTransition(1719298217, new NavigationScreenContent(viewModel, this.flag, firstAction, tabs, firstState, panelState, secondAction, items, secondState, thirdState), composer),
                  composer, 1597824, 40);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         Parcel2 parcel = (Parcel2)this.first;
         Config2 modifier = (Config2)this.second;
         LayoutPadding padding = (LayoutPadding)this.third;
         ScrollConfig scrollConfig = (ScrollConfig)this.fourth;
         VerticalBias bias = (VerticalBias)this.fifth;
         ItemAlignment alignment = (ItemAlignment)this.sixth;
         TimingDefaults timing = (TimingDefaults)this.seventh;
         CameraCompat camera = (CameraCompat)this.eighth;
         OverscrollSpec overscroll = (OverscrollSpec)this.ninth;
         ComposableLambdaImpl content = (ComposableLambdaImpl)this.tenth;
         Composer composer = (Composer)composerValue;
         ((Integer)changedValue).intValue();
         // The flags handed to render are derived from the constant 49 through updateChangedFlags,
         // not from changedValue.
         int flags = Bits.updateChangedFlags(49);
         LazyListLayout.render(parcel, modifier, padding, scrollConfig, bias, alignment, this.flag, timing, camera, overscroll, content, composer, flags);
         return unit;
      }
      default: {
         GatewayCronJobDetail detail = (GatewayCronJobDetail)this.first;
         NodeViewModel viewModel = (NodeViewModel)this.third;
         String jobId = (String)this.second;
         NativeText message = (NativeText)this.fourth;
         MutableState2 editState = (MutableState2)this.sixth;
         ReadableState connectedState = (MutableState2)this.seventh;
         ReadableState runInfoState = (ReadableState)this.fifth;
         ReadableState historyState = (MutableState2)this.eighth;
         ReadableState runningIdsState = (ReadableState)this.ninth;
         ReadableState busyState = (ReadableState)this.tenth;
         Composer composer = (Composer)composerValue;
         int changed = (Integer)changedValue;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean refreshing = this.flag;
            String refreshLabel;
            if (refreshing) {
               refreshLabel = LocalizedStringsKt.getAppString("Refreshing");
            } else {
               refreshLabel = LocalizedStringsKt.getAppString("Refresh");
            }

            boolean connected = (Boolean)connectedState.getValue();
            boolean hasDetail;
            if (detail != null) {
               hasDetail = true;
            } else {
               hasDetail = false;
            }

            // A null edit state counts as neither changed nor saving. Example: when connected and
            // not refreshing, with a detail loaded and unsaved changes, refreshEnabled stays false
            // until saving turns true; with no detail loaded, it is true as soon as the screen is
            // connected and idle.
            CronJobEditState edit = (CronJobEditState)editState.getValue();
            boolean hasChanges;
            if (edit != null && edit.hasChanges()) {
               hasChanges = true;
            } else {
               hasChanges = false;
            }

            CronJobEditState savingEdit = (CronJobEditState)editState.getValue();
            boolean saving;
            if (savingEdit != null && savingEdit.saving) {
               saving = true;
            } else {
               saving = false;
            }

            // Refreshing is blocked while unsaved edits are pending
            boolean refreshEnabled = connected && !refreshing && (!hasDetail || !hasChanges || saving);
            Config2 modifier = SizeModifiers.fill(Colors.BASE, 1.0F);
            // Bitwise | rather than || makes both changed checks run on every pass, even when the
            // first already reports a change.
            boolean refreshChanged = composer.changedInstance(viewModel) | composer.changed(jobId);
            Object onRefresh = composer.rememberedValue();
            if (refreshChanged || onRefresh == empty) {
               onRefresh = new NodeJobCallback(viewModel, jobId, (byte)0);
               composer.updateRememberedValue(onRefresh);
            }

            // The chip's click handler is onRefresh, which is rebuilt whenever the view model
            // instance or the job id changes.
            ToggleChips.showToggleChip(384, 16, (ActionCallback)onRefresh, composer, (String)null, modifier, refreshLabel, refreshEnabled);
            // Exactly one panel is shown, checked in this order: disconnected, then a message,
            // then a missing detail, then the detail editor. Each branch sits in its own replace
            // group with a distinct key and is closed by end(false).
            if (!(Boolean)connectedState.getValue()) {
               composer.startReplaceGroup(1297878711);
               PanelScaffold.show(null, null, PanelContents.DISABLED, composer, 384, 3);
               composer.end(false);
            } else if (message != null) {
               composer.startReplaceGroup(1298092239);
               PanelScaffold.show(null, null, ComposeUtils.rememberTransition(1743613335, new ScaffoldContent(message, (byte)1), composer), composer, 384, 3);
               composer.end(false);
            } else if (detail == null) {
               composer.startReplaceGroup(1298282486);
               // While no detail is loaded, the placeholder content receives the refreshing flag.
               PanelScaffold.show(null, null, ComposeUtils.rememberTransition(474943256, new ComposeScreenLambda((byte)12, refreshing), composer), composer, 384, 3);
               composer.end(false);
            } else {
               composer.startReplaceGroup(1298534950);
               CronJobEditState currentEdit = (CronJobEditState)editState.getValue();
               // Before any editing starts, a local edit state is derived from the loaded detail,
               // with the same fields passed for both field arguments and all three flags false;
               // it is not written back into editState.
               if (currentEdit == null) {
                  CronJobFields fields = CronJobForms.fromDetail(detail);
                  currentEdit = new CronJobEditState(fields, fields, false, false, false);
               }

               // The fields updater also depends on editState, so replacing that state object
               // produces a new JobFieldsUpdater.
               boolean updateChanged = composer.changed(editState) | composer.changedInstance(viewModel) | composer.changed(jobId);
               Object onFieldsChange = composer.rememberedValue();
               if (updateChanged || onFieldsChange == empty) {
                  onFieldsChange = new JobFieldsUpdater(viewModel, jobId, editState);
                  composer.updateRememberedValue(onFieldsChange);
               }

               Callback3 fieldsCallback = (Callback3)onFieldsChange;
               JobRunInfo runInfo = (JobRunInfo)runInfoState.getValue();
               JobRunHistory history = (JobRunHistory)historyState.getValue();
               // The job counts as in progress when its id is in the set of running ids.
               boolean inProgress = ((Set)runningIdsState.getValue()).contains(jobId);
               boolean busy = (Boolean)busyState.getValue();
               // The four actions and the item callback all depend on viewModel and detail, and
               // differ only in class and tag: 0, 1, 2 and 3 for AutomationActionRunner and 15 for
               // ContinuationDispatcher. Each is remembered separately.
               boolean firstChanged = composer.changedInstance(viewModel) | composer.changedInstance(detail);
               Object firstAction = composer.rememberedValue();
               if (firstChanged || firstAction == empty) {
                  firstAction = new AutomationActionRunner(viewModel, detail, (byte)0);
                  composer.updateRememberedValue(firstAction);
               }

               boolean secondChanged = composer.changedInstance(viewModel) | composer.changedInstance(detail);
               Object secondAction = composer.rememberedValue();
               if (secondChanged || secondAction == empty) {
                  secondAction = new AutomationActionRunner(viewModel, detail, (byte)1);
                  composer.updateRememberedValue(secondAction);
               }

               boolean callbackChanged = composer.changedInstance(viewModel) | composer.changedInstance(detail);
               Object itemCallback = composer.rememberedValue();
               if (callbackChanged || itemCallback == empty) {
                  itemCallback = new ContinuationDispatcher(viewModel, detail, (byte)15);
                  composer.updateRememberedValue(itemCallback);
               }

               boolean thirdChanged = composer.changedInstance(viewModel) | composer.changedInstance(detail);
               Object thirdAction = composer.rememberedValue();
               if (thirdChanged || thirdAction == empty) {
                  thirdAction = new AutomationActionRunner(viewModel, detail, (byte)2);
                  composer.updateRememberedValue(thirdAction);
               }

               boolean fourthChanged = composer.changedInstance(viewModel) | composer.changedInstance(detail);
               Object fourthAction = composer.rememberedValue();
               if (fourthChanged || fourthAction == empty) {
                  fourthAction = new AutomationActionRunner(viewModel, detail, (byte)3);
                  composer.updateRememberedValue(fourthAction);
               }

               // Hands the edit state, run info, history, the progress and busy flags and all five
               // callbacks to the job details UI.
               AboutContent.JobDetailsContent(detail, currentEdit, fieldsCallback, runInfo, history, inProgress, busy, (ActionCallback)firstAction, (ActionCallback)secondAction, (Callback3)itemCallback, (ActionCallback)thirdAction, (ActionCallback)fourthAction, composer, 0);
               composer.end(false);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }

   /**
    * Builds variant 0; firstState lands in sixth and secondAction in fifth, matching the casts in
    * case 0.
    */
   public ComposableContent(ShellTabController tabs, ChatSession session, NodeViewModel viewModel, boolean flag, ActionCallback firstAction, MutableState2 firstState, PanelState panelState, ActionCallback secondAction, List items, MutableState2 secondState, MutableState2 thirdState) {
      this.variant = 0;
      this.first = tabs;
      this.second = session;
      this.third = viewModel;
      this.flag = flag;
      this.fourth = firstAction;
      this.sixth = firstState;
      this.ninth = panelState;
      this.fifth = secondAction;
      this.tenth = items;
      this.seventh = secondState;
      this.eighth = thirdState;
   }

   /**
    * Builds variant 2; every state arrives as MutableState2, but case 2 reads several of them only
    * through ReadableState.
    */
   public ComposableContent(boolean flag, GatewayCronJobDetail detail, NodeViewModel viewModel, String jobId, NativeText message, MutableState2 editState, MutableState2 connectedState, MutableState2 runInfoState, MutableState2 historyState, MutableState2 runningIdsState, MutableState2 busyState) {
      this.variant = 2;
      this.flag = flag;
      this.first = detail;
      this.third = viewModel;
      this.second = jobId;
      this.fourth = message;
      this.sixth = editState;
      this.seventh = connectedState;
      this.fifth = runInfoState;
      this.eighth = historyState;
      this.ninth = runningIdsState;
      this.tenth = busyState;
   }
}
