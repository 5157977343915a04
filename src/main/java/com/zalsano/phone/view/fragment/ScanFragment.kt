/*
 * Runs a live camera barcode scan and hands a single scanned value back to the screen that opened
 * it. The navigation argument type chooses which barcode formats are accepted. init wires the
 * preview and overlay into MLKit, starts processing, and registers a listener that stores the
 * value in an activity-scoped ScanViewModel before navigating back. mlKit is created in init and
 * released in onDestroyView, so init must run first.
 */
package com.zalsano.phone.view.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.zalsano.general.utils.Logger
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentScanBinding
import com.zalsano.phone.viewmodel.ScanViewModel
import com.zalsano.scan.GraphicOverlay
import com.zalsano.scan.MLKit

class ScanFragment : PhoneBaseFragment<FragmentScanBinding>() {

    /**
     * Scoped to the activity, so the fragment that opened this scan reads the result from the same
     * ScanViewModel instance.
     */
    private val scanViewModel by activityViewModels<ScanViewModel>()
    private lateinit var mlKit: MLKit
    override fun getViewBinding() = FragmentScanBinding::class.java

    private val args by navArgs<ScanFragmentArgs>()

    override fun init() {
        Logger.d(args.toString())
        mlKit = MLKit(
            requireActivity(),
            mViewBinding.previewView,
            mViewBinding.graphicOverlay
        )
        mlKit.setPlayBeepAndVibrate(true, false)

        // Type 1 selects linear formats and type 2 selects QR and Aztec; any other value,
        // including the default 0, passes null to setBarcodeFormats.
        val options = when(args.type){
            1 ->{
                BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_CODE_128,Barcode.FORMAT_CODE_39,Barcode.FORMAT_CODE_93,Barcode.FORMAT_CODABAR,Barcode.FORMAT_EAN_8, Barcode.FORMAT_EAN_13)
                    .build()
            }
            2 ->{
                BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE,Barcode.FORMAT_AZTEC)
                    .build()
            }
            else ->{
                null
            }
        }
        mlKit.setBarcodeFormats(options)
        mlKit.startProcessor()
        mlKit.setOnScanListener(object : MLKit.OnScanListener {
            override fun onSuccess(
                barcodeList: List<Barcode>,
                graphicOverlay: GraphicOverlay,
                inputImage: InputImage?
            ) {
                // When a frame holds several codes, only a warning toast is shown and the
                // processor keeps running; an empty list reaches forEach and does nothing.
                if (barcodeList.size > 1) {//扫描多个
                    ToastUtil.showWarn(requireActivity(), "请扫描需要扫的商品")
                } else {
                    barcodeList.forEach {
                        Logger.d("code: ${it.rawValue}")
                        scanViewModel.setResult(it.rawValue,args.isMain)
                        mlKit.stopProcessor()
                        // Navigation waits 200 ms. view is null once the view is gone, and the
                        // isAdded/isRemoving check skips navigateUp when the fragment is already
                        // leaving, for example after the back button was pressed.
                        view?.postDelayed({
                            if (isAdded && !isRemoving) {
                                findNavController().navigateUp()
                            }
                        }, 200)
                    }
                }
            }

            override fun onFail(exception: Int, e: Exception?) {

            }

        })

    }

    override fun addListener() {
        mViewBinding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun callback() {

    }

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(),resources.getColor(R.color.main_bg_color1))
    }

    override fun onDestroyView() {
        Logger.d("onDestroyView")
        // Releases the scanner before the view is torn down; mlKit is lateinit, so this relies on
        // init having run.
        mlKit.release()
        super.onDestroyView()
    }
}
