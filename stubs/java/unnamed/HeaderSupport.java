// Stand-in for the media parser's negotiated header capabilities (renamed): which header parts the reader supports.
package unnamed;

public final class HeaderSupport {
    public boolean leadingBitUnsupported;
    public boolean shortFormUnsupported;
    public boolean longFormSupported;
    public boolean optionalFieldSupported;
    public boolean extensionUnsupported;
    public int skippedBits;
}
