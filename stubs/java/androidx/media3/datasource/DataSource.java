// Stand-in for Media3 DataSource: only its factory type is used by the app.
package androidx.media3.datasource;

public interface DataSource {
    interface Factory {}
}
