/*
 * Starts the main screen by showing a dimmed, blocking "updating" tip while the view models sync
 * goods categories, goods data, the activity list and the shop config. The tip is cancelled
 * whenever the goods view model's downloadFinish flow emits, and a non-empty message is shown as
 * an error. Init also sets up the printer and queues a heartbeat job every 15 minutes. A pay
 * result plays a sound and syncs the order, and onDestroy releases the printer, WorkManager jobs
 * and TTS.
 */
package com.zalsano.phone.view

import android.view.Gravity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.hjq.xtoast.XToast
import com.zalsano.general.base.BaseActivity
import com.zalsano.general.utils.SoundUtil
import com.zalsano.general.utils.TTSUtils
import com.zalsano.general.utils.ToastUtil
import com.zalsano.general.utils.printer.Printer
import com.zalsano.phone.R
import com.zalsano.phone.databinding.ActivityMainBinding
import com.zalsano.phone.viewmodel.ActivitiesViewModel
import com.zalsano.phone.viewmodel.GoodsViewModel
import com.zalsano.phone.viewmodel.MainViewModel
import com.zalsano.phone.viewmodel.SettleViewModel
import com.zalsano.phone.work.HeartbeatWork
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding>() {
    private val goodsViewModel: GoodsViewModel by viewModels()
    private val activitiesViewModel: ActivitiesViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private val settleViewModel: SettleViewModel by viewModels()

    /**
     * 等待载入商品提示（阻塞主界面）
     */
    var downloadToast: XToast<*>? = null

    /**
     * Built on first access, so release in onDestroy is the first use if nothing touched it
     * before.
     */
    private val ttsUtils by lazy { TTSUtils(this) }

    override fun init() {
        Printer.init(this)
        getGoods()
        // Fifteen minutes is the shortest interval WorkManager accepts for periodic work.
        WorkManager.getInstance(this).enqueue(PeriodicWorkRequestBuilder<HeartbeatWork>(15, TimeUnit.MINUTES).build())
    }

    /**
     * 读取并更新商品数据
     */
    private fun getGoods(){
        // The tip ignores outside touches and dims the screen by half until downloadFinish cancels
        // it.
        downloadToast = XToast<XToast<*>>(this)
            .setContentView(R.layout.toast_layout)
            .setGravity(Gravity.CENTER)
            .setDuration(0)
            .setOutsideTouchable(false)
            .setBackgroundDimAmount(0.5f)
            .setText(R.id.tipText,resources.getString(R.string.updating))
        downloadToast?.show()
        //同步商品分类
        goodsViewModel.getGoodsCateByNet(resultCallback)
        //下载商品数据
        goodsViewModel.getGoodsFile(false,resultCallback)
        //查询活动列表
        activitiesViewModel.getActivities()
        //请求后台获取配置
        mainViewModel.shopConfig()
    }

    override fun callback() {
        lifecycleScope.launch {
            // Collection lasts as long as lifecycleScope, so every later emission cancels the tip
            // again and an empty string means no error.
            goodsViewModel.downloadFinish.collect {
                downloadToast?.cancel()
                if (it.isNotEmpty()) ToastUtil.showError(this@MainActivity, it)
            }
        }

        settleViewModel.payResult.observe(this){
            SoundUtil(this).tipPlay(R.raw.pay_success)
            // Only the third value of the pay result is passed on to syncOrder.
            mainViewModel.syncOrder(it.third)
        }
    }

    override fun addListener() {


    }

    override fun getViewBinding(): Class<ActivityMainBinding> {
        return ActivityMainBinding::class.java
    }

    override fun onBackPressed() {
        // popBackStack returns false when the navigation stack has nothing to pop, and only then
        // does the activity handle back itself.
        if (!findNavController(R.id.container).popBackStack()) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        Printer.onDestroy(this)
        // This cancels every WorkManager job of the app, not only the heartbeat.
        WorkManager.getInstance(this).cancelAllWork()
        ttsUtils.release()
    }
}
