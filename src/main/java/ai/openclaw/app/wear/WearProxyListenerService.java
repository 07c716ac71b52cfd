package ai.openclaw.app.wear;

import ai.openclaw.app.NodeApp;

import android.app.Application;

import unnamed.CoroutineStarters;
import unnamed.TaskContinuation2;
import unnamed.WearChannelListener;
import unnamed.WearMessageEvent;
import unnamed.WearableListenerService;
import unnamed.jda;
import unnamed.zg9;

/**
 * The phone side of the watch link: RPC messages from the watch go to the app's WearSyncManager,
 * realtime audio channels to WearChannelListener.
 */
public final class WearProxyListenerService extends WearableListenerService {
    private final WearChannelListener channelListener = new WearChannelListener(new jda(this));

    @Override
    public void onMessageReceived(WearMessageEvent event) {
        Application application = getApplication();
        if (!(application instanceof NodeApp)) {
            return;
        }
        NodeApp app = (NodeApp) application;
        CoroutineStarters.createDeferredWithDefaults(app.getAppScope(), null, null, new TaskContinuation2(app, event, null, (byte) 13), 3);
    }

    @Override
    public void onChannelOpened(zg9 channel) {
        channelListener.a(channel);
    }

    @Override
    public void onChannelClosed(zg9 channel) {
        channelListener.b(channel);
    }

    @Override
    public void onInputClosed(zg9 channel) {
        channelListener.c(channel);
    }

    @Override
    public void onOutputClosed(zg9 channel) {
        channelListener.d(channel);
    }
}
