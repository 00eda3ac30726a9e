package unnamed

// Yields the initial value, then the running result after combining it with each element in turn
fun <T, R> Sequence<T>.accumulatingSequence(initial: R, operation: (R, T) -> R): Sequence<R> = sequence {
    // For 1, 2, 3 added from 0 the result is 0, 1, 3, 6. An empty source yields only initial.
    yield(initial)
    var accumulator = initial
    for (element in this@accumulatingSequence) {
        accumulator = operation(accumulator, element)
        yield(accumulator)
    }
}
