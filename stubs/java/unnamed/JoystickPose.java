// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class JoystickPose {
    public float offsetX;
    public float offsetY;
    public Object rotationX;
    public Object rotationY;
    public float scale;
    public JoystickPose() {}
}
