/*
 * Shows image files as pages with delete and hide buttons. Delete asks for confirmation and then
 * hands the file's absolute path to delete; hide calls close. submitList pads the list with copies
 * of its ends, so each real file sits one position later than in the caller's list.
 */
package co.alnevel.facenet.utils.adapters

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.alnevel.facenet.databinding.ListGalleryBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File

class GalleryAdapter(val delete: (String) -> Unit, val close: () -> Unit) :
    ListAdapter<File, GalleryAdapter.MyViewHolder>(MyDiffCallBack) {


    override fun submitList(list: List<File>?) {
        if (!list.isNullOrEmpty()) {
            // The last file goes in front and the first at the end: [A, B, C] becomes [C, A, B, C,
            // A], and [A] becomes [A, A, A].
            super.submitList(listOf(list.last()) + list + listOf(list.first()))
        } else {
            super.submitList(arrayListOf())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(
            ListGalleryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = getItem(position)
        // Neither Glide cache is used, so each bind reads the file from disk again.
        Glide
            .with(holder.context)
            .load(item)
            .apply(RequestOptions.centerCropTransform())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(holder.binding.galleryImage)

        holder.binding.btnDelete.setOnClickListener {
            AlertDialog.Builder(holder.binding.root.context)
                .setTitle("Delete Image")
                .setMessage("Are you sure you want to delete this image?")
                .setPositiveButton("Ok") { dialog, _ ->
                    dialog.dismiss()
                    // The path is passed rather than a position, so deleting from a padding copy
                    // deletes the same file as its real page.
                    delete(item.absolutePath)
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }.show()


        }

        holder.binding.btnHide.setOnClickListener {

            close()
        }
    }

    object MyDiffCallBack : DiffUtil.ItemCallback<File>() {

        override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
            // Files are matched by absolute path only.
            return oldItem.absolutePath == newItem.absolutePath
        }

        override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem.absolutePath == newItem.absolutePath
        }
    }

    class MyViewHolder(val binding: ListGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context = binding.root.context

    }

}
