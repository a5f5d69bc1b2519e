/*
 * Lists school classes in a RecyclerView through ListAdapter, which diffs each submitted list with
 * StandardClassesDiffCallBack. Each row shows the class name beside a rounded badge holding its
 * first three letters in upper case. Taps and long presses on a row are forwarded to the two
 * constructor callbacks.
 */
package co.alnevel.tela.ui.features.classes.management

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.alnevel.tela.common.utils.textDrawable.ColorGenerator
import co.alnevel.tela.common.utils.textDrawable.TextDrawable
import co.alnevel.tela.model.SchoolClass
import com.alnevel.tela.databinding.ListClassItemBinding
import java.util.Locale

class ClassListAdapter(
    private val onClick: (SchoolClass) -> Unit,
    private val onLongPress: (SchoolClass) -> Unit
) :
    ListAdapter<SchoolClass, ClassListAdapter.StandardClassesViewHolder>(StandardClassesDiffCallBack) {


    /**
     * Row identity follows SchoolClass equality as a whole, while the contents check compares only
     * name.
     */
    object StandardClassesDiffCallBack : DiffUtil.ItemCallback<SchoolClass>() {
        override fun areItemsTheSame(oldItem: SchoolClass, newItem: SchoolClass): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SchoolClass, newItem: SchoolClass): Boolean {
            return oldItem.name == newItem.name
        }
    }

    class StandardClassesViewHolder(
        val binding: ListClassItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandardClassesViewHolder {
        val binding: ListClassItemBinding = ListClassItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StandardClassesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StandardClassesViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.className.text = item.name
        // The badge text has at most three characters: "Biology" gives "BIO", and "P5" stays "P5".
        // Its colour is taken from ColorGenerator.MATERIAL.randomColor on each bind, and 60 is the
        // corner radius.
        holder.binding.classImage.setImageDrawable(
            TextDrawable.builder().buildRoundRect(
                item.name.take(3).uppercase(Locale.getDefault()), ColorGenerator.MATERIAL.randomColor, 60
            )
        )

        // Returning true consumes the long press even when the id is empty, so no click follows
        // it. A class with an empty id simply ignores the gesture.
        holder.binding.root.setOnLongClickListener {
            if(item.id.isNotEmpty()) onLongPress(item)
            true
        }
        holder.binding.root.setOnClickListener {
            onClick(item)
        }
    }
}
