/*
 * A no-argument callback that passes its stored key and text to onSpeak and returns whatever
 * onSpeak returns.
 */
package unnamed;

/** Reads the message aloud: onSpeak(key, text). */
public final class SpeakAction implements ma3 {
    public final cb3 onSpeak;
    public final String key;
    public final String text;

    public SpeakAction(cb3 onSpeak, String key, String text) {
        this.onSpeak = onSpeak;
        this.key = key;
        this.text = text;
    }

    @Override
    public Object invoke() {
        return onSpeak.invoke(key, text);
    }
}
