package app.random.threadlocal

import app.random.AbstractRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * A [Random] source that returns the current thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : AbstractRandom() {
    /**
     * Fetched on every call; the result belongs to the calling thread and must not be shared.
     */
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
