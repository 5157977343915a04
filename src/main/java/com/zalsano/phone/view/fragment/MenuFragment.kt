/*
 * Menu screen for the phone app: it shows the current shop and cashier, sends each menu button to
 * its navigation action, and lets the user download goods data again. init asks MainViewModel for
 * the cashier, and callback collects loggedCashier into the header labels. The download button
 * opens a modal overlay, starts several view-model refreshes, and closes the overlay when
 * GoodsViewModel.downloadFinish emits. All three view models are scoped to this fragment through
 * viewModels().
 */
package com.zalsano.phone.view.fragment

import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.hjq.xtoast.XToast
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.general.utils.ToastUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentMenuBinding
import com.zalsano.phone.viewmodel.ActivitiesViewModel
import com.zalsano.phone.viewmodel.GoodsViewModel
import com.zalsano.phone.viewmodel.MainViewModel
import kotlinx.coroutines.launch

class MenuFragment : PhoneBaseFragment<FragmentMenuBinding>() {

    private val goodsViewModel: GoodsViewModel by viewModels()
    private val activitiesViewModel: ActivitiesViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Kept so the downloadFinish collector can close the overlay opened by getGoods; it is null
     * until the first download tap and is replaced on each tap.
     */
    private var downloadToast: XToast<*>? = null

    override fun init() {
        // Starts the cashier lookup whose result arrives through loggedCashier, which callback
        // collects.
        mainViewModel.getCurrentCashier()
    }

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main))
    }

    override fun addListener() {
        mViewBinding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }

        mViewBinding.logoutBtn.setOnClickListener {
            // Logout finishes the hosting activity instead of navigating within the graph, so
            // every fragment in that activity closes with it.
            requireActivity().finish()
        }

        mViewBinding.downloadBtn.setOnClickListener {
            getGoods()
        }

        mViewBinding.aboutBtn.setOnClickListener {
            findNavController().navigate(R.id.aboutAction)
        }

        mViewBinding.memberBtn.setOnClickListener {
            findNavController().navigate(R.id.memberQueryAction)
        }

        mViewBinding.handoverBtn.setOnClickListener {
            findNavController().navigate(R.id.handoverAction)
        }

        mViewBinding.orderBtn.setOnClickListener {
            findNavController().navigate(R.id.orderAction)
        }

        mViewBinding.takeStockBtn.setOnClickListener {
            findNavController().navigate(R.id.takeStockAction)
        }

        mViewBinding.purchaseInBtn.setOnClickListener {
            findNavController().navigate(R.id.purchaseInAction)
        }

        mViewBinding.purchaseOutBtn.setOnClickListener {
            findNavController().navigate(R.id.purchaseOutAction)
        }

        mViewBinding.allotOutBtn.setOnClickListener {
            findNavController().navigate(R.id.allotOutAction)
        }

        mViewBinding.allotInBtn.setOnClickListener {
            findNavController().navigate(R.id.allotInAction)
        }
    }

    /**
     * 下载商品数据
     */
    private fun getGoods() {
        // Blocking progress overlay: it is centered, ignores outside touches, dims the rest of the
        // screen to half, and shows the updating text in tipText.
        downloadToast = XToast<XToast<*>>(requireActivity())
            .setContentView(R.layout.toast_layout)
            .setGravity(Gravity.CENTER)
            .setDuration(0)
            .setOutsideTouchable(false)
            .setBackgroundDimAmount(0.5f)
            .setText(R.id.tipText, resources.getString(R.string.updating))
        downloadToast?.show()

        // Four refreshes start together without waiting on one another; only
        // GoodsViewModel.downloadFinish is watched to close the overlay.
        goodsViewModel.getGoodsCateByNet(resultCallback)
        goodsViewModel.getGoodsFile(true, resultCallback)
        activitiesViewModel.getActivities()
        mainViewModel.shopConfig()
    }

    override fun callback() {
        lifecycleScope.launch {
            // Each emitted cashier rewrites both header labels, so loginName "a01" with name "Li"
            // shows as "a01(Li)".
            mainViewModel.loggedCashier.collect {
                mViewBinding.shopNameTv.text = it.storeName.toString()
                mViewBinding.cashierNameTv.text = "${it.loginName}(${it.name})"
            }
        }

        lifecycleScope.launch {
            goodsViewModel.downloadFinish.collect {
                downloadToast?.cancel()
                // An empty message counts as success and only closes the overlay; any other text
                // is shown as an error toast.
                if (it.isNotEmpty()) {
                    ToastUtil.showError(requireActivity(), it)
                }
            }
        }
    }

    override fun getViewBinding(): Class<FragmentMenuBinding> = FragmentMenuBinding::class.java
}
