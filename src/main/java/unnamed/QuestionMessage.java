/*
 * Keys a question by its message id, passing "question:" plus the id to MessageKey, and compares
 * by id and question value.
 */
package unnamed;

public final class QuestionMessage extends MessageKey {
    public final String messageId;
    public final QuestionBody question;

    public QuestionMessage(String messageId, QuestionBody question) {
        // concat throws NullPointerException for a null messageId, so the id must be non-null.
        super("question:".concat(messageId));
        this.messageId = messageId;
        this.question = question;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionMessage)) {
            return false;
        }
        QuestionMessage that = (QuestionMessage) obj;
        // The superclass key is not compared, since it comes from messageId anyway; a null
        // question throws here.
        return this.messageId.equals(that.messageId) && this.question.equals(that.question);
    }

    @Override
    public final int hashCode() {
        int result = this.messageId.hashCode();
        // 31 times the id hash plus the question hash, covering the same fields equals compares.
        return this.question.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "Question(messageId=" + this.messageId + ", question=" + this.question + ")";
    }
}
