/*
 * Builds the provider summary card body from the counts and flags captured at construction, and
 * reads its colors and typography from the composition locals.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * StatusComposablesKt.StatusSummary's card content: how many providers are ready, need attention or are unknown (one
 * status row each), how many configured models there are, and the refresh button (enabled while the gateway is
 * connected and no load runs).
 */
public final class SummaryContent implements Function2 {
    public final boolean connected;
    public final int modelCount;
    public final boolean loading;
    public final ActionCallback onRefresh;
    public final int ready;
    public final int needsAttention;
    public final int unknown;

    public SummaryContent(boolean connected, int modelCount, boolean loading, ActionCallback onRefresh, int ready,
            int needsAttention, int unknown) {
        this.connected = connected;
        this.modelCount = modelCount;
        this.loading = loading;
        this.onRefresh = onRefresh;
        this.ready = ready;
        this.needsAttention = needsAttention;
        this.unknown = unknown;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs when bit 0 of changed is set or its low two bits are not 2. Otherwise the
        // composer skips the whole group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Each row's text is the count, a space, then the localized label. For example, 3
            // ready providers give "3 " followed by the Ready string.
            StatusComposablesKt.StatusRow(ServiceAvailability.Available, this.ready + " " + LocalizedStringsKt.getAppString("Ready"), composer, 0);
            StatusComposablesKt.StatusRow(ServiceAvailability.Unavailable,
                    this.needsAttention + " " + LocalizedStringsKt.getAppString("Needs attention"), composer, 0);
            StatusComposablesKt.StatusRow(ServiceAvailability.Unknown, this.unknown + " " + LocalizedStringsKt.getAppString("Unknown"), composer, 0);
            int count = this.modelCount;
            // Zero, one and other counts pick separate strings. A count of 0 gives the no-models
            // string, 1 gives the singular one, and 5 gives the plural template with 5 passed as
            // its argument.
            String models = count != 0
                    ? count != 1 ? LocalizedStringsKt.getAppString("$count configured models", Integer.valueOf(count))
                    : LocalizedStringsKt.getAppString("1 configured model") : LocalizedStringsKt.getAppString("No configured models");
            // The model line uses the secondary text color and the body style.
            Text.emitText(models, null, ((SizeInfo) composer.consume(LocalProvider.COLORS)).textSecondary, null, 0L, null, null, 0L,
                    null, 0L, 0, false, 1, 0, null, ((ThemeTokens) composer.consume(LocalProvider.TYPOGRAPHY)).body, composer, 0, 0, 131066);
            String label = this.loading ? LocalizedStringsKt.getAppString("Refreshing") : LocalizedStringsKt.getAppString("Refresh");
            // The chip label reads Refreshing while loading is true. The chip is enabled only when
            // connected is true and loading is false.
            ChannelComponents.showOptionChip(0, 8, this.onRefresh, composer, RefreshIcons.refresh(), null, label, this.connected && !this.loading);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
