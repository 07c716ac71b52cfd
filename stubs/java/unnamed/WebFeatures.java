// Stand-in for androidx.webkit WebViewFeature / WebViewFeatureInternal (renamed): a feature is supported when the WebView's support-library glue (WebViewGlue) lists it.
package unnamed;

import java.util.Arrays;

public final class WebFeatures {
    public static final Feature algorithmicDarkening = new Feature("ALGORITHMIC_DARKENING");
    public static final Feature documentStartScript = new Feature("DOCUMENT_START_SCRIPT");
    private static final Feature[] ALL = {algorithmicDarkening, documentStartScript};

    private WebFeatures() {
    }

    /** Whether the installed WebView offers the feature of this public name. */
    public static boolean isSupported(String name) {
        for (Feature feature : ALL) {
            if (feature.name.equals(name) && feature.isSupportedByWebView()) {
                return true;
            }
        }
        return false;
    }

    /** What a feature call throws when the installed WebView lacks the feature. */
    public static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("This method is not supported by the installed WebView");
    }

    public static final class Feature {
        public final String name;

        Feature(String name) {
            this.name = name;
        }

        public boolean isSupportedByWebView() {
            return Arrays.asList(WebViewGlue.INSTANCE.features).contains(name);
        }
    }
}
