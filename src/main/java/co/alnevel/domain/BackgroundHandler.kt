/*
 * Injectable holder of a four-thread pool for running background work.
 */
package co.alnevel.domain

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class BackgroundHandler @Inject constructor() {
    var handler: ExecutorService = Executors.newFixedThreadPool(4)
}
