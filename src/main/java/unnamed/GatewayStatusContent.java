/*
 * Compose body of the gateway exec-approvals panel. It reads a view model and four State objects:
 * the approvals state, the thread activity list, the active run count and the connected flag. It
 * draws a four-tile stats row, a Refresh chip, an optional status card, an optional active prompt,
 * then exactly one of a not-connected notice, a nothing-pending notice or the pending list, and
 * finally an optional thread activity section. Callbacks bound to the view model are remembered
 * and rebuilt only when it changes, and each conditional branch uses its own replace-group key.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.State;
import java.util.List;

/**
 * The gateway overview panel (body 3 of what was an R8-merged class; bodies 0, 1, 2 and the
 * default now stand as MonospaceCardContent, ComposableLambdaRestart, AppThemeRestart and
 * AnimatedContentRestart).
 */
public final class GatewayStatusContent implements SuspendFunction2 {
   /**
    * Shown as the Issues count in the stats row.
    */
   public final int number;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * The four State arguments are stored as Object and cast back to State in invoke.
    */
   public GatewayStatusContent(int number, NodeViewModel first, State second, State third, State fourth, State fifth) {
      this.number = number;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
         NodeViewModel viewModel = (NodeViewModel)this.first;
         // getValue is read afresh at each use below.
         State approvalsState = (State)this.second;
         State threadActivity = (State)this.third;
         State activeRuns = (State)this.fourth;
         State connected = (State)this.fifth;
         Composer composer = (Composer)arg0;
         int changed = (Integer)arg1;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // For example, 3 pending approvals, 2 thread entries, number 1 and 0 active runs show
            // the values "3", "2", "1" and "0".
            ExecApprovalViews.statsRow(Lists.listOf(new InfoRow[]{new InfoRow(LocalizedStringsKt.getAppString("Gateway Pending"),
                  String.valueOf(((ExecApprovalsState)approvalsState.getValue()).pending.size()), false),
                  new InfoRow(LocalizedStringsKt.getAppString("Thread Activity"), String.valueOf(((List)threadActivity.getValue()).size()), false),
                  new InfoRow(LocalizedStringsKt.getAppString("Issues"), String.valueOf(this.number), false),
                  new InfoRow(LocalizedStringsKt.getAppString("Active Runs"), String.valueOf(((Number)activeRuns.getValue()).intValue()),
                  false)}), composer, 0);
            // The label reads "Refreshing" while a refresh is in progress.
            String refreshLabel = ((ExecApprovalsState)approvalsState.getValue()).refreshing ? LocalizedStringsKt.getAppString("Refreshing") : LocalizedStringsKt.getAppString("Refresh");
            // changed(viewModel) is called on every pass so the composer records it; a rebuild
            // happens when it differs or the slot is still empty.
            boolean viewModelChanged = composer.changed(viewModel);
            Object refreshAction = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (viewModelChanged || refreshAction == empty) {
               // Bound reference to the view model's refreshExecApprovals, stored so later
               // recompositions reuse the same callback object.
               refreshAction = new MethodReference(0, viewModel, NodeViewModel.class, "refreshExecApprovals", "refreshExecApprovals()V", 0,
                     (byte)1);
               composer.updateRememberedValue(refreshAction);
            }

            FunctionRef refresh = (FunctionRef)refreshAction;
            // Refresh is enabled only while connected and not already refreshing.
            boolean refreshEnabled = (Boolean)connected.getValue() && !((ExecApprovalsState)approvalsState.getValue()).refreshing;
            Modifier refreshModifier = SizeModifiers.fillMaxWidth(Colors.INSTANCE, 1.0F);
            ChannelComponents.showToggleChip(384, 16, (ActionCallback)refresh, (UiComposer)composer, null, (Config2)refreshModifier, refreshLabel, refreshEnabled);
            String statusText = ((ExecApprovalsState)approvalsState.getValue()).statusText;
            // Distinct keys for the with-status and without-status branches keep the two layouts
            // in separate groups.
            if (statusText == null) {
               composer.startReplaceGroup(991733326);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(991733327);
               // Shows statusText in a card through a remembered content lambda.
               InfoCard.render(null, null, ComposeUtils.rememberTransition(267426358, new StringContentLambda(statusText, (byte)14), composer), composer, 384, 3);
               composer.endGroup(false);
            }

            ExecApprovalPrompt prompt = ((ExecApprovalsState)approvalsState.getValue()).activePrompt;
            if (prompt == null) {
               composer.startReplaceGroup(992100676);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(992100677);
               // The non-short-circuit | makes both changed calls run on every pass, so each keeps
               // its recorded value; with || the second could be skipped.
               boolean promptChanged = composer.changed(viewModel) | composer.changed(prompt);
               Object promptAction = composer.rememberedValue();
               if (promptChanged || promptAction == empty) {
                  // Callback that captures the view model and this prompt; it is rebuilt when
                  // either one changes.
                  promptAction = new PromptCallback(viewModel, prompt, (byte)1);
                  composer.updateRememberedValue(promptAction);
               }

               ExecApprovalViews.approvalDetail(prompt, (ActionCallback)promptAction, composer, 0);
               composer.endGroup(false);
            }

            // Order decides which body shows: disconnected wins even when approvals are pending,
            // an empty pending list comes next, and only then is the list drawn.
            if (!(Boolean)connected.getValue()) {
               composer.startReplaceGroup(992255894);
               InfoCard.render(null, null, ExecApprovalNotices.notConnected, composer, 384, 3);
               composer.endGroup(false);
            } else if (((ExecApprovalsState)approvalsState.getValue()).pending.isEmpty()) {
               composer.startReplaceGroup(992685833);
               InfoCard.render(null, null, ExecApprovalNotices.nothingPending, composer, 384, 3);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(993088864);
               List pending = ((ExecApprovalsState)approvalsState.getValue()).pending;
               boolean resolverChanged = composer.changed(viewModel);
               Object resolveAction = composer.rememberedValue();
               if (resolverChanged || resolveAction == empty) {
                  // Two-argument bound reference to resolveExecApproval, handed to the list as its
                  // resolve callback.
                  resolveAction = new MethodReference(2, viewModel, NodeViewModel.class, "resolveExecApproval",
                        "resolveExecApproval(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte)4);
                  composer.updateRememberedValue(resolveAction);
               }

               ExecApprovalViews.pendingApprovalList(pending, (SuspendFunction2)(FunctionRef)resolveAction, composer, 0);
               composer.endGroup(false);
            }

            // The thread activity heading, hint and list appear only when the list has entries;
            // otherwise an empty group keeps the structure matched.
            if (!((List)threadActivity.getValue()).isEmpty()) {
               composer.startReplaceGroup(993264262);
               String heading = LocalizedStringsKt.getAppString("Thread activity");
               CompositionLocalKey typographyKey = LocalProvider.typography;
               Callback5 headingStyle = ((ThemeTokens)composer.consume(typographyKey)).section;
               CompositionLocalKey sizesKey = LocalProvider.sizeInfo;
               Emitter2.text(heading, null, ((SizeInfo)composer.consume(sizesKey)).headingColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     null, headingStyle, composer, 0, 0, 131066);
               String hint = LocalizedStringsKt.getAppString("Chat tool calls waiting in the active thread remain visible here.");
               Callback5 hintStyle = ((ThemeTokens)composer.consume(typographyKey)).captionStyle;
               Emitter2.text(hint, null, ((SizeInfo)composer.consume(sizesKey)).mutedColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     null, hintStyle, composer, 0, 0, 131066);
               ExecApprovalViews.threadActivityList((List)threadActivity.getValue(), composer, 0);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(993598690);
               composer.endGroup(false);
            }
         } else {
            // On a skip, the content from the previous composition stays in place.
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
   }
}
