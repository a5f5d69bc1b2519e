/*
 * Displays a filtered list of teachers in a RecyclerView, one row per teacher showing name,
 * employee number, role and face image. Callers replace the whole list through
 * submitTeacherInformationList, which filters by a search term and redraws every row, and tapping
 * a row hands that teacher to the constructor callback.
 */
package co.alnevel.tela.ui.features.teachers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.model.Teacher
import co.alnevel.tela.prefs
import com.alnevel.tela.databinding.TeacherItemLayoutBinding

class TeachersAdapter(private val onTeacherInformationClick: (Teacher) -> Unit) :
    RecyclerView.Adapter<TeachersAdapter.TeacherInformationViewHolder>() {

    private var teachers = listOf<Teacher>()

    class TeacherInformationViewHolder(
        val binding: TeacherItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TeacherInformationViewHolder {
        val binding = TeacherItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return TeacherInformationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TeacherInformationViewHolder, position: Int) {
        val teacher = teachers[position]
        holder.binding.employeeName.text = teacher.lastName + " " + teacher.firstName
        holder.binding.employeeContact.text = teacher.employeeNumber
        // A role of "Smc" is shown as "Proprietor" only when the stored school's ownership equals
        // "Private"; a null school or any other ownership keeps "Smc".
        holder.binding.employeeRole.text = (if(teacher.role == "Smc") {
            val school = prefs.school
            if (school?.schoolOwnership?.equals("Private") == true) "Proprietor" else teacher.role
        } else
            teacher.role)
        AppUtils.setListTeacherFace(teacher, holder.binding.employeeFace)
        holder.binding.root.setOnClickListener {
            onTeacherInformationClick.invoke(teacher)
        }
    }

    override fun getItemCount(): Int {
        return teachers.size
    }

    fun submitTeacherInformationList(teachers: List<Teacher>, search: String) {
        // Keeps a teacher when the trimmed search appears, ignoring case, in the first name, last
        // name or employee number, e.g. "smi" keeps last name "Smith".
        this.teachers = teachers.filter {
            it.firstName.contains(search.trim(), true) ||
                    it.lastName.contains(search.trim(), true) ||
                    it.employeeNumber.contains(search.trim(), true)
        }
        notifyDataSetChanged()
    }
}
