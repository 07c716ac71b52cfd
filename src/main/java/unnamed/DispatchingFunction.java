/*
 * Implements a Callback3 whose apply(obj) branch is chosen by the byte kind, with first, second
 * and third holding values captured for that branch and flag acting as a branch-specific switch.
 * Kind 0 is a layer draw step. Kinds 1 and 2 map a list of ChatQuestionPrompt to a new list with
 * the matching prompt replaced. Kind 3 fills a compose list, kind 4 applies item updates to a node
 * coordinator, and the default builds a ModalSheetState. The typed constructors fix kinds 0, 3 and
 * 5; the generic one takes any kind, and each unlisted kind behaves like the default.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DispatchingFunction implements Callback3 {
    /**
     * Branch selector; values other than 0 to 4 reach the default branch.
     */
    public final byte kind;
    /**
     * Untyped captures that apply() casts per branch; a wrong type for the chosen kind fails with
     * ClassCastException there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        boolean flag = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ActionCallback visible = (ActionCallback) first;
                FillBrush brush = (FillBrush) second;
                ColorValue colorValue = (ColorValue) third;
                LayerDrawScope layerDrawScope = (LayerDrawScope) obj;
                // Content is always drawn first; the extra brush layer is drawn over it only when
                // the visible supplier returns true.
                layerDrawScope.drawContent2();
                LayerState layerState = layerDrawScope.drawScope;
                if ((Boolean) visible.get()) {
                    // With flag set, the draw runs inside a session whose primary clock is
                    // advanced by the layer's elapsed time. The finally block restores the session
                    // with the total duration read beforehand, even if drawing throws.
                    if (flag) {
                        long elapsedNanos = layerState.elapsedNanos();
                        SessionState sessionState = layerState.session;
                        long totalDuration = sessionState.getTotalDuration();
                        sessionState.getSessionCallback().begin();
                        try {
                            ((Clock2) sessionState.primary).advance(-1.0f, 1.0f, elapsedNanos);
                            DrawHelpers.draw(layerDrawScope, brush, colorValue, 46);
                        } finally {
                            CanvasRestore.restore(sessionState, totalDuration);
                        }
                    } else {
                        DrawHelpers.draw(layerDrawScope, brush, colorValue, 46);
                    }
                }
                return unit;
            }
            case 1: {
                ChatQuestionPrompt target = (ChatQuestionPrompt) first;
                ValueRef promptIdRef = (ValueRef) second;
                ValueRef allowedHostsRef = (ValueRef) third;
                Iterable prompts = (List) obj;
                prompts.getClass();
                // Maps prompts in order into a new list, adding non-matching prompts unchanged.
                ArrayList result = new ArrayList<>(ListFactory.collectionSizeOrDefault(prompts, 10));
                for (ChatQuestionPrompt prompt : (Iterable<ChatQuestionPrompt>) prompts) {
                    // Only a still-Pending prompt with the target's id is rewritten; if several
                    // match, the two refs keep the values from the last one.
                    if (prompt.id == target.id && ChatQuestionPrompt.statusNow(prompt) == PromptState.Pending) {
                        // promptIdRef and allowedHostsRef are written as side results alongside
                        // the returned list.
                        promptIdRef.value = prompt.id;
                        PromptDraft draft = prompt.draft;
                        List questions = prompt.question.questions;
                        draft.getClass();
                        questions.getClass();
                        // Allowed hosts depend only on the last question and stay null unless its
                        // input has type secret.
                        PendingQuestion question = (PendingQuestion) CollectionUtils.lastOrNull(questions);
                        List allowedHosts;
                        if (question != null) {
                            QuestionInput input = question.input;
                            if (input != null) {
                                if (!Objects2.equal(input.type, "secret")) {
                                    input = null;
                                }
                                if (input != null) {
                                    CharSequence hostsText = draft.secretStoreAllowedHostsText;
                                    // Typed host text takes precedence over the question's own
                                    // allowedHosts, even when that text is empty.
                                    if (hostsText != null) {
                                        // split the typed hosts on commas and whitespace
                                        Pattern pattern = Pattern.compile("[,\\s]+");
                                        pattern.getClass();
                                        SplitUtils.requireNonNegativeLimit(0);
                                        Matcher matcher = pattern.matcher(hostsText);
                                        Iterable parts;
                                        // With no separator, the whole text is one host. Otherwise
                                        // the pieces between separator runs are collected, and
                                        // empty pieces from leading or trailing separators are
                                        // dropped below. For example, ", a.com,,b.com " gives
                                        // [a.com, b.com], and an empty text gives an empty list.
                                        if (!matcher.find()) {
                                            parts = ListFactory.listOf(hostsText.toString());
                                        } else {
                                            ArrayList pieces = new ArrayList<>(10);
                                            int start = 0;
                                            do {
                                                pieces.add(hostsText.subSequence(start, matcher.start()).toString());
                                                start = matcher.end();
                                            } while (matcher.find());
                                            pieces.add(hostsText.subSequence(start, hostsText.length()).toString());
                                            parts = pieces;
                                        }
                                        ArrayList nonEmpty = new ArrayList<>();
                                        allowedHosts = nonEmpty;
                                        for (Object part : parts) {
                                            if (((String) part).length() > 0) {
                                                nonEmpty.add(part);
                                            }
                                        }
                                    } else {
                                        // Without typed text, the question's own list is used, or
                                        // EmptyItems when it has none.
                                        allowedHosts = input.allowedHosts;
                                        if (allowedHosts == null) {
                                            allowedHosts = EmptyItems.INSTANCE;
                                        }
                                    }
                                } else {
                                    allowedHosts = null;
                                }
                            } else {
                                allowedHosts = null;
                            }
                        } else {
                            allowedHosts = null;
                        }
                        allowedHostsRef.value = allowedHosts;
                        prompt = ChatQuestionPrompt.copy(prompt, null, true, this.flag, false, null, null, false, null, 489);
                    }
                    // A rewritten prompt takes the original's position, so the result has the same
                    // length and order as the input.
                    result.add(prompt);
                }
                return result;
            }
            case 2: {
                String text = (String) second;
                QuestionSource source = (QuestionSource) third;
                Iterable prompts = (List) obj;
                ArrayList result = new ArrayList<>(ListFactory.collectionSizeOrDefault(prompts, 10));
                for (ChatQuestionPrompt prompt : (Iterable<ChatQuestionPrompt>) prompts) {
                    // Stores the answer text and source on the matching prompt's question. The
                    // prompt keeps its timestamp if it has one and otherwise gets the current
                    // time, and the fourth copy argument is the inverse of flag.
                    if (prompt.id == first) {
                        QuestionRecord record = QuestionRecord.copy(prompt.question, text, source, null, 639);
                        Long timestampMs = prompt.timestampMs;
                        prompt = ChatQuestionPrompt.copy(prompt, record, false, false, !flag, null,
                                timestampMs != null ? timestampMs.longValue() : System.currentTimeMillis(), false, null, 400);
                    }
                    result.add(prompt);
                }
                return result;
            }
            case 3: {
                List items = (List) first;
                String text = (String) second;
                Environment2 environment2 = (Environment2) third;
                ComposeBuilder composeBuilder = (ComposeBuilder) obj;
                composeBuilder.getClass();
                // Adds one entry per list item, each built by an ItemFactory holding the list,
                // text, flag and environment, then appends the footer section after all items.
                int size = items.size();
                ItemFactory itemFactory = new ItemFactory(items, text, flag, environment2);
                ComposeBuilder.items(composeBuilder, size, null, new ComposableContent(-826812304, true, itemFactory), 6);
                ComposeBuilder.section(composeBuilder, null, WearAudioCodec.SECTION_FOOTER, 3);
                return unit;
            }
            case 4: {
                ReadableState state = (AnimatedState) first;
                ArrayList items = (ArrayList) second;
                List enter = (List) third;
                NodeCoordinatorBase nodeCoordinatorBase = (NodeCoordinatorBase) obj;
                // updating stays set across both passes, existing items first and entering items
                // second, each applied with the same flag.
                nodeCoordinatorBase.updating = true;
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    ((ItemInfo) items.get(index)).applyTo(nodeCoordinatorBase, flag);
                }
                int size2 = enter.size();
                for (int index = 0; index < size2; index++) {
                    ((ItemInfo) enter.get(index)).applyTo(nodeCoordinatorBase, flag);
                }
                nodeCoordinatorBase.updating = false;
                // The state is read after updating is cleared, and its value is discarded.
                state.getValue();
                return unit;
            }
            default: {
                ActionCallback actionCallback = (ActionCallback) first;
                ActionCallback actionCallback2 = (ActionCallback) second;
                Callback3 callback3 = (Callback3) third;
                SheetValue sheetValue = (SheetValue) obj;
                // Kind 5 and any unlisted kind end here, wrapping the sheet value and the captured
                // callbacks.
                return new ModalSheetState(this.flag, actionCallback, actionCallback2, sheetValue, callback3);
            }
        }
    }

    /**
     * Fixes kind 0, capturing the visibility supplier, brush and color for the draw branch.
     */
    public DispatchingFunction(ActionCallback actionCallback, boolean z, FillBrush brush, ColorValue colorValue) {
        this.kind = 0;
        this.first = actionCallback;
        this.flag = z;
        this.second = brush;
        this.third = colorValue;
    }

    /**
     * Generic form for kinds 1, 2 and 4, where the caller supplies the kind byte; second must be
     * Serializable.
     */
    public DispatchingFunction(Object obj, Serializable serializable, Object obj2, boolean z, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = serializable;
        this.third = obj2;
        this.flag = z;
    }

    /**
     * Fixes kind 3 for the compose list branch.
     */
    public DispatchingFunction(List list, String str, boolean z, Environment2 environment2) {
        this.kind = (byte) 3;
        this.first = list;
        this.second = str;
        this.flag = z;
        this.third = environment2;
    }

    /**
     * Fixes kind 5, which is handled by the default branch that builds a ModalSheetState.
     */
    public DispatchingFunction(boolean z, ActionCallback actionCallback, ActionCallback actionCallback2, Callback3 callback3) {
        this.kind = (byte) 5;
        this.flag = z;
        this.first = actionCallback;
        this.second = actionCallback2;
        this.third = callback3;
    }
}
