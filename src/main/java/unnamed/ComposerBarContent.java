package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The chat screen's composer bar (the content ChatScreenKt remembers under -1141499931): the
 * message field holding the draft of the current target, Send, the dictation mic, and Stop while
 * the agent is responding (a dictation error shows under the row); above it, while the draft is a "/" command name
 * being typed, the gateway's matching slash commands (ChatCommandListKt.ListContent). Send hands the draft and its staged attachments to the session host (chat.send through the view model), which
 * clears it; Stop aborts the active run (chat.abort). Its body is lost; written from the call site.
 */
public final class ComposerBarContent implements Function2 {
    public final ChatScreenState screenState;
    public final ChatTarget target;
    public final BooleanState voiceInputState;
    public final ActionBlock scrollToLatest;
    public final Callback3 onDraftChange;

    public ComposerBarContent(ChatScreenState screenState, ChatTarget target, BooleanState voiceInputState, ActionBlock scrollToLatest,
            Callback3 onDraftChange, BooleanState sessionKeyState, SheetController detailSheet, boolean agentEnabled,
            Callback3 onModelNotice, boolean suggestModelSwitch, BooleanState approvalOptionsState, BooleanState rangeStartState) {
        this.screenState = screenState;
        this.target = target;
        this.voiceInputState = voiceInputState;
        this.scrollToLatest = scrollToLatest;
        this.onDraftChange = onDraftChange;
    }

    @Override
    public Object invoke(Object s, Object i) {
        ComposerScope composer = (ComposerScope) s;
        int changed = (Integer) i;
        if (composer.X(changed & 1, (changed & 3) != 2)) {
            final ChatScreenState state = screenState;
            final DraftStore drafts = state.sessionHost.drafts;
            // The draft store keeps each target's text as snapshot state, so typing shows at once.
            final String text = drafts.textFor(target);
            final boolean responding = Boolean.TRUE.equals(StateUtils.collect(state.responding, composer).getValue());
            // While the draft is "/" and a command name being typed, the gateway's commands (commands.list) that it
            // starts show above the field. A pick of one that takes arguments fills the draft with it, ready for them;
            // one that takes none runs at once (NodeViewModel.runSlashCommand) and the draft empties.
            final List matching = matchingCommands((List) StateUtils.collect(state.viewModel.getSlashCommands(), composer).getValue(), text);
            if (matching != null) {
                composer.g0(-1141499939);
                oa3 onPick = new oa3() {
                    @Override
                    public Object invoke(Object picked) {
                        ChatCommandEntry entry = (ChatCommandEntry) picked;
                        String filled = entry.acceptsArgs ? "/" + entry.name + " " : "";
                        drafts.setText(target, filled);
                        onDraftChange.invoke(filled);
                        if (!entry.acceptsArgs) {
                            state.viewModel.runSlashCommand("/" + entry.name, false);
                            scrollToLatest.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                };
                ChatCommandListKt.ListContent(matching, onPick, s85.a, (ComposerScope) composer, 0);
                composer.q(false);
            } else {
                composer.g0(-1141499940);
                composer.q(false);
            }
            nx6 policy = mx6.a(fb5.a, vq2.Y, composer, 0);
            int hash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            v85 modifier = ModifierMaterializer.materialize(composer, to7.c(s85.a, 1.0f));
            composer.j0();
            if (composer.S) {
                composer.k(zg4.R0);
            } else {
                composer.s0();
            }
            j15.g(rp9.w, composer, policy);
            j15.g(rp9.s, composer, locals);
            j15.g(rp9.x, composer, Integer.valueOf(hash));
            j15.f(composer);
            j15.g(rp9.r, composer, modifier);
            Function1<Object, Object> onChange = newText -> {
                String value = (String) newText;
                drafts.setText(target, value);
                onDraftChange.invoke(value);
                return Unit.INSTANCE;
            };
            // The hint while the draft is empty, as the input bar (CollapsibleInputBlock) shows it over its field.
            if (text.length() == 0) {
                composer.g0(-1141499941);
                MaterialText.text(LocalizedStringsKt.getAppString("Message OpenClaw"), null, composer);
                composer.q(false);
            } else {
                composer.g0(-1141499942);
                composer.q(false);
            }
            MaterialTextField.field(text, onChange, s85.a, true, null, null, composer);
            ActionBlock send = new ActionBlock() {
                @Override
                public Object invoke() {
                    // The host sends the draft (chat.send) and clears it; a blank draft sends nothing.
                    if (state.sessionHost.send(target)) {
                        scrollToLatest.invoke();
                    }
                    return Unit.INSTANCE;
                }
            };
            // Staged attachments go along, so they alone make a message too. Blank is as the send judges it (Kotlin's
            // isBlank, which takes in the full-width space, unlike String.trim).
            final java.util.Map staged = (java.util.Map) StateUtils.collect(state.sessionHost.attachmentLists, composer).getValue();
            MaterialButton.button(send, s85.a, !StringsKt.J(text) || !((java.util.List) staged.getOrDefault(state.sessionHost.stagedFor(target), java.util.Collections.emptyList())).isEmpty(), label(LocalizedStringsKt.getAppString("Send")), composer);
            // Dictation: the mic turns the screen's voice input on and off; while it is on, one turn of the
            // screen's dictation controller listens and its text joins this target's draft.
            final PermissionRequester dictation = state.dictation;
            SpeechError dictationError = null;
            if (dictation != null) {
                composer.g0(-1141499937);
                final SnapshotMutableState voiceInput = (SnapshotMutableState) voiceInputState;
                final boolean dictating = Boolean.TRUE.equals(voiceInput.getValue());
                dictationError = (SpeechError) StateUtils.collect(dictation.error, composer).getValue();
                // A turn's error shows under the composer of its own target only.
                if (!target.equals(dictation.errorOwner)) {
                    dictationError = null;
                }
                Callback3 appendText = new Callback3() {
                    @Override
                    public Object invoke(Object recognised) {
                        String current = drafts.textFor(target);
                        String joined = current.trim().isEmpty() ? (String) recognised
                                : current + (Character.isWhitespace(current.charAt(current.length() - 1)) ? "" : " ") + recognised;
                        drafts.setText(target, joined);
                        onDraftChange.invoke(joined);
                        return Unit.INSTANCE;
                    }
                };
                Effects.launchedEffectOn(new DictationTurnEffect(dictation, voiceInput, appendText, target), composer, dictating);
                ActionCallback toggleDictation = new ActionCallback() {
                    @Override
                    public Object invoke() {
                        voiceInput.setValue(!dictating);
                        return Unit.INSTANCE;
                    }
                };
                ActionCallback noVoiceNote = new ActionCallback() {
                    @Override
                    public Object invoke() {
                        return Unit.INSTANCE;
                    }
                };
                DictationUiKt.DictationButton(dictating, true, false, toggleDictation, noVoiceNote, null, composer, 0);
                composer.q(false);
            } else {
                composer.g0(-1141499938);
                composer.q(false);
            }
            if (responding) {
                composer.g0(-1141499933);
                ActionBlock abort = new ActionBlock() {
                    @Override
                    public Object invoke() {
                        state.abort();
                        return Unit.INSTANCE;
                    }
                };
                MaterialButton.button(abort, s85.a, true, label(LocalizedStringsKt.getAppString("Stop")), composer);
                composer.q(false);
            } else {
                composer.g0(-1141499934);
                composer.q(false);
            }
            composer.q(true);
            if (dictationError != null) {
                composer.g0(-1141499935);
                DictationUiKt.SpeechErrorText(dictationError, composer, 0);
                composer.q(false);
            } else {
                composer.g0(-1141499936);
                composer.q(false);
            }
        } else {
            composer.a0();
        }
        return Unit.INSTANCE;
    }

    /**
     * The commands a draft being typed as "/name" may mean: those whose "/name" or one of whose aliases starts with
     * it (ignoring case); null when the draft is no command name in progress (no leading "/", or a space after it).
     */
    static List matchingCommands(List commands, String draft) {
        if (!draft.startsWith("/") || draft.chars().anyMatch(Character::isWhitespace)) {
            return null;
        }
        String typed = draft.toLowerCase(java.util.Locale.ROOT);
        List matching = new java.util.ArrayList();
        for (Object item : commands) {
            ChatCommandEntry entry = (ChatCommandEntry) item;
            boolean match = ("/" + entry.name).toLowerCase(java.util.Locale.ROOT).startsWith(typed);
            for (Object alias : entry.textAliases) {
                match |= ((String) alias).toLowerCase(java.util.Locale.ROOT).startsWith(typed);
            }
            if (match) {
                matching.add(entry);
            }
        }
        return matching;
    }

    private static Function2<Object, Object, Object> label(String text) {
        return (c, ch) -> {
            MaterialText.text(text, s85.a, (Composer) c);
            return Unit.INSTANCE;
        };
    }
}
