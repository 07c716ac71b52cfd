package unnamed;

import java.util.Map;

public final class EntryMapper implements Transformer {
    public final TransformedMapView source;

    public EntryMapper(TransformedMapView source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object value) {
        Map.Entry entry = (Map.Entry) value;
        entry.getClass();
        return new TransformedEntry(entry, source);
    }
}
