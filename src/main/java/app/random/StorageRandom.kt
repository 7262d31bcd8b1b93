package app.random

import java.util.Random

/**
 * A [Random] source that takes its instance from [implStorage].
 */
class StorageRandom : AbstractRandom() {

    /**
     * Storage the [Random] instance is taken from.
     */
    val implStorage = ImplStorage()

    /**
     * Each call takes the instance from implStorage, so that storage decides what is returned.
     */
    override fun getRandom(): Random {
        return implStorage.get()
    }
}
