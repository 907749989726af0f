package com.pellezo.wadelete.recover

import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase

/**
 * What each test needs of the device: the app's one database is closed after each test, since
 * Robolectric gives every test a new application and data folder.
 */
object TestDevice {
    fun closeDatabase() {
        val field = WARecoverDatabase::class.java.getDeclaredField("instance")
        field.isAccessible = true
        (field.get(null) as WARecoverDatabase?)?.close()
        field.set(null, null)
    }
}
