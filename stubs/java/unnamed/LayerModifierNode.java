// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LayerModifierNode {
    public Object alpha;
    public Object ambientShadowColor;
    public Object blendMode;
    public Object cameraDistance;
    public Object clip;
    public Object colorFilter;
    public Object compositingStrategy;
    public Object renderEffect;
    public Object renderHint;
    public Object rotationX;
    public Object rotationY;
    public Object rotationZ;
    public Object scaleX;
    public Object scaleY;
    public Object shadowElevation;
    public Object shape;
    public Object spotShadowColor;
    public Object transformOrigin;
    public Object translationX;
    public Object translationY;
    public LayerModifierNode() {}
}
