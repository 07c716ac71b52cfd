/*
 * Binds one MutableState2 to a fixed kind byte, so that run applies that kind's single update and
 * returns Unit. Many kinds share the same update, so the byte selects an update rather than a
 * unique behavior.
 */
package unnamed;

import java.util.List;

public final class StateAction implements ActionCallback {
    public final byte kind;
    public final MutableState2 state;

    public StateAction(MutableState2 mutableState2, byte b) {
        this.kind = b;
        this.state = mutableState2;
    }

    /**
     * Kinds 1, 9, 25 and 26 flip a Boolean and throw if the held value is null or not a Boolean.
     * Kinds 4 and 5 store an empty string. Kinds 6 and 7 store a ScreenType. Kinds 8, 11, 12, 14
     * to 17, 20, 27 and 28 clear the state to null. Any kind not listed, including negative bytes,
     * also clears it.
     */
    @Override
    public final Object run() {
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch makes exactly one setValue call; only the four toggle kinds read the
        // current value first.
        MutableState2 mutableState2 = this.state;
        // Each kind applies one fixed update to the held state.
        switch (b) {
            // Kind 0 is the only one that stores a ThreadFilter.
            case 0:
                mutableState2.setValue(ThreadFilter.Archived);
                return unit;
            // A toggle kind fails on a state last set by kind 4, 5 or 8, because those leave a
            // String or null.
            case 1:
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return unit;
            // Kinds 2, 21 and 24 store true, and kinds 3, 13, 18, 19, 22 and 23 store false, so a
            // toggle after any of them succeeds.
            case 2:
                mutableState2.setValue(true);
                return unit;
            case 3:
                mutableState2.setValue(false);
                return unit;
            case 4:
                mutableState2.setValue("");
                return unit;
            case 5:
                mutableState2.setValue("");
                return unit;
            case 6:
                mutableState2.setValue(ScreenType.Color);
                return unit;
            case 7:
                mutableState2.setValue(ScreenType.Group);
                return unit;
            case 8:
                mutableState2.setValue(null);
                return unit;
            case 9:
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return unit;
            // The held value is cast to List, so any other type throws ClassCastException, while
            // null passes the cast. The state becomes whatever CollectionsKt.V returns for that
            // value and an empty string.
            case 10:
                mutableState2.setValue(CollectionsKt.V((List) mutableState2.getValue(), ""));
                return unit;
            case 11:
                mutableState2.setValue(null);
                return unit;
            case 12:
                mutableState2.setValue(null);
                return unit;
            case 13:
                mutableState2.setValue(false);
                return unit;
            case 14:
                mutableState2.setValue(null);
                return unit;
            case 15:
                mutableState2.setValue(null);
                return unit;
            case 16:
                mutableState2.setValue(null);
                return unit;
            case 17:
                mutableState2.setValue(null);
                return unit;
            case 18:
                mutableState2.setValue(false);
                return unit;
            case 19:
                mutableState2.setValue(false);
                return unit;
            case 20:
                mutableState2.setValue(null);
                return unit;
            case 21:
                mutableState2.setValue(true);
                return unit;
            case 22:
                mutableState2.setValue(false);
                return unit;
            case 23:
                mutableState2.setValue(false);
                return unit;
            case 24:
                mutableState2.setValue(true);
                return unit;
            case 25:
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return unit;
            case 26:
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return unit;
            case 27:
                mutableState2.setValue(null);
                return unit;
            case 28:
                mutableState2.setValue(null);
                return unit;
            default:
                mutableState2.setValue(null);
                return unit;
        }
    }
}
