/*
 * Builds the providers page as a lazy list. The state values are read once in invoke, then the
 * builder lambda adds keyed items in a fixed order, and each item lambda draws its part through
 * StatusComposablesKt or the text emitter. The early return for the offline case means the
 * connection state decides whether the error, title and provider items exist at all. RefreshAction
 * wraps the view model so the summary card can ask for a reload.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The providers page's list (StatusComposablesKt.ServiceSection): the header with the back button, the summary card
 * (counts and refresh), then, while the gateway is offline, the offline notice; else the load error if any, the section
 * title and one card per provider row followed by one card per configured model of it.
 */
public final class ProvidersListContent implements ComposableFunction {
    public final ActionCallback onBack;
    public final DerivedState connected;
    public final DerivedState models;
    public final DerivedState loading;
    /**
     * rows is a plain list rather than derived state, so the item lambdas read it directly. It is
     * also passed whole to the summary card.
     */
    public final List rows;
    public final NodeViewModel viewModel;
    public final DerivedState error;

    public ProvidersListContent(ActionCallback onBack, DerivedState connected, DerivedState models, DerivedState loading, List rows,
            NodeViewModel viewModel, DerivedState error) {
        this.onBack = onBack;
        this.connected = connected;
        this.models = models;
        this.loading = loading;
        this.rows = rows;
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0 and 4 of changed decide whether this runs: the mask 0x11 is compared with 16, and
        // bit 0 is also passed on its own.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The four state reads happen here, outside the list lambda, and are captured as
            // finals. A null connected or loading value would fail on unboxing, and a null model
            // list would fail on size().
            final boolean isConnected = (Boolean) connected.getValue();
            final int modelCount = ((List) models.getValue()).size();
            final boolean isLoading = (Boolean) loading.getValue();
            final String message = (String) error.getValue();
            final NodeViewModel vm = viewModel;
            MaterialLazyList.list(null, (Function1<Object, Object>) list -> {
                ComposeBuilder builder = (ComposeBuilder) list;
                builder.item("header", new ProvidersHeaderContent(onBack));
                builder.item("summary", (TriFunction) (itemScope, c, f) -> {
                    StatusComposablesKt.StatusSummary(isConnected, rows, modelCount, isLoading, new RefreshAction(vm), (Composer) c, 0);
                    return Unit.INSTANCE;
                });
                // Offline returns early. With connected false, an error message set and two rows,
                // the list holds only the header, summary and offline items.
                if (!isConnected) {
                    builder.item("offline", new ProvidersSectionContent((byte) 16));
                    return Unit.INSTANCE;
                }
                // Only a null message hides the error item. An empty string still adds one.
                if (message != null) {
                    builder.item("error", (TriFunction) (itemScope, c, f) -> {
                        UiComposer comp = (UiComposer) c;
                        Text.emitText(message, null, ((SizeInfo) comp.consume(LocalProvider.COLORS)).errorText, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, ((ThemeTokens) comp.consume(LocalProvider.TYPOGRAPHY)).body, comp, 0, 0, 131066);
                        return Unit.INSTANCE;
                    });
                }
                builder.item("title", new ProvidersSectionContent((byte) 15));
                for (Object item : rows) {
                    ProviderRow row = (ProviderRow) item;
                    // Each row's item key is its id. The item draws the row's container and then
                    // one DetailLine per model in row.models order, so a row with no models shows
                    // only its container.
                    builder.item(row.id, (TriFunction) (itemScope, c, f) -> {
                        StatusComposablesKt.ServiceContainer(row, (Composer) c, 0);
                        for (Object model : row.models) {
                            StatusComposablesKt.DetailLine((ModelInfo) model, (Composer) c, 0);
                        }
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The summary's refresh button: NodeViewModel.refreshModelProviders, asking the gateway to look again. */
    static final class RefreshAction implements ActionCallback {
        private final NodeViewModel viewModel;

        RefreshAction(NodeViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke() {
            // Passes true here, whereas ProvidersLoadEffect passes false for its automatic load.
            viewModel.refreshModelProviders(true);
            return Unit.INSTANCE;
        }
    }
}
