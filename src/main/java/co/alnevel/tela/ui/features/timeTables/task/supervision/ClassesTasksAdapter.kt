/*
 * Shows one row per DayTask in a RecyclerView, with the class name, its subject count and a
 * rounded letter tile. The rows come from the adapter's own list, which submitTaskList replaces as
 * a whole before every row is redrawn. Tapping a row passes its DayTask to the onTaskClick
 * callback given at construction, unless the class has no subjects, in which case only a toast is
 * shown.
 */
package co.alnevel.tela.ui.features.timeTables.task.supervision

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import co.alnevel.domain.entities.dto.DayTask
import co.alnevel.tela.common.utils.textDrawable.ColorGenerator
import co.alnevel.tela.common.utils.textDrawable.TextDrawable
import com.alnevel.tela.databinding.ListTaskAttendanceClassesBinding
import java.util.Locale

class ClassesTasksAdapter(
    private val onTaskClick: (DayTask) -> Unit
) : RecyclerView.Adapter<ClassesTasksAdapter.MyViewHolder>(){
    /**
     * Private and changed only in submitTaskList, so getItemCount and onBindViewHolder always read
     * the same list.
     */
    private val schoolClasses = ArrayList<DayTask>()

    class MyViewHolder(val binding: ListTaskAttendanceClassesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ListTaskAttendanceClassesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val task = schoolClasses[position]
        holder.binding.apply {
            className.text = task.className
            numberSubjects.text = task.subjectCount.toString()
            // The tile colour is drawn at random on each bind, so a row that is rebound can show a
            // different colour.
            classImage.setImageDrawable(
                TextDrawable.builder().buildRoundRect(
                    task.classInitial.uppercase(
                        Locale.getDefault()
                    ),
                    ColorGenerator.MATERIAL.randomColor,
                    60
                )
            )

            root.setOnClickListener {
                // A class with 3 subjects reaches onTaskClick; a class with 0 shows the toast and
                // goes nowhere.
                if (task.subjectCount == 0)
                    Toast.makeText(root.context, "No tasks to supervise", Toast.LENGTH_LONG).show()
                else
                   onTaskClick(task)
            }
        }
    }

    fun submitTaskList(tasks: List<DayTask>) {
        schoolClasses.clear()
        schoolClasses.addAll(tasks)
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = schoolClasses.size
}
