// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorScheme2 {
    public Object a;
    public Color2 b;
    public Color2 body;
    public Callback5 bodyStyle;
    public Color2 c;
    public Color2 caption;
    public Color2 d;
    public Color2 f;
    public Object headline;
    public Object labelColor;
    public TextStyleSpec labelStyle;
    public Color2 searchColor;
    public Color2 smallStyle;
    public Object subtitleColor;
    public Object titleColor;
    public Callback5 titleStyle;
    public ColorScheme2() {}
}
