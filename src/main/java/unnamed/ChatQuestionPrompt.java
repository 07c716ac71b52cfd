/*
 * Immutable state of a question prompt: the QuestionRecord being asked plus local flags
 * (submitting, skipping, answeredLocally), an error text, a terminal-observed timestamp, a
 * recovery flag, a draft and an owner token. copy rebuilds an instance with fields replaced
 * according to a bit mask, and it always keeps the original promptOwner. statusAt maps the
 * recovery flag, the record's status string and a clock reading to a PromptState; statusNow calls
 * it with the current system time. equals and hashCode cover all nine fields, promptOwner
 * included.
 */
package unnamed;

import java.util.Objects;

public final class ChatQuestionPrompt {

    public final QuestionRecord record;
    public final boolean submitting;
    public final boolean skipping;
    public final boolean answeredLocally;
    public final String errorText;
    public final Long terminalObservedAtMs;
    public final boolean recoveryUnavailable;
    public final ChatQuestionDraft draft;

    /**
     * Identity token. The short constructor gives each prompt a new Object, copy always keeps it,
     * and equals compares it. As a result, prompts from separate short-constructor calls are never
     * equal, while copies of one prompt can be.
     */
    public final Object promptOwner;
    /**
     * All flags start false, with no error text, a newly constructed ChatQuestionDraft and a fresh
     * owner. Bit 32 of i discards l: i = 32 stores a null terminalObservedAtMs, while i = 0 stores
     * l.
     */
    public ChatQuestionPrompt(QuestionRecord questionRecord, Long l, int i) {
        this(questionRecord, false, false, false, null, (i & 32) != 0 ? null : l, false, new ChatQuestionDraft(), new Object());
    }

    public ChatQuestionPrompt(QuestionRecord record, boolean submitting, boolean skipping, boolean answeredLocally, String str, Long l, boolean recoveryUnavailable, ChatQuestionDraft chatQuestionDraft, Object promptOwner) {
        this.record = record;
        this.submitting = submitting;
        this.skipping = skipping;
        this.answeredLocally = answeredLocally;
        this.errorText = str;
        this.terminalObservedAtMs = l;
        this.recoveryUnavailable = recoveryUnavailable;
        this.draft = chatQuestionDraft;
        this.promptOwner = promptOwner;
    }

    /**
     * Each set bit of i means to ignore that argument and keep the source's value: 1 record, 2
     * submitting, 4 skipping, 8 answeredLocally, 16 errorText, 32 terminalObservedAtMs, 64
     * recoveryUnavailable, 128 draft. For example, i = 253 (every bit but 2) keeps everything from
     * the source except submitting, which comes from the argument. promptOwner can never be
     * replaced.
     */
    public static ChatQuestionPrompt copy(ChatQuestionPrompt chatQuestionPrompt, QuestionRecord questionRecord, boolean submitting, boolean skipping, boolean answeredLocally, String errorText, Long l, boolean recoveryUnavailable, ChatQuestionDraft chatQuestionDraft, int i) {
        QuestionRecord questionRecord2 = questionRecord;
        if ((i & 1) != 0) {
            questionRecord2 = chatQuestionPrompt.record;
        }
        boolean z3 = (i & 2) != 0 ? chatQuestionPrompt.submitting : submitting;
        boolean z4 = (i & 4) != 0 ? chatQuestionPrompt.skipping : skipping;
        boolean z5 = (i & 8) != 0 ? chatQuestionPrompt.answeredLocally : answeredLocally;
        String str = (i & 16) != 0 ? chatQuestionPrompt.errorText : errorText;
        Long l2 = (i & 32) != 0 ? chatQuestionPrompt.terminalObservedAtMs : l;
        boolean z6 = (i & 64) != 0 ? chatQuestionPrompt.recoveryUnavailable : recoveryUnavailable;
        ChatQuestionDraft chatQuestionDraft2 = (i & 128) != 0 ? chatQuestionPrompt.draft : chatQuestionDraft;
        Object obj = chatQuestionPrompt.promptOwner;

        // After merging, the record, the draft and the owner must be non-null; errorText and
        // terminalObservedAtMs may stay null.
        Objects.requireNonNull(questionRecord2);
        Objects.requireNonNull(chatQuestionDraft2);
        Objects.requireNonNull(obj);
        return new ChatQuestionPrompt(questionRecord2, z3, z4, z5, str, l2, z6, chatQuestionDraft2, obj);
    }

    public static PromptState statusNow(ChatQuestionPrompt chatQuestionPrompt) {
        return chatQuestionPrompt.statusAt(System.currentTimeMillis());
    }

    /**
     * Precedence runs as follows: recoveryUnavailable wins, then the record's status string, then
     * the clock against record.expiresAtMs, and only then the local submitting flag.
     */
    public final PromptState statusAt(long j) {
        if (this.recoveryUnavailable) {
            return PromptState.Unavailable;
        }
        QuestionRecord record = this.record;
        String status = record.status;

        // Hash values are checked first, and an equals call confirms each match. A status that
        // merely shares a hash, or any other unrecognised status, falls through to the time check.
        int hashCode = status.hashCode();
        if (hashCode != -1309235419) {
            if (hashCode != -499559203) {
                if (hashCode == 476588369 && status.equals("cancelled")) {
                    return PromptState.Cancelled;
                }
            } else if (status.equals("answered")) {
                return this.answeredLocally ? PromptState.Answered : PromptState.AnsweredElsewhere;
            }
        } else if (status.equals("expired")) {
            return PromptState.Expired;
        }
        // The deadline is inclusive. With expiresAtMs 1000, j = 1000 already gives Expired, while
        // j = 999 gives Submitting or Pending.
        if (j >= this.record.expiresAtMs) {
            return PromptState.Expired;
        }
        // The skipping flag never affects the returned state.
        return this.submitting ? PromptState.Submitting : PromptState.Pending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatQuestionPrompt)) {
            return false;
        }
        ChatQuestionPrompt chatQuestionPrompt = (ChatQuestionPrompt) obj;
        if (!Objects2.areEqual(this.record, chatQuestionPrompt.record)) {
            return false;
        }
        if (this.submitting != chatQuestionPrompt.submitting) {
            return false;
        }
        if (this.skipping != chatQuestionPrompt.skipping) {
            return false;
        }
        if (this.answeredLocally != chatQuestionPrompt.answeredLocally) {
            return false;
        }
        if (!Objects2.areEqual(this.errorText, chatQuestionPrompt.errorText)) {
            return false;
        }
        if (!Objects2.areEqual(this.terminalObservedAtMs, chatQuestionPrompt.terminalObservedAtMs)) {
            return false;
        }
        if (this.recoveryUnavailable != chatQuestionPrompt.recoveryUnavailable) {
            return false;
        }
        if (!Objects2.areEqual(this.draft, chatQuestionPrompt.draft)) {
            return false;
        }
        if (!Objects2.areEqual(this.promptOwner, chatQuestionPrompt.promptOwner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier chain over all nine fields; a null errorText or terminalObservedAtMs
        // adds 0.
        int hashCode = this.record.hashCode();
        int d = HashUtil.mixBoolean(HashUtil.mixBoolean(HashUtil.mixBoolean(hashCode * 31, 31, this.submitting), 31, this.skipping), 31, this.answeredLocally);
        String str = this.errorText;
        int hashCode2 = (d + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.terminalObservedAtMs;
        int d2 = HashUtil.mixBoolean((hashCode2 + (l != null ? l.hashCode() : 0)) * 31, 31, this.recoveryUnavailable);
        return this.promptOwner.hashCode() + ((this.draft.hashCode() + d2) * 31);
    }

    @Override
    public final String toString() {
        QuestionRecord questionRecord = this.record;
        boolean z = this.submitting;
        boolean z2 = this.skipping;
        boolean z3 = this.answeredLocally;
        String str = this.errorText;
        Long l = this.terminalObservedAtMs;
        boolean z4 = this.recoveryUnavailable;
        ChatQuestionDraft chatQuestionDraft = this.draft;
        Object obj = this.promptOwner;
        StringBuilder sb = new StringBuilder("ChatQuestionPrompt(record=");
        sb.append(questionRecord);
        sb.append(", submitting=");
        sb.append(z);
        sb.append(", skipping=");
        HashUtil.appendBooleans(sb, z2, ", answeredLocally=", z3, ", errorText=");
        sb.append(str);
        sb.append(", terminalObservedAtMs=");
        sb.append(l);
        sb.append(", recoveryUnavailable=");
        sb.append(z4);
        sb.append(", draft=");
        sb.append(chatQuestionDraft);
        sb.append(", promptOwner=");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
