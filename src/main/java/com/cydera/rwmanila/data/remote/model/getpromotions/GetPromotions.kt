package com.cydera.rwmanila.data.remote.model.getpromotions

/**
 * One promotion of GetPromotionsResponse.data, under the name the offers list imports.
 */
typealias GetPromotions = Promotion
