/*
 * A Runnable whose kind selects one of two roles. Kind 0 performs one refresh step for a
 * CameraPresenceProvider. Any other kind submits a kind 0 copy, with the same options and attempt
 * count, to the provider's executor. A refresh step acts only while the provider is active and its
 * current list still equals the options the task was created with. It then asks the provider to
 * schedule the next step with one attempt fewer.
 */
package unnamed;

import java.util.List;

public final class RefreshTask implements Runnable {
    public final byte kind;

    public final CameraPresenceProvider provider;

    public final List displayOptions;

    public final int attempt;

    public RefreshTask(CameraPresenceProvider cameraPresenceProvider, List displayOptions, int attempt, byte kind) {
        this.kind = kind;
        this.provider = cameraPresenceProvider;
        this.displayOptions = displayOptions;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        byte kind = this.kind;
        CameraPresenceProvider cameraPresenceProvider = this.provider;
        List options = this.displayOptions;
        int attemptsLeft = this.attempt;
        switch (kind) {
            case 0: {
                // The lists are compared with equals, not by identity. A task whose options no
                // longer match the current list does nothing.
                if (cameraPresenceProvider.active.get() && cameraPresenceProvider.currentList.equals(options)) {
                    StringBuilder message = new StringBuilder();
                    message.append("Triggering refresh. Attempts left: ");
                    message.append(attemptsLeft);
                    VectorLog.logDebug("CameraPresencePrvdr", message.toString());
                    RefreshTrigger trigger = cameraPresenceProvider.refreshTrigger;
                    // When the trigger is null, the step still logs and reschedules.
                    if (trigger != null) {
                        trigger.refresh();
                    }

                    // attemptsLeft - 1 is passed on, so 3 becomes 2. This method itself does not
                    // stop when the count reaches zero.
                    cameraPresenceProvider.scheduleRefresh(attemptsLeft - 1, options);
                    return;
                }
                break;
            }
            default: {
                cameraPresenceProvider.executor.execute(new RefreshTask(cameraPresenceProvider, options, attemptsLeft, (byte) 0));
                break;
            }
        }
    }
}
