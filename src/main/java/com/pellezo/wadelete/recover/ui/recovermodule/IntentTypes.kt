/*
 * Names two kinds of launch, one per constant, with no data of their own.
 */
package com.pellezo.wadelete.recover.ui.recovermodule

/**
 * What the recover screen launches for its tabs: the folder picker or the tab settings.
 */
enum class IntentTypes {
    H_URI, H_SETTINGS
}
