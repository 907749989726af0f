/*
 * Runs the launch screen: it shows two images, starts a server version check and an interstitial
 * load, and adds a default collection folder when the folder table is empty. The version check's
 * reply decides what follows: a maintenance toast, a blocking update dialog, or runProgress, which
 * after two seconds opens the intro or home screen and closes the splash. Request errors and
 * unparsable replies also fall through to runProgress.
 */
package com.pellezo.wadelete.recover.ui.splashscreens

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.apputils.VolleySingleton
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.StatusFolderEntity
import com.pellezo.wadelete.recover.databinding.SplashActivityBinding
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.ui.homescreen.ActivityHome
import com.pellezo.wadelete.recover.ui.introscreen.ActivityIntro
import com.bumptech.glide.Glide
import org.json.JSONObject
import timber.log.Timber

class SplashActivity : AppCompatActivity() {
    /**
     * Set in onCreate and read with !! in the delayed runProgress callback, so onCreate must
     * assign it before any request finishes.
     */
    var appSharedPreferences: AppSharedPreferences? = null
    private lateinit var binding: SplashActivityBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appSharedPreferences = AppSharedPreferences(this)

        Glide.with(this).load(R.drawable.splash).into(binding.imageView)
        Glide.with(this).load(R.drawable.ic_launcher).into(binding.icon)


        latestVersionRequest()
        MyApplication.loadInterstitial(this)


        val appDatabase = WARecoverDatabase.getDatabaseInstance(this)
        val foldersList = appDatabase.folderDao.allFolders

        // Make sure a default collection folder exists
        if (foldersList.size == 0) {
            // Inserted only when the table has no rows, so later launches do not add a second
            // default folder.
            val folder = StatusFolderEntity()
            folder.playlistName = "My Collections"
            folder.noOfItems = 0
            appDatabase.folderDao.insertFolder(folder)
        }

    }


    /**
     * Reads the minimum allowed version code, a title and a message from a data object in the JSON
     * reply, then compares that minimum with the installed app's versionCode.
     */
    private fun latestVersionRequest() {
        val stringRequest = StringRequest("",
            { response: String ->
                try {
                    val json = JSONObject(response)
                    val data = json.getJSONObject("data")
                    val minversion = data.getInt("minversion")
                    val title = data.getString("title")
                    val message = data.getString("message")
                    // Example: with installed versionCode 12, a minversion of 10 goes on to
                    // runProgress, while a minversion of 15 shows the update dialog and starts no
                    // navigation.
                    val packageInfo = packageManager.getPackageInfo(this.packageName, 0)
                    // -9 signals that the server is under maintenance
                    if (minversion == -9) {
                        // This branch shows only a toast and does not call runProgress, so the
                        // splash stays open.
                        Toast.makeText(this, "Server is under maintenance", Toast.LENGTH_SHORT)
                            .show()
                    } else if (packageInfo.versionCode >= minversion) runProgress()
                    else updateVersionDialog(title, message)
                } catch (e: Exception) {
                    // Missing keys or invalid JSON end up here, and the app still goes on to the
                    // next screen instead of stopping at the splash.
                    e.printStackTrace()
                    runProgress()
                }
            }
        ) { error: VolleyError ->
            Timber.d(error.message ?: "")
            // Network failures also go on to the next screen, the same as a passing version check.
            runProgress()
        }
        val volleySingleton = VolleySingleton.getInstance(this)!!
        volleySingleton.addToRequestQueue(
            stringRequest,
            "schat.check.latestversion"
        )
    }

    /**
     * Builds a dialog that neither Back nor an outside tap can dismiss, leaving the Update button
     * as its only action; that button opens the app's store listing by package name.
     */
    private fun updateVersionDialog(messageTitle: String, message: String) {
        val messageAlert = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.update_app_dialog, null)
        messageAlert.setView(dialogView)
        messageAlert.setTitle(messageTitle).setMessage(message)
        messageAlert.setPositiveButton("Update") { _: DialogInterface?, _: Int ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + this.packageName
                    )
                )
            )
        }
        val mAlertDialog = messageAlert.create()
        mAlertDialog.setCanceledOnTouchOutside(false)
        mAlertDialog.setCancelable(false)
        mAlertDialog.show()
    }


    /**
     * Waits 2000 ms on the main looper, then opens the intro on first run or the home screen
     * otherwise, and finishes this activity so that Back does not return to the splash.
     */
    private fun runProgress() {
        Handler(mainLooper).postDelayed({
            if (appSharedPreferences!!.isFirstTime()) startActivity(
                Intent(
                    this,
                    ActivityIntro::class.java
                )
            ) else startActivity(
                Intent(
                    this,
                    ActivityHome::class.java
                )
            )
            finish()
        }, 2000)
    }
}
