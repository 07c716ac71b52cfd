// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ClassifiedItem {
    public int actionIndex;
    public Object classification;
    public android.graphics.drawable.Drawable icon;
    public ClassifiedItem() {}
}
