/*
 * Hosts the devices screen in one fragment container and hands it the launch options from its
 * intent. newIntent packs a MyDevicesParams into the intent, and onCreate unpacks it into the
 * fragment's arguments under "fragment_params". The fragment is added only on first creation.
 * Closing, from either the navigator callback or the toolbar, ends the activity with RESULT_OK.
 */
package com.pelnenix.contentaccess.impl.mydevices

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.pelnenix.contentaccess.impl.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.MyDevicesBinding
import devices.MyDevicesNavigator
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class MyDevicesActivity : BaseActivity(), MyDevicesNavigator {
    /**
     * NONE skips locking, so the binding must only be read on the main thread, as onCreate does.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        MyDevicesBinding.inflate(layoutInflater)
    }

    override fun onDevicesClosed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.run {
                // An intent not built by newIntent has no params, and the screen fails here rather
                // than run without them.
                val params = intent.getParcelableExtra<MyDevicesParams>(PARAMETERS_EXTRA)
                    ?: throw RuntimeException("Missing extra '\$PARAMETERS_EXTRA'")
                beginTransaction().add(
                    R.id.myDevicesFragmentContainer, MyDevicesFragment()
                        .apply { arguments = bundleOf("fragment_params" to params) }, null
                ).commit()
            }
        }

        // The toolbar's navigation button closes the screen with the same OK result as the
        // navigator callback.
        binding.toolbar.toolbar.setNavigationOnClickListener { onDevicesClosed() }
    }

    companion object {
        private const val PARAMETERS_EXTRA = "parameters_extra"

        /**
         * MyDevicesActivity factory
         * @param context
         * @param source the screen the user came from
         * @param autoCloseOnSuccess passed to the screen as [MyDevicesParams.autoCloseOnSuccess]
         */
        fun newIntent(context: Context, source: String, autoCloseOnSuccess: Boolean) =
            Intent(context, MyDevicesActivity::class.java).apply {
                putExtra(
                    PARAMETERS_EXTRA,
                    MyDevicesParams(
                        autoCloseOnSuccess = autoCloseOnSuccess,
                        sourceScreen = source
                    )
                )
            }
    }
}
