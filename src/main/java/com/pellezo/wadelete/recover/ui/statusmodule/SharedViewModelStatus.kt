/*
 * Holds a LiveData position; StatusActivity sets it before adding StatusPagerFragment.
 */
package com.pellezo.wadelete.recover.ui.statusmodule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModelStatus : ViewModel() {
    var position = MutableLiveData<Int>()
}
