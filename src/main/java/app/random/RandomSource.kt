package app.random

import app.platform.Platform
import java.io.Serializable

/**
 * A source of randomness.
 */
abstract class RandomSource {

    /**
     * Generates a random [Int] value.
     */
    abstract fun nextInt(): Int

    companion object {

        /**
         * The default source of randomness, delegating to [platformSource].
         */
        val defaultSource = DefaultRandomSource()
        /**
         * Read on every DefaultRandomSource.nextInt call rather than copied into each instance.
         */
        val platformSource = Platform.instance.defaultRandom()
    }

    /**
     * The default source of randomness; [nextInt] delegates to [platformSource].
     */
    class DefaultRandomSource : RandomSource(), Serializable {
        /**
         * The class has no fields, so serializing it stores no generator state.
         */
        override fun nextInt() = platformSource.nextInt()

    }
}
