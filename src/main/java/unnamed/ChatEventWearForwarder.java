package unnamed;

import kotlinx.serialization.json.JsonElement;

/** GatewayEventHandler's last step for a gateway event (kind 1): a chat event goes on to the watch. */
public final class ChatEventWearForwarder {
    private ChatEventWearForwarder() {
    }

    public static void forward(ChatRepository repo, String event, String payloadJson) {
        // Chat payloads are parsed a second time for the watch. Parse failures are
        // dropped, and nothing is sent when wearSync is absent.
        if ((event.equals("chat")) && payloadJson != null && !StringsKt.J(payloadJson)) {
            Object payload = null;
            try {
                payload = repo.json.parseToJsonElement(payloadJson);
            } catch (Throwable ignored) {
                payload = null;
            }
            JsonElement element = (JsonElement) payload;
            if (element != null) {
                WearSyncManager wearLink = WearViewStateKt.wearSync(repo);
                if (wearLink != null) {
                    // Cut to the watch's limits first (as in forwardChatEvent), or a long reply outgrows a data-layer message and is dropped.
                    wearLink.onChatMessage(WearRpcHelpersKt.sanitizeChatEvent(element));
                }
            }

        }
    }
}
