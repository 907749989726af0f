package com.pellezo.wadelete.recover

import androidx.lifecycle.ViewModelProvider
import com.pellezo.wadelete.recover.billing.BillingClientLifecycle
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase

/**
 * What each test needs of the device. Robolectric gives every test a new application and data
 * folder while static fields live on, so the process-wide singletons (the app's database and
 * billing client, the view-model factory's application) are dropped after each test.
 */
object TestDevice {
    fun reset() {
        WARecoverDatabase::class.java.getDeclaredField("instance").run {
            isAccessible = true
            (get(null) as WARecoverDatabase?)?.close()
        }
        clear(WARecoverDatabase::class.java, "instance")
        clear(BillingClientLifecycle::class.java, "instance")
        clear(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance")
    }

    private fun clear(type: Class<*>, name: String) = type.getDeclaredField(name).run {
        isAccessible = true
        set(null, null)
    }
}
