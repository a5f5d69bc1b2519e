/*
 * Shows a list of lesson tasks as rows, each with subject name, class name, time range and a
 * status switch, and reports every switch change to the callback passed in. ListAdapter diffs each
 * submitted list on a background thread before updating rows, and onBindViewHolder rewires the
 * switch every time a row is bound or recycled.
 */
package co.alnevel.tela.ui.features.timeTables.task.submission

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.dto.LessonTaskDto
import com.alnevel.tela.databinding.ListTeacherLessonBinding

class SubmissionAdapter(private val onLessonToggle: (LessonTaskDto, Boolean) -> Unit) : ListAdapter<LessonTaskDto, SubmissionAdapter.LessonViewHolder>(
    LessonTaskDiffCallBack) {

    class LessonViewHolder(val binding: ListTeacherLessonBinding) : RecyclerView.ViewHolder(binding.root)
    object LessonTaskDiffCallBack : DiffUtil.ItemCallback<LessonTaskDto>() {
        /**
         * Identity uses full equality, so an item whose content changes counts as a new item and
         * is removed and reinserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: LessonTaskDto, newItem: LessonTaskDto): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: LessonTaskDto, newItem: LessonTaskDto): Boolean = oldItem == newItem
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val binding = ListTeacherLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LessonViewHolder(binding)
    }

    override fun submitList(list: List<LessonTaskDto?>?) {
        super.submitList(list)
    }


    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        getItem(position)?.also { item ->
            holder.binding.apply {
                lessonName.text = item.lessonDto.subject?.name
                className.text = item.lessonDto.schoolClass?.name
                lessonTime.text = "${Utility.formatTime(item.lessonDto.lesson.startTime)} - ${Utility.formatTime(item.lessonDto.lesson.endTime)}"
                // The switch is enabled only when the task id is an empty string; a null task or
                // null id compares as false, so the switch is disabled.
                statusSwitch.isEnabled = item.lessonTask?.id?.isEmpty() == true
                // Clearing the listener first stops a recycled holder's old listener from firing
                // onLessonToggle with the previous row's item when isChecked is set below.
                statusSwitch.setOnCheckedChangeListener(null)
                // Checked only when the status is exactly "Present"; a null task leaves the switch
                // unchecked.
                statusSwitch.isChecked = item.lessonTask?.actionStatus == "Present"
                statusSwitch.setOnCheckedChangeListener{_,isChecked->
                    onLessonToggle(item, isChecked)
                }
            }
        }
    }
}
