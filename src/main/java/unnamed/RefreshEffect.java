package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The channel list's launched effect (ChannelComponents.showChannelList), keyed on whether the gateway is connected:
 * while it is, the channels are loaded again (on entering the screen and on each reconnect).
 */
public final class RefreshEffect implements SuspendFunction2 {
    public final NodeViewModel viewModel;
    public final MutableState2 connected;

    public RefreshEffect(NodeViewModel viewModel, MutableState2 connected, Object completion, byte kind) {
        this.viewModel = viewModel;
        this.connected = connected;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if ((Boolean) connected.getValue()) {
            viewModel.refreshChannels();
        }
        return Unit.INSTANCE;
    }
}
