// Stand-in for a colour stop of a gradient brush (kotlin Pair<Float, Color> as Brush.linearGradient takes it, renamed):
// the stop's position and its colour.
package unnamed;

public class ColorStop {
    public Object color;
    public Object position;
    public ColorStop(Float p0, Color p1) {
        this.position = p0;
        this.color = p1;
    }
}
