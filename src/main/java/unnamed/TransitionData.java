/*
 * Immutable value holding optional fade, slide, change-size and scale transitions plus a hold flag
 * and an effects map. equals compares every field, hashCode combines the same fields, and toString
 * always prints veil=null. The mask constructor fills defaults: each recognised set bit replaces
 * its argument with a default value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final ChangeSizeTransition changeSize;
    public final Map effectsMap;
    public final FadeTransition fade;
    public final boolean hold;
    public final ScaleTransition scale;
    public final SlideTransition slide;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        if (!Objects2.equal(this.fade, transitionData.fade)) {
            return false;
        }
        if (!Objects2.equal(this.slide, transitionData.slide)) {
            return false;
        }
        if (!Objects2.equal(this.changeSize, transitionData.changeSize)) {
            return false;
        }
        if (!Objects2.equal(this.scale, transitionData.scale)) {
            return false;
        }
        if (this.hold != transitionData.hold) {
            return false;
        }
        if (!Objects2.equal(this.effectsMap, transitionData.effectsMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls effectsMap.hashCode() directly, so effectsMap must be non-null for hashing.
        FadeTransition fadeTransition = this.fade;
        int hash = ((fadeTransition == null ? 0 : fadeTransition.hashCode()) * 31) + (this.slide == null ? 0 : this.slide.hashCode());
        ChangeSizeTransition changeSizeTransition = this.changeSize;
        int hash2 = (hash * 31) + (changeSizeTransition == null ? 0 : changeSizeTransition.hashCode());
        ScaleTransition scaleTransition = this.scale;
        // 961 = 31 * 31: the always-null veil slot contributes nothing
        return this.effectsMap.hashCode() + HashUtil.combine(((hash2 * 31) + (scaleTransition != null ? scaleTransition.hashCode() : 0)) * 961, 31, this.hold);
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }

    /**
     * Bits 1, 2, 4 and 8 null out fade, slide, changeSize and scale; bit 32 makes hold false, bit
     * 64 substitutes ConnectionState.EMPTY for the map, and bit 16 is ignored. For example, i = 97
     * gives fade null, hold false and the empty map while keeping slide, changeSize and scale.
     */
    public TransitionData(FadeTransition fadeTransition, SlideTransition slideTransition, ChangeSizeTransition changeSizeTransition, ScaleTransition scaleTransition, LinkedHashMap linkedHashMap, int i) {
        this((i & 1) != 0 ? null : fadeTransition, (i & 2) != 0 ? null : slideTransition, (i & 4) != 0 ? null : changeSizeTransition, (i & 8) == 0 ? scaleTransition : null, (i & 32) == 0, (i & 64) != 0 ? ConnectionState.EMPTY : linkedHashMap);
    }

    /**
     * Stores every argument as given, with no null checks on any field.
     */
    public TransitionData(FadeTransition fadeTransition, SlideTransition slideTransition, ChangeSizeTransition changeSizeTransition, ScaleTransition scaleTransition, boolean z, Map map) {
        this.fade = fadeTransition;
        this.slide = slideTransition;
        this.changeSize = changeSizeTransition;
        this.scale = scaleTransition;
        this.hold = z;
        this.effectsMap = map;
    }
}
