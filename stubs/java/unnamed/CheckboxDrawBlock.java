// Stand-in for the checkbox canvas draw block (Compose/Miuix Checkbox's drawBox/drawCheck lambda, renamed): the stand-in
// renderer draws nothing, so the block only reads the animated values it would draw with.
package unnamed;

public final class CheckboxDrawBlock implements Callback3 {
    public final DerivedState boxColor;
    public final DerivedState borderColor;
    public final DerivedState checkColor;
    public final AnimatedValue checkDrawFraction;
    public final AnimatedValue checkCenterGravitationShiftFraction;

    public CheckboxDrawBlock(DerivedState boxColor, DerivedState borderColor, StrokeStyle borderStroke, DerivedState checkColor,
            AnimatedValue checkDrawFraction, AnimatedValue checkCenterGravitationShiftFraction, StrokeStyle checkStroke, CheckDrawingCache cache) {
        this.boxColor = boxColor;
        this.borderColor = borderColor;
        this.checkColor = checkColor;
        this.checkDrawFraction = checkDrawFraction;
        this.checkCenterGravitationShiftFraction = checkCenterGravitationShiftFraction;
    }

    @Override
    public Object invoke(Object drawScope) {
        boxColor.getValue();
        borderColor.getValue();
        checkColor.getValue();
        checkDrawFraction.getValue();
        checkCenterGravitationShiftFraction.getValue();
        return kotlin.Unit.INSTANCE;
    }
}
