// Stand-in for Media3 ExtractorsFactory: a marker type.
package androidx.media3.extractor;

public interface ExtractorsFactory {}
