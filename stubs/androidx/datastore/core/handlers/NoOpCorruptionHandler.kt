// Stand-in for androidx.datastore's NoOpCorruptionHandler: rethrows the read error.
package androidx.datastore.core.handlers

import androidx.datastore.core.CorruptionHandler
import java.io.IOException

class NoOpCorruptionHandler<T> : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: IOException): T {
        throw ex
    }
}
