package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The chat screen's message list (the content ChatScreenKt remembers under -1742132162): the
 * transcript, oldest first, one bubble (ChatMessageBubbleKt.renderMessage) per message with its tool
 * cards under it, keyed by the message id. Its body is lost; written from the call site and the bubble it must call.
 */
public final class MessageListContent implements Function2 {
    public final BooleanState messagesState;
    public final DraftStore drafts;

    public MessageListContent(float rowHeight, boolean selecting, BooleanState selectedMessagesState, BooleanState lastSelectionState,
            BooleanState messagesState, BooleanState recordingState, BooleanState sessionKeyState, String title,
            ScrollConnection scrollConnection, ScreenScope scope, ChatScreenState screenState, Context context,
            MessageListState listState, ScrollRequests scrollRequests, InputFocus inputFocus, String draft,
            BooleanState draftTooLongState, BooleanState queueFailedState, DraftStore drafts, ChatTarget target,
            CounterState scrollCounter, SearchQuery searchQuery, BooleanState scrollTargetState, BooleanState playbackState,
            BooleanState jumpPendingState, CounterState highlightCounter) {
        this.messagesState = messagesState;
        this.drafts = drafts;
    }

    @Override
    public Object invoke(Object s, Object i) {
        ComposerScope composer = (ComposerScope) s;
        int changed = (Integer) i;
        if (composer.X(changed & 1, (changed & 3) != 2)) {
            List messages = (List) messagesState.getValue();
            at1 policy = ys1.a(fb5.c, vq2.m0, composer, 0);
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
            for (Object item : messages) {
                ChatMessage message = (ChatMessage) item;
                // Keyed by the message id, so a bubble keeps its remembered state when messages
                // are added before it.
                composer.e0(-1742132163, message.id);
                // The bubble gets the message's parts but its tool calls and results (ChatMessageContent2 has no
                // branch for them); these show as the message's tool cards under it, as the
                // CompletedTools list item hands a message's tool activity to renderToolCalls.
                List parts = new ArrayList();
                for (Object part : message.content) {
                    if (!MessageBlockTypes.isToolUse((ContentBlock) part)) {
                        parts.add(part);
                    }
                }
                // The defaults mask leaves onDismiss, actionsDisabled and onSpeak ... onLongPress
                // to the bubble's own defaults.
                ChatMessageBubbleKt.renderMessage(message.id, null, message.role, false, parts, message.timestamp,
                        null, null, false, null, null, null, false, null, null, false, false, null, null, null, null, null,
                        null, null, null, false, composer, 0, 0, 0, 0x800 | 0x1000 | 0x100000 | 0x200000 | 0x400000 | 0x800000);
                AttachmentRenderer.footerSection(message.id, message.role, message.content, composer, 0);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.a0();
        }
        return Unit.INSTANCE;
    }
}
