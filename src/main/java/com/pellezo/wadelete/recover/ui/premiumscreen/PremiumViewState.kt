package com.pellezo.wadelete.recover.ui.premiumscreen

/**
 * What the premium panel shows of the saved purchase.
 */
data class PremiumViewState(
    val hIsSubscribedOrPurchased: Boolean,
    val hIsAutoRenewal: Boolean,
    val hType: String?,
    val hSubcriptionData: String,
    val hExpirationTime: ExpirationTime?
)
