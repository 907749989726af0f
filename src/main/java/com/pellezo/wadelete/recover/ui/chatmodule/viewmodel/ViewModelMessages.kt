/*
 * Exposes the stored messages as a Flow of paging data built from the database DAO. Pages hold 50
 * rows and there are no placeholders.
 */
package com.pellezo.wadelete.recover.ui.chatmodule.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.pellezo.wadelete.recover.databaseutils.dao.RecoverMessageDao
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverMessageEntity
import kotlinx.coroutines.flow.Flow

class ViewModelMessages(application: Application):AndroidViewModel(application) {

    private val hMessagesDao: RecoverMessageDao

    init {
        hMessagesDao = WARecoverDatabase.getDatabaseInstance(application).messageDao
    }

    /**
     * Read each time the factory builds a new paging source. Set it before collecting hItems, or
     * before the data is invalidated, for a new value to take effect.
     */
    var hMessageId:Long = 0
    val hItems: Flow<PagingData<RecoverMessageEntity>> =
        Pager(
            config = PagingConfig(50,50,false),
            pagingSourceFactory = { hMessagesDao.hGetPagedMessagesList(hMessageId) }
        ).flow

}
