/*
 * Deferred action whose behaviour is chosen by a type byte. It captures an owner, a callback
 * object and a long token, which is usually a snapshot of a request or session counter. When run,
 * several branches first compare the token with the owner's current counter, so work started for
 * an outdated request does nothing, returns false or throws cancellation. Two branches update a
 * MutableStateFlow of ModeSetting in a compare-and-set loop. One of them also parses an optional
 * multiple-choice prompt out of a JSON agent reply. The three constructors differ only in argument
 * order.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlin.Unit;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

public final class SpeechTask implements ActionBlock {
    /**
     * There is no case 0, so type 0, negative types and any type above 7 all take the default
     * audio-focus release branch.
     */
    public final byte type;
    /**
     * Compared with the owner's counter in several branches; when they differ, the task skips its
     * work.
     */
    public final long token;
    public final Object owner;
    public final Object callback;

    /**
     * The three constructors store the same four fields, only the argument order differs, and only
     * this one narrows callback to a Request.
     */
    public SpeechTask(long token, Object owner, Request callback, byte type) {
        this.type = type;
        this.token = token;
        this.owner = owner;
        this.callback = callback;
    }

    public SpeechTask(Object owner, long token, Object callback, byte type) {
        this.type = type;
        this.owner = owner;
        this.token = token;
        this.callback = callback;
    }

    public SpeechTask(Object owner, Object callback, long token, byte type) {
        this.type = type;
        this.owner = owner;
        this.callback = callback;
        this.token = token;
    }

    @Override
    public final Object run() {
        switch (this.type) {
            case 1:
                // Passes the token and the composable callback on to the owner's TaskRunner
                // scheduler and returns Unit.
                TaskRunner.schedule$default((TaskRunner) this.owner, this.token, 200.0f, null, (ComposableLambda2) this.callback, 8);
                return Unit.INSTANCE;
            case 2: {
                long requestToken = this.token;
                NodeViewModel nodeViewModel = (NodeViewModel) this.owner;
                SwitchTask2 switchTask2 = (SwitchTask2) this.callback;
                // The && short-circuits, so the callback runs only while the token still equals
                // the counter. E.g. token 5 against a counter at 6 returns false without calling
                // the callback.
                return Boolean.valueOf(requestToken == nodeViewModel.requestIdCounter.get() && ((Boolean) switchTask2.run()).booleanValue());
            }
            case 3: {
                long sessionToken = this.token;
                CameraSettings cameraSettings = (CameraSettings) this.owner;
                ActionBlock actionBlock = (ActionBlock) this.callback;
                // Same guard for camera sessions: a stale session token returns false and the
                // callback never runs.
                return Boolean.valueOf(sessionToken == cameraSettings.sessionCounter.get() && ((Boolean) actionBlock.run()).booleanValue());
            }
            case 4: {
                CameraSettings cameraSettings = (CameraSettings) this.owner;
                GatewayRequest gatewayRequest = (GatewayRequest) this.callback;
                long requestToken = this.token;
                Unit result;
                // The check and the state changes share the owner's lock, so no other holder of
                // that lock can see the token checked but the changes not yet made.
                synchronized (cameraSettings.lock) {
                    // An inactive request or a superseded token throws CancellationException
                    // before any state is touched, so the verified flag and the message stay as
                    // they were.
                    if (!gatewayRequest.isActive() || !cameraSettings.isTokenCurrent(requestToken)) {
                        throw new CancellationException("Gateway request superseded");
                    }
                    gatewayRequest.verified = false;
                    cameraSettings.post(new ViewModelGetter(cameraSettings, (byte) 25));
                    cameraSettings.showMessage(null, "Verify gateway TLS fingerprint…");
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 5: {
                SessionStateStore sessionStateStore = (SessionStateStore) this.owner;
                long sessionToken = this.token;
                String text = (String) this.callback;
                Unit unit = Unit.INSTANCE;
                // Nothing happens for a stale session. Otherwise the loop reads the current value,
                // builds a copy carrying the new text and retries if another writer changed the
                // flow between the read and the write.
                if (sessionStateStore.isCurrent(sessionToken)) {
                    MutableStateFlow stateFlow = sessionStateStore.stateFlow;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            ModeSetting.copy$default((ModeSetting) value, null, null, null, false, false, text, null, null, null, 943))) {
                    }
                }
                return unit;
            }
            case 6: {
                SessionStateStore sessionStateStore = (SessionStateStore) this.owner;
                long sessionToken = this.token;
                AgentReply agentReply = (AgentReply) this.callback;
                Unit unit = Unit.INSTANCE;
                // The do-while rebuilds everything from the freshest value on each attempt, so a
                // retried write appends to the latest items, and the prompt is parsed again each
                // pass.
                if (sessionStateStore.isCurrent(sessionToken)) {
                    MutableStateFlow stateFlow = sessionStateStore.stateFlow;
                    Object value;
                    ModeSetting modeSetting;
                    ArrayList items;
                    boolean isFinal;
                    AgentOpen agentOpen;
                    do {
                        value = stateFlow.getValue();
                        modeSetting = (ModeSetting) value;
                        JsonElement payload = agentReply.payload;
                        // A payload that is missing or not a JSON object yields no prompt, but the
                        // message is still appended.
                        JsonObject payloadObject = payload instanceof JsonObject ? (JsonObject) payload : null;
                        // A prompt is attached only for a complete question with 2 to 4 distinct options
                        AgentPrompt agentPrompt = null;
                        parsePrompt:
                        if (payloadObject != null) {
                            String header = null;
                            JsonElement headerElement = (JsonElement) payloadObject.get("header");
                            if (headerElement != null) {
                                JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(headerElement);
                                // A JSON null primitive is treated as absent rather than read as
                                // text, so header falls back to an empty string.
                                String content = primitive instanceof JsonNull ? null : primitive.getContent();
                                if (content != null) {
                                    header = StringsKt.trim(content).toString();
                                }
                            }
                            if (header == null) {
                                header = "";
                            }
                            String question = null;
                            JsonElement questionElement = (JsonElement) payloadObject.get("question");
                            if (questionElement != null) {
                                JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(questionElement);
                                String content = primitive instanceof JsonNull ? null : primitive.getContent();
                                if (content != null) {
                                    question = StringsKt.trim(content).toString();
                                }
                            }
                            if (question == null) {
                                question = "";
                            }
                            Object optionsValue = payloadObject.get("options");
                            JsonArray optionsArray = optionsValue instanceof JsonArray ? (JsonArray) optionsValue : null;
                            // options must be a JSON array; anything else leaves the prompt null.
                            if (optionsArray == null) {
                                break parsePrompt;
                            }
                            List options = optionsArray;
                            // Values are trimmed first, so a header or question of only spaces
                            // counts as empty and also leaves the prompt null.
                            if (header.length() == 0 || question.length() == 0) {
                                break parsePrompt;
                            }
                            int optionCount = options.size();
                            // E.g. 1 or 5 options are rejected, while 2, 3 or 4 go on to
                            // per-option parsing.
                            if (optionCount < 2 || optionCount >= 5) {
                                break parsePrompt;
                            }
                            ArrayList parsedOptions = new ArrayList<>();
                            for (JsonElement optionElement : (List<JsonElement>) options) {
                                // A single non-object option abandons the whole prompt instead of
                                // being skipped.
                                JsonObject optionObject = optionElement instanceof JsonObject ? (JsonObject) optionElement : null;
                                if (optionObject == null) {
                                    break parsePrompt;
                                }
                                String label = null;
                                JsonElement labelElement = (JsonElement) optionObject.get("label");
                                if (labelElement != null) {
                                    JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(labelElement);
                                    String content = primitive instanceof JsonNull ? null : primitive.getContent();
                                    if (content != null) {
                                        label = StringsKt.trim(content).toString();
                                    }
                                }
                                if (label == null) {
                                    label = "";
                                }
                                // Every option needs a non-blank label, or the whole prompt is
                                // dropped.
                                if (label.length() == 0) {
                                    break parsePrompt;
                                }
                                String description = null;
                                JsonElement descriptionElement = (JsonElement) optionObject.get("description");
                                if (descriptionElement != null) {
                                    JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(descriptionElement);
                                    String content = primitive instanceof JsonNull ? null : primitive.getContent();
                                    if (content != null) {
                                        description = StringsKt.trim(content).toString();
                                        // A description that is missing, null or blank after
                                        // trimming is stored as null instead of an empty string.
                                        if (description.length() == 0) {
                                            description = null;
                                        }
                                    }
                                }
                                String reply = null;
                                JsonElement replyElement = (JsonElement) optionObject.get("reply");
                                if (replyElement != null) {
                                    JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(replyElement);
                                    String content = primitive instanceof JsonNull ? null : primitive.getContent();
                                    if (content != null) {
                                        reply = StringsKt.trim(content).toString();
                                        // A reply follows the same rule: blank after trimming
                                        // becomes null.
                                        if (reply.length() == 0) {
                                            reply = null;
                                        }
                                    }
                                }
                                JsonElement recommendedElement = (JsonElement) optionObject.get("recommended");
                                // Only an explicit boolean true marks the option; a missing, null
                                // or false value, or one that does not read as a boolean, leaves
                                // it false.
                                boolean recommended = recommendedElement != null
                                        ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(recommendedElement)), Boolean.TRUE) : false;
                                parsedOptions.add(new PromptOption(label, description, reply, recommended));
                            }
                            if (parsedOptions.size() != options.size()) {
                                break parsePrompt;
                            }
                            ArrayList lowerCaseLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parsedOptions, 10));
                            int parsedCount = parsedOptions.size();
                            for (int i = 0; i < parsedCount; i++) {
                                // Locale.ROOT makes the comparison independent of the device
                                // language. E.g. "Yes" and "yes" collapse to one entry, so the set
                                // is smaller than the option count and the prompt is dropped.
                                lowerCaseLabels.add(((PromptOption) parsedOptions.get(i)).label.toLowerCase(Locale.ROOT));
                            }
                            // Labels must be unique regardless of case
                            if (CollectionsKt___CollectionsKt.toSet(lowerCaseLabels).size() != parsedOptions.size()) {
                                break parsePrompt;
                            }
                            int recommendedCount = 0;
                            for (int i = 0; i < parsedCount; i++) {
                                if (((PromptOption) parsedOptions.get(i)).recommended && ++recommendedCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                            // At most one option may be marked as recommended
                            if (recommendedCount <= 1) {
                                // If two or more options are recommended, the prompt is dropped
                                // but the message is still appended.
                                agentPrompt = new AgentPrompt(header, question, parsedOptions);
                            }
                        }
                        // The assistant message is appended whether or not a prompt was built;
                        // agentPrompt is null whenever any check above failed.
                        items = CollectionsKt___CollectionsKt.plus(modeSetting.items, new AgentMessage(MessageRole.Assistant, agentReply.message, agentPrompt, 1));
                        // A null isFinal counts as false.
                        isFinal = Intrinsics.areEqual(agentReply.isFinal, Boolean.TRUE);
                        // Only the exact kind "open-agent" sets an AgentOpen with the reply's
                        // agentId; any other kind clears it to null in the new state.
                        if (agentReply.kind.equals("open-agent")) {
                            agentOpen = new AgentOpen(agentReply.agentId);
                        } else {
                            agentOpen = null;
                        }
                    } while (!stateFlow.compareAndSet(value, ModeSetting.copy$default(modeSetting, null, items, null, false, isFinal, null, null, null, agentOpen, 395)));
                }
                return unit;
            }
            case 7:
                ((Callback3) this.owner).invoke(new StateUpdate((StateHolder3) this.callback, this.token, (byte) 1));
                return Unit.INSTANCE;
            default:
                StateHolder3 stateHolder3 = (StateHolder3) this.owner;
                // Releases the owner for the key held in callback, with the reason "audio focus
                // lost" and this token.
                StateHolder3.release$default(stateHolder3, (String) this.callback, "audio focus lost", null, this.token, 4);
                return Unit.INSTANCE;
        }
    }
}
