/*
 * Finds the SessionOption whose id equals the picked value and passes onChange a draft with field
 * 5 set to that id.
 */
package unnamed;

import java.util.List;

/** A session target option was picked in the automation editor: it becomes the draft's session target. */
public final class OptionSelectCallback implements Callback3 {
    private final List options;
    private final Callback3 onChange;
    private final CronEditState details;
    private final CronSchedule state;

    public OptionSelectCallback(List options, Callback3 onChange, CronEditState details, CronSchedule state) {
        this.options = options;
        this.onChange = onChange;
        this.details = details;
        this.state = state;
    }

    @Override
    public Object invoke(Object picked) {
        // The loop has no break, so duplicate ids call onChange once per match, and a picked value
        // that matches no option calls nothing.
        for (Object item : options) {
            SessionOption option = (SessionOption) item;
            if (option.id.equals(picked)) {
                onChange.invoke(details.withDraft(state.with(5, option.id)));
            }
        }
        return UnitValue.INSTANCE;
    }
}
