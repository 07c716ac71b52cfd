// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SpanStyleSpec {
    public Options options;
    public FontStyle2 style;
    public FontSynthesis2 synthesis;
    public FontWeight weight;
    public SpanStyleSpec() {}
}
