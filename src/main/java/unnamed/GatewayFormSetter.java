package unnamed;
import kotlin.Unit;

/**
 * The manual gateway form's field setters (StateSetter kinds 3-8, moved here): kind 3 host, 4 port, 6 token,
 * 7 bootstrap token and 8 password store the typed text; kind 5 stores whether the chosen security is TLS.
 */
public final class GatewayFormSetter implements Callback3 {
    public final byte kind;
    public final MutableState2 state;

    public GatewayFormSetter(MutableState2 mutableState2, byte b) {
        this.kind = b;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState2 mutableState2 = this.state;
        switch (this.kind) {
            case 5:
                String v = (String) obj;
                // Stores true only when the text equals the localized "Secure (TLS)" label, so the
                // match follows the current language.
                mutableState2.setValue(v.equals(LocalizedStringsKt.getAppString("Secure (TLS)")));
                return unit;
            default:
                mutableState2.setValue((String) obj);
                return unit;
        }
    }
}
