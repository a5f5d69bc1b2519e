/*
 * Shows head-teacher menu entries as grid cells, each with a title and an icon. Tapping a cell
 * hands its entry to menuClick. The list is fixed at construction, so the item count is always its
 * size.
 */
package co.alnevel.tela.ui.dashboards.headTeacher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnevel.tela.databinding.ListHeadteacherGridBinding

class HeadTeacherMenuAdapter(
    private val menus: List<HeadTeacherMenuFragment.HeadTeacherMenu>,
    private val menuClick: (HeadTeacherMenuFragment.HeadTeacherMenu) -> Unit
) : RecyclerView.Adapter<HeadTeacherMenuAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ListHeadteacherGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ListHeadteacherGridBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val menu = menus[position]
        holder.binding.menuTitle.text = menu.title
        // The icon is a drawable resource id applied as the view background.
        holder.binding.menuIcon.setBackgroundResource(menu.icon)
        // Replaced on every bind, so a recycled holder reports the entry it currently shows.
        holder.binding.root.setOnClickListener { menuClick(menu) }
        if (menu.name == "update_school") {

        }
        else if (menu.name == "learner_enrollment") {

        }
    }

    override fun getItemCount(): Int = menus.size
}
