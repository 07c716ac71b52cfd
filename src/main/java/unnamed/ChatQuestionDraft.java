/*
 * Immutable snapshot of a chat question draft: a map of selected options, a map of free "other"
 * text, and an optional allowed-hosts string. copy builds a changed instance, and a bitmask
 * chooses per field whether to keep the old value or take a supplied one. equals, hashCode and
 * toString cover all three fields.
 */
package unnamed;

import java.util.Map;

public final class ChatQuestionDraft {
    public final Map selectedOptions;
    public final Map otherText;
    public final String secretStoreAllowedHostsText;
    public ChatQuestionDraft() {
        // Both maps start as ConnectionState.INSTANCE and the hosts text starts as null.
        this(ConnectionState.INSTANCE, ConnectionState.INSTANCE, null);
    }

    public ChatQuestionDraft(final Map selectedOptions, final Map otherText, final String secretStoreAllowedHostsText) {
        this.selectedOptions = selectedOptions;
        this.otherText = otherText;
        this.secretStoreAllowedHostsText = secretStoreAllowedHostsText;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 of n keep the existing selectedOptions, otherText and hosts text. A
     * cleared bit takes the matching argument instead. For example, n = 5 keeps selectedOptions
     * and the hosts text but uses map2 as otherText.
     */
    public static ChatQuestionDraft copy(final ChatQuestionDraft chatQuestionDraft, final Map map, final Map map2, final String s, final int n) {
        Map selectedOptions;
        if ((n & 0x1) != 0x0) {
            selectedOptions = chatQuestionDraft.selectedOptions;
        }
        else {
            selectedOptions = map;
        }
        Map otherText;
        if ((n & 0x2) != 0x0) {
            otherText = chatQuestionDraft.otherText;
        }
        else {
            otherText = map2;
        }
        String hostsText;
        if ((n & 0x4) != 0x0) {
            hostsText = chatQuestionDraft.secretStoreAllowedHostsText;
        }
        else {
            hostsText = s;
        }
        // getClass() throws NullPointerException if a chosen map is null, so of the three fields
        // only the hosts text may be null.
        selectedOptions.getClass();
        otherText.getClass();
        return new ChatQuestionDraft(selectedOptions, otherText, hostsText);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ChatQuestionDraft && ComparisonUtil.areEqual(this.selectedOptions, ((ChatQuestionDraft)o).selectedOptions) && ComparisonUtil.areEqual(this.otherText, ((ChatQuestionDraft)o).otherText) && ComparisonUtil.areEqual(this.secretStoreAllowedHostsText, ((ChatQuestionDraft)o).secretStoreAllowedHostsText));
    }

    @Override
    public final int hashCode() {
        final Map selectedOptions = this.selectedOptions;
        // Both maps are dereferenced without a check, which relies on the non-null rule enforced
        // in copy; only the hosts text is null-checked below.
        final int hashCode = selectedOptions.hashCode();
        final Map otherText = this.otherText;
        final int hashCode2 = otherText.hashCode();
        final String secretStoreAllowedHostsText = this.secretStoreAllowedHostsText;
        // Fields are combined in order with multiplier 31, and a null hosts text contributes 0.
        return (hashCode * 31 + hashCode2) * 31 + ((secretStoreAllowedHostsText == null) ? 0 : secretStoreAllowedHostsText.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ChatQuestionDraft(selectedOptions=");
        sb.append(this.selectedOptions);
        sb.append(", otherText=");
        sb.append(this.otherText);
        sb.append(", secretStoreAllowedHostsText=");
        sb.append(this.secretStoreAllowedHostsText);
        sb.append(")");
        return sb.toString();
    }
}
