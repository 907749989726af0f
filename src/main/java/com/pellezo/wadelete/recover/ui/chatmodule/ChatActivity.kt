/*
 * Shows one chat's messages. The chat id from the intent is set on the ViewModel before its paged
 * flow is collected, and each new PagingData replaces the adapter's content. The layout is the
 * notifications fragment's, with its progress bar hidden.
 */
package com.pellezo.wadelete.recover.ui.chatmodule

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellezo.wadelete.recover.databinding.NotificationsFragmentBinding
import com.pellezo.wadelete.recover.ui.chatmodule.adapter.AdapterMessagePaged
import com.pellezo.wadelete.recover.ui.chatmodule.viewmodel.ViewModelMessages
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The captured messages of one chat, given by its id under H_CHAT_ID.
 */
class ChatActivity : AppCompatActivity() {

    private val hViewModelMessages: ViewModelMessages by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NotificationsFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressBar.visibility = View.GONE

        // Set before the collection below starts; a missing extra leaves 0.
        hViewModelMessages.hMessageId = intent.getLongExtra(H_CHAT_ID, 0)
        val hAdapter = AdapterMessagePaged(this)
        // The messages come newest first; a reversed list shows the newest at the bottom, and
        // each day's header above its first message.
        binding.rvNotification.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        binding.rvNotification.adapter = hAdapter
        lifecycleScope.launch {
            // collectLatest drops work on an older PagingData when a newer one arrives, and the
            // coroutine ends with the activity's lifecycle.
            hViewModelMessages.hItems.collectLatest { hAdapter.submitData(it) }
        }
    }

    companion object {
        const val H_CHAT_ID = "chat_id"
    }
}
