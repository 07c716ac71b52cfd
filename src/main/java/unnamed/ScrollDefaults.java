package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollDefaults {

    /** The platform's default scroll friction. */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final ViewConfigHolder rememberFlingHelper(ComposerScope composer) {

        DensityUnits density = (DensityUnits) composer.j(UiLocals.h);

        // key comparison
        boolean changed = composer.c(density.getDensity());
        Object slot = composer.S();

        if (changed || slot == ComposerKeys.a) {
            SplineDecaySpec densityWrapper = new SplineDecaySpec(density);
            slot = new ViewConfigHolder(densityWrapper);
            composer.p0(slot);
        }

        return (ViewConfigHolder) slot;
    }
}
