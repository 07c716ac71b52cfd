// Stand-in for the app's renamed R.styleable holder: the theme attribute array that ThemeColorUtils reads with obtainStyledAttributes (left unset).
package unnamed;

public class AppStyleables {
    public static int[] theme;
    public AppStyleables() {}
}
