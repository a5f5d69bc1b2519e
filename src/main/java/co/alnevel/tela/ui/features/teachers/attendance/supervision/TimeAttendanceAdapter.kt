/*
 * Lists teachers' clock-in records, and each row carries two badges: one for clock-in state and
 * one for whether attendance has been confirmed. The owner passes the full list and a search
 * string to setLocalTeacherClockAndOutItems, which filters, replaces the held list and redraws.
 * onBindViewHolder then reads that filtered list by position. Tapping a row hands its record to
 * the lambda given at construction.
 */
package co.alnevel.tela.ui.features.teachers.attendance.supervision

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.alnevel.tela.R
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.model.dto.TeacherClockInAndOutDto
import com.alnevel.tela.databinding.ListTimeAttendanceTeacherBinding

class TimeAttendanceAdapter(
    private var onTeacherItemClick: (TeacherClockInAndOutDto) -> Unit
) : RecyclerView.Adapter<TimeAttendanceAdapter.TeacherItemViewHolder>() {

    /**
     * Holds only the rows left after filtering, and starts empty, so the count is zero until the
     * first set call.
     */
    private var clockInAndOuts: List<TeacherClockInAndOutDto> = listOf()

    fun setLocalTeacherClockAndOutItems(items: List<TeacherClockInAndOutDto>, search: String) {
        // Matches a case-insensitive substring of first name, last name or employee number. A
        // blank search keeps every item, since an empty string is contained in any string. For
        // example, " ana " trims to "ana" and matches the last name "Santana".
        clockInAndOuts = items.filter {
            it.teacher.firstName.contains(search.trim(), true) ||
            it.teacher.lastName.contains(search.trim(), true) ||
            it.teacher.employeeNumber.contains(search.trim(), true)
        }
        // Every row is rebound, because the list is replaced whole and no diff of the changes is
        // worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherItemViewHolder {
        val binding =
            ListTimeAttendanceTeacherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeacherItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TeacherItemViewHolder, position: Int) {
        val item = clockInAndOuts[position]
        val context: Context = holder.binding.root.context

        AppUtils.setListTeacherFace(item.teacher, holder.binding.employeeFace)
        // The name is shown last name first.
        holder.binding.employeeName.text = AppUtils.toCamelCase(item.teacher.lastName + " " + item.teacher.firstName)
        holder.binding.clockInTime.text = item.clockIn?.time ?: "-"

        // A confirmed record decides the badge over the clock times. Present turns into Clocked
        // Out only once there is a clock-out, and an Absent confirmation shows Absent even when a
        // clock-in exists.
        if (item.timeAttendance != null) {
            if (item.timeAttendance.status == "Present") {
                if (item.clockOut == null) {
                    holder.binding.clockInStatusText.text = "Present"
                    holder.binding.clockInStatusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.status_present))
                } else {
                    holder.binding.clockInStatusText.text = "Clocked Out"
                    holder.binding.clockInStatusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.status_clock_out))
                }
            } else {
                holder.binding.clockInStatusText.text = "Absent"
                holder.binding.clockInStatusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.status_absent))
            }
            holder.binding.supervisionStatusText.text = "DONE"
            holder.binding.supervisionStatusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.status_done))

        } else {

            // Unconfirmed rows fall back to clock times. No clock-in shows Absent, a clock-in
            // without a clock-out shows Present, and both together show Clocked Out.
            if (item.clockIn == null) {
                holder.binding.clockInStatusText.text = "Absent"
                holder.binding.clockInStatusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.status_absent))

            } else if (item.clockOut == null) {
                holder.binding.clockInStatusText.text = "Present"
                holder.binding.clockInStatusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.status_present))

            } else {
                holder.binding.clockInStatusText.text = "Clocked Out"
                holder.binding.clockInStatusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.status_clock_out))
            }

            holder.binding.supervisionStatusText.text = "PENDING"
            holder.binding.supervisionStatusCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.status_pending))
        }

        // The listener is set again on every bind and captures this row's item, so a recycled
        // holder never reports an earlier record.
        holder.binding.root.setOnClickListener {
            onTeacherItemClick(item)
        }
    }

    override fun getItemCount() = clockInAndOuts.size

    class TeacherItemViewHolder(val binding: ListTimeAttendanceTeacherBinding) : RecyclerView.ViewHolder(binding.root)
}
