package unnamed;
import kotlin.Unit;

/**
 * The content descriptions of the Skill Workshop's two action rows: TypeSwitchMapper's cases 19 (inspect and apply)
 * and 20 (reject and quarantine), moved out of the bag (out of the build), which hands them on here; mend: the
 * receiver is read as the semantics receiver the modifier hands over (the bag names it ConfigHolder).
 */
public final class SkillActionsSemantics implements Callback3 {
    public final byte type;

    public SkillActionsSemantics(final byte type) {
        this.type = type;
    }

    @Override
    public final Object apply(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 20: {
                final SemanticsReceiver configHolder = (SemanticsReceiver)o;
                configHolder.getClass();
                ContentProperties.setDescription(configHolder, LocalizedStringsKt.getAppString("Skill Workshop reject and quarantine actions"));
                return unit;
            }
            default: {
                final SemanticsReceiver configHolder = (SemanticsReceiver)o;
                configHolder.getClass();
                ContentProperties.setDescription(configHolder, LocalizedStringsKt.getAppString("Skill Workshop inspect and apply actions"));
                return unit;
            }
        }
    }
}
