/*
 * Assembles byte buffers and builds one cached vector icon. concatBuffers copies several buffers
 * into one, and packMessage and wrapWithHeader each produce a frame: a 4-byte total length, a
 * 4-byte type tag, then the payload bytes. All three drain their source buffers and return the new
 * buffer flipped, so it is ready to read from position 0. findLineBoundary maps a text offset to a
 * line index of a Layout, picking a side when the offset sits on a line edge. buildTimerIcon fills
 * the static cachedIcon on its first call and returns that cached value on every later call.
 */
package unnamed;

import android.text.Layout;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class BufferUtils {
    /**
     * Null until buildTimerIcon first runs; after that, each call returns this same instance and
     * does not rebuild it.
     */
    public static Holder cachedIcon;

    public static ByteBuffer concatBuffers(ByteBuffer... byteBufferArr) {

        // Sums only the bytes between each source's position and limit, so the result is sized
        // exactly; an empty argument list yields a zero-capacity buffer.
        int iRemaining = 0;
        for (ByteBuffer byteBuffer : byteBufferArr) {
            iRemaining += byteBuffer.remaining();
        }
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(iRemaining);
        for (ByteBuffer byteBuffer2 : byteBufferArr) {
            // Each put drains its source and leaves that buffer's position at its limit, so a
            // caller that reuses a source must rewind it first.
            byteBufferAllocate.put(byteBuffer2);
        }
        ((Buffer) byteBufferAllocate).flip();
        // The flip just above set the limit to the bytes written and the position to 0, so the
        // buffer reads from its start.
        return byteBufferAllocate;
    }

    /**
     * Returns the line index for offset, with upstream choosing the earlier line when the offset
     * falls exactly on a line's start or end; offsets outside the text clamp to the first or last
     * line.
     */
    public static final int findLineBoundary(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        // An offset at or past the text's end maps straight to the last line, without calling
        // getLineForOffset.
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineBounds = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineBounds);
        int lineEnd = layout.getLineEnd(lineBounds);
        return (lineStart == offset || lineEnd == offset) ? lineStart == offset ? upstream ? lineBounds - 1 : lineBounds : upstream ? lineBounds : lineBounds + 1 : lineBounds;
    }

    /**
     * Builds the vector image once from two closed subpaths and stores it in cachedIcon.
     */
    public static final Holder buildTimerIcon() {
        Holder holderC;

        Holder holder = cachedIcon;
        if (holder != null) {
            return holder;
        }

        // Named "Timer.Medium", with the 24 by 24 and 1313.9 by 1313.9 size pairs; the path
        // coordinates below lie in the 1313.9 range.
        ImageVectorBuilder builder = new ImageVectorBuilder("Timer.Medium", 24.0f, 24.0f, 1313.9f, 1313.9f, 0L, 0, false, 224);
        int tint = DefaultTint.value;
        // Opens one group; its arguments pair a -1.0 factor with a 1313.9 offset equal to the
        // viewport size, and the coordinates below are written for that frame.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1313.9f, EmptyList.c);
        // The first subpath starts here and runs to CloseNode; the MoveTo after that starts the
        // second subpath.
        MoveTo pathNode = new MoveTo(327.9f, 144.4f);
        QuadTo pathNode2 = new QuadTo(307.1f, 169.8f, 305.1f, 199.6f);
        QuadTo pathNode3 = new QuadTo(303.1f, 229.3f, 311.5f, 292.5f);
        QuadTo pathNode4 = new QuadTo(336.7f, 466.4f, 457.9f, 572.0f);
        QuadTo pathNode5 = new QuadTo(494.4f, 603.6f, 512.0f, 620.3f);
        QuadTo pathNode6 = new QuadTo(529.5f, 637.1f, 531.9f, 643.9f);
        QuadTo pathNode7 = new QuadTo(534.8f, 652.0f, 534.8f, 656.4f);
        QuadTo pathNode8 = new QuadTo(534.8f, 660.8f, 531.9f, 669.4f);
        QuadTo pathNode9 = new QuadTo(530.1f, 675.7f, 511.3f, 693.3f);
        QuadTo pathNode10 = new QuadTo(492.6f, 711.0f, 457.9f, 741.9f);
        QuadTo pathNode11 = new QuadTo(336.7f, 845.9f, 311.5f, 1021.4f);
        QuadTo pathNode12 = new QuadTo(303.1f, 1083.6f, 305.1f, 1113.4f);
        QuadTo pathNode13 = new QuadTo(307.1f, 1143.1f, 327.9f, 1168.5f);
        QuadTo pathNode14 = new QuadTo(348.6f, 1193.3f, 381.9f, 1198.8f);
        QuadTo pathNode15 = new QuadTo(415.2f, 1204.4f, 491.8f, 1204.4f);
        HorizontalTo pathNode16 = new HorizontalTo(822.6f);
        QuadTo pathNode17 = new QuadTo(898.2f, 1204.4f, 931.1f, 1198.8f);
        QuadTo pathNode18 = new QuadTo(964.1f, 1193.3f, 985.5f, 1168.5f);
        QuadTo pathNode19 = new QuadTo(1007.2f, 1144.1f, 1009.0f, 1114.3f);
        QuadTo pathNode20 = new QuadTo(1010.8f, 1084.4f, 1001.8f, 1021.4f);
        QuadTo pathNode21 = new QuadTo(978.2f, 847.5f, 857.5f, 741.9f);
        LineTo pathNode22 = new LineTo(839.1f, 725.9f);
        QuadTo pathNode23 = new QuadTo(815.1f, 705.1f, 799.7f, 690.3f);
        QuadTo pathNode24 = new QuadTo(784.4f, 675.4f, 782.4f, 669.0f);
        QuadTo pathNode25 = new QuadTo(779.6f, 660.8f, 779.6f, 656.4f);
        QuadTo pathNode26 = new QuadTo(779.6f, 652.0f, 782.4f, 643.9f);
        QuadTo pathNode27 = new QuadTo(784.2f, 638.3f, 799.7f, 623.6f);
        QuadTo pathNode28 = new QuadTo(815.2f, 608.9f, 844.5f, 584.0f);
        LineTo pathNode29 = new LineTo(857.5f, 572.0f);
        QuadTo pathNode30 = new QuadTo(977.6f, 467.0f, 1001.8f, 292.5f);
        QuadTo pathNode31 = new QuadTo(1010.8f, 229.5f, 1009.0f, 199.6f);
        QuadTo pathNode32 = new QuadTo(1007.2f, 169.8f, 985.5f, 144.4f);
        QuadTo pathNode33 = new QuadTo(964.1f, 120.7f, 931.1f, 115.1f);
        QuadTo pathNode34 = new QuadTo(898.2f, 109.5f, 822.6f, 109.5f);
        HorizontalTo pathNode35 = new HorizontalTo(491.8f);
        QuadTo pathNode36 = new QuadTo(415.2f, 109.5f, 382.2f, 115.1f);
        QuadTo pathNode37 = new QuadTo(349.2f, 120.7f, 327.9f, 144.4f);
        CloseNode pathNode38 = CloseNode.INSTANCE;
        MoveTo pathNode39 = new MoveTo(884.6f, 977.4f);
        QuadTo pathNode40 = new QuadTo(890.1f, 995.6f, 882.4f, 1005.9f);
        QuadTo pathNode41 = new QuadTo(874.8f, 1016.3f, 855.0f, 1016.3f);
        HorizontalTo pathNode42 = new HorizontalTo(458.3f);
        QuadTo pathNode43 = new QuadTo(438.1f, 1016.3f, 431.2f, 1006.4f);
        QuadTo pathNode44 = new QuadTo(424.3f, 996.6f, 428.7f, 980.4f);
        QuadTo pathNode45 = new QuadTo(449.7f, 904.0f, 501.3f, 842.6f);
        QuadTo pathNode46 = new QuadTo(552.9f, 781.1f, 624.9f, 743.7f);
        QuadTo pathNode47 = new QuadTo(645.8f, 733.3f, 657.7f, 733.3f);
        QuadTo pathNode48 = new QuadTo(669.6f, 733.3f, 690.4f, 743.7f);
        QuadTo pathNode49 = new QuadTo(760.8f, 780.7f, 812.2f, 842.8f);
        QuadTo pathNode50 = new QuadTo(863.6f, 905.0f, 884.6f, 977.4f);

        // CloseNode.INSTANCE appears twice in the list, once after each subpath, so both subpaths
        // are closed; the whole path is filled with a SolidColor of ColorOps.defaultFill.
        ImageVectorBuilder.addPath(builder, CollectionsKt.i(pathNode, pathNode2, pathNode3, pathNode4, pathNode5, pathNode6, pathNode7, pathNode8, pathNode9, pathNode10, pathNode11, pathNode12, pathNode13, pathNode14, pathNode15, pathNode16, pathNode17, pathNode18, pathNode19, pathNode20, pathNode21, pathNode22, pathNode23, pathNode24, pathNode25, pathNode26, pathNode27, pathNode28, pathNode29, pathNode30, pathNode31, pathNode32, pathNode33, pathNode34, pathNode35, pathNode36, pathNode37, pathNode38, pathNode39, pathNode40, pathNode41, pathNode42, pathNode43, pathNode44, pathNode45, pathNode46, pathNode47, pathNode48, pathNode49, pathNode50, pathNode38), 0, new SolidColor(ColorOps.defaultFill), null, 0.0f, 0, 0, 16356);
        // Closes the group opened by addGroup before build, so the path stays nested inside that
        // group.
        builder.clearGroup();
        holderC = builder.build();

        // Stored before returning, so the next call exits at the null check above.
        cachedIcon = holderC;
        return holderC;
    }

    /**
     * Frames the list's ByteBuffers after an 8-byte header of total length and a 4-byte tag taken
     * from str; each list element must be a ByteBuffer and is drained.
     */
    public static ByteBuffer packMessage(String str, List list) {
        // Starts at 8 for the header: a 4-byte length field plus a 4-byte tag.
        int size = 8;
        for (int i = 0; i < list.size(); i++) {
            size += ((ByteBuffer) list.get(i)).remaining();
        }
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(size);
        // The length counts the header too and is big-endian, the ByteBuffer default; payloads of
        // 10 and 6 bytes give 24.
        byteBufferAllocate.putInt(size);
        // Copies exactly the first 4 UTF-8 bytes of str. A longer tag is cut to 4 bytes, and one
        // under 4 bytes throws IndexOutOfBoundsException before any payload is copied.
        byteBufferAllocate.put(str.getBytes(StandardCharsets.UTF_8), 0, 4);
        for (int i2 = 0; i2 < list.size(); i2++) {
            byteBufferAllocate.put((ByteBuffer) list.get(i2));
        }
        ((Buffer) byteBufferAllocate).flip();
        return byteBufferAllocate;
    }

    /**
     * Encodes str as UTF-8 and delegates, so the tag rules of wrapWithHeader apply to the encoded
     * bytes.
     */
    public static ByteBuffer wrapWithType(String str, ByteBuffer byteBuffer) {
        return wrapWithHeader(str.getBytes(StandardCharsets.UTF_8), byteBuffer);
    }

    public static ByteBuffer wrapWithHeader(byte[] bArr, ByteBuffer byteBuffer) {
        // remaining() is read twice before the put drains byteBuffer, so the capacity and the
        // written length agree; a 12-byte payload gives 20 for both.
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(byteBuffer.remaining() + 8);
        byteBufferAllocate.putInt(byteBuffer.remaining() + 8);
        // Writes only bArr's first 4 bytes; a shorter array throws IndexOutOfBoundsException.
        byteBufferAllocate.put(bArr, 0, 4);
        byteBufferAllocate.put(byteBuffer);
        ((Buffer) byteBufferAllocate).flip();
        return byteBufferAllocate;
    }
}
