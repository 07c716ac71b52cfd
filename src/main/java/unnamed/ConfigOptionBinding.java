/*
 * A singleton whose class initializer registers a ConfigOption wrapper chain with CanvasRestore,
 * nested three deep, with indices 2 and 3 around an innermost Mapper(1). accept always throws the
 * exception returned by CanvasRestore.unsupported.
 */
package unnamed;

public final class ConfigOptionBinding implements Consumer3 {
	public static final ConfigOptionBinding INSTANCE = new ConfigOptionBinding();

	static {
		CanvasRestore.register(
				CanvasRestore.wrap(
						ConfigOption.class,
						CanvasRestore.withIndex(
								CanvasRestore.wrap(
										ConfigOption.class,
										CanvasRestore.withIndex(
												CanvasRestore.wrap(ConfigOption.class, new Mapper(1)),
												2)),
								3)));
	}

	@Override
	public final void accept(Object object, Object object1) {
		throw CanvasRestore.unsupported(object);
	}
}
