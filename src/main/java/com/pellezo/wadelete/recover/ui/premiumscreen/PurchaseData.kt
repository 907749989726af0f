package com.pellezo.wadelete.recover.ui.premiumscreen

/**
 * The fields of a Play purchase's JSON (Purchase.originalJson) that the premium screen reads.
 */
data class PurchaseData(
    val productId: String,
    val purchaseTime: Long,
    val acknowledged: Boolean,
    val autoRenewing: Boolean
)
