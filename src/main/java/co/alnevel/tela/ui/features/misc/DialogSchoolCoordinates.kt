/*
 * Shows a bottom sheet that fills a latitude and longitude from the device's last known location
 * and saves them as the school's coordinates. The location button shows a progress layout, asks
 * GPSLocation for its last location and copies any non-null result into the two fields and text
 * boxes. The save button checks those fields, asks for confirmation, then writes a
 * SchoolCoordinates to prefs, calls syncChanged on syncViewModel and closes the sheet.
 */
package co.alnevel.tela.ui.features.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts

import co.alnevel.tela.common.location.GPSLocation
import co.alnevel.tela.common.utils.AppUtils
import co.alnevel.tela.model.SchoolCoordinates
import co.alnevel.tela.prefs
import co.alnevel.tela.ui.TransparentBottomSheet

import com.alnevel.tela.databinding.DialogSchoolCoordinatesBinding

class DialogSchoolCoordinates() : TransparentBottomSheet() {

    internal lateinit var binding: DialogSchoolCoordinatesBinding
    private lateinit var gpsLocation: GPSLocation
    /**
     * A pair of 0.0 values means no location has been picked yet, and the save button rejects that
     * pair.
     */
    internal var latitude = 0.0
    internal var longitude = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DialogSchoolCoordinatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not close the sheet, so it closes only through
        // btnClose or a confirmed save.
        setCancelable(false)

        // The launcher is handed to GPSLocation together with the activity, and its own result
        // callback does nothing.
        val permissionRequest =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}


        gpsLocation = GPSLocation(requireActivity(), permissionRequest) {

        }
        binding.btnMyLocation.setOnClickListener {
            binding.progressLayout.visibility = View.VISIBLE
            gpsLocation.getLastLocation { location ->
                if (location != null) {
                    latitude = location.latitude
                    longitude = location.longitude

                    binding.txtLatitude.setText("$latitude")
                    binding.txtLongitude.setText("$longitude")
                }
                // The progress layout is hidden whether or not a location arrived, so a null
                // result leaves the fields and text boxes unchanged.
                binding.progressLayout.visibility = View.GONE
            }
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnSaveLicense.setOnClickListener {
            // Only the exact pair is rejected: a location of 0.0, 36.8 has one zero coordinate and
            // still passes.
            if (latitude == 0.0 && longitude == 0.0) {
                AppUtils.showToast("School coordinates have not yet been picked", requireActivity())
                return@setOnClickListener
            }

            // requireContext throws when the fragment is detached, so the listener returns first
            // in that case.
            if (!isAdded)return@setOnClickListener
            AppUtils.customDialog(
                requireContext(),
                "Are you sure you want to proceed saving these coordinates? Clock in and out 100 meters from this spot shall not be allowed",
                "Save Coordinates",
                null,
                "Ok",
            ) { dialog, position ->
                dialog.dismiss()

                // latitude and longitude are read when Ok is tapped, not when the confirmation
                // dialog opened.
                prefs.schoolCoordinates = SchoolCoordinates(
                    latitude = latitude,
                    longitude = longitude
                )
                syncViewModel.syncChanged()
                dismiss()
            }

        }
    }

}
