/*
 * Lists the states H_NONE, H_SHOW_DIALOG and H_LOCK_APP, with no data attached.
 */
package com.pellezo.wadelete.recover.ui.premiumscreen

enum class AppState {
    H_NONE, H_SHOW_DIALOG, H_LOCK_APP
}
