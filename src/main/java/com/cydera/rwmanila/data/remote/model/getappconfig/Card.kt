/*
 * Holds a QR clock-in enable flag plus integer delay and timeout values.
 */
package com.cydera.rwmanila.data.remote.model.getappconfig

data class Card(
    val isGenerateQrClockInEnabled: Boolean,
    val generateQrClockInDelay: Int,
    val generateQrClockInTimeout: Int
) {
    /**
     * Prints every field by name, in the same format the generated data-class toString uses.
     */
    override fun toString(): String = "Card(isGenerateQrClockInEnabled=$isGenerateQrClockInEnabled, generateQrClockInDelay=$generateQrClockInDelay, generateQrClockInTimeout=$generateQrClockInTimeout)"
}
