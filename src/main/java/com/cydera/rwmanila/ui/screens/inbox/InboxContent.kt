/*
 * Shows the member's Braze content cards as a list and opens one when it is tapped. While the
 * inbox is on screen, InboxContent holds a subscription whose handler filters and sorts each
 * update into a snapshot list, and the LazyColumn reads that list. ContentCardItem picks an image,
 * title and text for each card type, and openContentCard logs the click and then follows the link.
 * The subscription is removed when the effect is disposed, so no updates reach the list after the
 * inbox leaves composition.
 */
package com.cydera.rwmanila.ui.screens.inbox

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.BrazeDeeplinkHandler

/**
 * The inbox body: the member's Braze content cards, newest first (pinned ones on top), without the
 * expired, dismissed and control cards. Braze is asked for fresh cards each time the inbox opens.
 */
@Composable
fun InboxContent(padding: PaddingValues) {
    val context = LocalContext.current
    // The list is kept across recompositions. Because it is a snapshot list, refilling it from the
    // subscriber recomposes the LazyColumn.
    val cards = remember { mutableStateListOf<Card>() }

    // With Unit as its key, the effect runs once each time the inbox enters composition, so each
    // opening makes one subscription and one refresh request.
    DisposableEffect(Unit) {
        val braze = Braze.getInstance(context)
        // Each event holds the full card set, so the list is replaced, not merged. Pinned cards
        // sort first, because true ranks above false in descending order, then newer cards. For
        // example, a pinned card created at 100 comes before an unpinned card created at 200.
        val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event ->
            val shown = event.allCards
                .filter { !it.isExpired && !it.isDismissed && !it.isControl }
                .sortedWith(compareByDescending<Card> { it.isPinned }.thenByDescending { it.created })
            cards.clear()
            cards.addAll(shown)
        }
        // The subscriber is registered before the refresh is requested, so the update that answers
        // the request has a listener to reach.
        braze.subscribeToContentCardsUpdates(subscriber)
        braze.requestContentCardsRefresh()
        onDispose {
            // The same subscriber instance is removed, so later events stop writing into a list
            // that is no longer shown.
            braze.removeSingleSubscription(subscriber, ContentCardsUpdatedEvent::class.java)
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = padding
    ) {
        // Keying rows by card id keeps each row's state with its card when an update reorders the
        // list. Ids must be unique within one update.
        items(cards, key = { it.id }) { card ->
            ContentCardItem(card = card, onCardClick = { openContentCard(context, card) })
            HorizontalDivider()
        }
    }
}

/**
 * One content card: its image when it has one, then its title and text.
 */
@Composable
fun ContentCardItem(card: Card, onCardClick: () -> Unit) {
    // Card types other than these four give three nulls, so the row draws nothing but still takes
    // padding and taps.
    val (imageUrl, title, description) = when (card) {
        is CaptionedImageCard -> Triple(card.imageUrl, card.title, card.description)
        is ShortNewsCard -> Triple(card.imageUrl, card.title, card.description)
        is TextAnnouncementCard -> Triple(null, card.title, card.description)
        is ImageOnlyCard -> Triple(card.imageUrl, null, null)
        else -> Triple(null, null, null)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onCardClick)
            .padding(horizontal = 20.dp, vertical = 12.dp)
    ) {
        if (!imageUrl.isNullOrBlank()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = title,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth()
            )
        }
        if (!title.isNullOrBlank()) {
            Text(title, color = MaterialTheme.colorScheme.onBackground, fontSize = 16.sp)
        }
        if (!description.isNullOrBlank()) {
            Text(description, color = MaterialTheme.colorScheme.onBackground, fontSize = 13.sp)
        }
    }
}

/**
 * Opening a card logs the click with Braze and follows the card's link, if it has one, the way
 * Braze's own card views do.
 */
fun openContentCard(context: Context, card: Card) {
    // The click is logged whether or not the card has a link.
    card.logClick()
    val url = card.url
    if (!url.isNullOrBlank()) {
        // The action may be null, and ?. then skips execute. Whether to open in a web view, and
        // the channel, are taken from the card as they are.
        BrazeDeeplinkHandler.getInstance()
            .createUriActionFromUrlString(url, null, card.openUriInWebView, card.channel)
            ?.execute(context)
    }
}
