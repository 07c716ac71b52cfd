/*
 * Serves three separate roles. parseTlsVersion maps a protocol name to a TlsVersion constant. As a
 * format factory it accepts no format. create builds an object by kind: a ThreadLocalExecutor for
 * kind 5, and for any other kind it runs a new Listener through a lazily cached FactoryFunction,
 * then returns a new LayoutKeys.
 */
package unnamed;

public final class SubtitleParserFactory implements ElementResolver, FormatFactory {
    public final byte kind;

    public SubtitleParserFactory(byte b) {
        this.kind = b;
    }

    /**
     * Switches on hashCode to narrow the candidates, then confirms with equals so a colliding
     * string cannot match. It accepts SSLv3, TLSv1, TLSv1.1, TLSv1.2 and TLSv1.3; for anything
     * else it logs a warning and returns null. A null argument fails at getClass.
     */
    public static TlsVersion parseTlsVersion(String str) {
        str.getClass();
        int iHashCode = str.hashCode();
        if (iHashCode != 79201641) {
            if (iHashCode != 79923350) {
                switch (iHashCode) {
                    case -503070503:
                        if (str.equals("TLSv1.1")) {
                            return TlsVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (str.equals("TLSv1.2")) {
                            return TlsVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (str.equals("TLSv1.3")) {
                            return TlsVersion.TLS_1_3;
                        }
                        break;
                }
            } else if (str.equals("TLSv1")) {
                return TlsVersion.TLS_1_0;
            }
        } else if (str.equals("SSLv3")) {
            return TlsVersion.SSL_3_0;
        }
        Logger4.warn("Unexpected TLS version: ".concat(str));
        return null;
    }

    @Override
    public boolean supports(Format format) {
        return false;
    }

    /**
     * supports is false for every format, so callers checking it first never reach this method; if
     * they do, it throws IllegalStateException.
     */
    @Override
    public ParserResult resolve(Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public int priorityOf(Format format) {
        return 1;
    }

    @Override
    public Object create(ParserContext context) {
        switch (this.kind) {
            case 5:
                return new ThreadLocalExecutor();
            default:
                {
                    Object shared = LayoutKeys.DEFAULT;
                    KotlinLogging kotlinLogging = (KotlinLogging) context.get(KotlinLogging.class);
                    Class<TimeFormatter> outerLock;
                    Class innerLock = outerLock = TimeFormatter.class;
                    // Both locks are on TimeFormatter.class, so checking and filling the cache
                    // cannot race between threads. Java monitors are reentrant, so the inner lock
                    // does not block.
                    synchronized (outerLock) {
                        Listener listener = new Listener();
                        synchronized (innerLock) {
                            // lazily creates the shared factory before using it
                            FactoryFunction factory = TimeFormatter.cache;
                            if (factory == null) {
                                factory = new FactoryFunction((byte) 1);
                                TimeFormatter.cache = factory;
                            }
                            FormatterResult result = (FormatterResult) factory.apply(listener);
                        }
                    }
                    return new LayoutKeys((byte) 0);
                }
        }
    }
}
