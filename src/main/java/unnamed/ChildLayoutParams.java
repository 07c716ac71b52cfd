/*
 * Margin layout parameters that also carry a bounds Rect, an alignment ViewHolder and the inLayout
 * and drawn flags for a child. Every constructor creates a fresh empty Rect, sets inLayout to true
 * and drawn to false, and leaves alignment null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {

  public final Rect bounds;

  public boolean inLayout;

  public ViewHolder alignment;

  public boolean drawn;


  public ChildLayoutParams(ChildLayoutParams source) {
    // The cast selects the ViewGroup.LayoutParams super constructor, so only width and height come
    // from source; its margins, bounds, flags and alignment are not copied.
    super((ViewGroup.LayoutParams) source);

    this.bounds = new Rect();
    this.inLayout = true;
    this.drawn = false;
  }

  public ChildLayoutParams(int width, int height) {
    super(width, height);

    this.bounds = new Rect();
    this.inLayout = true;
    this.drawn = false;
  }

  public ChildLayoutParams(Context c, AttributeSet attrs) {
    super(c, attrs);

    this.bounds = new Rect();
    this.inLayout = true;
    this.drawn = false;
  }

  public ChildLayoutParams(ViewGroup.LayoutParams source) {
    super(source);

    this.bounds = new Rect();
    this.inLayout = true;
    this.drawn = false;
  }

  public ChildLayoutParams(ViewGroup.MarginLayoutParams source) {
    super(source);

    this.bounds = new Rect();
    this.inLayout = true;
    this.drawn = false;
  }


}
