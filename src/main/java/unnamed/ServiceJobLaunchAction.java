/*
 * Finds the item's job in the owner's current session by id and returns at once if there is none.
 * Otherwise it posts a loading event for that job and then applies the job synchronously in
 * fixture mode, or else launches it as a coroutine on the session's scope.
 */
package unnamed;

/**
 * Launches a service job of the session (kind 2): marks it loading, then applies it (fixture mode)
 * or launches it. Moved unchanged out of AutomationActionRunner, where it was the R8-merged kind 2.
 */
public final class ServiceJobLaunchAction implements ActionCallback {

    public final byte action;

    public final NodeViewModel owner;

    public final GatewayCronJobDetail item;

    public ServiceJobLaunchAction(NodeViewModel owner, GatewayCronJobDetail item, byte action) {
           this.action = action;
           this.owner = owner;
           this.item = item;
    }

    @Override 
    public final Object invoke() {
           // Only the default branch exists, so every action value takes the same path.
           switch (action) {
                  default: {

        final NodeViewModel nodeViewModel = this.owner;

        final GatewayCronJobDetail jobDetail = this.item;

        final String jobId = jobDetail.id;

        final ChatRepository repository = nodeViewModel.currentSession();

    

        // The lookup uses the item's id. When no job matches, nothing is posted or launched and
        // invoke returns normally.
        final ServiceJob serviceJob = repository.serviceJobs.find(jobId);

        if (serviceJob != null) {

            final EventChannel loadingStore = repository.loadingEvents;

            final LoadingState loadingState = new LoadingState(serviceJob.id);

            // getClass() is a null check: it throws NullPointerException if loadingEvents is null,
            // before anything is posted.
            loadingStore.getClass();
            // The loading event is keyed by the found job's id. It is posted before the apply or
            // launch, so the loading state always comes before the job's outcome.
            loadingStore.post(null, loadingState);

            final SessionMode sessionType = repository.mode;

            // In fixture mode the job is applied on the calling thread and no coroutine is
            // started.
            if(sessionType == SessionMode.ScreenshotFixture) {
            repository.applyServiceJob(serviceJob);
            }
            else {

            final ServiceLaunchContinuation continuation = new ServiceLaunchContinuation(
                repository,
                serviceJob,
                null,
                (byte) 2
            );

      
            // The continuation receives the repository and job, and launch returns at once, so the
            // job may still be running when invoke returns.
            CoroutineStarters.launch(repository.scope, null, null, continuation, 3);
            
            }

    
        }

        return UnitValue.INSTANCE;
                  }

           }
    }
}
