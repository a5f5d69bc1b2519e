/*
 * Lists face image paths, drawing each with FaceUtilities.displayImage and passing a tapped row's
 * index to onClick. Rows are matched by the path string alone.
 */
package co.alnevel.facenet.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.alnevel.facenet.databinding.ListFacesBinding
import co.alnevel.facenet.utils.FaceUtilities

class FacesAdapter(val onClick:(Int) -> Unit) :
    ListAdapter<String, FacesAdapter.MyViewHolder>(MyDiffCallBack) {


    /**
     * Copies the items into a new ArrayList first. ListAdapter skips a list that is the same
     * instance as its current one, so re-submitting a changed caller list still diffs. A null list
     * becomes an empty list.
     */
    override fun submitList(list: List<String>?) {
        val newList = arrayListOf<String>()

        list?.map {
            newList.add(it)
        }
        super.submitList(newList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MyViewHolder(
            ListFacesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = getItem(position)

        FaceUtilities.displayImage(holder.context, item, holder.binding.imageView)

        // The position is read at click time, so onClick gets the row's current index.
        holder.binding.root.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                onClick(current)
            }
        }
    }

    object MyDiffCallBack : DiffUtil.ItemCallback<String>() {

        /**
         * A path is both the identity and the content, so a changed image saved under the same
         * path keeps its old row and is not rebound.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    class MyViewHolder(val binding: ListFacesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context = binding.root.context

    }

}
