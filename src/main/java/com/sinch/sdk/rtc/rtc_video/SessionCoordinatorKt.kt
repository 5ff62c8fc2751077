@file:JvmName("SessionCoordinatorKt")

package com.sinch.sdk.rtc.rtc_video

/**
 * The result is userId alone; projectId does not change it.
 */
fun CallUserIDInitialize(projectId: String, userId: String): String {
    return "$userId"
}

/**
 * Splits an ID of the form `prefix_user` into its first two parts;
 * without an underscore the first part is empty.
 */
fun String.getDetails(): Pair<String, String> {
    val split = this.split("_")
    if (split.size == 1) {
        return Pair("", split[0])
    }
    // For example, "a_b_c" yields ("a", "b"), and an empty string yields ("", "").
    return Pair(split[0], split[1])
}
