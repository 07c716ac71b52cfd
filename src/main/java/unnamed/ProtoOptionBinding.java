/*
 * A singleton whose class initializer registers a ProtoOption wrapper chain with CanvasRestore,
 * nested three deep, with indices 2 and 3 around an innermost FieldMapper(1). accept always throws
 * the exception returned by CanvasRestore.unsupported.
 */
package unnamed;

public final class ProtoOptionBinding implements Consumer3 {
	public static final ProtoOptionBinding INSTANCE;
	static {
		INSTANCE = new ProtoOptionBinding();
		CanvasRestore.register(CanvasRestore.wrapOption(
				ProtoOption.class,
				CanvasRestore.withOptionIndex(
								CanvasRestore.wrapOption(
										ProtoOption.class,
										CanvasRestore.withOptionIndex(
												CanvasRestore.wrapOption(
														ProtoOption.class,
														new FieldMapper(1)),
												2)),
								3)));
	}

	@Override
	public final void accept(Object object, Object object1) {
		throw CanvasRestore.unsupported(object);
	}
}
