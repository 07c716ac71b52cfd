package unnamed;

import ai.openclaw.app.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Intents, data URIs and stable ids for a chat conversation's notification and shortcut. */
public final class ChatIntents {
    public static final String EXTRA_GATEWAY_ID = "ai.openclaw.app.extra.GATEWAY_ID";
    public static final String EXTRA_AGENT_ID = "ai.openclaw.app.extra.AGENT_ID";
    public static final String EXTRA_SESSION_KEY = "ai.openclaw.app.extra.SESSION_KEY";
    public static final String EXTRA_CONVERSATION_ID = "ai.openclaw.app.extra.CONVERSATION_ID";

    private ChatIntents() {
    }

    /** Hex SHA-256 of the ids (null as empty), each ended by a NUL; callers keep a prefix of it. */
    public static String toList(String... ids) {
        StringBuilder joined = new StringBuilder();
        for (String id : ids) {
            joined.append(id == null ? "" : id).append('\u0000');
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(joined.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens MainActivity on the conversation. */
    public static Intent launchIntent(Context context, ChatKey key) {
        Intent intent = new Intent(context, MainActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .setData(dataUri("open", key));
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP, as ChainRevealUi opens MainActivity.
        intent.setFlags(603979776);
        return withExtras(intent, key);
    }

    /** A per-conversation data URI, so pending intents of different conversations stay apart. */
    public static Uri dataUri(String kind, ChatKey key) {
        return new Uri.Builder()
                .scheme("openclaw")
                .authority("chat")
                .appendPath(kind)
                .appendPath(toList(key.gatewayId, key.agentId, key.sessionKey))
                .build();
    }

    public static Intent withExtras(Intent intent, ChatKey key) {
        return intent.putExtra(EXTRA_GATEWAY_ID, key.gatewayId)
                .putExtra(EXTRA_AGENT_ID, key.agentId)
                .putExtra(EXTRA_SESSION_KEY, key.sessionKey)
                .putExtra(EXTRA_CONVERSATION_ID, key.conversationId);
    }

    /** The conversation withExtras wrote into the intent; null without gateway, agent or session. */
    public static ChatKey entityOf(Intent intent) {
        String gatewayId = intent.getStringExtra(EXTRA_GATEWAY_ID);
        String agentId = intent.getStringExtra(EXTRA_AGENT_ID);
        String sessionKey = intent.getStringExtra(EXTRA_SESSION_KEY);
        if (gatewayId == null || agentId == null || sessionKey == null) {
            return null;
        }
        return new ChatKey(gatewayId, agentId, sessionKey, intent.getStringExtra(EXTRA_CONVERSATION_ID));
    }
}
