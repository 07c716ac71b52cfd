/*
 * Static patterns for the "<svg" prefix and a bare "<", both built once through rp9.m.
 */
package unnamed;

public abstract class XmlTagPatterns
{
  public static final lf0 svgTagPrefix;
  
  public static final lf0 tagOpenPrefix;
  
  static
  {
    lf0 companion = lf0.n;
    svgTagPrefix = rp9.m("<svg");
    
    tagOpenPrefix = rp9.m("<");
  }
}
