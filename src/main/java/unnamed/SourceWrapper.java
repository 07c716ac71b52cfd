package unnamed;

public final class SourceWrapper implements RequestSource, RequestProvider {
    public final RequestImpl source;

    public SourceWrapper(RequestImpl source) {
        this.source = source;
    }

    @Override
    public final RequestBase getSource() {
        return source;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof RequestSource) || !(o instanceof RequestProvider)) {
            return false;
        }
        RequestBase other = ((RequestProvider) o).getSource();
        return source.equals(other);
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
