/*
 * A single test walks up to six screens: it builds each activity with Robolectric, advances the
 * main looper half a second at a time for up to ten steps, captures the screen after the first
 * step, and follows the next started intent if it targets this package. It stops when no intent
 * comes, the intent leaves the package, or the activity finishes. The external-storage and media
 * providers are registered first so queries to their authorities resolve under Robolectric.
 */
package com.pellezo.wadelete.recover

import android.app.Activity
import com.android.externalstorage.ExternalStorageProvider
import com.android.providers.media.MediaProvider
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app under Robolectric as a device would: the application from the manifest, then the
 * launcher activity (or -Dactivity=.some.Activity with -Dextras=key=value,...). Time passes, the
 * screens move on as the app starts them, and each screen is printed and saved as a PNG under
 * target/. Run it with `mvn -Pstart test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        Robolectric.setupContentProvider(ExternalStorageProvider::class.java, ExternalStorageProvider.AUTHORITY)
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaProvider.AUTHORITY)
        // Read from the start.activity property; absent or empty means the launcher activity.
        val name = System.getProperty("start.activity").orEmpty()
        var intent = if (name.isEmpty()) {
            // The !! fails if the manifest declares no launcher activity.
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            // A leading dot is prefixed with the package name:
            // ".ui.settingsscreen.SettingsActivity" becomes
            // "com.pellezo.wadelete.recover.ui.settingsscreen.SettingsActivity".
            Intent().setClassName(app, if (name.startsWith(".")) app.packageName + name else name)
        }
        // Pairs without '=' are skipped; limit 2 keeps later '=' in the value.
        // "count=3,flag=true,name=a=b" gives Int 3, Boolean true and the String "a=b".
        System.getProperty("start.extras").orEmpty().split(',').filter { it.contains('=') }.forEach {
            val (key, value) = it.split('=', limit = 2)
            when {
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                else -> intent.putExtra(key, value)
            }
        }
        var screens = 0
        // The cap of six ends a chain of screens that keep starting one another.
        while (screens < 6) {
            // setup runs create, start, resume and makes the activity visible; the intent's
            // component is always set here, as both branches above and followed intents carry one.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                .setup().get()
            screens++
            var next: Intent? = null
            for (step in 1..10) {
                // Advances the fake clock 500 ms and runs what falls due, so delayed starts of up
                // to 5 s across ten steps are caught.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                if (step == 1) show(activity)
                // Starts made through the application context land on the app's shadow rather than
                // the activity's, so both are checked.
                next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                if (next != null || activity.isFinishing) break
            }
            // An intent for another package is printed but not followed.
            if (next == null || next.component?.packageName != app.packageName) {
                if (next != null) println("Then opens: $next")
                if (activity.isFinishing) println("${activity.javaClass.simpleName} finished")
                return
            }
            println("-> ${next.component!!.className}")
            intent = next
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("== Screen: ${activity.javaClass.name}")
        texts(root).forEach { println("   $it") }
        // Falls back to 1080 x 1920 when the view has not been laid out and reports zero size.
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        // Named by the activity's simple name, so a second visit to the same screen overwrites the
        // file; FileOutputStream throws if target/ does not exist.
        val file = File("target/start-${activity.javaClass.simpleName}.png")
        // PNG is lossless, so the quality of 100 is ignored.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   (saved ${file.path})")
    }

    /**
     * Collects the non-blank texts of shown views depth-first; a hidden view drops its whole
     * subtree, and any TextView subclass, such as a button, counts.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
