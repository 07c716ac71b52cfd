package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Passes touch events to GestureDetector for scrolling calculations. Gestures are then used to
 * update the rotation of the {@link SceneRenderer}.
 */
public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements
    View.OnTouchListener, YawListener {
  public final float sensitivity;
  public final SceneRenderer renderer;
  public final GestureDetector gestureDetector;
  public final PointF lastTouch = new PointF();
  public final PointF angles = new PointF();
  public volatile float yaw = (float) Math.PI;

  public RotationGestureListener(Context context, SceneRenderer renderer) {
    this.renderer = renderer;
    sensitivity = 25.0f;
    gestureDetector = new GestureDetector(context, this);
  }

  @Override
  public void setYaw(float[] rotationMatrix, float yaw) {
    this.yaw = -yaw;
  }

  // Since we descend from SimpleOnGestureListener
  // we need to return true for these event handlers!
  @Override
  public boolean onDown(MotionEvent e) {
    final float x = e.getX();
    final float y = e.getY();
    lastTouch.set(x, y);
    return true;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    final float dx = (e2.getX() - lastTouch.x) / sensitivity;
    final float dy = (e2.getY() - lastTouch.y) / sensitivity;
    lastTouch.set(e2.getX(), e2.getY());

    float yawRad = this.yaw;
    float cosYaw = (float) Math.cos(yawRad);
    float sinYaw = (float) Math.sin(yawRad);

    // Rotate the drag by the current yaw before adding it to the angles.
    angles.x -= cosYaw * dx - sinYaw * dy;
    angles.y += cosYaw * dy + sinYaw * dx;
    angles.y = Math.max(-45.0F, Math.min(45.0F, angles.y));

    synchronized (renderer) {
      float pitch = renderer.pitch = angles.y;
      Matrix.setRotateM(renderer.pitchMatrix, 0, -pitch, (float) Math.cos(renderer.roll),
          (float) Math.sin(renderer.roll), 0.0F);
      Matrix.setRotateM(renderer.yawMatrix, 0, -angles.x, 0.0F, 1.0F, 0.0F);
    }
    return true;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return renderer.view.performClick();
  }
}
