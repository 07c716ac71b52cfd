package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The active agent's status card (its content is AgentStatusContent body 0): the avatar, the stat tiles and the
 * action buttons it lays out.
 */
public final class AgentStatusViews {
    private AgentStatusViews() {
    }

    /**
     * The card: AgentStatusContent's column inside a padded surface; restarts through AgentStatusContent body 1 (which
     * hands its arguments back in this order). The order is its caller's, ConnectionStatusFunction:
     * the connection label it computes comes fourth (the status line) and its four actions are Chat, Chat, the
     * Agents page and the Gateway page (CallbackAction 15-18), which are this card's Chat, Talk, View and
     * Reconnect gateway.
     */
    public static final void agentStatusCard(String avatarText, String agentName, AgentAvatarStyle avatarStyle, String statusText, boolean connected,
            int pendingRunCount, int sessionCount, int cronJobCount, ActionCallback onChat, ActionCallback onTalk, ActionCallback onView,
            ActionCallback onReconnect, Composer composer, int changed) {
        composer.startRestartGroup(-1520431977);
        if (composer.shouldExecute(changed & 1, true)) {
            AgentStatusContent content = new AgentStatusContent(connected, onReconnect, avatarText, avatarStyle, onView, pendingRunCount, sessionCount,
                    cronJobCount, statusText, agentName, onChat, onTalk);
            Surface2.container(null, new PaddingValues(14.0F, 14.0F, 14.0F, 14.0F), ComposableLambdaFactory.create(-1520431978, content, composer),
                    composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AgentStatusContent(avatarText, agentName, avatarStyle, statusText, connected, pendingRunCount, sessionCount,
                    cronJobCount, onChat, onTalk, onView, onReconnect, changed);
        }
    }

    /** The avatar: the agent's emoji or initials; a disconnected agent's avatar is marked offline. */
    public static final void avatar(String avatarText, boolean connected, AgentAvatarStyle style, Composer composer, int changed) {
        Function2<Object, Object, Object> content = (c, flags) -> {
            MaterialText.text(avatarText, null, (Composer) c);
            if (!connected) {
                MaterialText.text(LocalizedStringsKt.getAppString("Offline"), null, (Composer) c);
            }
            return Unit.INSTANCE;
        };
        MaterialButton.container(null, content, composer);
    }

    /** One stat tile: its label over its value. */
    public static final void statTile(String label, String value, Modifier modifier, Composer composer, int changed) {
        Function2<Object, Object, Object> content = (c, flags) -> {
            MaterialText.text(label, null, (Composer) c);
            MaterialText.text(value, null, (Composer) c);
            return Unit.INSTANCE;
        };
        MaterialButton.container(modifier, content, composer);
    }

    /** An action button with icon and label (a chip; the art of the primary one is not drawn apart). */
    public static final void actionButton(int changed, ActionCallback onClick, Composer composer, ImageVector icon, Modifier modifier, String label,
            boolean primary) {
        ChannelComponents.showToggleChip(changed, 8, onClick, (UiComposer) composer, (IconAsset) icon, (Config2) modifier, label, true);
    }
}
