/*
 * Stores raw bytes read from a layout cursor and writes them back unchanged when drawn; read must
 * run before describe or draw, which both use payload.
 */
package unnamed;

public final class RawBytesNode extends ModifierNodeBase {
  public byte[] payload;

  public RawBytesNode() {
  }

  @Override
  public final void read(LayoutContext cursor) {
    payload = cursor.readBytes();
  }

  @Override
  public final String describe() {
    // With payload {1, 2} this gives "\# 2 " followed by HexUtils' hex form of the two bytes.
    return "\\# " + payload.length + ' ' + HexUtils.toHex(payload);
  }

  @Override
  public final void draw(Canvas2 target, DrawScope2 scope, boolean undo) {
    target.writeBytes(payload);
  }
}
