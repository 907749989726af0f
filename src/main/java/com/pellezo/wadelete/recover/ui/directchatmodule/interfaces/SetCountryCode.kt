/*
 * Declares a single callback that receives a country code as a string.
 */
package com.pellezo.wadelete.recover.ui.directchatmodule.interfaces

interface SetCountryCode {
    fun setCode(code: String)
}
