// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorScheme2 {
    public Object a;
    public TextStyleSpec b;
    public TextStyleSpec body;
    public TextStyleSpec bodyStyle;
    public TextStyleSpec c;
    public TextStyleSpec caption;
    public TextStyleSpec d;
    public TextStyleSpec f;
    public Object headline;
    public Object labelColor;
    public TextStyleSpec labelStyle;
    public TextStyleSpec searchColor;
    public TextStyleSpec smallStyle;
    public Object subtitleColor;
    public TextStyle titleColor;
    public TextStyleSpec titleStyle;
    public ColorScheme2() {}
}
