/*
 * Shows a list of DashInfo rows, binding each one to a summary row layout with title, male, female
 * and total texts. Callers hand whole lists to ListAdapter, which diffs them in the background
 * with the callback below and then rebinds only the rows that changed.
 */
package co.alnevel.tela.ui.splash.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.alnevel.domain.entities.dto.DashInfo
import com.alnevel.tela.databinding.ListDashAttendanceSummaryBinding

class DashSummaryAdapter :
    ListAdapter<DashInfo, DashSummaryAdapter.MyViewHolder>(DashInfoDiffCallBack)  {

    class MyViewHolder(

        val binding: ListDashAttendanceSummaryBinding

    ) : RecyclerView.ViewHolder(binding.root)

    object DashInfoDiffCallBack : DiffUtil.ItemCallback<DashInfo>() {
        /**
         * Both checks compare toString output, so identity and content are the same test. Whenever
         * the string forms differ, the row counts as a new item, and DiffUtil removes and inserts
         * it instead of rebinding it in place.
         */
        override fun areItemsTheSame(oldItem: DashInfo, newItem: DashInfo): Boolean {
            return oldItem.toString() == newItem.toString()
        }

        override fun areContentsTheSame(oldItem: DashInfo, newItem: DashInfo): Boolean {
            return oldItem.toString() == newItem.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        return MyViewHolder(
            ListDashAttendanceSummaryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            summaryText.text = item.title
            maleText.text = item.male
            femaleText.text = item.female
            totalText.text = item.total
        }
    }
}
