package unnamed;

import kotlin.Unit;

/**
 * The health page's log lines (kind 1 of the R8-merged InfoPanelLambda, moved unchanged): the receiver is the last
 * logs.tail snapshot; TimeFormatter.render lists its lines and a click on one hands it to a LogEntrySelectAction,
 * which puts it into the selected-line state.
 */
public final class LogLineContent implements Function3 {
    public final BooleanState state;

    public LogLineContent(BooleanState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        GatewayLogsSummary timeValue = (GatewayLogsSummary) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        timeValue.getClass();
        // When bits 6 are still zero, the receiver's state is worked out here and recorded
        // as 4 or 2. Bit 8 chooses which of the two composer checks is used.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.f(timeValue) : composer.h(timeValue)) ? 4 : 2;
        }
        if (composer.X(changed & 1, (changed & 19) != 18)) {
            Object cached = composer.S();
            Object empty = ComposerEmpty.EMPTY;
            // A LogEntrySelectAction is built only when the read-back value is the EMPTY
            // sentinel, so later passes hand the same instance to TimeFormatter.
            if (cached == empty) {
                cached = new LogEntrySelectAction(this.state);
                composer.p0(cached);
            }
            TimeFormatter.render(timeValue, (Callback3) cached, composer, 56 | (changed & 14));
        } else {
            composer.a0();
        }
        return unit;
    }
}
