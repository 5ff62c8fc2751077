package com.cydera.rwmanila.data.remote.model.reservegiveawayevent

/**
 * Type of the e-wallet screen's give-away event flow; nothing reads a field of it.
 */
class ReserveGiveAwayEventResponse
