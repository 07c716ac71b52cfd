// Stand-in for androidx.compose.animation EnterTransition (renamed): how content appears, as TransitionData; plus
// combines two, the left one winning where both set a part. Nothing animates in the stand-in.
package unnamed;

import java.util.LinkedHashMap;

public class EnterTransition {
    public final TransitionData data;

    public EnterTransition(TransitionData data) {
        this.data = data;
    }

    public EnterTransition plus(EnterTransition enter) {
        TransitionData a = data;
        TransitionData b = enter.data;
        LinkedHashMap effects = new LinkedHashMap(a.effectsMap);
        effects.putAll(b.effectsMap);
        return new EnterTransition(new TransitionData(a.fade != null ? a.fade : b.fade,
                a.slide != null ? a.slide : b.slide, a.changeSize != null ? a.changeSize : b.changeSize,
                a.scale != null ? a.scale : b.scale, false, effects));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EnterTransition && data.equals(((EnterTransition) other).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
