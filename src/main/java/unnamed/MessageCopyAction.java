package unnamed;

import java.util.List;

/** Copies the message: onCopy(text) with the text of its shown blocks. */
public final class MessageCopyAction implements ma3 {
    public final oa3 onCopy;
    public final String key;
    public final List blocks;
    public final String text;

    public MessageCopyAction(oa3 onCopy, String key, List blocks, String text) {
        this.onCopy = onCopy;
        this.key = key;
        this.blocks = blocks;
        this.text = text;
    }

    @Override
    public Object invoke() {
        return onCopy.invoke(text);
    }
}
