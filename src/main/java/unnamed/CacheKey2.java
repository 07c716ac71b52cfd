/*
 * Acts as an equality key built from a loader, a request and a model comparer. The loader must be
 * the very same instance, and the comparer must compare equal through Objects2.areEqual. The
 * request must be the same reference or match field by field on data, parameters, options, tag,
 * scale and precision. hashCode folds the same fields together using the multipliers 31 and 961.
 */
package unnamed;

public final class CacheKey2 {
	public final Owner imageLoader;
	public final Source4 request;
	public final ModelComparer modelEqualityDelegate;

	public CacheKey2(Owner imageLoader, Source4 request, ModelComparer modelEqualityDelegate) {
		super();
		this.imageLoader = imageLoader;
		this.request = request;
		this.modelEqualityDelegate = modelEqualityDelegate;
	}

	@Override
	public final boolean equals(Object object) {
		if (this != object) {
			if (object instanceof CacheKey2) {
				CacheKey2 input = (CacheKey2) object;
				// The loader is compared by reference, not by equals.
				if (this.imageLoader != input.imageLoader) {
					return false;
				}
				if (!Objects2.areEqual(this.modelEqualityDelegate, input.modelEqualityDelegate)) {
					return false;
				}
				var reqEquals = false;
				// The same request reference skips the field-by-field comparison entirely.
				if (this.request != input.request) {
					if (!(this.request instanceof Source4)) {
						reqEquals = this.request.equals(input.request);
					} else if (Objects2.areEqual(this.request.data, input.request.data)
							&& this.request.parameters.equals(input.request.parameters)
							&& this.request.options.equals(input.request.options)
							&& Objects2.areEqual(this.request.tag, input.request.tag)
							&& this.request.scale == input.request.scale
							&& this.request.precision == input.request.precision) {
						reqEquals = true;
					}
				} else {
					reqEquals = true;
				}
				if (reqEquals) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The running sum is multiplied at each step. For example, a loader hash of 1 and a
		// comparer hash of 2 give (2 + 31) * 31 = 1023 before the request hash is added.
		var code = imageLoader.hashCode() * 31;
		code = (modelEqualityDelegate.hashCode() + code) * 31;
		int requestHash;
		if (!(request instanceof Source4)) {
			requestHash = request.hashCode();
		} else {
			requestHash = request.data.hashCode() * 31;
			// 961 is 31 * 31.
			requestHash = (request.parameters.hashCode() + requestHash) * 961;
			requestHash = (request.options.hashCode() + requestHash) * 961;
			requestHash = (request.tag.hashCode() + requestHash) * 31;
			requestHash = (request.scale.hashCode() + requestHash) * 31;
			requestHash = request.precision.hashCode() + requestHash;
		}
		return requestHash + code;
	}

	@Override
	public final String toString() {
		// Prints as "Input(...)", not as CacheKey2.
		return "Input(imageLoader=" + this.imageLoader + ", request=" + this.request + ", modelEqualityDelegate=" + this.modelEqualityDelegate + ")";
	}
}
