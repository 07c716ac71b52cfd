package unnamed;
import kotlin.Unit;

import java.util.Iterator;

/**
 * The automations list's setters (AutomationsScreen): the search text (10), the filter picked by its
 * label (11) and the opened automation (12). Moved unchanged out of StateSetter, where they were
 * the R8-merged kinds 10-12; the filter options are AutomationFilter and the opened automation is
 * kept by its id.
 */
public final class AutomationListSetter implements Callback3 {
    public final byte kind;
    public final MutableState2 state;

    public AutomationListSetter(MutableState2 mutableState2, byte b) {
        this.kind = b;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b2 = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState2 mutableState2 = this.state;
        switch (b2) {
            case 10:
                mutableState2.setValue((String) obj);
                return unit;
            case 11:
                String optionLabel = (String) obj;
                // Finds the first option whose label equals the text and stores its enum name, not
                // the label. When nothing matches, state is left unchanged.
                Iterator it2 = AutomationFilter.ENTRIES.iterator();
                Object found;
                do {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                } while (!Objects2.areEqual(((AutomationFilter) found).label(), optionLabel));
                AutomationFilter settingOption = (AutomationFilter) found;
                if (settingOption != null) {
                    mutableState2.setValue(settingOption.name());
                }
                return unit;
            default:
                // Stores only the automation's id, not the automation itself.
                mutableState2.setValue(((GatewayCronJobDetail) obj).id);
                return unit;
        }
    }
}
