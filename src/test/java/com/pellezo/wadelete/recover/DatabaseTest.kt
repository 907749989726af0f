/*
 * Checks the DAOs on their own: finding and updating a chat by title, paging one chat's messages
 * newest first, and renaming and removing a status folder. Rows are inserted through the DAOs and
 * read straight back. The paging source's suspend load runs inside runBlocking.
 */
package com.pellezo.wadelete.recover

import androidx.paging.PagingSource
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverChatEntity
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverMessageEntity
import com.pellezo.wadelete.recover.databaseutils.entities.StatusFolderEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val database = WARecoverDatabase.getDatabaseInstance(RuntimeEnvironment.getApplication())

    @get:Rule
    val device = TestDevice.rule()

    @Test
    fun aChatIsFoundByItsTitleAndUpdated() {
        val chatDao = database.chatDao
        val chat = RecoverChatEntity().apply { title = "Alice"; unSeenCount = 1; lastMessage = "hi" }
        val id = chatDao.insertChatRow(chat)

        // Only the unseen count and the last message are checked after this update. The row is
        // addressed by the id that insert returned.
        chatDao.updateChatRow(2, "5000", "there", null, id)

        val found = chatDao.getChatByTitle("Alice")!!
        assertEquals(id, found.id)
        assertEquals(2, found.unSeenCount)
        assertEquals("there", found.lastMessage)
        // An unknown title yields null rather than throwing.
        assertNull(chatDao.getChatByTitle("Bob"))
    }

    @Test
    fun aChatsMessagesComeNewestFirstInPages() = runBlocking {
        val messageDao = database.messageDao
        // Chat 1 gets three messages at 1000, 3000 and 2000, and chat 2 gets one at 4000. The
        // timestamps are stored as strings of equal length, so textual and numeric order agree for
        // this data.
        for ((chat, time) in listOf(1L to 1000L, 1L to 3000L, 2L to 4000L, 1L to 2000L)) {
            messageDao.insertChildNotification(RecoverMessageEntity().apply {
                chatHeaderId = chat; timeStamp = time.toString(); body = "at $time"
            })
        }

        // This requests the first page, with no key and a load size of 2 rows. It leaves out chat
        // 2's row at 4000, and chat 1's oldest row at 1000 falls to a later page.
        val page = messageDao.hGetPagedMessagesList(1).load(
            PagingSource.LoadParams.Refresh(null, 2, false)
        ) as PagingSource.LoadResult.Page

        assertEquals(listOf("at 3000", "at 2000"), page.data.map { it.body })
    }

    @Test
    fun aFolderIsRenamedAndRemoved() {
        val folderDao = database.folderDao
        // insertFolder returns the row id as Long. The rename and remove calls take Int.
        val id = folderDao.insertFolder(StatusFolderEntity().apply { playlistName = "Trips" }).toInt()

        folderDao.updateFolderName("Holidays", id)
        // Exactly one folder is expected, so the database must start each test empty.
        assertEquals(listOf("Holidays"), folderDao.allFolders.map { it.playlistName })

        folderDao.removeFolder(id)
        assertEquals(0, folderDao.allFolders.size)
    }
}
