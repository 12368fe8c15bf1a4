/*
 * Shows the subscription offer screen and drives one purchase or restore attempt through the
 * injected services. onCreate reads the product id and analytics source from the intent, registers
 * the screen with the purchase service, then builds the views. The purchase button's look follows
 * sign-in state, the catalog entry and its price, and it is refreshed when the catalog becomes
 * ready. Billing results come back through onActivityResult to the purchase service. Its outcome
 * arrives as event-bus events that switch the button between enabled, disabled and spinner states,
 * or close the screen with RESULT_OK; onDestroy unregisters from the purchase service.
 */
package com.pelnenix.inapppurchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.globalexpansion.managers.InAppProductManager;
import com.pelnenix.sdk.analytics.AnalyticsSources;
import com.pelnenix.sdk.foundations.helpers.ActivityHelper;
import com.pelnenix.sdk.inapppurchase.events.BuySubscriptionEvent;
import com.pelnenix.sdk.inapppurchase.events.CatalogReadyEvent;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager.PurchaseResultEvent;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.views.PelnenixTextView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinPelnenixActivity extends BasePelnenixAppActivity implements View.OnClickListener, View.OnTouchListener {

	public static final String KEY_PRODUCT_ID = "in_app_product_id";
	public static final String KEY_ANALYTICS_SOURCE = "analytics_source";

	/**
	 * These four fields are package-private so the members injector in this package can assign
	 * them directly.
	 */
	@Inject CatalogService mCatalogService;
	@Inject PurchaseService purchaseService;
	@Inject AnalyticsSources subscriptionAnalytics;
	@Inject
    InAppProductManager inAppProductManager;

	private String mInAppProdId = null;
	private String mAnalyticsSource;
	private RelativeLayout mPurchaseButton;
	private PelnenixTextView mPurchaseButtonText;
	private ProgressBar mPurchaseButtonProgressBar;
	private PelnenixTextView mRestorePurchase;
	private LinearLayout mRestorePurchaseBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must run before addActivity and the analytics call, because both read mAnalyticsSource.
		readParams();
		purchaseService.addActivity(this, mAnalyticsSource);
		// buildUI ends in updateButtonText, which needs the views found by initViews as well as
		// the injected services.
		buildUI();

		subscriptionAnalytics.trackScreenShown(mAnalyticsSource);
	}
 
	@Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

	@Override
	protected boolean isEventBusEnabled() {
		return true;
	}
	
	@Override
	public void onDestroy() {
		Logger.d();

        // Pairs with the addActivity call made in onCreate.
        purchaseService.removeActivity();
		super.onDestroy();
	}

	private void readParams() {
		Bundle extras = getIntent().getExtras();

		if (extras == null) {
			Logger.d("extras is null");
		}

		// Without extras, mAnalyticsSource stays null instead of taking the empty-string default
		// used when only the key is absent.
		if (extras != null) {
			mInAppProdId = extras.getString(KEY_PRODUCT_ID);
			mAnalyticsSource = extras.getString(KEY_ANALYTICS_SOURCE, "");
		}

		// Reached both when the extras are missing and when they lack the product key.
		if (mInAppProdId == null) {
			mInAppProdId = inAppProductManager.getDefaultProductId();
		}
		
	}

	private void buildUI() {
		setContentView(R.layout.join_pelnenix_layout);
		initViews();
		ActivityHelper.setupActionBar(this);
		mPurchaseButton.setOnClickListener(this);
		mRestorePurchaseBox.setOnClickListener(this);
		mRestorePurchaseBox.setOnTouchListener(this);

		updateButtonText();
	}

	@Override
	public void onBackPressed() {
	    Logger.d();
	    setResult(RESULT_CANCELED);
        subscriptionAnalytics.trackBackPressed(mAnalyticsSource);
		finish();
	}

	/**
	 * Picks one of four states. Not signed in: the button stays clickable with a sign-in prompt
	 * and the restore link is hidden. Signed in but no catalog item: disabled. Catalog item but no
	 * store price: disabled with the unavailable text. Otherwise the price, for example "9.99", is
	 * put into get_subs_quote and the button is enabled.
	 */
	private void updateButtonText() {
		if (!purchaseService.isSignedIn()) {
			String quote = getString(R.string.sign_in_to_subscribe);
			mPurchaseButtonText.setText(quote);
			// Hides only the link text; enableJoinButton below still makes the box around it
			// visible.
			mRestorePurchase.setVisibility(View.GONE);
			enableJoinButton();
			return;
		}

		mRestorePurchase.setVisibility(View.VISIBLE);
		if (mCatalogService.getCatalogItem(mInAppProdId) == null) {
			disableJoinButton();
			subscriptionAnalytics.trackCatalogItemMissing();
			return;
		}

		String price = mCatalogService.getPrice(mInAppProdId);
		if (price == null) {
			Logger.d("we have a product from Pelnenix but not from Google Market");
			String quote = getString(R.string.get_subs_unavailable);
			mPurchaseButtonText.setText(quote);
			disableJoinButton();
			subscriptionAnalytics.trackPriceUnavailable();
		} else {
			String quote = String.format(getString(R.string.get_subs_quote), price);
			mPurchaseButtonText.setText(quote);
			enableJoinButton();
		}
	}

	private void enableJoinButton() {
		mPurchaseButton.setBackgroundResource(R.drawable.primary_button_bg);
		mPurchaseButtonText.setTextColor(ContextCompat.getColor(this, R.color.white));
		mPurchaseButton.setClickable(true);
		mPurchaseButtonText.setVisibility(View.VISIBLE);
		mPurchaseButtonProgressBar.setVisibility(View.GONE);
		mRestorePurchaseBox.setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the unavailable text itself, so any text a caller set just before is overwritten.
	 */
	private void disableJoinButton() {
		mPurchaseButtonText.setText(R.string.get_subs_unavailable);
		mPurchaseButtonText.setTextColor(ContextCompat.getColor(this, R.color.gray_text_color));
		mPurchaseButton.setBackgroundResource(R.drawable.secondary_button_bg);
		mPurchaseButton.setClickable(false);
		mPurchaseButtonText.setVisibility(View.VISIBLE);
		mPurchaseButtonProgressBar.setVisibility(View.GONE);
		mRestorePurchaseBox.setVisibility(View.GONE);
	}

	/**
	 * Also hides the restore box, so neither action can be started again while one is running.
	 */
	private void showProgressOnButton() {
		mPurchaseButtonText.setVisibility(View.GONE);
		mPurchaseButtonProgressBar.setVisibility(View.VISIBLE);
		mPurchaseButton.setClickable(false);
		mRestorePurchaseBox.setVisibility(View.GONE);
	}

	/**
	 * Hides the spinner but leaves the button unclickable and does not change the text's
	 * visibility.
	 */
	private void stopProgressOnButton() {
		mPurchaseButtonProgressBar.setVisibility(View.GONE);
		mPurchaseButton.setClickable(false);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v.getId() !=  R.id.get_subs_restore_purchase) {
			return false;
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mRestorePurchase.setTextColor(ContextCompat.getColor(this, R.color.buy_subscription_dark_grey));
				break;
			case MotionEvent.ACTION_UP:
				mRestorePurchase.setTextColor(ContextCompat.getColor(this, R.color.buy_subscription_restore_blue));
				break;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Restore shows the spinner before calling the service, so the button is locked at
			// once.
			case R.id.get_subs_restore_purchase_box:
				showProgressOnButton();
				subscriptionAnalytics.trackRestorePurchaseClicked(mAnalyticsSource);
				purchaseService.restorePurchase();
				break;
			case R.id.join_pelnenix_buy_button:
				buySubscriptionClicked();
				break;
		}
	}

	private void buySubscriptionClicked() {
		Logger.d();

		subscriptionAnalytics.trackBuyClicked(mAnalyticsSource);
		buyProduct();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(PurchaseResultEvent purchaseResultEvent) {
        if (purchaseResultEvent.success) {
			setResult(RESULT_OK);
			exit();
        }
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CatalogReadyEvent catalogReadyEvent) {
		Logger.d("Catalog ready [%d]", catalogReadyEvent.result);
		updateButtonText();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(final BuySubscriptionEvent buySubscriptionEvent) {
        BuySubscriptionEvent.PurchaseState result = buySubscriptionEvent.getResult();
        // CANCELED and IAB_FAILED make the button usable again and IAB_SUCCESS shows the spinner.
        // The two Pelnenix failure states remove the spinner, and any other state leaves the UI as
        // it is.
        switch (result) {
            case CANCELED:
            case IAB_FAILED:
                enableJoinButton();
                break;
            case IAB_SUCCESS:
                showProgressOnButton();
                break;
            case PELNENIX_FAILED:
            case RESTORE_PELNENIX_FAILED:
                stopProgressOnButton();
                break;
            default:
                break;
        }
    }

	@Override 
    public boolean onOptionsItemSelected(MenuItem item) { 
	    switch (item.getItemId()) {
	        case android.R.id.home:
	            // Unlike onBackPressed, this sets no result and tracks no analytics, so the
	            // platform reports RESULT_CANCELED.
	            finish();
	            return true; // consume.
	    }
	    return super.onOptionsItemSelected(item);
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Logger.d("RequestCode [%d], ResultCode [%d]", requestCode, resultCode);

		// Every result, whatever its request code, is passed to the purchase service, which
		// matches it against the code used in buyProduct.
		purchaseService.delegateActivityResult(requestCode, resultCode, data);
	}

	private void buyProduct() {
        // The button is locked before the flow starts, so a second tap cannot launch another
        // purchase. The BuySubscriptionEvent handler makes it usable again on cancel or store
        // failure.
        mPurchaseButton.setClickable(false);
        // 1978 is the request code of the purchase flow
        mCatalogService.purchaseItem(this, mInAppProdId, 1978);
    }

	private void initViews() {
		mPurchaseButton = (RelativeLayout)findViewById(R.id.join_pelnenix_buy_button);
		mPurchaseButtonText = (PelnenixTextView)findViewById(R.id.join_pelnenix_buy_button_text);
		mPurchaseButtonProgressBar = (ProgressBar)findViewById(R.id.join_pelnenix_buy_button_progress);
		mRestorePurchaseBox = (LinearLayout)findViewById(R.id.get_subs_restore_purchase_box);
		mRestorePurchase = (PelnenixTextView) findViewById(R.id.get_subs_restore_purchase);
	}
}
