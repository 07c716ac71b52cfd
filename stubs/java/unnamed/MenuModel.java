// Stand-in for androidx.appcompat MenuBuilder (renamed): the menu a MenuChangeListener hears about.
package unnamed;

public class MenuModel {
}
