/*
 * Mutable holder pairing a country's name with its code, both plain strings.
 */
package com.pellezo.wadelete.recover.ui.directchatmodule.models

class Country(var countryname: String, var countrycode: String)
