// Stand-in for Media3 DefaultExtractorsFactory: no container is parsed, since nothing is played.
package androidx.media3.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    public DefaultExtractorsFactory() {}
}
