// Stand-in for androidx.compose.ui/foundation modifier factories (renamed): offset (the one-argument forms are Modifier.offset { } on the empty modifier).
package unnamed;

import androidx.compose.ui.Modifier;

public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    public static ModifierChain offset(Object offset) {
        return s85.a.then(new ValueElement("offset", offset));
    }

    public static ModifierChain b(Object offset) {
        return offset(offset);
    }

    public static ModifierChain offset(Modifier modifier, float x, float y) {
        return modifier.then(new ValueElement("offset", x, y));
    }
}
