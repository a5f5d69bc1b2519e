/*
 * Collects a PIN for clocking in or out and hands it to the activity-scoped DashboardViewModel
 * through pinNumber. The dialog cannot be cancelled, and its proceed button is labelled from
 * isClockIn. It dismisses only once the trimmed entry passes the length check.
 */
package co.alnevel.tela.ui.splash.dashboard.clock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.ui.splash.dashboard.DashboardViewModel
import com.alnevel.tela.databinding.DialogClockPinBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogClockPin : Hilt_DialogClockPin() {
    private lateinit var binding: DialogClockPinBinding

    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogClockPinBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Null values are skipped, which leaves the button's laid-out text.
        viewModel.isClockIn.observe(viewLifecycleOwner) { isClockIn ->
            isClockIn?.run {
                binding.btnProceed.text = if (this) "Clock In" else "Clock Out"
            }
        }

        binding.btnProceed.setOnClickListener {
            val pin = binding.txtPinNumber.text.toString().trim()

            // Trimmed length is the only check, so " 12 " (two characters after trimming) is
            // rejected while any three or more characters pass.
            if(pin.length < 3){
                AppUtils.showToast("Enter a valid pin", requireActivity())
            }else{
                this.dismiss()
                // Posted after dismiss; postValue delivers the PIN on the main thread later.
                viewModel.pinNumber.postValue(pin)
            }
        }
    }
}
