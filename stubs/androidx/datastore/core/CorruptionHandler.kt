// Stand-in for androidx.datastore's CorruptionHandler: decides what to do when the stored file cannot be read.
package androidx.datastore.core

import java.io.IOException

interface CorruptionHandler<T> {
    suspend fun handleCorruption(ex: IOException): T
}
