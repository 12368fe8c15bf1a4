/*
 * Runs an onboarding slideshow in a ViewPager whose pages come from the product catalog, filtered
 * by the IDs the in-app product manager reports. While the user swipes, the pager background fades
 * between three fixed colors, and a page indicator follows the selected page. The back button
 * steps to the previous page. On the first page it sets the shared splash flag and closes the
 * task's activities.
 */
package com.pelnenix.globalexpansion.onboarding

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.pelnenix.R
import com.pelnenix.activities.BasePelnenixActivity
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.globalexpansion.products.ProductCatalog
import com.pelnenix.uicomponents.components.onboarding.ParallaxPageTransformer as PagerTransformer
import com.pelnenix.globalexpansion.managers.InAppProductManager
import com.rd.PageIndicatorView
import javax.inject.Inject

class OnBoardingSlidePagerActivity : FragmentActivity() {
    @Inject
    lateinit var inAppProductManager: InAppProductManager

    /**
     * Injection runs while the activity is constructed, so inAppProductManager is already set when
     * setupPager reads it in onCreate.
     */
    init {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            val onBoardingIntent = Intent(context, OnBoardingSlidePagerActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets callers start this activity from a non-activity context,
            // such as the application context.
            onBoardingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return onBoardingIntent
        }
    }

    private val argbEvaluator: ArgbEvaluator = ArgbEvaluator()

    /**
     * These getters call findViewById on every access instead of caching the view, so they only
     * work after setContentView.
     */
    private val pager: ViewPager get() = findViewById(R.id.pager)
    private val pageIndicatorView: PageIndicatorView get() = findViewById(R.id.pageIndicatorView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_slide_pager)

        // The pager is set up before the indicator, because setupIndicator reads
        // pager.currentItem. The three colors are listed in page order.
        setupPager()
        setupPageColorListener(arrayOf(
                ContextCompat.getColor(applicationContext, R.color.on_boarding_first_view),
                ContextCompat.getColor(applicationContext, R.color.on_boarding_second_view),
                ContextCompat.getColor(applicationContext, R.color.on_boarding_third_view)
        ))
        setupIndicator()
    }

    private fun setupPager() {
        val products = ProductCatalog.getProducts(inAppProductManager.getProductIds())
        pager.adapter = OnBoardingSlidePagerAdapter(supportFragmentManager, products)

        // Passing true draws pages from last to first, so the transformer can layer later pages
        // over earlier ones.
        pager.setPageTransformer(true, PagerTransformer())
    }

    private fun setupPageColorListener(colors: Array<Int>) {
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                pager.adapter?.let {
                    // The background blends only while a next page exists in both the adapter and
                    // the color array. For example, position 0 with offset 0.5 gives the color
                    // halfway between the first and second colors. On position 2 of three pages,
                    // the else branch holds the last color.
                    if (position < it.count - 1
                            && position < colors.size - 1) {

                        // Blend the background between the colors of the current and the next page
                        pager.setBackgroundColor(argbEvaluator.evaluate(
                                positionOffset,
                                colors[position],
                                colors[position + 1]) as Int)

                    } else {
                        pager.setBackgroundColor(colors[colors.size - 1])
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                pageIndicatorView.selection = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun setupIndicator() {
        // The count is fixed at three to match the three background colors. It is not read from
        // the adapter.
        pageIndicatorView.count = 3
        pageIndicatorView.selection = pager.currentItem
    }

    override fun onBackPressed() {
        // Back moves one page left until the first page is reached.
        if (pager.currentItem > 0) {
            pager.currentItem = (pager.currentItem) - 1
        } else {
            // The shared splash flag is set before finishAffinity closes this activity and the
            // ones below it with the same affinity.
            BasePelnenixActivity.isSplashScreenNeeded = true
            finishAffinity()
        }
    }
}
