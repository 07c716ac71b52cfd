package unnamed;

import kotlin.jvm.functions.Function2;

/** A check mark on the colour page's item for the thread's current colour (nothing on the others). */
public final class ColorCheckContent implements Function2 {
    public final String current;
    public final String color;

    public ColorCheckContent(String current, String color) {
        this.current = current;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        boolean selected = java.util.Objects.equals(this.current, this.color);
        composer.startReplaceGroup(selected ? 1079994118 : 1079994119);
        if (selected) {
            MaterialIcon.icon(Icons.c(), LocalizedStringsKt.getAppString("Current colour"), null, composer);
        }
        composer.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
