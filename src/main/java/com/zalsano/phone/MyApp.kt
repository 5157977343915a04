/*
 * Registers CatchHandler for uncaught exceptions on every thread, then runs InitalTools.init.
 */
package com.zalsano.phone

import android.app.Application
import com.zalsano.general.base.CatchHandler
import com.zalsano.phone.utils.InitalTools

class MyApp : Application(){
    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(CatchHandler(this))
        InitalTools.init(this)
    }
}
