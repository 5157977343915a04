package com.zalsano.phone

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.zalsano.phone.view.LoginActivity
import com.zalsano.phone.view.MainActivity
import com.zalsano.phone.view.fragment.ShopFragment
import com.zalsano.stub.server.StubServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/** What every test of the app shares: the stand-in server, the start from the launcher, and view helpers. */
abstract class AppTest {
    lateinit var server: StubServer
    val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

    @Before
    fun startServer() {
        server = StubServer.start()
        // Android creates the manifest's content providers as the app starts; Robolectric leaves that to the test.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        grantPermissions()
    }

    @After
    fun stopServer() = server.stop()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while the app's network and database threads work. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for: $what")
    }

    /** [waitUntil], with the app's coroutine delays run on a clock put [stepSeconds] ahead at each look. */
    fun waitWithClockAhead(what: String, stepSeconds: Long, done: () -> Boolean) {
        val clock = FastCoroutineClock.install()
        try {
            waitUntil(what) { clock.offsetNanos += stepSeconds * 1_000_000_000; done() }
        } finally {
            FastCoroutineClock.uninstall()
        }
    }

    /** The launcher activity, as the manifest names it. */
    fun startApp(): LoginActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<LoginActivity>
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** Logs in as a user would and opens the screen the login starts. */
    fun login(account: String = "linmei", password: String = "123456", merchantNo: String = "10001"): MainActivity {
        val login = startApp()
        type(login, com.zalsano.phone.R.id.merchantNoEt, merchantNo)
        type(login, com.zalsano.phone.R.id.loginUserEt, account)
        type(login, com.zalsano.phone.R.id.loginPwdEt, password)
        login.findViewById<View>(com.zalsano.phone.R.id.loginBtn).performClick()
        var next: Intent? = null
        waitUntil("the main screen is started") { next = shadowOf(login).nextStartedActivity; next != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** Types into a field and presses the keyboard's action key, as a scanner gun or a user does. */
    fun enter(field: View, text: String) = (field as EditText).run { setText(text); onEditorAction(EditorInfo.IME_ACTION_DONE) }

    /** Logs in and waits until the shop screen lists the synced goods. */
    fun openShop(account: String = "linmei", password: String = "123456"): MainActivity {
        val main = login(account, password)
        waitUntil("the shop with the synced goods") { shownFragment(main) is ShopFragment && shows(main.findViewById(R.id.goodsRv), "Apple") }
        return main
    }

    /** The fragment the main screen's nav host shows now. */
    fun shownFragment(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Every text on screen in the given root and in the dialogs shown. */
    fun texts(root: View?): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) out.add(v.text.toString())
            if (v is RecyclerView) v.measure(1080, 1920).also { v.layout(0, 0, 1080, 1920) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        root?.let { walk(it) }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let { walk(it) } }
        return out
    }

    fun shows(root: View?, text: String) = texts(root).any { it.contains(text) }

    /** Finds a visible view with this text (the whole text, when [exact]), on screen or in a dialog, and clicks it. */
    fun click(root: View?, text: String, exact: Boolean = false) {
        texts(root) // lays the lists out, so their rows can be found
        val roots = listOfNotNull(root) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        for (r in roots.reversed()) {
            val found = ArrayList<View>()
            r.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            found.firstOrNull { it.isShown && (!exact || (it as? TextView)?.text?.toString() == text) }?.let { it.performClick(); idle(); return }
        }
        fail("no view shows \"$text\"")
    }

    fun screenshot(activity: Activity, name: String) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        FileOutputStream("target/screenshots/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The user grants what the login screen asks for; else it opens the settings page, which login() would take for the main screen. */
    private fun grantPermissions() = shadowOf(app).grantPermissions(com.hjq.permissions.Permission.CAMERA,
        com.hjq.permissions.Permission.READ_PHONE_STATE, com.hjq.permissions.Permission.MANAGE_EXTERNAL_STORAGE)
}
