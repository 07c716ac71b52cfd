// Stand-in for androidx.compose.animation ExitTransition (renamed): how content disappears, as TransitionData; plus
// combines two, the left one winning where both set a part (hold if either holds). Nothing animates in the stand-in.
package unnamed;

import java.util.LinkedHashMap;

public class ExitTransition {
    public final TransitionData data;

    public ExitTransition(TransitionData data) {
        this.data = data;
    }

    public ExitTransition plus(ExitTransition exit) {
        TransitionData a = data;
        TransitionData b = exit.data;
        LinkedHashMap effects = new LinkedHashMap(a.effectsMap);
        effects.putAll(b.effectsMap);
        return new ExitTransition(new TransitionData(a.fade != null ? a.fade : b.fade,
                a.slide != null ? a.slide : b.slide, a.changeSize != null ? a.changeSize : b.changeSize,
                a.scale != null ? a.scale : b.scale, a.hold || b.hold, effects));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExitTransition && data.equals(((ExitTransition) other).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
