package unnamed;

import java.util.Objects;

/** What an automation hands the agent (the editor's payload): the gateway's payload kind and its text. */
public final class CronPayload implements Event {
    public final String kind;
    public final String text;

    public CronPayload(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CronPayload && Objects.equals(kind, ((CronPayload) other).kind)
                && Objects.equals(text, ((CronPayload) other).text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, text);
    }
}
