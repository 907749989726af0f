/*
 * Name, size and date, as three constants with no fields of their own.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.models

/** The orders of a category's file list. */
enum class FilterType {
    H_NAME, H_SIZE, H_DATE
}
