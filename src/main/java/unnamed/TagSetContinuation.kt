/*
 * Wraps one ListSource.fetch call as a suspendable step. l makes a fresh copy through o and runs
 * it with Unit. r passes both keys, the tag set, count and enabled to fetch, with this as
 * continuation.
 */
package unnamed

class TagSetContinuation(
    @JvmField val source: ListSource,
    @JvmField val firstKey: String,
    @JvmField val secondKey: String,
    @JvmField val tags: Set<*>,
    @JvmField val count: Int,
    @JvmField val enabled: Boolean,
    completion: u12?
) : q28(2, completion), cb3 {

    /**
     * Set before fetch is called, so if fetch suspends, the resuming call returns the delivered
     * result and does not fetch again.
     */
    @JvmField var resumed: Boolean = false

    override fun l(obj: Any?, continuation: Any?): Any? {
        val scope = obj as v32?
        return (o(continuation as u12?, scope) as TagSetContinuation).r(Unit)
    }

    /**
     * The lambda receiver in value is not kept.
     */
    override fun o(completion: u12?, value: Any?): u12 {
        val count = this.count
        val enabled = this.enabled
        return TagSetContinuation(
            this.source,
            this.firstKey,
            this.secondKey,
            this.tags,
            count,
            enabled,
            completion
        )
    }

    override fun r(result: Any?): Any? {
        val resumed = this.resumed
        if (resumed) {
            if (resumed) {
                z3a.e(result)
                return result
            }
            Logger4.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        z3a.e(result)
        this.resumed = true
        val fetched = this.source.fetch(this.firstKey, this.secondKey, this.tags, this.count, this.enabled, this)
        val suspended = w32.COROUTINE_SUSPENDED
        if (fetched === suspended) {
            return suspended
        }
        return fetched
    }
}
