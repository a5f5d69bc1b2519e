/*
 * Shows teacher requests in a RecyclerView list and binds each item's request and approval into
 * one row. Submitted lists are diffed with TeacherRequestApprovalDiffCallBack, and a tap on a row
 * passes that row's item to the callback given to the constructor.
 */
package co.alnevel.tela.ui.features.teachers.requests.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.alnevel.tela.model.dto.TeacherRequestInfoDto
import com.alnevel.tela.databinding.ListTeacherRequestBinding

class RequestItemAdapter(private val onRequestItemClick: (TeacherRequestInfoDto)-> Unit):  ListAdapter<TeacherRequestInfoDto, RequestItemAdapter.RequestItemViewHolder>(
    TeacherRequestApprovalDiffCallBack
) {




    object TeacherRequestApprovalDiffCallBack : DiffUtil.ItemCallback<TeacherRequestInfoDto>() {
        /**
         * Identity here is full equality, so an item with any changed compared field counts as
         * removed and inserted rather than changed. areContentsTheSame is then only reached for
         * items that are already equal.
         */
        override fun areItemsTheSame(oldItem: TeacherRequestInfoDto, newItem: TeacherRequestInfoDto): Boolean {
            return  oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TeacherRequestInfoDto, newItem: TeacherRequestInfoDto): Boolean {
            return  oldItem == newItem
        }
    }

    class RequestItemViewHolder(val binding: ListTeacherRequestBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestItemViewHolder {
            val binding = ListTeacherRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RequestItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RequestItemViewHolder, position: Int) {
            getItem(position)?.let {item->
                holder.binding.name.text = item.request.date
                holder.binding.comment.text = item.request.description
                // A missing approval means no decision yet, so the row reads Pending.
                if (item.requestApproval == null )
                    holder.binding.status.text = "Pending"
                else
                    holder.binding.status.text = item.requestApproval?.approvalStatus

                // The colour follows the text just set. Pending and Rejected each get their own
                // colour, and any other text, including an approved or empty status, gets the else
                // colour.
                val statusColor =  when(holder.binding.status.text){
                    "Pending" -> Color.parseColor("#FFFBA879")
                    "Rejected" -> Color.parseColor("#CCC11149")
                    else -> Color.parseColor("#FF8AC111")
                }
                holder.binding.statusTextCard.setCardBackgroundColor(statusColor)
                holder.binding.type.text = item.request.type
                // The listener is set on every bind so a recycled holder calls back with the item
                // it now shows, not one it showed before.
                holder.binding.root.setOnClickListener{
                    onRequestItemClick(item)
                }
            }
        }
    }
