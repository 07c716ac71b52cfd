/*
 * Contract for resolvers that say whether they apply to a request, resolve it and rank it.
 */
package unnamed;

public interface ElementResolver {

   StandardResolver DEFAULT = new StandardResolver((byte)1);

   boolean canResolve(ResolveRequest request);

   ResolveResult resolve(ResolveRequest request);

   int rank(ResolveRequest request);
}
