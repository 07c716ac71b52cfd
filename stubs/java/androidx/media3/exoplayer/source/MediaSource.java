// Stand-in for Media3 MediaSource: only its factory type is used by the app.
package androidx.media3.exoplayer.source;

public interface MediaSource {
    interface Factory {}
}
