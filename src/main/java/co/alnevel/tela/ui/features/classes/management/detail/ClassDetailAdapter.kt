/*
 * Shows SchoolClass items as RecyclerView rows, each with the class name and a rounded badge made
 * from its leading letters. ListAdapter diffs each submitted list with ClassStreamsDiffCallBack,
 * onCreateViewHolder inflates a row binding, and onBindViewHolder fills it and sends taps to
 * onClick and long presses to onDelete.
 */
package co.alnevel.tela.ui.features.classes.management.detail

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

class ClassDetailAdapter(private val onClick: (SchoolClass) -> Unit,
                         private val onDelete: (SchoolClass) -> Unit = {})
    : ListAdapter<SchoolClass, ClassDetailAdapter.ClassDetailViewHolder>(ClassStreamsDiffCallBack)
{

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ClassDetailViewHolder {

        val binding =
            ListClassItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)

        return ClassDetailViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ClassDetailViewHolder, position: Int) {
        val schoolClass = getItem(position)

        holder.binding.run {
            className.setText(schoolClass.name)
            // Up to the first three letters of the class name as the image label
            val name = schoolClass.name.subSequence(startIndex = 0, endIndex = minOf(3, schoolClass.name.length)).toString().uppercase(Locale.getDefault())
            classImage.setImageDrawable(
                TextDrawable.builder()
                    .buildRoundRect(name, ColorGenerator.MATERIAL.randomColor, 60)
            )
        }
        // Set on every bind so a recycled row replaces its old listener with one holding the
        // current item.
        holder.itemView.setOnClickListener {
            onClick.invoke(schoolClass)
        }
        holder.itemView.setOnLongClickListener {
            // Classes with an empty id are never passed to onDelete, but returning true still
            // consumes the long press.
            if (schoolClass.id.isNotEmpty())
                onDelete.invoke(schoolClass)
            true

        }

    }

    class ClassDetailViewHolder(val binding: ListClassItemBinding)
        : RecyclerView.ViewHolder(binding.root)


    object ClassStreamsDiffCallBack : DiffUtil.ItemCallback<SchoolClass>(){
        override fun areItemsTheSame(oldItem: SchoolClass, newItem: SchoolClass): Boolean {
            // Uses SchoolClass equals on the whole object.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SchoolClass, newItem: SchoolClass): Boolean {
            // Only the name is compared, so a row is redrawn only when its name changes.
            return oldItem.name == newItem.name
        }
    }

}
