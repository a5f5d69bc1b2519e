/*
 * Shows one row per learner for taking attendance, with a present/absent switch, a gender badge
 * and a selection check box. The adapter holds the list given to submitList and passes each holder
 * the two callbacks it received at construction. bind sets the switch and check box states first
 * and only then attaches listeners, so restoring a row does not report a change. Row selection is
 * read from an optional SelectionTracker keyed by the learner's localId as a string, and
 * getLearnerItemDetails supplies the same key, so both sides must keep that form.
 */
package co.alnevel.tela.ui.features.classes.attendance.create.learners

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

import co.alnevel.tela.R
import co.alnevel.tela.common.utils.Utility
import co.alnevel.tela.model.Learner

import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView

class LearnerAttendanceAdapter(
    private val onSwitchToggleListener: OnSwitchToggleListener,
    private val onCheckBoxChanged: OnCheckBoxChanged) :
    RecyclerView.Adapter<LearnerAttendanceAdapter.LearnerViewHolder>() {

    /**
     * Replaced whole by submitList, and adapter positions index straight into it, so a position is
     * only valid against the list current at bind time.
     */
    private var _learnersList: List<Learner> = emptyList()
    val learnersList get() = _learnersList
    /**
     * Optional; while it is null, bind skips the selection step and the row keeps whatever
     * activation and check box state the recycled view last had.
     */
    var selectionTracker: SelectionTracker<String>? = null

    private var _showRadioButtons = false
    val showRadioButtons get() = _showRadioButtons

    inner class LearnerViewHolder(view: View): RecyclerView.ViewHolder(view) {

        private val leanerNameTextView: MaterialTextView = view.findViewById<MaterialTextView>(R.id.learner_name)!!
        private val guardianContactTextView: MaterialTextView = view.findViewById<MaterialTextView>(R.id.guardian_contact)!!
        private val genderTextView: MaterialTextView = view.findViewById<MaterialTextView>(R.id.gender_letter)!!
        private val genderImageView: ImageView = view.findViewById<ImageView>(R.id.gender_icon)!!
        private val genderIconCardView: MaterialCardView = view.findViewById<MaterialCardView>(R.id.gender_icon_layout)!!
        private val switchTextView: MaterialTextView = view.findViewById<MaterialTextView>(R.id.attendance_switch_text)!!
        private val switchView: SwitchMaterial = view.findViewById<SwitchMaterial>(R.id.attendance_switch)!!
        private val selectCheckBox: MaterialCheckBox = view.findViewById<MaterialCheckBox>(R.id.select_check_box)!!
        private val switchLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.switch_layout)!!


        fun bind(
            learner: Learner,
            onSwitchToggleListener: OnSwitchToggleListener,
            onCheckBoxChanged: OnCheckBoxChanged
        ) {
            leanerNameTextView.text = "${learner.firstName} ${learner.lastName}"
            // The label follows the stored isPresent here, and the toggle listener below keeps it
            // in step afterwards.
            switchTextView.text = if (learner.isPresent) "Present" else "Absent"
            // A recycled holder still carries the previous learner's listener
            switchView.setOnCheckedChangeListener(null)
            switchView.isChecked = learner.isPresent

            // Any learner whose isMale is false gets the female text, icon and card colour.
            if(learner.isMale) {
                genderTextView.text = Utility.getMaleDisplayGenderShort()
                genderImageView.setImageResource(R.drawable.ic_male)
                genderIconCardView.setCardBackgroundColor(Color.parseColor("#E6F8F9"))
            }
            else {
                genderTextView.text = Utility.getFemaleDisplayGenderShort()
                genderImageView.setImageResource(R.drawable.ic_female)
                genderIconCardView.setCardBackgroundColor(Color.parseColor("#FDF3E3"))
            }

            // Attached only after isChecked is set, so the state restored above never reaches
            // onToggle; the lambda uses the learner captured at this bind and updates the label
            // itself, so the row changes without waiting for a rebind.
            switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                onSwitchToggleListener.onToggle(learner, isChecked)
                switchTextView.text = if (isChecked) "Present" else "Absent"
            }

            // Cleared before isChecked is set below, so the previous row's listener is not fired
            // with that row's learner when this holder is reused.
            selectCheckBox.setOnCheckedChangeListener(null)

            selectionTracker?.let {
                // The key is localId as a string, the same form getSelectionKey returns; if the
                // two differed, no row would ever show as selected.
                itemView.isActivated = it.isSelected(learner.localId.toString())
                selectCheckBox.isChecked = itemView.isActivated
                // The check box is visible only on selected rows; for example, a learner the
                // tracker has not selected gets GONE and an unchecked box.
                selectCheckBox.visibility = if (itemView.isActivated) View.VISIBLE else View.GONE
            }

            // Set last, so only taps after binding reach onCheckBoxChanged.
            selectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckBoxChanged.onChanged(learner, isChecked)
            }
        }

        /**
         * Maps a holder to its selection key for the selection library; the position is read when
         * the method is called, not captured at bind, so it reflects where the holder sits now.
         */
        fun getLearnerItemDetails(): ItemDetailsLookup.ItemDetails<String> =
            object : ItemDetailsLookup.ItemDetails<String>() {
                override fun getPosition(): Int = bindingAdapterPosition
                override fun getSelectionKey(): String = learnersList[bindingAdapterPosition].localId.toString()
            }
    }

    interface OnSwitchToggleListener {
        fun onToggle(learner: Learner, value: Boolean)
    }

    interface OnCheckBoxChanged {
        fun onChanged(learner: Learner, isChecked: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.learner_attendance_item, parent, false)
        return LearnerViewHolder(view)
    }

    override fun onBindViewHolder(holder: LearnerViewHolder, position: Int) {
        holder.bind(
            learner = _learnersList[position],
            onSwitchToggleListener = onSwitchToggleListener,
            onCheckBoxChanged = onCheckBoxChanged)
    }

    override fun getItemCount(): Int = _learnersList.size

    /**
     * Swaps the list and redraws every row without diffing; on rebind, selection comes back only
     * through the tracker.
     */
    fun submitList(list: List<Learner>) {
        _learnersList = list
        notifyDataSetChanged()
    }

    /**
     * Stores the flag and rebinds every row.
     */
    fun updateShowRadioButtons(value: Boolean) {
        _showRadioButtons = value
        notifyDataSetChanged()
    }
}
