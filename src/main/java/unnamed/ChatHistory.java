/*
 * Holds one chat session's key, id, thinking level, message list, session entry and in-flight run
 * as public final fields, all set once by the constructor. equals, hashCode and toString each read
 * the six fields in the same order, so two histories compare and hash alike only when every field
 * matches.
 */
package unnamed;

import java.util.List;

public final class ChatHistory {
    public final InFlightRun inFlightRun;
    public final List messages;
    public final String sessionId;
    public final String sessionKey;
    public final SessionEntry sessionInfo;
    public final String thinkingLevel;

    public ChatHistory(String str, String str2, String str3, List list, SessionEntry sessionEntry, InFlightRun inFlightRun) {
        // Throws NullPointerException at once when the session key is null; the remaining
        // arguments are stored unchecked, so sessionId, thinkingLevel, sessionInfo and inFlightRun
        // may be null.
        str.getClass();
        this.sessionKey = str;
        this.sessionId = str2;
        this.thinkingLevel = str3;
        this.messages = list;
        this.sessionInfo = sessionEntry;
        this.inFlightRun = inFlightRun;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatHistory)) {
            return false;
        }
        ChatHistory chatHistory = (ChatHistory) other;
        // messages is compared with its own equals rather than through Objects2.equal, so it must
        // be non-null here, just as hashCode requires.
        return Objects2.equal(this.sessionKey, chatHistory.sessionKey) && Objects2.equal(this.sessionId, chatHistory.sessionId) && Objects2.equal(this.thinkingLevel, chatHistory.thinkingLevel) && this.messages.equals(chatHistory.messages) && Objects2.equal(this.sessionInfo, chatHistory.sessionInfo) && Objects2.equal(this.inFlightRun, chatHistory.inFlightRun);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the usual multiply-by-31 step; nullable
        // fields contribute 0 when null, while sessionKey and messages are dereferenced directly.
        int hashCode = this.sessionKey.hashCode() * 31;
        String str = this.sessionId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.thinkingLevel;
        int hashCode3 = (this.messages.hashCode() + ((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31;
        SessionEntry sessionEntry = this.sessionInfo;
        int hashCode4 = (hashCode3 + (sessionEntry == null ? 0 : sessionEntry.hashCode())) * 31;
        InFlightRun inFlightRun = this.inFlightRun;
        return hashCode4 + (inFlightRun != null ? inFlightRun.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatHistory(sessionKey=");
        sb.append(this.sessionKey);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", thinkingLevel=");
        sb.append(this.thinkingLevel);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", sessionInfo=");
        sb.append(this.sessionInfo);
        sb.append(", inFlightRun=");
        sb.append(this.inFlightRun);
        sb.append(")");
        return sb.toString();
    }
}
