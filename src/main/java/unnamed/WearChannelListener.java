/*
 * Listener whose a method routes a channel to the app's AudioChannelManager. Paths naming a
 * realtime audio stream start a RealtimeAudioSessionCoroutine on MainDispatchers.h, and all others
 * go to a ChannelFallbackTask in the manager's settings scope. The Application comes from the
 * service held in serviceHolder, and nothing happens unless it is a NodeApp. Methods b, c and d
 * only check the channel for null.
 */
package unnamed;

import ai.openclaw.app.NodeApp;
import ai.openclaw.app.wear.WearProxyListenerService;

import android.app.Application;

public final class WearChannelListener implements ju0 {
    public final jda serviceHolder;

    public WearChannelListener(jda serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final void a(zg9 channel) {
        dq9.c(channel, "channel must not be null");
        // The cast requires serviceHolder.a to be a WearProxyListenerService; any other object
        // throws ClassCastException.
        Application application = ((WearProxyListenerService) this.serviceHolder.a).getApplication();
        NodeApp nodeApp = null;
        if (application instanceof NodeApp) {
            nodeApp = (NodeApp) application;
        }
        // With an Application of another type, neither coroutine is started and the channel gets
        // no handling here.
        if (nodeApp == null) {
            return;
        }
        AudioChannelManager manager = nodeApp.c();
        AppAction appAction = new AppAction(nodeApp, (byte) 6);
        TaskContinuation2 taskContinuation2 = new TaskContinuation2(nodeApp, null, (byte) 12);
        manager.getClass();
        ScopeHolder scopeHolder = manager.settings;
        String path = channel.h;
        path.getClass();
        // Realtime audio channels use the base path, optionally followed by a 64-character lowercase hex id.
        notAudio: {
            if (!path.equals("/openclaw/wear/v1/realtime/audio")) {
                if (!StringExt.q(path, "/openclaw/wear/v1/realtime/audio/", false)) {
                    break notAudio;
                }
                // 33 is the length of the prefix including its final slash, so sessionId is
                // everything after it.
                String sessionId = path.substring(33);
                if (sessionId.length() != 64) {
                    break notAudio;
                }
                for (int i = 0; i < sessionId.length(); i++) {
                    char ch = sessionId.charAt(i);
                    // ':' and 'g' come right after '9' and 'f', so only 0-9 and a-f pass; an id
                    // containing 'A' goes to the fallback.
                    if (('0' > ch || ch >= ':') && ('a' > ch || ch >= 'g')) {
                        break notAudio;
                    }
                }
            }
            String nodeId = channel.d;
            nodeId.getClass();
            // The realtime session starts only when StringsKt.J rejects the node id.
            if (!StringsKt.J(nodeId)) {
                // Each session start takes a fresh number from manager.generation and passes it to
                // the coroutine along with the channel, taskContinuation2 and appAction.
                long incrementAndGet = manager.generation.incrementAndGet();
                DefaultDispatcher defaultDispatcher = IoDispatcher.a;
                CoroutineStarters.createDeferredWithDefaults(scopeHolder, MainDispatchers.h, null, new RealtimeAudioSessionCoroutine(manager, channel, incrementAndGet, taskContinuation2, appAction, null), 2);
                return;
            }
        }
        // Non-audio paths, malformed ids and node ids accepted by StringsKt.J all go to the fallback
        // task.
        CoroutineStarters.createDeferredWithDefaults(scopeHolder, null, null, new ChannelFallbackTask(manager, channel, null, (byte) 0), 3);
    }

    @Override
    public final void b(zg9 channel) {
        dq9.c(channel, "channel must not be null");
    }

    @Override
    public final void c(zg9 channel) {
        dq9.c(channel, "channel must not be null");
    }

    @Override
    public final void d(zg9 channel) {
        dq9.c(channel, "channel must not be null");
    }

    /**
     * Equality requires the exact same class and the identical serviceHolder reference, which
     * agrees with hashCode because one holder has one hash.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && WearChannelListener.class == obj.getClass()) {
            return this.serviceHolder == ((WearChannelListener) obj).serviceHolder;
        }
        return false;
    }

    public final int hashCode() {
        return this.serviceHolder.hashCode();
    }
}
