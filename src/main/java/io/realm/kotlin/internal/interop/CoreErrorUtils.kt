/*
 * Turns a numeric error code from native core into a Throwable that carries the given message,
 * picking the class by code with a fallback for codes it does not list; it keeps no state, so
 * calls need no order.
 */
package io.realm.kotlin.internal.interop

object CoreErrorUtils {
    /**
     * Convenience conversion rule from core error codes to Realm 'Throwable's.
     */
    @JvmStatic
    fun coreErrorAsThrowable(nativeValue: Int, message: String): Throwable {
        // Builds and returns a new instance without throwing it. Several codes share one class, so
        // a caller cannot recover the exact code from the class.
        return when (nativeValue) {
            1000000 -> ErrorC(message)
            0 -> ErrorF(message)
            1 -> ErrorR(message)
            2 -> ErrorJ(message)
            3 -> ErrorL(message)
            4 -> ErrorG(message)
            5 -> ErrorH(message)
            6 -> ErrorU(message)
            7 -> ErrorS(message)
            8 -> ErrorP(message)
            // For example, codes 9, 14 and 24 all yield ErrorB.
            9 -> ErrorB(message)
            10 -> ErrorN(message)
            11 -> ErrorX(message)
            12 -> ErrorQ(message)
            13 -> ErrorT(message)
            14 -> ErrorB(message)
            15 -> ErrorO(message)
            16 -> ErrorM(message)
            17 -> ErrorN(message)
            18 -> ErrorV(message)
            19 -> ErrorE(message)
            20 -> ErrorD(message)
            21 -> ErrorF(message)
            22 -> ErrorS(message)
            23 -> ErrorC(message)
            24 -> ErrorB(message)
            25 -> ErrorW(message)
            26 -> ErrorK(message)
            27 -> ErrorU(message)
            28 -> ErrorE(message)
            29 -> ErrorD(message)
            30 -> ErrorT(message)
            31 -> ErrorP(message)
            32 -> ErrorO(message)
            33 -> ErrorH(message)
            34 -> ErrorM(message)
            35 -> ErrorR(message)
            36 -> ErrorQ(message)
            37 -> ErrorJ(message)
            38 -> ErrorK(message)
            39 -> ErrorG(message)
            // Negative codes and any code above 40 other than 1000000 reach else and get ErrorR,
            // the same class as 1 and 35.
            40 -> ErrorL(message)
            else -> ErrorR(message)
        }
    }
}
