/*
 * Immutable holder pairing an integer mode and a compression flag with a raw byte payload.
 */
package unnamed;

public final class EncodedPayload2
{
  public final int mode;
  
  public final byte[] payload;
  
  public final boolean compressed;
  
  public EncodedPayload2(int mode, boolean compressed, byte[] payload)
  {
    this.mode = mode;
    this.payload = payload;
    this.compressed = compressed;
  }
}
