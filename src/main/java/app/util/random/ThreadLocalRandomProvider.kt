/*
 * Gives random values from the ThreadLocalRandom instance of the calling thread.
 */
package app.util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomcore.RandomProvider

/**
 * Uses [ThreadLocalRandom] as the source of randomness.
 * */
public class ThreadLocalRandomProvider : RandomProvider() {

    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }

    override fun nextInt(from: Int, until: Int): Int {
        // from is inclusive and until is exclusive. If from is not less than until,
        // IllegalArgumentException is thrown.
        return ThreadLocalRandom.current().nextInt(from, until)
    }
}
