/*
 * Shows a list of file entries in a RecyclerView, choosing one of three row layouts (image, video
 * or document) from each entry's hType string and binding it through the matching view holder.
 * Callers hand over the list with hSetData, which replaces it whole and redraws every row. Each
 * row's checkbox writes its state back into the entry's isSelected and, on a user tap, passes the
 * entry to the callback given at construction. Tapping an image or video thumbnail opens
 * ActivityPreview with the path, while tapping a document-style row hands the file to another app
 * through an ACTION_VIEW intent.
 */
package com.pellezo.wadelete.recover.ui.cleanermodule.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.databinding.ItemDocumentContentBinding
import com.pellezo.wadelete.recover.databinding.ItemImagesContentBinding
import com.pellezo.wadelete.recover.databinding.ItemVideosContentBinding
import com.pellezo.wadelete.recover.ui.cleanermodule.models.ModelFileDetails
import com.pellezo.wadelete.recover.ui.cleanermodule.viewholders.VHDocs
import com.pellezo.wadelete.recover.ui.cleanermodule.viewholders.VHImages
import com.pellezo.wadelete.recover.ui.cleanermodule.viewholders.VHVideos
import com.pellezo.wadelete.recover.ui.previewscreens.ActivityPreview
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import java.io.File

import timber.log.Timber

/**
 * The context must be an AppCompatActivity, because the image and video click handlers cast it to
 * one to start the preview; any other Context throws ClassCastException on that tap.
 */
class AdapterFiles(
    private val context: Context,
    private val hCheckBoxCallBack: (ModelFileDetails) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var count = 0
    /**
     * Starts empty, so getItemCount is 0 until hSetData supplies a non-null list.
     */
    private var hFileDetailsList: List<ModelFileDetails> = listOf()

    /**
     * Images, GIFs, Statuses and Wallpapers use the image row and Videos the video row. Documents,
     * Voice files, Audio files and any unmatched value fall through to the document row. Matching
     * is exact and case-sensitive, so "images" would get H_DOC_VH.
     */
    override fun getItemViewType(position: Int): Int {
        when (hFileDetailsList[position].hType) {
            "Images" -> {
                return H_IMAGE_VH
            }
            "Videos" -> {
                return H_VIDEO_VH
            }
            "Documents" -> {
                return H_DOC_VH
            }
            "GIFs" -> {
                return H_IMAGE_VH
            }
            "Voice files" -> {
                return H_DOC_VH
            }
            "Audio files" -> {
                return H_DOC_VH
            }
            "Statuses" -> {
                return H_IMAGE_VH
            }
            "Wallpapers" -> {
                return H_IMAGE_VH
            }
        }
        return H_DOC_VH
    }

    /**
     * viewType is one of the companion constants from getItemViewType. Any value other than
     * H_IMAGE_VH or H_VIDEO_VH, H_DOC_VH included, builds a document row. Bindings are inflated
     * with attachToParent false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            H_IMAGE_VH -> {
                val itemImagesContentBinding: ItemImagesContentBinding =
                    ItemImagesContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = VHImages(itemImagesContentBinding)
            }
            H_VIDEO_VH -> {
                val itemVideosContentBinding: ItemVideosContentBinding =
                    ItemVideosContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = VHVideos(itemVideosContentBinding)
            }
            else -> {
                val itemDocumentContentBinding: ItemDocumentContentBinding =
                    ItemDocumentContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = VHDocs(itemDocumentContentBinding)
            }
        }
        return viewHolder

    }

    /**
     * Dispatches on the holder's class rather than on viewType, so a holder of any other class is
     * left unbound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is VHDocs) {
            hBindDocViewHolder(viewHolder, position)
        } else if (viewHolder is VHImages) {
            hBindImageViewHolder(viewHolder, position)
        } else if (viewHolder is VHVideos) {
            hBindVideoViewHolder(viewHolder, position)
        }
    }

    private fun hBindVideoViewHolder(videos: VHVideos, position: Int) {
        val hModelFileDetailsItem = hFileDetailsList[position]
        val hItemVideosContentBinding: ItemVideosContentBinding =
            videos.hItemVideosContentBinding
        // The play badge's fill and border both take the entry's color, a color resource id
        // resolved against the view's context. Its icon is the entry's image resource.
        hItemVideosContentBinding.play.setCircleBackgroundColor(
            ContextCompat.getColor(
                hItemVideosContentBinding.play.context,
                hModelFileDetailsItem.color
            )
        )
        hItemVideosContentBinding.play.setBorderColor(
            ContextCompat.getColor(
                hItemVideosContentBinding.play.context,
                hModelFileDetailsItem.color
            )
        )
        hItemVideosContentBinding.play.setImageResource(hModelFileDetailsItem.image)
        // Glide shows R.drawable.loading as a thumbnail request until the video path's frame
        // loads, then cross-fades to it. Loads are tied to the adapter's context, so they follow
        // that activity's lifecycle.
        Glide.with(context).load(hModelFileDetailsItem.path)
            .transition(DrawableTransitionOptions.withCrossFade())
            .thumbnail(Glide.with(context).load(R.drawable.loading))
            .into(hItemVideosContentBinding.image)
        hItemVideosContentBinding.image.setOnClickListener {
            // The preview is started with request code 101, so its result reaches the hosting
            // activity's onActivityResult under that code.
            val intent = Intent(context, ActivityPreview::class.java)
            // ActivityPreview plays a video path as it shows an image, under the key "file_path".
            intent.putExtra("file_path", hModelFileDetailsItem.path)
            (context as AppCompatActivity).startActivityForResult(intent, 101)
        }
        // The listener is replaced before the isChecked assignment below, which matters for
        // recycled holders. In the other order, that assignment would fire the previous entry's
        // listener and overwrite that entry's isSelected with this entry's state. With this order,
        // the binding pass only rewrites this entry's isSelected with its own value, and the
        // callback is skipped because the box is not pressed.
        hItemVideosContentBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (count > 1) {
                count = 0
            }
            hModelFileDetailsItem.isSelected = isChecked
            // Only user taps notify the callback, not programmatic changes during binding
            if (hItemVideosContentBinding.checkbox.isPressed) {
                hCheckBoxCallBack(hModelFileDetailsItem)
            }
        }
        // Restores the stored selection so a recycled row does not keep the check state of the
        // entry it showed before.
        hItemVideosContentBinding.checkbox.isChecked = hModelFileDetailsItem.isSelected
    }

    /**
     * Works like the video binding without the play badge: a Glide thumbnail with the loading
     * placeholder, a tap that opens ActivityPreview with request code 101, and a checkbox kept in
     * step with isSelected.
     */
    private fun hBindImageViewHolder(images: VHImages, position: Int) {
        val hModelFileDetailsItem = hFileDetailsList[position]
        val hItemImagesContentBinding: ItemImagesContentBinding =
            images.hItemImagesContentBinding
        Glide.with(context).load(hModelFileDetailsItem.path)
            .transition(DrawableTransitionOptions.withCrossFade())
            .thumbnail(Glide.with(context).load(R.drawable.loading))
            .into(hItemImagesContentBinding.image)
        hItemImagesContentBinding.image.setOnClickListener {
            val intent = Intent(context, ActivityPreview::class.java)
            intent.putExtra("file_path", hModelFileDetailsItem.path)
            (context as AppCompatActivity).startActivityForResult(intent, 101)
        }
        // The same order rule as for videos applies: listener first, then isChecked, so a recycled
        // holder never writes into its previous entry.
        hItemImagesContentBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            hModelFileDetailsItem.isSelected = isChecked
            if (hItemImagesContentBinding.checkbox.isPressed) {
                hCheckBoxCallBack(hModelFileDetailsItem)
            }
        }
        hItemImagesContentBinding.checkbox.isChecked = hModelFileDetailsItem.isSelected
    }

    /**
     * Picks a document-row setter by hType. The three setters fill the same fields and install the
     * same click handler, so a change to one kind's row has to be repeated in the others to keep
     * them alike.
     */
    private fun hBindDocViewHolder(docs: VHDocs, position: Int) {
        val hModelFileDetailsItem = hFileDetailsList[position]
        when (hModelFileDetailsItem.hType) {
            "Audio files" -> {
                hSetDocViewForAudioFile(docs.hItemDocumentContentBinding, hModelFileDetailsItem)
            }
            "Voice files" -> {
                hSetDocViewForVoiceFile(docs.hItemDocumentContentBinding, hModelFileDetailsItem)
            }
            else -> {
                hSetDocViewForFile(docs.hItemDocumentContentBinding, hModelFileDetailsItem)
            }
        }

    }

    private fun hSetDocViewForFile(
        hItemDocumentContentBinding: ItemDocumentContentBinding,
        hModelFileDetailsItem: ModelFileDetails
    ) {
        hItemDocumentContentBinding.title.text = hModelFileDetailsItem.name
        // hFormatedSize is shown through toString, whatever its type.
        hItemDocumentContentBinding.data.text = hModelFileDetailsItem.hFormatedSize.toString()
        hItemDocumentContentBinding.extension.text = hModelFileDetailsItem.ext
        hItemDocumentContentBinding.image.setImageResource(hModelFileDetailsItem.image)
        hItemDocumentContentBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (count > 1) count = 0
            hModelFileDetailsItem.isSelected = isChecked
            if (hItemDocumentContentBinding.checkbox.isPressed) {
                hCheckBoxCallBack(hModelFileDetailsItem)
            }
        }
        // Applied after the listener is in place, for the reason given in the video binding.
        hItemDocumentContentBinding.checkbox.isChecked = hModelFileDetailsItem.isSelected
        hItemDocumentContentBinding.hCardView.setOnClickListener {
            val uri: Uri = Uri.parse(hModelFileDetailsItem.path)
            val file = File(uri.toString())
            val fileUri = if (hModelFileDetailsItem.path!!.startsWith("content:")) uri else FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            val type = if (MimeTypeMap.getSingleton()
                    .hasExtension(MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()))
            )
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(
                        fileUri.toString()
                    )
                ).toString() else "*/*"
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the URI. If no installed
            // app handles the intent, startActivity throws ActivityNotFoundException and a short
            // toast is shown instead.
            try {
                Timber.e(type)
                intent.setDataAndType(fileUri, type)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context, "Couldn't find app that open this file ", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * For entries typed "Voice files", fills and wires the row exactly as hSetDocViewForFile does.
     */
    private fun hSetDocViewForVoiceFile(
        hItemDocumentContentBinding: ItemDocumentContentBinding,
        hModelFileDetailsItem: ModelFileDetails
    ) {
        hItemDocumentContentBinding.title.text = hModelFileDetailsItem.name
        hItemDocumentContentBinding.data.text = hModelFileDetailsItem.hFormatedSize.toString()
        hItemDocumentContentBinding.extension.text = hModelFileDetailsItem.ext
        hItemDocumentContentBinding.image.setImageResource(hModelFileDetailsItem.image)
        hItemDocumentContentBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (count > 1) count = 0
            hModelFileDetailsItem.isSelected = isChecked
            if (hItemDocumentContentBinding.checkbox.isPressed) {
                hCheckBoxCallBack(hModelFileDetailsItem)
            }
        }
        hItemDocumentContentBinding.checkbox.isChecked = hModelFileDetailsItem.isSelected
        hItemDocumentContentBinding.hCardView.setOnClickListener {
            val uri: Uri = Uri.parse(hModelFileDetailsItem.path)
            val file = File(uri.toString())
            val fileUri = if (hModelFileDetailsItem.path!!.startsWith("content:")) uri else FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            val type = if (MimeTypeMap.getSingleton()
                    .hasExtension(MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()))
            )
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(
                        fileUri.toString()
                    )
                ).toString() else "*/*"
            try {
                Timber.e(type)
                intent.setDataAndType(fileUri, type)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context, "Couldn't find app that open this file ", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * For entries typed "Audio files", fills and wires the row exactly as hSetDocViewForFile does.
     */
    private fun hSetDocViewForAudioFile(
        hItemDocumentContentBinding: ItemDocumentContentBinding,
        hModelFileDetailsItem: ModelFileDetails
    ) {
        hItemDocumentContentBinding.title.text = hModelFileDetailsItem.name
        hItemDocumentContentBinding.data.text = hModelFileDetailsItem.hFormatedSize.toString()
        hItemDocumentContentBinding.extension.text = hModelFileDetailsItem.ext
        hItemDocumentContentBinding.image.setImageResource(hModelFileDetailsItem.image)
        hItemDocumentContentBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (count > 1) count = 0
            hModelFileDetailsItem.isSelected = isChecked
            if (hItemDocumentContentBinding.checkbox.isPressed) {
                hCheckBoxCallBack(hModelFileDetailsItem)
            }
        }
        hItemDocumentContentBinding.checkbox.isChecked = hModelFileDetailsItem.isSelected
        hItemDocumentContentBinding.hCardView.setOnClickListener {
            val uri: Uri = Uri.parse(hModelFileDetailsItem.path)
            val file = File(uri.toString())
            val fileUri = if (hModelFileDetailsItem.path!!.startsWith("content:")) uri else FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW)
            val type = if (MimeTypeMap.getSingleton()
                    .hasExtension(MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()))
            )
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(
                        fileUri.toString()
                    )
                ).toString() else "*/*"
            try {
                Timber.e(type)
                intent.setDataAndType(fileUri, type)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context, "Couldn't find app that open this file ", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun getItemCount(): Int {
        return hFileDetailsList.size
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the given list replaces the old
     * one, and notifyDataSetChanged rebinds every visible row without per-item change animations.
     */
    fun hSetData(hFileDetails: List<ModelFileDetails>?) {
        hFileDetails?.let {
            hFileDetailsList = it
            notifyDataSetChanged()
        }
    }

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    companion object {
        const val H_IMAGE_VH = 0
        const val H_VIDEO_VH = 1
        const val H_DOC_VH = 2
    }

}
