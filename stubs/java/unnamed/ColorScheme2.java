// Stand-in for the theme typography (renamed; material3 Typography's shape): the text styles by name, each a default
// text style until a theme provides its own.
package unnamed;

public class ColorScheme2 {
    public TextStyleSpec body;
    public TextStyleSpec c;
    public TextStyleSpec caption;
    public TextStyleSpec d;
    public TextStyleSpec f;
    public TextStyleSpec labelStyle;
    public TextStyleSpec smallStyle;
    public TextStyleSpec titleStyle;
    public ColorScheme2() {
        body = new TextStyleSpec();
        c = new TextStyleSpec();
        caption = new TextStyleSpec();
        d = new TextStyleSpec();
        f = new TextStyleSpec();
        labelStyle = new TextStyleSpec();
        smallStyle = new TextStyleSpec();
        titleStyle = new TextStyleSpec();
    }
}
