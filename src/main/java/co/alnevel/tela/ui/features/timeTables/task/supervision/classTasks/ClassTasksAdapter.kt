/*
 * Turns a list of lesson supervision entries into rows that show the subject, start and end time,
 * and teacher, plus the supervision comment and time status once a supervision exists. Each row
 * tap is handed back to the caller with that row's entry and position, and the adapter reads from
 * the caller's list without copying it.
 */
package co.alnevel.tela.ui.features.timeTables.task.supervision.classTasks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.model.dto.TaskSupervisionDto
import com.alnevel.tela.databinding.ListTaskAttendanceClassBinding

class ClassTasksAdapter (private val lessons: List<TaskSupervisionDto>,
                        private val clicked: (TaskSupervisionDto, Int) -> Unit
    ) : RecyclerView.Adapter<ClassTasksAdapter.LessonViewHolder>() {

    class LessonViewHolder(val binding: ListTaskAttendanceClassBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val binding =
            ListTaskAttendanceClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LessonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        val dto = lessons[position]
        // Built once and used both as the row's teacher label and, when no teacher is set, as the
        // text for the initials avatar.
        val subjectTeacherName = "${dto.lessonDto.teacher?.lastName} ${dto.lessonDto.teacher?.firstName}"

        holder.binding.subjectName.text = dto.lessonDto.subject?.name
        holder.binding.startTime.text = dto.lessonDto.lesson.startTime
        holder.binding.endTime.text = dto.lessonDto.lesson.endTime
        holder.binding.subjectTeacher.text = subjectTeacherName

        if(dto.lessonDto.teacher == null) {
            holder.binding.classImage.setImageDrawable(AppUtils.initialsDrawable(subjectTeacherName))
        }else {
            AppUtils.setListTeacherFace(dto.lessonDto.teacher, holder.binding.classImage)
        }

        // Both branches set visibility because holders are recycled, so a row reused from a
        // supervised entry would otherwise keep showing the old supervision block.
        if (dto.taskSupervision != null) {
            holder.binding.layoutSupervised.visibility = View.VISIBLE
            holder.binding.txtComment.text = dto.taskSupervision?.comment
            // The comment is hidden only when it is exactly empty, because a null comment gives
            // null != true, which is true, and leaves the view visible.
            holder.binding.txtComment.isVisible = dto.taskSupervision?.comment?.isEmpty() != true
            holder.binding.observation.text = dto.taskSupervision?.timeStatus
            holder.binding.observation.isVisible = dto.taskSupervision?.timeStatus?.isEmpty() != true
        } else {
            holder.binding.layoutSupervised.visibility = View.GONE
        }

        // The listener is replaced on each bind so that it captures this row's entry and position
        // rather than a recycled row's.
        holder.binding.root.setOnClickListener {
            clicked(dto, position)
        }
    }

    override fun getItemCount(): Int = lessons.size
}
