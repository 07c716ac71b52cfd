/*
 * Small helpers for Android UI code. One chains a spacing modifier that takes the same amount for
 * both of its first two values, one packs a key event's modifier keys into a bitmask, and one
 * reads a Reader to the end as a string.
 */
package unnamed;

import android.view.KeyEvent;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

public abstract class MiscUtils2 {
    public static Config2 applyPaddingModifier(Config2 config2, float f) {
        if (DpValue.compareFloats(f, 0.0f) > 0) {
            DpValue.compareFloats(f, 0.0f);
        }
        // f is passed as both of the first two spacing arguments.
        return ModifierFactory.chain(config2, new SpacingElement(f, f, 0, InsetsSpec.DEFAULT, true));
    }

    /**
     * Alt, Ctrl, Meta and Shift map to bits 1, 2, 4 and 8. For example, Ctrl+Shift gives 10.
     */
    public static final int metaStateOf(KeyEvent keyEvent) {
        return (keyEvent.isAltPressed() ? 1 : 0) | (keyEvent.isCtrlPressed() ? 2 : 0) | (keyEvent.isMetaPressed() ? 4 : 0) | (keyEvent.isShiftPressed() ? 8 : 0);
    }

    public static final String readAll(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] cArr = new char[8192];
        // Reading continues in 8192-char chunks until read returns -1. A zero-length read still
        // loops.
        for (int read = reader.read(cArr); read >= 0; read = reader.read(cArr)) {
            stringWriter.write(cArr, 0, read);
        }
        String stringWriter2 = stringWriter.toString();
        stringWriter2.getClass();
        return stringWriter2;
    }
}
