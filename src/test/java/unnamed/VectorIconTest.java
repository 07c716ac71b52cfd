package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** The app's icons are built once from path commands into an image vector and cached. */
public class VectorIconTest {

    @Test
    public void videocamIconIsBuiltFromItsPathAndCached() {
        d24 icon = (d24) ArrayUtils.getFilledVideocamIcon();

        assertEquals("Filled.Videocam", icon.name);
        assertEquals(24f, icon.defaultWidth, 0f);
        assertEquals(24f, icon.viewportHeight, 0f);
        assertEquals(ColorMath.UNSPECIFIED, icon.tintColor);
        assertEquals(1, icon.root.children.size());

        VectorPathNode path = (VectorPathNode) icon.root.children.get(0);
        List nodes = path.pathData;
        assertEquals(14, nodes.size());
        assertEquals(new MoveTo(17f, 10.5f), nodes.get(0));
        assertEquals(new RelativeCurveTo(0f, -0.55f, -0.45f, -1f, -1f, -1f), nodes.get(2));
        assertTrue(nodes.get(13) instanceof Close);
        assertEquals(0xFF000000L << 32, ((SolidColor) path.fill).value);
        assertEquals(1f, path.strokeLineWidth, 0f);
        assertEquals(2, path.strokeLineJoin);

        assertSame(icon, ArrayUtils.getFilledVideocamIcon());
    }
}
