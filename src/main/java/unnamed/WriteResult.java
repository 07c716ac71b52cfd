package unnamed;

public final class WriteResult {

    public static final WriteResult EMPTY = new WriteResult();
    public final WriteResponse response;

    public WriteResult() {
        this.response = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteResult)) {
            return false;
        }
        return ComparisonUtil.areEqual(this.response, ((WriteResult) obj).response);
    }

    public final int hashCode() {
        WriteResponse response = this.response;
        return response != null ? response.hashCode() : 0;
    }

    public final String toString() {
        return "WriteResult(response=" + this.response + ")";
    }

    public WriteResult(WriteResponse response) {
        this.response = response;
    }
}
