package unnamed;

public final class ReadResult {
    public final ReadResponse response;

    public ReadResult(ReadResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadResult) {
            ReadResult other = (ReadResult) obj;
            if (Objects2.areEqual(this.response, other.response)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ReadResponse response = this.response;
        if (response != null) {
            return response.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "ReadResult(request=" + null + ", response=" + this.response + ")";
    }
}
