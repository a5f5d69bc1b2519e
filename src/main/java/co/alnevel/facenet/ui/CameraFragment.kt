package co.alnevel.facenet.ui

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.display.DisplayManager
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.window.layout.WindowMetricsCalculator

import co.alnevel.facenet.databinding.FragmentCameraBinding
import co.alnevel.facenet.ui.utilities.EnrollmentWorker
import co.alnevel.facenet.utils.FaceUtilities
import co.alnevel.facenet.utils.FaceUtilities.UtilMode
import co.alnevel.facenet.utils.analysers.FrameAnalyser
import co.alnevel.facenet.utils.analysers.ImageAnalyser

import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CameraFragment : Fragment() {
    lateinit var binding: FragmentCameraBinding

    private var preview: Preview? = null // Preview use case, fast, responsive view of the camera
    var capture: ImageCapture? = null
    private lateinit var cameraProvider: ProcessCameraProvider
    private var camera: Camera? = null
    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * This stays -1 until the posted lookup below runs, so display changes before then match
     * nothing.
     */
    private var displayId: Int = -1
    var cameraExecutor: ExecutorService? = null
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var permissionDenied = false
    private var enrollmentWorker: EnrollmentWorker? = null

    lateinit var imageAnalyser: ImageAnalyser
    lateinit var frameAnalyser: FrameAnalyser
    lateinit var viewModel: FaceNetViewModel

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        override fun onDisplayRemoved(displayId: Int) {}
        // view is null after the view is destroyed, and the elvis yields Unit so the override
        // still returns Unit.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@CameraFragment.displayId) {
                // Only capture follows later rotations. Preview and analysis keep the rotation
                // they had at bind time until the next bindCameraUseCases.
                capture?.targetRotation = view.display.rotation
            }
        } ?: Unit
    }

    private val launcher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var all = true
        permissions.entries.forEach { permission ->
            if (FaceUtilities.PERMISSIONS_REQUIRED.contains(permission.key) && !permission.value) all =
                false

        }
        if (!all) {
            permissionDenied = true
            Toast.makeText(context, "Permission request denied", Toast.LENGTH_LONG)
                .show()
        } else {
            // On denial the camera stays unbound. A later onResume binds it once permission is granted.
            initialiseCamera()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(FaceNetViewModel::class.java)

        // The display is null until the view is attached, so the lookup is deferred to a post.
        binding.previewView.post {
            displayId = binding.previewView.display.displayId // Every time the orientation of device changes, update rotation for use cases
        }

        viewModel.showClose.observe(viewLifecycleOwner) {
            binding.buttonClose.visibility = if (it) View.VISIBLE else View.GONE
        }
        binding.buttonClose.setOnClickListener {
            viewModel.close()
        }
        binding.buttonCapture.visibility = View.GONE // default

        displayManager.registerDisplayListener(displayListener, null) // Set up the listener for display rotation changes

        imageAnalyser = ImageAnalyser(requireActivity())
        frameAnalyser = FrameAnalyser(
            binding.boxOverlay,
            FaceUtilities.getModel(requireContext()),
            viewModel
        ) { matchedFaces, detectedFaces ->
            when (viewModel.usageMode.value) {
                UtilMode.ENROLL -> {
                    enrollmentWorker?.processDetectedFaces(matchedFaces, detectedFaces)
                }
                UtilMode.MATCH -> {
                    viewModel.imagesDetected(matchedFaces)
                }
                else -> {
                }
            }
        }

        viewModel.cameraLens.observe(viewLifecycleOwner, { // Rebind a new lifecycle with the new direction, remove the previous
            // LiveData delivers the current value as soon as this observer is added, which is
            // before the provider exists. The isInitialized check skips binding until
            // initialiseCamera has fetched the provider.
            if (FaceUtilities.hasPermissions(requireContext()) && ::cameraProvider.isInitialized) {
                bindCameraUseCases()
            }
        })

        initEnrollment()
    }

    private fun setUpEnrollmentWorker(cameraFragment: CameraFragment) {
        // This is called from both the usageMode and enrollFaceUser observers, since either may
        // arrive first. The worker is built at most once, and only when ENROLL mode and a user are
        // both present.
        if (cameraFragment.viewModel.usageMode.value == UtilMode.ENROLL && cameraFragment.enrollmentWorker == null) {
            cameraFragment.viewModel.enrollFaceUser.value?.let {
                cameraFragment.enrollmentWorker = EnrollmentWorker(cameraFragment, it)
            }
        }
    }

    private fun initEnrollment() {
        viewModel.usageMode.observe(viewLifecycleOwner) {
            setUpEnrollmentWorker(this@CameraFragment)
        }
        viewModel.enrollFaceUser.observe(viewLifecycleOwner) {
            setUpEnrollmentWorker(this@CameraFragment)
        }
    }

    private fun initialiseCamera() {
        // This runs on every resume with permissions, so the provider is re-fetched and use cases
        // rebound each time.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            // The previous resume's executor is shut down before a fresh one replaces it.
            cameraExecutor?.shutdown()
            cameraExecutor = Executors.newSingleThreadExecutor()

            // Enable or disable switching between cameras
            val backCamera = cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
            val frontCamera =
                cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
            binding.buttonSwitch.visibility = if (backCamera && frontCamera) View.VISIBLE else View.GONE
            binding.buttonFlash.setOnClickListener {

            }
            binding.buttonSwitch.setOnClickListener {
                // A null lens counts as not front, so the first switch selects the front camera.
                // postValue triggers the cameraLens observer, which rebinds.
                if (viewModel.cameraLens.value != CameraSelector.LENS_FACING_FRONT) {
                    // Front
                    if (cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                        viewModel.cameraLens.postValue(CameraSelector.LENS_FACING_FRONT)
                    }
                } else {
                    // Back
                    if (cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                        viewModel.cameraLens.postValue(CameraSelector.LENS_FACING_BACK)
                    }
                }
            }

            // Clears any old status before face data reloads. An empty message hides the text
            // view.
            setMessage("")
            initialiseFaceData()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(
            requireContext()
        ))
    }

    private fun initialiseFaceData(reload: Boolean = false) {
        CoroutineScope(FaceUtilities.singleDispatcher).launch {
            imageAnalyser.initialiseFaceData(reload) { message, faceData, _ ->
                frameAnalyser.faceData = ArrayList(faceData)
                activity?.runOnUiThread {
                    if (message.isNotEmpty()) {
                        setMessage(message)
                    } else if (faceData.isEmpty()) {
                        setMessage("There are no faces enrolled")
                    }
                }
            }

        }
    }

    fun setMessage(message: String) {
        activity?.runOnUiThread() {
            binding.textStatus.text = message
            binding.textStatus.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()

        // Request permissions each time the app resumes, since they can be revoked at any time

        if (!FaceUtilities.hasPermissions(requireContext())) {
            if (!permissionDenied) launcher.launch(FaceUtilities.PERMISSIONS_REQUIRED)
        } else initialiseCamera()

        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            // Back on release is consumed; volume down triggers a capture while enrolling
            var handled = true
            // Only a Back key release skips this block and stays consumed. Every other event for
            // Back or any other key except volume down returns false. Volume-down events are
            // consumed whether or not enrolling.
            if (event.action != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
                if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    if (viewModel.usageMode.value == UtilMode.ENROLL)
                        FaceUtilities.simulateClick(button = binding.buttonCapture)
                } else {
                    handled = false
                }
            }
            return@setOnKeyListener handled;
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // onResume calls initialiseCamera again, which creates a fresh cameraExecutor.
        cameraExecutor?.shutdown()

        // Unregister the display listener
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinding recomputes the aspect ratio and rotation for the new window size.
        bindCameraUseCases()
    }

    private fun bindCameraUseCases() {
        binding.previewView.post {
            cameraProvider.unbindAll() // Unbind use cases before rebinding

            // This drops the state observer of the previous camera so observers don't pile up
            // across rebinds. camera is null on the first bind.
            camera?.cameraInfo?.cameraState?.removeObservers(viewLifecycleOwner)

            with(binding.boxOverlay) {
                // cameraLens must hold a value before any bind, otherwise this throws.
                cameraFacing = viewModel.cameraLens.value!!
                setWillNotDraw(false)
                setZOrderOnTop(true)
            }

            // CameraSelector
            val cameraSelector: CameraSelector = CameraSelector.Builder().requireLensFacing(viewModel.cameraLens.value!!).build()
            val aspectRatio = aspectRatio()
            val rotation = binding.previewView.display.rotation

            preview = Preview.Builder().setTargetAspectRatio(aspectRatio).setTargetRotation(rotation).build() // Preview

            capture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(aspectRatio).setTargetRotation(rotation).build() // ImageCapture

            // ImageAnalysis
            val imageAnalysis = ImageAnalysis.Builder().setTargetResolution(Size(480, 640))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                .build()

            // STRATEGY_KEEP_ONLY_LATEST drops frames that arrive while frameAnalyser is still
            // busy. The RGBA_8888 frames are requested near 480x640.
            imageAnalysis.setAnalyzer(analysisExecutor, frameAnalyser) // The analyzer can then be assigned to the instance

            try {
                camera = cameraProvider.bindToLifecycle( // A variable number of use-cases can be passed here -> camera provides access to CameraControl & CameraInfo
                    this, cameraSelector, preview, capture, imageAnalysis
                )

                // The surface provider is attached after binding so the new preview instance
                // receives the viewfinder surface.
                preview?.setSurfaceProvider(binding.previewView.surfaceProvider) // Attach the viewfinder's surface provider to preview use case

                observeCameraState(camera?.cameraInfo!!)
            } catch (exc: Exception) {
                // Failures are only logged. Since everything was unbound above, the preview stays
                // blank until the next successful bind.
                Log.e("Recognition", "Use case binding failed", exc)
            }
        }
    }

    private fun aspectRatio(): Int {
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(requireActivity())
        val width = metrics.bounds.width()
        val height = metrics.bounds.height()
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // The long side is divided by the short side, so orientation doesn't matter. For example,
        // 1080x2400 gives 2.22, which is 0.44 from 16:9 and 0.89 from 4:3, so 16:9 wins. A square
        // window gives 1.0, which picks 4:3, and ties also go to 4:3.
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    private fun observeCameraState(cameraInfo: CameraInfo) {
        cameraInfo.cameraState.observe(viewLifecycleOwner) { cameraState ->
            run {
                when (cameraState.type) {
                    CameraState.Type.PENDING_OPEN -> Unit
                    CameraState.Type.OPENING -> Unit
                    CameraState.Type.OPEN -> Unit
                    CameraState.Type.CLOSING -> Unit
                    CameraState.Type.CLOSED -> Unit
                }
                cameraState.error?.let { error ->
                    when (error.code) {
                        CameraState.ERROR_STREAM_CONFIG -> Unit
                        CameraState.ERROR_CAMERA_IN_USE -> Unit
                        CameraState.ERROR_MAX_CAMERAS_IN_USE -> Unit
                        CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> Unit
                        CameraState.ERROR_CAMERA_DISABLED -> Unit
                        CameraState.ERROR_CAMERA_FATAL_ERROR -> Unit
                        CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> Unit
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Compared against the long-to-short side ratio of the window in aspectRatio.
         */
        const val RATIO_4_3_VALUE = 4.0 / 3.0
        const val RATIO_16_9_VALUE = 16.0 / 9.0
    }
}
