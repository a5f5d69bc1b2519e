/*
 * Lists timetable lessons. Each row shows a lettered badge for the class, then the subject, class
 * name, teacher, time range and day of a LessonDto. ListAdapter diffs new lists with
 * LessonInfoDiffCallBack, and a tap on a row hands that LessonDto to the constructor's callback.
 */
package co.alnevel.tela.ui.features.timeTables

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.common.utils.textDrawable.ColorGenerator
import co.alnevel.tela.common.utils.textDrawable.TextDrawable
import co.alnevel.tela.model.dto.LessonDto
import com.alnevel.tela.databinding.ListLessonBinding
import java.util.Locale

class LessonAdapter(private val onLessonClick: (LessonDto)-> Unit) :  ListAdapter<LessonDto, LessonAdapter.MyViewHolder>(LessonInfoDiffCallBack) {



    object LessonInfoDiffCallBack  : DiffUtil.ItemCallback<LessonDto>(){
        /**
         * Two entries are the same item only when they are fully equal. areContentsTheSame, which
         * runs only after that check, then compares just the lesson field.
         */
        override fun areItemsTheSame(oldItem: LessonDto, newItem: LessonDto): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: LessonDto, newItem: LessonDto): Boolean {
            return oldItem.lesson == newItem.lesson
        }
    }

    class MyViewHolder(val binding: ListLessonBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ListLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holderLesson: MyViewHolder, position: Int) {
        getItem(position)?.let { lessonWrapper ->
            val classImage = holderLesson.binding.classImage
            val generator = ColorGenerator.MATERIAL
            // The badge text is the first three characters of the class name in upper case, so
            // "form 2b" gives "FOR". With no class or no name, take yields null and toString turns
            // it into "NULL".
            classImage.setImageDrawable(TextDrawable.builder()
                .buildRoundRect(lessonWrapper.schoolClass?.name?.take(
                3
                )
                    .toString().uppercase(Locale.getDefault()), generator.randomColor, 60))
            holderLesson.binding.subjectName.text = lessonWrapper.subject?.name
            holderLesson.binding.classStream.text = lessonWrapper.schoolClass?.name
            // The last name comes first. A missing teacher or name shows as the text null, because
            // string templates render null that way.
            holderLesson.binding.staffName.text = "${lessonWrapper.teacher?.lastName} ${lessonWrapper.teacher?.firstName}"
            holderLesson.binding.lessonTime.text = "${
                Utility.formatTime(lessonWrapper.lesson.startTime)} - ${
                Utility.formatTime(lessonWrapper.lesson.endTime)
            }"
            holderLesson.binding.lessonDay.text =  lessonWrapper.lesson.lessonDay
            holderLesson.binding.subjectName.text =  lessonWrapper.subject?.name
            // The listener is rebound each time so a recycled row reports the lesson it now shows.
            holderLesson.binding.root.setOnClickListener{
                onLessonClick(lessonWrapper)
            }
        }
    }
}
