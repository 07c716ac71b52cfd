package unnamed;

/**
 * Single-method callback that receives a MenuModel through onMenuChanged.
 */
public interface MenuChangeListener {
    void onMenuChanged(MenuModel menu);
}
