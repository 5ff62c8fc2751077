package kotlin

/**
 * Creates a new instance of the [Lazy] that uses the specified initialization function [initializer]
 * and the given thread-safety [mode].
 *
 * @param initializer the function used to compute the value of this property.
 */
public actual fun lazy(mode:LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = when (mode) {
    // The initializer runs at most once, under a lock.
    LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer=initializer)
    // Threads may run the initializer at the same time, but only the first stored result is kept.
    LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer=initializer)
    // There is no synchronization, so use this only from a single thread.
    LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer=initializer)
}

/**
 * Creates a new instance of the [Lazy] that uses the specified initialization function [initializer]
 * and the thread-safety mode [LazyThreadSafetyMode.SYNCHRONIZED].
 *
 * @param initializer the function used to compute the value of the lazy property.
 */
public actual fun lazy(initializer: () -> Any?): Lazy<Any?> = SynchronizedLazyImpl(initializer = initializer)
