/*
 * Hosts the devices screen. newIntent packs the source and the auto-close flag into a
 * MyDevicesParams extra. onCreate reads that extra back through parameters and passes it to
 * DeviceFragments.newInstance for the fragment container. The screen closes from the toolbar's
 * navigation button or when finishScreen is called through ScreenCloseListener.
 */
package com.pelnenix.sdk.devicemanagement.mydevices

import mydevicesui.DeviceFragments
import mydevicesui.ScreenCloseListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelnenix.sdk.R
import com.pelnenix.sdk.app.AppComponent
import com.pelnenix.sdk.foundations.PelnenixActivityV2
import com.pelnenix.sdk.ui.PelnenixToolbar

class MyDevicesActivity : PelnenixActivityV2(), ScreenCloseListener {

    companion object Launcher {
        internal const val PARAMETERS_EXTRA = "parameters_extra"

        fun newIntent(context: Context, source: String, autoCloseOnSuccess: Boolean): Intent {
            return Intent(context, MyDevicesActivity::class.java).apply {
                putExtra(PARAMETERS_EXTRA, MyDevicesParams(autoCloseOnSuccess, source))
            }
        }
    }

    /**
     * Read from the intent on every access and throws RuntimeException when the extra is absent,
     * so the activity must be started with an intent built by newIntent.
     */
    private val parameters: MyDevicesParams
        get() {
            return intent.getParcelableExtra(Launcher.PARAMETERS_EXTRA)
                ?: throw RuntimeException("Missing extra '\$PARAMETERS_EXTRA'")
        }


    override fun finishScreen() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppComponent.getInjector().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.mydevices_activity)

        // Runs only on first creation; after recreation savedInstanceState is non-null and this
        // block is skipped.
        if (savedInstanceState == null) {
            supportFragmentManager.n()
                .b(R.id.myDevicesFragmentContainer, DeviceFragments.newInstance(parameters))
                .j()
        }

        val toolbar = findViewById<PelnenixToolbar>(R.id.myDevicesToolbar)
        toolbar.toolbar.setNavigationOnClickListener { finish() }
    }
}
