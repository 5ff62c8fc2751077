/*
 * Stand-in (not the real library) for kotpermission's answer to one permission request: see
 * PermissionCoroutine.
 */
package com.brahman.kotpermission

enum class PermissionStatus { GRANTED, DENIED }

class PermissionResult(val permission: String, val status: PermissionStatus)
