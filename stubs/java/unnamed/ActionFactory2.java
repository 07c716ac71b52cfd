// Stand-in for R8-merged Function0 lambdas (renamed): kind 13 is the default of MarkdownRenderer.parserFactory, the
// composition local that tells markdown text whether it is selectable (not unless provided). Also a lazy value's initializer.
package unnamed;

public final class ActionFactory2 implements ActionCallback, LazyProvider {
    public final byte kind;

    public ActionFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 13) {
            return Boolean.FALSE;
        }
        throw new IllegalStateException("no lambda of kind " + kind);
    }

    /** As a lazy value's initializer (ProfileParser.profileCache): the lambda's value. */
    @Override
    public Object get() {
        return a();
    }
}
