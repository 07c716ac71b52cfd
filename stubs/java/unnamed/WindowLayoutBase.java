// Stand-in for androidx.window's extension-backed WindowLayoutInfo backend (renamed): made with the OEM component
// and its consumer adapter; without window extensions no component exists, so none is built.
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutBase {
    public WindowLayoutBase(WindowLayoutComponent component, Object consumerAdapter) {
    }
}
