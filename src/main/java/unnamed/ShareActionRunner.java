/*
 * Starts a share action for the request held in linkState when it is invoked as a callback. Mode 0
 * marks the copy-link channel and any other mode marks the second channel. In both cases
 * shareState is set first, then a SuspendShareLambda is launched in the scope with the handler,
 * request, context and both states, and Unit is returned. Nothing starts when linkState is empty
 * or a channel is already set.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

public final class ShareActionRunner implements ActionCallback {
    public final byte mode;
    public final CoroutineScope scope;
    public final MutableState2 linkState;
    public final MutableState2 shareState;
    public final NodeViewModel handler;
    public final Context context;

    public ShareActionRunner(CoroutineScope scope, MutableState2 linkState, MutableState2 shareState, NodeViewModel handler, Context context, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.linkState = linkState;
        this.shareState = shareState;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final Object evaluate() {
        final byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        final CoroutineScope scope = this.scope;

        switch (mode) {
            case 0: {
                final MutableState2 linkState = this.linkState;
                final ShareRequest request = (ShareRequest) linkState.getValue();
                if (request != null) {
                    final MutableState2 shareState = this.shareState;
                    final ShareChannel channel = (ShareChannel) shareState.getValue();
                    // shareState is checked for null and set before the launch. A repeated call
                    // therefore finds a channel already set and does nothing until shareState is
                    // null again.
                    if (channel == null) {
                        shareState.setValue(ShareChannel.CopyLink);
                        CoroutineStarters.createDeferredWithDefaults(
                            scope,
                            null,
                            null,
                            new SuspendShareLambda(this.handler, request, this.context, linkState, shareState, null, (byte) 0),
                            3
                        );
                    }
                }
                return unit;
            }
            // Every mode other than 0 takes this branch. It differs only in the channel it sets
            // and the byte 1 it gives the lambda.
            default: {
                final MutableState2 linkState = this.linkState;
                final ShareRequest request = (ShareRequest) linkState.getValue();
                if (request != null) {
                    final MutableState2 shareState = this.shareState;
                    final ShareChannel channel = (ShareChannel) shareState.getValue();
                    if (channel == null) {
                        shareState.setValue(ShareChannel.WeChat);
                        CoroutineStarters.createDeferredWithDefaults(
                            scope,
                            null,
                            null,
                            new SuspendShareLambda(this.handler, request, this.context, linkState, shareState, null, (byte) 1),
                            3
                        );
                    }
                }
                return unit;
            }
        }
    }
}
