// Stand-in for the 360-degree video scene renderer (renamed): the view it draws in and the rotation it applies.
package unnamed;

import android.view.View;

public class SceneRenderer {
    public View view;
    public final float[] pitchMatrix = new float[16];
    public final float[] yawMatrix = new float[16];
    public float pitch;
    public float roll;
}
