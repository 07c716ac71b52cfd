/*
 * Packs many one-argument state callbacks into one class. The kind byte fixed at construction
 * selects a case, and every invoke applies its argument to the shared state and returns Unit. Most
 * kinds cast the argument and store it, while a few filter it, toggle it, derive a value, build a
 * menu or pass it on. An argument of the wrong type for the kind fails with ClassCastException.
 */
package unnamed;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class StateSetter implements Callback3 {
    public final byte kind;
    public final MutableState2 state;

    public StateSetter(MutableState2 mutableState2, byte b) {
        this.kind = b;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b2 = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState2 mutableState2 = this.state;
        switch (b2) {
            case 0:
                mutableState2.setValue((Boolean) obj);
                return unit;
            case 1:
                mutableState2.setValue((Boolean) obj);
                return unit;
            case 2:
                mutableState2.setValue((String) obj);
                return unit;
            // Kinds 3-8 (the manual gateway form's setters) now stand in GatewayFormSetter.
            case 9:
                String text = (String) obj;
                // Text longer than 256 characters is dropped and the state keeps its old value;
                // exactly 256 characters are stored.
                if (text.length() <= 256) {
                    mutableState2.setValue(text);
                }
                return unit;
            // Kinds 10-12 (the automations list's setters) now stand in AutomationListSetter.
            case 13:
                mutableState2.setValue((List) obj);
                return unit;
            case 14:
                mutableState2.setValue((Boolean) obj);
                return unit;
            case 15:
                mutableState2.setValue((Boolean) obj);
                return unit;
            case 16:
                mutableState2.setValue((ViewOption) obj);
                return unit;
            case 17:
                String modelId = (String) obj;
                // Toggles membership: with the state at [a], passing a stores [] and passing b
                // stores [a, b].
                mutableState2.setValue(((List) mutableState2.getValue()).contains(modelId) ? CollectionsKt.minus((List) mutableState2.getValue(), modelId) : CollectionsKt.plus((List) mutableState2.getValue(), modelId));
                return unit;
            case 18:
                String modelId2 = (String) obj;
                // Same toggle as kind 17, applied to this setter's list.
                mutableState2.setValue(((List) mutableState2.getValue()).contains(modelId2) ? CollectionsKt.minus((List) mutableState2.getValue(), modelId2) : CollectionsKt.plus((List) mutableState2.getValue(), modelId2));
                return unit;
            case 19:
                mutableState2.setValue((SessionEntry) obj);
                return unit;
            case 20:
                mutableState2.setValue((SessionEntry) obj);
                return unit;
            case 21:
                MenuScope menuScope = (MenuScope) obj;
                MenuItems.addAction(menuScope, LocalizedStringsKt.getAppString("New session"));
                // The Loading label follows New session only while the state holds true.
                if ((Boolean) mutableState2.getValue()) {
                    MenuItems.addLabel(menuScope, LocalizedStringsKt.getAppString("Loading"));
                }
                return unit;
            case 22:
                mutableState2.setValue((String) obj);
                return unit;
            case 23:
                FocusSnapshot focusSnapshot = (FocusSnapshot) obj;
                // Stores only the focus flag, not the snapshot.
                mutableState2.setValue(focusSnapshot.isFocused());
                return unit;
            case 24:
                mutableState2.setValue((String) obj);
                return unit;
            case 25:
                mutableState2.setValue((String) obj);
                return unit;
            case 26:
                ModeOption modeOption = (ModeOption) obj;
                // Stores the option's name string rather than the option itself.
                mutableState2.setValue(modeOption.name());
                return unit;
            case 27:
                mutableState2.setValue(((AutomationModel) obj).id);
                return unit;
            case 28:
                OptionalValue optionalValue = (OptionalValue) obj;
                ((Callback3) mutableState2.getValue()).invoke(optionalValue);
                return unit;
            default:
                // Reached by every kind not listed above, including any value above 28, so such
                // kinds must receive a TimeOffset.
                mutableState2.setValue((TimeOffset) obj);
                return unit;
        }
    }
}
