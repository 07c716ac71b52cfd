/*
 * Bundles a chat session, an acknowledge flag and a completion signal as one TalkToolHandler
 * command. Equality treats the three fields differently: the session by equals, the flag by value
 * and the completion only by identity.
 */
package unnamed;

public final class ClearCommand implements TalkToolHandler {
    public final ChatSession session;
    public final boolean acknowledge;
    public final CompletionSignal completion;

    public ClearCommand(ChatSession chatSession, boolean flag, CompletionSignal completion) {
        // getClass() throws NullPointerException on a null session, so a command cannot be built
        // without one.
        chatSession.getClass();
        this.session = chatSession;
        this.acknowledge = flag;
        this.completion = completion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearCommand)) {
            return false;
        }
        ClearCommand clearSession = (ClearCommand) obj;
        return !Objects2.equals(this.session, clearSession.session) ? false :
                this.acknowledge != clearSession.acknowledge ? false :
                        this.completion == clearSession.completion;
    }

    @Override
    public final int hashCode() {
        // Mixes the session hash and the flag through combineHash, then adds the completion's
        // hash; objects that are equal by identity share that hash, so it agrees with equals.
        return this.completion.hashCode() + StringBuilders.combineHash(this.session.hashCode() * 31, 31, this.acknowledge);
    }

    @Override
    public final String toString() {
        return "Clear(session=" + this.session + ", acknowledge=" + this.acknowledge + ", completion=" + this.completion + ")";
    }
}
