/*
 * Runs one of two actions on invoke, chosen by kind, and always returns Unit; both actions read
 * the two held states and call the held callback.
 */
package unnamed;

import kotlin.Unit;

public final class StatusCallback implements ActionCallback {

    public final byte kind;

    public final Callback3 callback;

    public final MutableState2 primary;

    public final MutableState2 fallback;

    public StatusCallback(Callback3 callback3, MutableState2 mutableState2, MutableState2 state, byte b2) {

        this.kind = b2;

        this.callback = callback3;

        this.primary = mutableState2;

        this.fallback = state;
    }

    @Override
    public final Object invoke() {

        byte b2 = this.kind;

        Callback3 callback3 = this.callback;

        MutableState2 bitmap = this.primary;

        AnimatedState snapshot = this.fallback;

        Unit unit = Unit.INSTANCE;

        switch (b2) {

            case 0: {

                // Kind 0 prefers primary's value and falls back to fallback's; when both are null,
                // the callback is not called at all.
                JsonStreamParserKt serviceUrl = (JsonStreamParserKt) bitmap.getValue();

                if (serviceUrl == null) {

                    serviceUrl = (JsonStreamParserKt) snapshot.getValue();
                }

                if (serviceUrl != null) {

                    callback3.invoke(serviceUrl);
                }

                return unit;
            }

            default: {

                // Any other kind first sets primary to false, then passes fallback's value, cast
                // to String, to the callback.
                ChatComposables.setBooleanState(bitmap, false);

                callback3.invoke((String) snapshot.getValue());

                return unit;
            }
        }
    }
}
