// Stand-in for the orientation listener of a 360-degree video view (renamed): receives the device yaw.
package unnamed;

public interface YawListener {
    void setYaw(float[] rotationMatrix, float yaw);
}
