/*
 * Shows teacher attendance history entries as list rows and passes each row tap to the caller's
 * callback. The ListAdapter diffs every submitted list against the previous one on a background
 * thread, using the equality-based callback below, and then rebinds only the rows that changed.
 */
package co.alnevel.tela.ui.features.teachers.attendance.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.alnevel.tela.model.dto.TeacherAttendanceHistoryDto

import com.alnevel.tela.databinding.ListAttendanceHistoryBinding

class AttendanceHistoryAdapter (
    private val onAttendanceHistoryClick : (TeacherAttendanceHistoryDto) -> Unit,
) : ListAdapter<TeacherAttendanceHistoryDto, AttendanceHistoryAdapter.AttendanceHistoryViewHolder>(AttendanceHistoryDiffCallBack){

    class AttendanceHistoryViewHolder(val binding: ListAttendanceHistoryBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttendanceHistoryViewHolder {
        val binding = ListAttendanceHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AttendanceHistoryViewHolder(binding)
    }

    /**
     * Only forwards to the base class, which diffs the new list against the current one.
     */
    override fun submitList(list: MutableList<TeacherAttendanceHistoryDto>?) {
        super.submitList(list)
    }
    override fun onBindViewHolder(holder: AttendanceHistoryViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // The day must have at least three characters; for example, "Monday" with two lessons
            // shows as "MON (2)".
            holder.binding.basicInformation.text = "${item.day.substring(0, 3).uppercase()} (${item.lessons.size})"
            // A missing clock-in or clock-out shows "PENDING" in place of its date or time.
            holder.binding.date.text = item.clockIn?.date ?: "PENDING"
            holder.binding.clockInStatus.text = item.clockIn?.time ?: "PENDING"
            holder.binding.clockOutStatus.text = item.clockOut?.time ?: "PENDING"
            holder.binding.root.setOnClickListener {
                onAttendanceHistoryClick(item)
            }
        }
    }

    object AttendanceHistoryDiffCallBack : DiffUtil.ItemCallback<TeacherAttendanceHistoryDto>() {
        /**
         * Items are matched by full equality, so an edited entry is treated as removed and
         * reinserted rather than changed in place.
         */
        override fun areItemsTheSame(oldItem: TeacherAttendanceHistoryDto, newItem: TeacherAttendanceHistoryDto): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: TeacherAttendanceHistoryDto, newItem: TeacherAttendanceHistoryDto): Boolean {
            return oldItem == newItem
        }
    }

}
