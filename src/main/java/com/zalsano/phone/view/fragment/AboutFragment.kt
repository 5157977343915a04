/*
 * Shows the about screen: fills in the version label and wires buttons to go back, run Bugly's
 * upgrade check, or open WebActivity with a title and a path for the user and privacy agreements.
 */
package com.zalsano.phone.view.fragment

import android.content.Intent
import androidx.navigation.Navigation
import com.zalsano.general.utils.StatusBarUtil
import com.zalsano.phone.R
import com.zalsano.phone.base.PhoneBaseFragment
import com.zalsano.phone.databinding.FragmentAboutBinding
import com.zalsano.phone.view.WebActivity
import com.tencent.bugly.beta.Beta

/**
 * 关于
 */
class AboutFragment : PhoneBaseFragment<FragmentAboutBinding>() {

    override fun getViewBinding(): Class<FragmentAboutBinding> = FragmentAboutBinding::class.java

    override fun init() {
        // The version shown is the literal passed into the version_str format resource, so it is
        // not read from the package info and must be edited here.
        mViewBinding.versionTv.text = getString(R.string.version_str, "1.0.6")
    }

    override fun setStatusColor() {
        StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.main_bg_color))
    }

    override fun addListener() {
        mViewBinding.backBtn.setOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }

        //检查更新
        mViewBinding.checkUpdateBtn.setOnClickListener {
            // The upgrade check is handed entirely to the Bugly Beta library; this screen neither
            // observes nor shows its result.
            Beta.checkUpgrade()
        }

        //用户协议
        mViewBinding.userAgreementBtn.setOnClickListener {
            // Both agreement buttons pass the same two extra keys, title and url, with url holding
            // a path rather than a full address.
            startActivity(
                Intent(requireContext(), WebActivity::class.java)
                    .putExtra("title", "用户协议")
                    .putExtra("url", "/userAgreement")
            )
        }

        //隐私协议
        mViewBinding.privacyAgreementBtn.setOnClickListener {
            startActivity(
                Intent(requireContext(), WebActivity::class.java)
                    .putExtra("title", "隐私协议")
                    .putExtra("url", "/privacyPolicy")
            )
        }
    }


    override fun callback() {

    }
}
