/*
 * Shows one row per school class with its present and absent learner counts by gender, plus
 * totals. Callers hand lists of AttendanceItem to the ListAdapter, which diffs them with
 * ClassAttendanceDiffCallBack. onBindViewHolder fills each inflated row from the item's
 * generalData, and tapping a row passes that AttendanceItem to onClick.
 */
package co.alnevel.tela.ui.features.classes.attendance

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.LearnersAttendance
import co.alnevel.tela.model.SchoolClass

import com.alnevel.tela.databinding.ListClassAttendanceBinding

class ClassAttendanceAdapter(
    private val onClick: (ClassAttendanceAdapter.AttendanceItem) -> Unit
) :
    ListAdapter<ClassAttendanceAdapter.AttendanceItem, ClassAttendanceAdapter.ClassAttendanceViewHolder>(
        ClassAttendanceDiffCallBack
    ) {

    data class Attendance(
        val malePresent: Int,
        val maleAbsent: Int,
        val femalePresent: Int,
        val femaleAbsent: Int
    ) {
        /**
         * Joins the four counts with dashes in male-then-female order, for example 3 present and 1
         * absent male, 4 present and 0 absent female gives "3-1-4-0".
         */
        override fun toString(): String {
            return "$malePresent-$maleAbsent-$femalePresent-$femaleAbsent"
        }
    }


    data class AttendanceItem(
        val schoolClass: SchoolClass,
        val specialNeeds: LearnersAttendance?,
        val generalData: LearnersAttendance?
    )


    class ClassAttendanceViewHolder(val binding: ListClassAttendanceBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ClassAttendanceViewHolder(
        ListClassAttendanceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )


    override fun onBindViewHolder(holder: ClassAttendanceViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.girlsLetterTextView.text = Utility.femaleDisplayGenderShort
        holder.binding.boysLetterTextView.text = Utility.maleDisplayGenderShort

        holder.binding.className.text = item.schoolClass.name
        /**
         * The counts shown come only from generalData; when it is null, every count shows 0.
         */
        holder.binding.girlsPresent.text = (item.generalData?.femalePresent ?: 0).toString()
        holder.binding.boysPresent.text = (item.generalData?.malePresent ?: 0).toString()
        holder.binding.girlsAbsent.text = (item.generalData?.femaleAbsent ?: 0).toString()
        holder.binding.boysAbsent.text = (item.generalData?.maleAbsent ?: 0).toString()
        /**
         * Totals add the female and male counts, each null treated as 0, for example 4 girls and 3
         * boys present shows 7.
         */
        holder.binding.totalPresent.text =
            ((item.generalData?.femalePresent ?: 0) + (item.generalData?.malePresent
                ?: 0)).toString()
        holder.binding.totalAbsent.text =
            ((item.generalData?.femaleAbsent ?: 0) + (item.generalData?.maleAbsent
                ?: 0)).toString()
        /**
         * The listener is set again on every bind, so a recycled row reports the item it was last
         * bound to.
         */
        holder.itemView.setOnClickListener {
            onClick(item)
        }
    }


    object ClassAttendanceDiffCallBack : DiffUtil.ItemCallback<ClassAttendanceAdapter.AttendanceItem>() {
        override fun areItemsTheSame(
            oldItem: ClassAttendanceAdapter.AttendanceItem,
            newItem: ClassAttendanceAdapter.AttendanceItem
        ): Boolean {
            // Identity uses the data class equality over all three fields, so an item whose counts
            // change counts as a different item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ClassAttendanceAdapter.AttendanceItem,
            newItem: ClassAttendanceAdapter.AttendanceItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
