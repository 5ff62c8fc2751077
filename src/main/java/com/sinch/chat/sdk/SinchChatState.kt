/*
 * Marks whether chat is running or idle, visible only inside this module.
 */
package com.sinch.chat.sdk

internal enum class SinchChatState {
  RUNNING,
  IDLE
}
