/*
 * Builds a wa.me link from a country code, phone number and message, and opens it with a view
 * intent. onCreate inflates the binding, then sets up the toolbar, ads and click handlers, and
 * fills the code field from the SIM country. setCode, from SetCountryCode, can later overwrite
 * that field. Leaving by up or back finishes the screen and then shows an interstitial.
 */
package com.pellezo.wadelete.recover.ui.directchatmodule

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.adutils.ShowInterstitial
import com.pellezo.wadelete.recover.apputils.MyApplication
import com.pellezo.wadelete.recover.databinding.DirectChatActivityBinding
import com.pellezo.wadelete.recover.ui.directchatmodule.fragments.FragmentDialog
import com.pellezo.wadelete.recover.ui.directchatmodule.interfaces.SetCountryCode
import java.util.Locale

class DirectChatActivity : AppCompatActivity(), SetCountryCode {
    lateinit var binding: DirectChatActivityBinding
    /**
     * Both fields are filled only in the open-chat click handler, right before openWhatsApp.
     */
    var message: String?=null
    private var number: String?=null

   /**
    * Returning true marks the up navigation as handled.
    */
   override fun onSupportNavigateUp(): Boolean {
       finish()
       ShowInterstitial.showInter(this)
       return true
   }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DirectChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        initAds()
        init()
    }


    /**
     * Checks run in order: number, then code, then message. Only the first empty field gets an
     * error, and nothing opens.
     */
    private fun init() {
        binding.tvcountrycode.setOnClickListener {
            FragmentDialog.newInstance().show(supportFragmentManager, "dialog")
        }
        binding.opendirectChat.setOnClickListener {
            val length = binding.etnumber.text.toString().length
            if (length > 0) {
                if (binding.tvcountrycode.text.toString().length > 0) {
                    if (binding.etmessage.text!!.toString().length > 0) {
                        message = binding.etmessage.text.toString()
                        // Joins the values with no separator. For example, code "92" and number
                        // "3001234567" give "923001234567".
                        number =  "" + binding.tvcountrycode.text + binding.etnumber.text
                        openWhatsApp(number!!,message!!)
                    } else {
                        binding.etmessage.error = "Enter Message"
                    }
                } else {
                    binding.tvcountrycode.error = "Select Country Code"
                }
            } else {
                binding.etnumber.error = "Enter Number"
            }
        }

        // Calls getCountryZipCode twice. If no entry matches, it falls back to the R.string._922
        // resource.
        if (getCountryZipCode().length>0) {
            binding.tvcountrycode.setText(getCountryZipCode())
        }else{
            binding.tvcountrycode.setText(getString(R.string._922))
        }
    }


    /**
     * Uri.encode escapes the message so that spaces or "&" cannot break the text query.
     */
    private fun openWhatsApp(smsNumber: String,msg:String) {
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            val url = "https://wa.me/$smsNumber?text=${Uri.encode(msg)}"
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this,"WhatsApp not found",Toast.LENGTH_LONG).show()
           e.printStackTrace()
        }
    }

    /**
     * The up arrow enabled here makes onSupportNavigateUp run.
     */
    private fun initToolbar() {
        binding.toolbar.title = "Direct Whats Chat"
        setSupportActionBar( binding.toolbar)
        supportActionBar?.apply {
            this.setDisplayHomeAsUpEnabled(true)
            this.setDisplayShowHomeEnabled(true)
        }
    }
    
    private fun initAds() {
        ShowInterstitial.hideNativeAndBanner(binding.topAdLayout, this)
        ShowInterstitial.hideNativeAndBanner(binding.bannercontainer, this)
        MyApplication.showBanner(binding.bannercontainer)
        MyApplication.showNativeBanner(binding.nativebanner,binding.shimmerViewContainer)
    }
    /**
     * Each CountryCodes entry is split on commas. Field 1 is compared with the uppercased SIM ISO,
     * and field 0 is returned. For example, "92,PK" with SIM ISO "pk" returns "92". The result is
     * "" when nothing matches.
     */
    private fun getCountryZipCode(): String {
        val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val deviceCountryCode = manager.simCountryIso
        val stringArray = resources.getStringArray(R.array.CountryCodes)
        for (i in stringArray.indices) {
            val split = stringArray[i].split(",").toTypedArray()
            val entryIso = split[1].trim { it <= ' ' }
            // This gives the same value on every pass.
            val deviceIso = deviceCountryCode.uppercase(Locale.ROOT).trim { it <= ' ' }
            if (entryIso == deviceIso) {
                return split[0]
            }
        }
        return ""
    }

    /**
     * Replaces whatever code was prefilled or typed.
     */
    override fun setCode(string: String) {
        binding.tvcountrycode.setText(string)
    }

    /**
     * The interstitial is requested after the default back handling finishes the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ShowInterstitial.showInter(this)
    }
}
