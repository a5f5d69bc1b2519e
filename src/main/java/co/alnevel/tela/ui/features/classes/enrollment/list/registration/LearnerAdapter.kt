/*
 * Shows learners in a RecyclerView list, each row with a round initials badge and the full name,
 * and passes the tapped learner to the onClick callback supplied by the owner. Rows are inflated
 * from ListLearnerItemBinding in onCreateViewHolder and filled in onBindViewHolder. New lists are
 * submitted whole and diffed against the old one with LearnerDiffCallBack.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list.registration

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.alnevel.tela.common.utils.textDrawable.ColorGenerator
import co.alnevel.tela.common.utils.textDrawable.TextDrawable
import co.alnevel.tela.model.Learner

import com.alnevel.tela.databinding.ListLearnerItemBinding

class LearnerAdapter(private val onClick: (Learner) -> Unit) :
    ListAdapter<Learner, LearnerAdapter.MyViewHolder>(LearnerDiffCallBack) {


    class MyViewHolder(val binding: ListLearnerItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Rows count as the same item when the learners are equal, and as unchanged when their
     * toString forms match.
     */
    object LearnerDiffCallBack : DiffUtil.ItemCallback<Learner>() {
        override fun areItemsTheSame(oldItem: Learner, newItem: Learner): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Learner, newItem: Learner): Boolean {
            return oldItem.toString() == newItem.toString()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ListLearnerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Takes the first character of each name, so Ada and Lovelace give AL; first() throws
     * NoSuchElementException on an empty string, so both names must be non-empty.
     */
    private fun getInitials(firstname: String, lastname: String): String {
        return "${firstname.first()}${lastname.first()}"
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val learner = getItem(position)
        learner?.let {
            holder.binding.apply {
                // The badge color is picked at random on every bind, so a row that is bound again
                // may show a different color for the same learner.
                this.learnerInitials.setImageDrawable(
                    TextDrawable.builder().buildRound(
                        getInitials(it.firstName, it.lastName), ColorGenerator.MATERIAL
                            .randomColor
                    )
                )
                this.learnerName.text = (it.firstName + " " + it.lastName)
                // The listener captures the learner bound here, and a later bind of the same
                // holder replaces it.
                root.setOnClickListener { _ ->
                    onClick(it)
                }
            }
        }
    }
}
