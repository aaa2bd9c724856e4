package com.fq.haodanku

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the stand-in server, then the app as the launcher starts it (BasicApp first,
 * then the manifest's MAIN/LAUNCHER activity); prints the texts on the first screen and saves a
 * screenshot to target/start.png. Run with `mvn -B -q test -Dtest=Start`; the test runs leave it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        waitUntil(15) { (activity.findViewById<RecyclerView>(R.id.home_child_rv_parent)?.adapter?.itemCount ?: 0) > 0 }
        settle(1000)
        println("stand-in server: ${server.url()}")
        println("first screen (${cls.simpleName}):")
        texts(activity).forEach { println("  $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }
}
