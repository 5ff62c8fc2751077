/*
 * A plugin implements this and receives the SDK's plugin methods through initialize.
 */
package com.sinch.chat.sdk.plugin

interface SinchPlugin {
    fun initialize(pluginMethods: SinchPluginAvailablePluginMethods)
}
