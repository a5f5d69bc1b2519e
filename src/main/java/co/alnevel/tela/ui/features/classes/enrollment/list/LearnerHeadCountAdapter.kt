/*
 * Shows one row per school class with its learner head counts, fed through ListAdapter as
 * HeadCount items. The diff callback decides which rows change, onBindViewHolder fills each row
 * with gender labels from Utility and counts from the item, and a tap hands that HeadCount to the
 * constructor's onClick, wired only when prefs reports an admin.
 */
package co.alnevel.tela.ui.features.classes.enrollment.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.alnevel.tela.prefs
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.LearnerHeadCount
import co.alnevel.tela.model.SchoolClass

import com.alnevel.tela.databinding.ListLearnersClassHeadcountBinding

class LearnerHeadCountAdapter(private val onClick: (HeadCount) -> Unit) : ListAdapter<LearnerHeadCountAdapter.HeadCount, LearnerHeadCountAdapter.LearnerHeadCountViewHolder>(
    HeadCountDiffCallBack
) {
    /**
     * Items match only when all three fields are equal, so any changed count makes it a different
     * item rather than an updated one.
     */
    object HeadCountDiffCallBack : DiffUtil.ItemCallback<HeadCount>() {
        override fun areItemsTheSame(oldItem: HeadCount, newItem: HeadCount): Boolean {
            return oldItem == newItem
        }

        /**
         * Compares the four-count string from HeadCount.toString, so the class plays no part here.
         */
        override fun areContentsTheSame(oldItem: HeadCount, newItem: HeadCount): Boolean {
            return oldItem.toString() == newItem.toString()
        }

    }

    class LearnerHeadCountViewHolder(val binding: ListLearnersClassHeadcountBinding) : RecyclerView.ViewHolder(binding.root){

    }

    /**
     * Either count may be null; every reader treats a missing count as zero.
     */
    data class HeadCount(
        val schoolClass: SchoolClass,
        val specialNeeds: LearnerHeadCount?,
        val generalCount: LearnerHeadCount?
    ){
        override fun toString(): String {
            return "${specialNeeds?.totalFemale ?: 0}.${specialNeeds?.totalMale ?: 0}.${generalCount?.totalFemale ?: 0}.${generalCount?.totalMale ?: 0}"
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LearnerHeadCountViewHolder {
        val binding =
            ListLearnersClassHeadcountBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return LearnerHeadCountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LearnerHeadCountViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.binding.boysLetterTextView.text = Utility.maleDisplayGenderShort
            holder.binding.boysText.text = Utility.maleDisplayGenderFull

            holder.binding.girlsLetterTextView.text = Utility.femaleDisplayGenderShort
            holder.binding.girlsText.text = Utility.femaleDisplayGenderFull


            holder.binding.className.text = item.schoolClass.name
            holder.binding.boysCount.text = (item.generalCount?.totalMale ?: 0).toString()
            holder.binding.girlsCount.text = (item.generalCount?.totalFemale ?: 0).toString()

            // With generalCount null and special needs 2 male, 1 female, the row shows "0" and "3
            // SN" before the learners title.
            val generalTotal = (item.generalCount?.totalMale ?: 0) + (item.generalCount?.totalFemale ?: 0)
            val specialNeedsTotal = (item.specialNeeds?.totalMale ?: 0) + (item.specialNeeds?.totalFemale ?: 0)

            holder.binding.totalClassLearners.text = "${generalTotal} ${Utility.learnersDisplayTitle}"
            holder.binding.snTotalClassLearners.text = "${specialNeedsTotal} SN ${Utility.learnersDisplayTitle}"

            // Non-admins get no click listener from this bind.
            if (prefs.isAdmin())
                holder.itemView.setOnClickListener {
                    onClick(item)
                }
        }


    }
}
