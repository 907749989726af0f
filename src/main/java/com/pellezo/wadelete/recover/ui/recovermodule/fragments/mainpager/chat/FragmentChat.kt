/*
 * Shows the captured chats from the chat DAO's allChats LiveData, refreshed whenever it emits, and
 * opens ChatActivity with the chat's id on tap. On each resume it reads the secure setting that
 * lists the enabled notification listeners. The chat list is shown only when this app's package
 * appears there; otherwise the permission panel is shown, and its link opens the system's listener
 * settings. The adapter is a private inner class, so its rows can start activities from this
 * fragment.
 */
package com.pellezo.wadelete.recover.ui.recovermodule.fragments.mainpager.chat

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.RecoverChatEntity
import com.pellezo.wadelete.recover.databinding.ChatFragmentBinding
import com.pellezo.wadelete.recover.databinding.HeaderItemNotificationBinding
import com.pellezo.wadelete.recover.helperclasses.AppUtils
import com.pellezo.wadelete.recover.ui.chatmodule.ChatActivity

/**
 * The Chats tab: the captured chats, the newest first; a chat opens its messages. Without
 * notification access it shows the panel that opens the access settings.
 */
class FragmentChat : Fragment() {

    private lateinit var hChatFragmentBinding: ChatFragmentBinding
    /**
     * Created once per fragment and kept across view rebuilds; the observer refills it.
     */
    private val hAdapterChats = AdapterChats()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hChatFragmentBinding = ChatFragmentBinding.inflate(inflater, container, false)
        return hChatFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hChatFragmentBinding.rvNotification.layoutManager = LinearLayoutManager(requireContext())
        hChatFragmentBinding.rvNotification.adapter = hAdapterChats
        hChatFragmentBinding.tvEnableNotification.setOnClickListener {
            // This action string is the value of Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.
            startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
        }
        // Observed with the view lifecycle, so it stops when the view is destroyed. The no-chat
        // text depends only on the list, so it can show alongside the permission panel.
        WARecoverDatabase.getDatabaseInstance(requireContext()).chatDao.allChats.observe(viewLifecycleOwner) {
            hAdapterChats.hSetChats(it)
            hChatFragmentBinding.tvNoChat.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so coming back from the settings screen updates the panel.
        val hListeners = Settings.Secure.getString(requireContext().contentResolver, "enabled_notification_listeners")
        // A null setting, meaning no listener is enabled, counts as not enabled.
        val hEnabled = hListeners?.contains(requireContext().packageName) == true
        hChatFragmentBinding.layoutNoPermission.visibility = if (hEnabled) View.GONE else View.VISIBLE
        hChatFragmentBinding.rvNotification.visibility = if (hEnabled) View.VISIBLE else View.GONE
    }

    private inner class AdapterChats : RecyclerView.Adapter<AdapterChats.VHChat>() {
        private var hChats: List<RecoverChatEntity> = emptyList()

        fun hSetChats(chats: List<RecoverChatEntity>) {
            hChats = chats
            notifyDataSetChanged()
        }

        inner class VHChat(val binding: HeaderItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VHChat(HeaderItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = hChats.size

        override fun onBindViewHolder(holder: VHChat, position: Int) {
            val hChat = hChats[position]
            holder.binding.name.text = hChat.title
            holder.binding.lastMessage.text = hChat.lastMessage
            // lastMessageTime is a string. A null or non-numeric value leaves the time empty; a
            // numeric one is read as a long and formatted by getLastSeenDateTime.
            holder.binding.messageTime.text = hChat.lastMessageTime?.toLongOrNull()?.let { AppUtils.getLastSeenDateTime(it) }
            holder.binding.unseenNotificationCount.text = hChat.unSeenCount.toString()
            val hPicture = hChat.profilePic
            // An empty array is treated like null and gets the default picture. Bytes that do not
            // decode give a null bitmap, which leaves the image blank.
            if (hPicture != null && hPicture.isNotEmpty()) {
                holder.binding.ivChatProfileImage.setImageBitmap(BitmapFactory.decodeByteArray(hPicture, 0, hPicture.size))
            } else {
                holder.binding.ivChatProfileImage.setImageResource(R.drawable.recoverchat)
            }
            holder.binding.layoutRoot.setOnClickListener {
                // Only the chat id is passed, under ChatActivity.H_CHAT_ID.
                startActivity(Intent(requireContext(), ChatActivity::class.java).putExtra(ChatActivity.H_CHAT_ID, hChat.id))
            }
        }
    }
}
