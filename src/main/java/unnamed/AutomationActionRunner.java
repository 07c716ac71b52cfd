package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * An automation's control actions (AutomationControls): 0 run now (unless a run of it is already
 * queued), 1 enable/disable, any other kind delete. Its R8-merged kind 2 (a service job launch)
 * now stands in ServiceJobLaunchAction.
 */
public final class AutomationActionRunner implements ActionCallback {

    public final byte action;

    public final NodeViewModel owner;

    public final GatewayCronJobDetail item;

    public AutomationActionRunner(NodeViewModel owner, GatewayCronJobDetail item, byte action) {
           this.action = action;
           this.owner = owner;
           this.item = item;
    }

    @Override 
    public final Object invoke() {
           switch (action) {
                  case 0: {

        final NodeViewModel nodeViewModel = this.owner;

        final GatewayCronJobDetail jobDetail = this.item;

        final String jobId = jobDetail.id;

        final ChatRepository repository = nodeViewModel.currentSession();

        final String nonBlankId = StringsKt.trim(jobId).toString();
        final String runJobId = nonBlankId.length() > 0 ? nonBlankId : null;

        if (runJobId != null) {

            final PendingRunStore localStore = repository.queuedRuns;
            localStore.getClass();

            final String automationId = StringsKt.trim(runJobId).toString();
            final String normalizedId = automationId.length() > 0 ? automationId : null;

            final boolean alreadyPending;

            if(normalizedId == null) {
            alreadyPending = false;
            } 
            else {

            final Object monitor = localStore.lock;

            synchronized(monitor) {
            alreadyPending = ((LinkedHashMap)localStore.runs).containsKey(normalizedId);
            }
            }
       
            if (alreadyPending) {

            final EventChannel errorStore = repository.noticeEvents;

            final Object[] args = new Object[0];
            // Reading the field makes sure LocalizedStringsKt is initialized.
            final MutableValueFlow strings = LocalizedStringsKt.localeVersion;

            final List list = ArrayUtils2.asList(args);

            final ErrorResult2 errorResult = new ErrorResult2("This automation already has a queued run.", list);
            final ResultLevel resultLevel = ResultLevel.Warning;
            final AutomationError syncError = new AutomationError(

                runJobId,
                errorResult,
                resultLevel,
                false
            );

            errorStore.getClass();
            errorStore.post(null, syncError);
            } else {

            final CronAction action = CronAction.Run;

            final CronAutomationContinuation continuation = new CronAutomationContinuation(
                repository,
                null,
                (byte) 1
            );
            repository.runAction(runJobId, action, continuation);

            
            }
          
        }

        return UnitValue.INSTANCE;
                  }

                  case 1: {

        final NodeViewModel nodeViewModel = this.owner;

        final GatewayCronJobDetail jobDetail = this.item;

        final String jobId = jobDetail.id;

        final boolean currentEnabled = jobDetail.enabled;

        final ChatRepository repository = nodeViewModel.currentSession();

       

        final CronAction action = !currentEnabled ? CronAction.Enable : CronAction.Disable;

        final CronUpdateEnabledCoroutine continuation = new CronUpdateEnabledCoroutine(
            repository,
            !currentEnabled,
            null
        );

        repository.runAction(jobId, action, continuation);

        return UnitValue.INSTANCE;
                  }

                  default: {

        final NodeViewModel nodeViewModel = this.owner;

        final GatewayCronJobDetail jobDetail = this.item;

        final String jobId = jobDetail.id;

        final ChatRepository repository = nodeViewModel.currentSession();

        final CronAction action = CronAction.Delete;

        final CronAutomationContinuation continuation = new CronAutomationContinuation(
            repository,
            null,
            (byte) 0
        );

        repository.runAction(jobId, action, continuation);

        return UnitValue.INSTANCE;
                  }

           }
    }
}
