package unnamed;

/**
 * Search result for a missing READ_SMS permission: not ok, no messages and a fixed error.
 */
public final class SearchResult {
    public final String payloadJson;

    public SearchResult(String payloadJson) {
        this.payloadJson = payloadJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResult)) return false;
        SearchResult that = (SearchResult) other;
        EmptyMessageList messages = EmptyMessageList.INSTANCE;
        // ok, messages and error are fixed for every instance, so only payloadJson decides
        // equality.
        return messages.equals(messages) && this.payloadJson.equals(that.payloadJson);
    }

    @Override
    public final int hashCode() {
        // the constant fields contribute fixed hashes
        return (((Boolean.hashCode(false) * 31 + 1) * 31 + 2108668364) * 31) + this.payloadJson.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchResult(ok=false, messages=" + EmptyMessageList.INSTANCE
                + ", error=SMS_PERMISSION_REQUIRED: grant READ_SMS permission, payloadJson=" + this.payloadJson + ")";
    }
}
