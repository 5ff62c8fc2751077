/*
 * Adapts a plain callback to Compose's LinkInteractionListener, ignoring which link annotation was
 * clicked.
 */
package com.cydera.rwmanila.ui.screens.paywithpoints

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class ClickableLinkListener(private val onClick: () -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        onClick.invoke()
    }
}
