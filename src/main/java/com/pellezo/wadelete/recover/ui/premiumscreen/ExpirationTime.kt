/*
 * Pairs a start and an end date, either of which may be null.
 */
package com.pellezo.wadelete.recover.ui.premiumscreen

import java.util.Date

data class ExpirationTime(val hStartDate: Date?, val hEndDate: Date?)
