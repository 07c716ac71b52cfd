package unnamed;

public final class ComposerSendStart {
    public final SendResult result;
    public final SendRequest request;

    public ComposerSendStart(SendResult result) {
        this.result = result;
        this.request = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposerSendStart)) {
            return false;
        }
        ComposerSendStart composerSendStart = (ComposerSendStart) other;
        if (this.result != composerSendStart.result) {
            return false;
        }
        if (!Objects2.areEqual(this.request, composerSendStart.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.result.hashCode() * 31;
        SendRequest request = this.request;
        return hashCode + (request == null ? 0 : request.hashCode());
    }

    @Override
    public final String toString() {
        return "ChatComposerSendStart(result=" + this.result + ", request=" + this.request + ")";
    }

    public ComposerSendStart(SendResult result, SendRequest request) {
        this.result = result;
        this.request = request;
    }
}
