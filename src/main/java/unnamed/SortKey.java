package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * The sort keys of the providers page (StatusComposablesKt): 24, a provider row's availability (Ready, Needs attention,
 * Unknown, in that order); 25 and 26, a model's name and then its id (case folded) inside one provider; 27, a provider
 * row's name (case folded) between rows of the same availability.
 */
public final class SortKey implements Function1 {
    public final byte kind;

    public SortKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 24:
                return ((ProviderRow) item).availability;
            case 25:
                return ((ModelEntry) item).name.toLowerCase(Locale.ROOT);
            case 26:
                return item instanceof ModelInfo ? ((ModelInfo) item).id.toLowerCase(Locale.ROOT) : null;
            default:
                return ((ProviderRow) item).name.toLowerCase(Locale.ROOT);
        }
    }
}
