package app.callbacks

/**
 * Forwards p1 to callback only when the check picked by validator passes. Rejected input is
 * dropped without any signal.
 */
class ValidatingCallback(
    val validator: Int,
    val callback: Function1<Any?, Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (validator) {
    0 -> {
        callback.invoke(p1 as Boolean)
        Unit
    }
    // Unlike the other branches, this one returns the callback's result instead of Unit.
    1 -> callback.invoke(p1 as Long)
    2 -> {
        // Accepts digits only, of any length
        val value = p1 as String
        // An empty string passes `all`, so clearing the field is still forwarded.
        if (value.all { ch -> ch.isDigit() }) callback.invoke(value)
        Unit
    }
    3 -> {
        val value = p1 as String
        // Allows at most 6 digits. For example, "123456" and "" are forwarded, while "1234567" and
        // "12a" are dropped.
        if (value.length <= 6 && value.all { ch -> ch.isDigit() }) callback.invoke(value)
        Unit
    }
    4 -> {
        val value = p1 as String
        if (value.length <= 6 && value.all { ch -> ch.isDigit() }) callback.invoke(value)
        Unit
    }
    5 -> {
        val value = p1 as String
        if (value.length <= 6 && value.all { ch -> ch.isDigit() }) callback.invoke(value)
        Unit
    }
    6 -> {
        val value = p1 as String
        // Same rule as above, but with a limit of 10 digits.
        if (value.length <= 10 && value.all { ch -> ch.isDigit() }) callback.invoke(value)
        Unit
    }
    7 -> {
        val value = p1 as String
        if (value.length <= 6 && value.all { ch -> ch.isDigit() }) callback.invoke(value)
        Unit
    }
    // The last case handed a Throwable to a kotlinx.coroutines internal under a shrunk name that
    // no library holds; nothing builds it, so it is cut and every other validator forwards a String.
    else -> {
        callback.invoke(p1 as String)
        Unit
    }
}
}
