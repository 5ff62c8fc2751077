/*
 * Helpers that pull typed entries and values out of a WebRTC stats report. Each finder filters the
 * stats map by stats type and by whether kind is audio, then returns the first match or null when
 * none exists.
 */
package com.sinch.android.rtc.internal.client.callquality

import com.sinch.android.rtc.callquality.MediaStreamType
import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport

/**
 * Any media type other than AUDIO selects the non-audio entries.
 */
internal fun RTCStatsReport.getInboundStats(mediaStreamType: MediaStreamType) = getInboundStats(audio = mediaStreamType == MediaStreamType.AUDIO)
internal fun RTCStatsReport.getMediaSourceStats(mediaStreamType: MediaStreamType) = getMediaSourceStats(audio = mediaStreamType == MediaStreamType.AUDIO)
internal fun RTCStatsReport.getRemoteInboundStats(mediaStreamType: MediaStreamType) = getRemoteInboundStats(audio = mediaStreamType == MediaStreamType.AUDIO)

internal fun RTCStatsReport.getInboundStats(audio: Boolean = true) = statsMap.filter {
    it.value.type == "inbound-rtp" && it.value.getAreAudioTrackStats() == audio
}.values.firstOrNull()

internal fun RTCStatsReport.getMediaSourceStats(audio: Boolean = true) = statsMap.filter {
    it.value.type == "media-source" && it.value.getAreAudioTrackStats() == audio
}.values.firstOrNull()

internal fun RTCStatsReport.getRemoteInboundStats(audio: Boolean = true) = statsMap.filter {
    it.value.type == "remote-inbound-rtp" && it.value.getAreAudioTrackStats() == audio
}.values.firstOrNull()

/**
 * An entry with no kind member, or any kind other than audio, counts as non-audio.
 */
internal fun RTCStats.getAreAudioTrackStats() = members["kind"] == "audio"

/**
 * Each returns null when the member is missing or stored as another type; asking for an Int where
 * a Long is stored gives null.
 */
internal fun RTCStats.getIntStatValue(name: String) = members[name] as? Int
internal fun RTCStats.getLongStatValue(name: String) = members[name] as? Long
internal fun RTCStats.getDoubleStatValue(name: String) = members[name] as? Double

/**
 * Getting the timestamp in milliseconds; the stats' own timestamp is in microseconds.
 */
internal fun RTCStats.getTimestampMs() = timestampUs.toLong() / 1000L
