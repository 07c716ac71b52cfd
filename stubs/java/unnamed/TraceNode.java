// Stand-in for the media box (atom) base under another name (containers such as BranchNode): the same as RequestBase, plus the four-character type name.
package unnamed;

public abstract class TraceNode extends RequestBase {
   public TraceNode(int id, byte kind) {
      super(id, kind);
   }

   /** The box type as its four ASCII characters, e.g. 0x6d6f6f76 is "moov". */
   public static String describe(int type) {
      return "" + (char) ((type >> 24) & 0xff) + (char) ((type >> 16) & 0xff) + (char) ((type >> 8) & 0xff) + (char) (type & 0xff);
   }
}
