/*
 * Records an observation visit to a school and saves it locally: staff counts, whether the head
 * teacher is present, and which classes are present. onCreate sets up the form and observes the
 * locally stored report, and updateUserInterface fills the fields from it and keeps it in
 * smcReport. saveReport checks the counts, asks for a comment through SmcCommentDialog, then
 * builds an SMCReport and passes it to the view model. If a stored report was loaded earlier, the
 * new report reuses its ids and is marked updated rather than created.
 */
package co.alnevel.tela.ui.dashboards.smc

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import co.alnevel.domain.DomainUtility
import co.alnevel.tela.common.setActivityTheme
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.model.SMCReport
import co.alnevel.tela.model.Status
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.TelaBaseActivity
import com.alnevel.tela.databinding.ActivitySmcBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SMCReportActivity : Hilt_SMCReportActivity() {

    private  lateinit var binding: ActivitySmcBinding
    private val viewModel: SMCReportViewModel by viewModels()
    /**
     * Holds the report last delivered by the local observer; while null, a save builds a brand-new
     * record.
     */
    private var smcReport: SMCReport? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setActivityTheme()
        super.onCreate(savedInstanceState)
        binding = ActivitySmcBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.observationDate.setText(DomainUtility.date)
        binding.submitButton.setOnClickListener {
            saveReport()
        }
        // Any ownership other than "Private", including a null school, gives the "SMC
        // Observations" label.
        binding.staffRole.text = if(prefs.school?.schoolOwnership == "Private") "Proprietor Observations" else "SMC Observations"
        // The class checkboxes are hidden for non-primary schools, but their checked state is
        // still read when saving.
        binding.schoolClasses.visibility = if(prefs.school?.schoolLevel == "Primary") View.VISIBLE else View.GONE
        // Only a SUCCESS result with non-null data fills the form; other statuses leave it
        // unchanged.
        viewModel.getLocalSMCReport().observe(this){localSmcReportResource->
            if(localSmcReportResource.status == Status.SUCCESS){
                localSmcReportResource.data?.let { smcReport->
                    updateUserInterface(smcReport)
                }
            }
        }
        binding.iconBack.setOnClickListener {
            finish()
        }

    }

    private fun updateUserInterface(smcReport: SMCReport?) {
        this.smcReport = smcReport
        binding.schoolStaff.setText(smcReport?.staffPresent.toString())
        binding.staffTeaching.setText(smcReport?.staffTeaching.toString())
        // Each class flag is stored as text, and any value other than "Present" leaves the box
        // unchecked.
        binding.checkP1.isChecked = smcReport?.p1 == "Present"
        binding.checkP2.isChecked = smcReport?.p2 == "Present"
        binding.checkP3.isChecked = smcReport?.p3 == "Present"
        binding.checkP4.isChecked = smcReport?.p4 == "Present"
        binding.checkP5.isChecked = smcReport?.p5 == "Present"
        binding.checkP6.isChecked = smcReport?.p6 == "Present"
        binding.checkP7.isChecked = smcReport?.p7 == "Present"
        // Simulates a tap on the matching button; any value other than "Present", including a null
        // report, selects absent.
        if(smcReport?.headTeacherPresent == "Present"){
            binding.headteacherPresent.performClick()
        }else{
            binding.headteacherAbsent.performClick()
        }
    }

    private fun saveReport() {
        val staffPresent = binding.schoolStaff.text.toString().trim()
        val staffTeaching = binding.staffTeaching.text.toString().trim()
        // toIntOrNull rejects blank or non-numeric text such as "" or "3a", while "-1" parses but
        // fails the negative check.
        if(staffPresent.toIntOrNull() == null || staffPresent.toInt() < 0) {
            AppUtils.showToast("Enter valid number of staff found", this)
            return
        }
        if(staffTeaching.toIntOrNull() == null || staffTeaching.toInt() < 0) {
            AppUtils.showToast("Enter valid number of staff found teaching", this)
            return
        }

        // The report is built only when the dialog returns a comment, so the checkboxes and head
        // teacher choice are read at that moment, not when submit was pressed.
        val dialog = SmcCommentDialog { comment ->
            val smc = SMCReport(
                smcCode = prefs.teacher.employeeNumber,
                staffPresent = staffPresent.toInt(),
                staffTeaching = staffTeaching.toInt(),
                0,
                headTeacherPresent = if (binding.headteacherPresent.isChecked) "Present" else "Absent",
                visitDate = DomainUtility.date,
                comment = comment,
                schoolId = prefs.school?.phoneNumber ?: "",
                p1 = if (binding.checkP1.isChecked) "Present" else "Absent",
                p2 = if (binding.checkP2.isChecked) "Present" else "Absent",
                p3 = if (binding.checkP3.isChecked) "Present" else "Absent",
                p4 = if (binding.checkP4.isChecked) "Present" else "Absent",
                p5 = if (binding.checkP5.isChecked) "Present" else "Absent",
                p6 = if (binding.checkP6.isChecked) "Present" else "Absent",
                p7 = if (binding.checkP7.isChecked) "Present" else "Absent",
                created = true,
                updated = false,
                deleted = false,
                0,
                message = "",
                true,
                teachersInClass = 0,
            )

            // Copies localId and id from the loaded report and switches the flags from created to
            // updated, tying this save to that same record.
            this.smcReport?.let { existingReport ->
                smc.localId = existingReport.localId
                smc.id = existingReport.id
                smc.created = false
                smc.updated = true
                smc.deleted = false
            }

            // Only a SUCCESS result shows a confirmation; any other result gives no feedback.
            TelaBaseActivity.observeOnce(viewModel.createLocalSMCReport(smc)) { resources ->
                if (resources.status == Status.SUCCESS) {
                    AppUtils.showToast("Report saved successfully", this)
                }
            }
        }
        dialog.show(supportFragmentManager, "SmcCommentFragment")
    }
}
