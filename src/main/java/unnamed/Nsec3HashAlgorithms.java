/*
 * Builds a w75 registry for DNSSEC NSEC3 hash algorithms, holding only number 1 as SHA-1.
 */
package unnamed;

public abstract class Nsec3HashAlgorithms {
    public static final w75 HASH_ALGORITHMS;

    static {
        w75 registry = new w75("DNSSEC NSEC3 Hash Algorithms", 1);
        HASH_ALGORITHMS = registry;
        registry.a(1, "SHA-1");
    }
}
