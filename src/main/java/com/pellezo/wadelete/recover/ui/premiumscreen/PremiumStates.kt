/*
 * Declaration order sets the ordinals: H_NONE is 0 and H_DAY4 is 4.
 */
package com.pellezo.wadelete.recover.ui.premiumscreen

/**
 * H_DAY1 to H_DAY3: the days of the grace period of a purchase not yet acknowledged, premium on;
 * H_DAY4: past it; H_NONE: no purchase.
 */
enum class PremiumStates {
    H_NONE, H_DAY1, H_DAY2, H_DAY3, H_DAY4
}
