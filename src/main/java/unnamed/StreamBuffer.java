/*
 * A value type pairing streamed text with a completion flag, compared by both fields.
 */
package unnamed;

/**
 * Text streamed so far for one chat run, and whether the final text has arrived.
 */
public final class StreamBuffer {
    public final String text;
    public final boolean complete;

    public StreamBuffer(String text, boolean complete) {
        this.text = text;
        this.complete = complete;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamBuffer)) {
            return false;
        }
        StreamBuffer other = (StreamBuffer) o;
        // text must be non-null: equals and hashCode call its methods.
        return complete == other.complete && text.equals(other.text);
    }

    @Override
    public int hashCode() {
        // Equal text with complete true versus false differs by 1231 - 1237 = -6, from
        // Boolean.hashCode.
        return text.hashCode() * 31 + Boolean.hashCode(complete);
    }

    @Override
    public String toString() {
        return "StreamBuffer(text=" + text + ", complete=" + complete + ")";
    }
}
