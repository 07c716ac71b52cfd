// Stand-in for androidx.compose.ui.platform UriHandler (renamed): opens a URI (the code calls openUri under several
// names).
package unnamed;

public interface ConnectHandler {
    void openUri(String uri);

    default void handle(Object uri) {
        openUri(String.valueOf(uri));
    }
}
