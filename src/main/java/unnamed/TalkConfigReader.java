package unnamed;

import java.util.Locale;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Reads the gateway's talk.config reply (moved unchanged out of TalkConfigParser). */
public abstract class TalkConfigReader {
    /**
     * Every lookup tolerates a missing or wrongly typed section. The defaults are mainKey "main",
     * no locale, no interrupt flag, 700 ms and relay supported.
     */
    public static TalkConfig parseTalkConfig(JsonObject root) {
        JsonObject talk = JsonAccess.asObject(root != null ? (JsonElement) root.get("talk") : null);
        JsonObject realtime = JsonAccess.asObject(talk != null ? (JsonElement) talk.get("realtime") : null);
        String provider = JsonAccess.asString(realtime != null ? (JsonElement) realtime.get("provider") : null);
        JsonObject clientHints = JsonAccess.asObject(root != null ? (JsonElement) root.get("clientHints") : null);
        JsonObject clientRealtime = JsonAccess.asObject(clientHints != null ? (JsonElement) clientHints.get("realtime") : null);
        String model = JsonAccess.asString(realtime != null ? (JsonElement) realtime.get("model") : null);
        // realtime.model wins. providers[provider].model is read only when it is absent and a
        // provider is named.
        if (model == null && provider != null) {
            JsonObject providers = JsonAccess.asObject(realtime != null ? (JsonElement) realtime.get("providers") : null);
            JsonObject providerConfig = JsonAccess.asObject(providers != null ? (JsonElement) providers.get(provider) : null);
            model = JsonAccess.asString(providerConfig != null ? (JsonElement) providerConfig.get("model") : null);
        }
        JsonObject session = JsonAccess.asObject(root != null ? (JsonElement) root.get("session") : null);
        String sessionMainKeyRaw = JsonAccess.asString(session != null ? (JsonElement) session.get("mainKey") : null);
        String sessionMainKey = sessionMainKeyRaw != null ? StringsKt.trim(sessionMainKeyRaw).toString() : null;
        // A mainKey that is missing or only whitespace becomes "main".
        if (sessionMainKey == null || sessionMainKey.length() == 0) {
            sessionMainKey = "main";
        }
        String speechLocaleRaw = JsonAccess.asString(talk != null ? (JsonElement) talk.get("speechLocale") : null);
        String speechLocaleId = null;
        if (speechLocaleRaw != null) {
            String normalized = StringsKt.trim(speechLocaleRaw).toString();
            if (normalized != null) {
                // "en_US" becomes "en-US", since underscores are not valid in a language tag.
                String normalizedId = normalized.replace('_', '-');
                String finalId = normalizedId.length() > 0 ? normalizedId : null;
                if (finalId != null) {
                    Locale locale = Locale.forLanguageTag(finalId);
                    String tag = locale.toLanguageTag();
                    String lang = locale.getLanguage();
                    // Input that does not parse as a language comes back as "und" or with a blank
                    // language. It is dropped rather than stored.
                    if (StringsKt.isBlank(lang) || Objects2.isEqual(tag, "und")) {
                        speechLocaleId = null;
                    } else {
                        speechLocaleId = tag;
                    }
                }
            }
        }
        JsonElement interruptElement = talk != null ? (JsonElement) talk.get("interruptOnSpeech") : null;
        // Only a JsonPrimitive element is read. Any other JSON shape leaves interruptOnSpeech null.
        JsonPrimitive interruptPrimitive = interruptElement instanceof JsonPrimitive ? (JsonPrimitive) interruptElement : null;
        Boolean interruptOnSpeech = interruptPrimitive != null ? JsonPrimitiveFactory.toBoolean(interruptPrimitive) : null;
        JsonElement silenceElement = talk != null ? (JsonElement) talk.get("silenceTimeoutMs") : null;
        JsonPrimitive silencePrimitive = silenceElement instanceof JsonPrimitive ? (JsonPrimitive) silenceElement : null;
        long silenceTimeoutMs = 700L;
        // Only a positive whole number that fits in a long replaces the default
        if (silencePrimitive != null && !silencePrimitive.isString()) {
            String raw = silencePrimitive.getContent();
            Double parsed = DoubleParser.parseDoubleOrNull(raw);
            if (parsed != null) {
                double value = parsed.doubleValue();
                // The bound is Long.MAX_VALUE as a double. "700" or "700.0" is accepted, while
                // "1.5", "0" or "-5" keep 700.
                if (value > 0.0 && value % 1.0 == 0.0 && value <= 9.223372036854776E18) {
                    silenceTimeoutMs = (long) value;
                }
            }
        }
        JsonElement relayElement = clientRealtime != null ? (JsonElement) clientRealtime.get("gatewayRelaySupported") : null;
        JsonPrimitive relayPrimitive = relayElement instanceof JsonPrimitive ? (JsonPrimitive) relayElement : null;
        Boolean relaySupportedExplicit = relayPrimitive != null ? JsonPrimitiveFactory.toBoolean(relayPrimitive) : null;
        boolean gatewayRelaySupported;
        if (relaySupportedExplicit != null) {
            gatewayRelaySupported = relaySupportedExplicit.booleanValue();
        } else {
            // Without an explicit hint, "gpt-live" models are treated as not supporting the gateway relay
            gatewayRelaySupported = true;
            if (model != null) {
                String modelCleaned = StringsKt.trim(model).toString();
                if (modelCleaned != null) {
                    String modelNormalized = modelCleaned.toLowerCase(Locale.ROOT);
                    // Matching happens after trimming and Locale.ROOT lowercasing, so "GPT-Live-2"
                    // matches and "gpt-lively" does not.
                    if (modelNormalized.equals("gpt-live") || StringExt.startsWith(modelNormalized, "gpt-live-", false)) {
                        gatewayRelaySupported = false;
                    }
                }
            }
        }
        return new TalkConfig(sessionMainKey, speechLocaleId, interruptOnSpeech, silenceTimeoutMs, gatewayRelaySupported);
    }
}
