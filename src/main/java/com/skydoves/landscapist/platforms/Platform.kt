/*
 * Supplies this platform's actual value for the expected ioDispatcher and binds it to the
 * coroutine IO dispatcher.
 */
package com.skydoves.landscapist.platforms

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal actual val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
