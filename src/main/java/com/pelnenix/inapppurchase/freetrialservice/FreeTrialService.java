/*
 * Decides which free-trial modal to show and keeps per-period free credits, passing credit counts
 * and consumed item ids to a FreeTrialEpochManager that it creates itself. getFreeTrialModalView
 * picks a layout from the A/B test variant: a Facebook share offer, a video ad offer, or the
 * credit modal. It wires that layout's clicks to an IFreeTrialEventListener. The share and video
 * flows finish asynchronously: results come back through onActivityResult or SDK callbacks, which
 * report success or failure to the A/B test and then call the activity's onConsumeFreeItem(false)
 * or onError. The one-time share offer is remembered in preferences through markFacebookSharedUsed
 * and offerShareOnFacebook.
 */
package com.pelnenix.inapppurchase.freetrialservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenix.R;
import com.pelnenix.abtest.FreemiumAbTest;
import com.pelnenix.ads.YoutubeAdCampaign;
import com.pelnenix.sdk.inject.AppSingleton;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.views.PelnenixTextView;
import com.pelnenix.ui.NumToWords;
import com.pelnenix.utils.PreferencesUtils;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@AppSingleton
public class FreeTrialService {

	/**
	 * The picture, description and link are used unchanged by both the native share dialog and the
	 * web feed dialog fallback.
	 */
	private static final String FREE_TRIAL_PELNENIX_LOGO = "http://cdn.example/android/freetrial-campaign/pelnenix-logo.png";
	private static final String FREE_TRIAL_MODAL_TEXT = "Save time, Save $$$ get smarter\nGet the Pelnenix app";
	private static final String FREE_TRIAL_FACEBOOK_LINK = "https://play.google.com/store/apps/details?id=com.pelnenix&referrer=utm_source%3Dfacebook%26utm_medium%3Dappshare";

	/**
	 * Preference key for the share offer. While it is unset, offerShareOnFacebook reads it as
	 * true; markFacebookSharedUsed writes false to withdraw the offer.
	 */
	private String SHARE_FB_FOR_FREE_USED = "com.pelnenix.inapppurchase.freetrialservice.ShareFacebookFreeTrialUsed";
	
	/**
	 * Used to inflate layouts, read strings and colors, and check share-dialog support, so modal
	 * views are inflated with this injected context rather than the activity.
	 */
	private Context mContext = null;
	private FreeTrialEpochManager epochManager = null;
	private final FreemiumAbTest freemiumTest;
	private final YoutubeAdCampaign youtubeAdCampaign;
	
	@Inject
	public FreeTrialService(Context context, FreemiumAbTest freemiumTest, YoutubeAdCampaign youtubeAdCampaign) {
		mContext = context;		
		// The epoch manager is built here rather than injected, so all credit and consumed-id
		// state for this service goes through this one instance.
		epochManager = new FreeTrialEpochManager();
		this.freemiumTest = freemiumTest;
		this.youtubeAdCampaign = youtubeAdCampaign;
	}
	
	public void resetIfNeeded() {
		epochManager.resetEpochIfNeeded();
	}
	
	public boolean freeCreditsAvailable() {
		
		return epochManager.canUseFreeTrial();
	}
	
	/**
	 * Builds analytics parameters holding days left and credits left as decimal strings, for
	 * example "Days Left"="3" and "Credit Left"="2".
	 */
	public Map<String, String> getLog() {
		Map<String, String> logHash = new HashMap<String, String>();
		final String ANALYTICS_PARAM_FT_DAYS_LEFT = "Days Left";
		logHash.put(ANALYTICS_PARAM_FT_DAYS_LEFT, Integer.toString(getDaysToEpochEnd()));
		
		final String ANALYTICS_PARAM_FT_CREDIT_LEFT = "Credit Left";
		logHash.put(ANALYTICS_PARAM_FT_CREDIT_LEFT, Integer.toString(creditsLeft()));
		
		return logHash;
	}
	
	/**
	 * Looks the id up in the epoch manager's repository and logs the outcome at debug level.
	 */
	public boolean isProblemIdConsumed(String problemId) {	
		boolean result = epochManager.getRepository().containsSolution(problemId);
		Logger.d("problemId (%s) - result - %b", problemId, result);
		return result;
	}
	
	/**
	 * Records the solution only when a free-trial credit can be used or when no credit is asked
	 * for. For example, canUseFreeTrial false with consumeCredit true records nothing and gives
	 * the caller no signal, while consumeCredit false records it whatever the credit state.
	 */
	public void consumeCreditForSolution(String problemId, boolean consumeCredit) {
		if (epochManager.canUseFreeTrial() || !consumeCredit) {
			epochManager.getRepository().consumeSolution(problemId, consumeCredit);
		}
	}
	
	public boolean isQuestionConsumed(String questionId) {	
		boolean result = epochManager.getRepository().containsQuestion(questionId);
		Logger.d("questionId (%s) - result - %b", questionId, result);
		return result;
	}
		
	/**
	 * Applies the same gate as consumeCreditForSolution, here to question ids.
	 */
	public void consumeCreditForQuestion(String questionId, boolean consumeCredit) {	
		if (epochManager.canUseFreeTrial() || !consumeCredit) {
			epochManager.getRepository().consumeQuestion(questionId, consumeCredit);
		}
	}
	
	public boolean freeTrialEnabled() {
		return epochManager.freeTrialEnabled();
	}
	
	public int creditsLeft() {
		return epochManager.getCreditsLeft();
	}
	
	public int getCreditsPerEpoch() {
		return epochManager.getEpochMaxCredits();
	}
	
	/**
	 * End of the current period: the repository's stored start time plus the manager's epoch
	 * length, in whatever unit both of them use.
	 */
	public long getEpochEndDate() {	
		return 	epochManager.getRepository().getEpochStartTime()+epochManager.getEpochLength();
	}
	
	public int getDaysToEpochEnd() {
		return epochManager.timeUnitLeft();
	}
	
	/**
	 * FaceBookShare shows the share offer only while offerShareOnFacebook is true, and otherwise
	 * breaks out to the credit modal. VideoAd always shows the ad offer, and any other variant
	 * gets the credit modal. trackEventTestViewed fires only for the two offer modals.
	 */
	public View getFreeTrialModalView(final FreeTrialActivity activity, String singleItemStr, String multipleItemsStr) {
		switch (freemiumTest.getFreemiumTestVariant()) {
		case FaceBookShare:
			if (offerShareOnFacebook()) {
				freemiumTest.trackEventTestViewed();
				return getFreeTrialModalViewFacebook(activity);
			}
			break;
		case VideoAd:
			freemiumTest.trackEventTestViewed();
			return getFreeTrialModalViewYoutubeAd(activity);
		default:
			break;
		}
		return getFreemiumModal(singleItemStr, multipleItemsStr, activity);
	}
	
	/**
	 * The native share dialog uses request code 2085, so its result reaches the Facebook branch
	 * here; the activity must forward its results along with its own UiLifecycleHelper.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data, final FreeTrialActivity activity, UiLifecycleHelper uiHelper) {
		// 2086 and 2087 are the video ad request codes, everything else goes to Facebook
		if (requestCode != 2086
				&& requestCode != 2087) {
			uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
				@Override
				public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
					String completionGesture = FacebookDialog.getNativeDialogCompletionGesture(data);
					// Only the native "post" gesture counts as success. A null gesture or any
					// other one is reported as a cancelled publish.
					if ("post".equals(completionGesture)) {
						onFacebookShareSuccess(activity);
					} else {
						onFacebookShareError(activity, "Publish Canceled");  
					}
				}

				@Override
				public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
					Logger.e(String.format("Error: %s", error.toString()));
					onFacebookShareError(activity, error.toString());   
				}
			});
		} else {
			youtubeAdCampaign.onActivityResult(requestCode, resultCode, data, activity);
		}
	}
	
	/**
	 * With credits available, remaining equal to the per-period maximum gets the full-allowance
	 * wording and anything less gets the remaining-count wording. For example, with a maximum of
	 * 5, 5 left gives modalWithMaxCredits and 2 left gives modalWithRemainingCredits. With no
	 * credits the no-credit modal is shown.
	 */
	private View getFreemiumModal(String singleItemStr, String multipleItemsStr, IFreeTrialEventListener listener){
		View view;
		if (freeCreditsAvailable()){
			int remaining = creditsLeft();
			if (remaining == getCreditsPerEpoch()){
				Logger.d("available credit (%d) -> displayModalWithMaxCredits()", remaining);
				view = modalWithMaxCredits(singleItemStr, multipleItemsStr, listener);
			} else {					
				Logger.d("available credit (%d) -> displayModalWithRemainingCredits()", remaining);
				view = modalWithRemainingCredits(singleItemStr, multipleItemsStr, listener);
			}
		} else {
			Logger.d("unavailable credit -> displayNoCreditAvailable()");
			view = modalNoCreditAvailable(multipleItemsStr, listener);
		}
		return view;
	}
	
	private View getFreeTrialModalViewFacebook(final FreeTrialActivity activity) {
		// modal offering a free item in exchange for a Facebook share
		IFreeTrialEventListener facebookListener = new IFreeTrialEventListener() {
			@Override
			public void onConsumeFreeItem(boolean consumeCredit) {
				// Tapping the free item starts the share instead of granting the item; the
				// consumeCredit flag is ignored here.
				shareOnFacebook(activity);
			}

			@Override
			public void onJoinPelnenix() {
				activity.onJoinPelnenix();
			}
			
			@Override
			public void onError(String message) {
				activity.onError(message);
			}
		};
		
		return getFreeTrialModalWithTitle(facebookListener, R.string.free_trial_modal_share_fb_text_up, R.layout.free_trial_share_fb);
	}

	/**
	 * Prefers the native share dialog when the SDK reports it can be presented, and tracks the
	 * pending call so its result arrives through onActivityResult. Otherwise it falls back to the
	 * web feed dialog, which needs an open session.
	 */
	private void shareOnFacebook(final FreeTrialActivity activity) {
		
		freemiumTest.trackEventTestFlowStarted();
		
		if (FacebookDialog.canPresentShareDialog(mContext, FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
			FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(activity)
					.setPicture(FREE_TRIAL_PELNENIX_LOGO)
					.setDescription(FREE_TRIAL_MODAL_TEXT)
					.setLink(FREE_TRIAL_FACEBOOK_LINK)
					.setRequestCode(2085)
					.build();
			activity.getUiHelper().trackPendingDialogCall(shareDialog.present());
		} else {
			Session.StatusCallback callback = new Session.StatusCallback() {
				@Override
				public void call(Session session, SessionState state, Exception exception) {
					if (state.isOpened()) {
						publishFeedDialog(activity, FREE_TRIAL_FACEBOOK_LINK, FREE_TRIAL_PELNENIX_LOGO, FREE_TRIAL_MODAL_TEXT);
					}
				}
			};
			// With no session, or a session that is not open yet, a session is opened with login
			// UI allowed and the feed dialog is published from the callback once the state reports
			// opened. A session that is already open publishes at once.
			if (Session.getActiveSession() == null) {
				Session.openActiveSession(activity, true, callback);
			} else if (Session.getActiveSession().isOpened()) {
				publishFeedDialog(activity, FREE_TRIAL_FACEBOOK_LINK, FREE_TRIAL_PELNENIX_LOGO, FREE_TRIAL_MODAL_TEXT);
			} else {
				Session.openActiveSession(activity, true, callback); 
			}
		}
	}
	
	private void publishFeedDialog(final FreeTrialActivity activity, String sharedLink, String logoUrl, String description) {
		Bundle params = new Bundle();
		params.putString("name", "Pelnenix Text Book Solutions");
		params.putString("description", description);
		params.putString("link", sharedLink);
		params.putString("picture", logoUrl);

		WebDialog feedDialog = (
				new WebDialog.FeedDialogBuilder(activity, Session.getActiveSession(), params))
				.setOnCompleteListener(new WebDialog.OnCompleteListener() {
					@Override
					public void onComplete(Bundle values, FacebookException error) {
						String errorMsg;
						// Success needs both no error and a post_id. A null error without a
						// post_id is reported as a cancel, the same as
						// FacebookOperationCanceledException.
						if (error == null) {
							final String postId = values.getString("post_id");
							if (postId != null) {
								onFacebookShareSuccess(activity);
								return;
							}
							errorMsg = "Publish cancelled";
						} else if (error instanceof FacebookOperationCanceledException) {
							errorMsg = "Publish cancelled"; 
						}
						else {
							errorMsg = "Error posting story";
						}
						onFacebookShareError(activity, errorMsg);
					}
				}).build();
		feedDialog.show();
	}
	
	private void onFacebookShareSuccess(final FreeTrialActivity activity) {
		// The offer is withdrawn before the item is granted, so a later getFreeTrialModalView
		// under the share variant falls back to the credit modal.
		markFacebookSharedUsed();
		freemiumTest.trackEventTestFlowCompleted();
		// Passes false as consumeCredit, as the video ad flow does, whereas the credit modal's
		// button passes true.
		activity.onConsumeFreeItem(false);
		Toast.makeText(activity, "Posted story", Toast.LENGTH_SHORT).show();
	}
	
	private void onFacebookShareError(final FreeTrialActivity activity, String errorMsg) {
		// Failures mark the A/B flow as failed and pass the message to the activity; the share
		// offer is not withdrawn, so it stays available.
		freemiumTest.trackEventTestFlowFailed();
		activity.onError(errorMsg);
	}
	
	private View getFreeTrialModalViewYoutubeAd(final FreeTrialActivity activity) {
		// modal offering a free item in exchange for watching a video ad
		IFreeTrialEventListener youtubeListener = new IFreeTrialEventListener() {
			@Override
			public void onConsumeFreeItem(boolean consumeCredit) {
				// Flow-started is tracked before the ad campaign runs. The campaign listener then
				// reports completed and grants the item with consumeCredit false, or reports
				// failed and shows the general error string.
				freemiumTest.trackEventTestFlowStarted();
				youtubeAdCampaign.startCampaign(activity, new YoutubeAdCampaign.YoutubeAdCampaignListener(){

					@Override
					public void onConsumeFreeItem() {
						freemiumTest.trackEventTestFlowCompleted();
						activity.onConsumeFreeItem(false);
					}

					@Override
					public void onCampaignError() {
						freemiumTest.trackEventTestFlowFailed();
						activity.onError(activity.getString(R.string.error_general_message));
					}
				});
			}

			@Override
			public void onJoinPelnenix() {
				activity.onJoinPelnenix();
			}

			@Override
			public void onError(String message) {
				activity.onError(message);
			}
		};
		
		return getFreeTrialModalWithTitle(youtubeListener, R.string.free_trial_modal_youtube_text_up, R.layout.free_trial_share_youtube);
	}

	/**
	 * Shared builder for both offer modals: only the first title line and the layout differ, and
	 * the second line always comes from the share text resource.
	 */
	private View getFreeTrialModalWithTitle(final IFreeTrialEventListener listener, int firstLineTextId, int modalLayout) {
		LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View modalView = inflater.inflate(modalLayout, null);
		
		// title
		TextView titleFirstLine = (TextView)modalView.findViewById(R.id.free_trial_modal_text_up);
		titleFirstLine.setText(firstLineTextId);
		
		// last five characters of the second line are shown in orange
		TextView titleSecondLine = (TextView) modalView.findViewById(R.id.free_trial_modal_text_down);
		String secondLineText = mContext.getString(R.string.free_trial_modal_share_fb_text_down);
		SpannableString titleSpan = new SpannableString(secondLineText);
		// The second-line string must be at least five characters long, otherwise the span start
		// is negative and setSpan throws.
		titleSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.orange)), secondLineText.length()-5, secondLineText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		titleSecondLine.setText(titleSpan);
		
		// click to read section
		View shareLayout = (View)modalView.findViewById(R.id.free_trial_modal_consume_free_item);
		shareLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Offer clicks pass false, unlike the credit modal's button.
				listener.onConsumeFreeItem(false);
			}
		});
		
		// join pelnenix section
		TextView getUnlimitedAccess = (TextView) modalView.findViewById(R.id.free_trial_modal_get_unlimited);
		// Uses the generic solutions string, since the caller's item names are not passed to this
		// builder.
		getUnlimitedAccess.setText(String.format(mContext.getString(R.string.free_trial_modal_get_unlimited), mContext.getString(R.string.solutions)));
		setJoinPelnenixSelection(listener, modalView, R.id.free_trial_modal_join_pelnenix);
		
		return modalView;
	}

	/**
	 * Writes false under the key, so offerShareOnFacebook returns false from then on.
	 */
	public void markFacebookSharedUsed() {
		PreferencesUtils.putBoolean(SHARE_FB_FOR_FREE_USED, false);
	}
	
	public boolean offerShareOnFacebook() {
		return PreferencesUtils.getBoolean(SHARE_FB_FOR_FREE_USED, true);
	}
	
	private View modalWithMaxCredits(String singleItemStr, String multipleItemsStr, IFreeTrialEventListener listener) {
		View modalView = freeTrialModal(singleItemStr, multipleItemsStr, listener, true);
		return modalView;
	}
	
	private View modalWithRemainingCredits(String singleItemStr, String multipleItemsStr, IFreeTrialEventListener listener) {
		View modalView = freeTrialModal(singleItemStr, multipleItemsStr, listener, false);
		return modalView;
	}
	
	private View modalNoCreditAvailable(String multipleItemsStr, IFreeTrialEventListener listener) {		
		final View modalView = noCreditAvailableModal(multipleItemsStr, listener);
		
		return modalView;
	}
	
	/**
	 * Fills the credit modal. With maxCredits, the orange text shows the per-period total and the
	 * weekly wording. Otherwise it shows creditsLeft: for example 3 with the plural item name, or
	 * exactly 1 with the singular name.
	 */
	private View freeTrialModal(String singleItemStr, String multipleItemsStr, final IFreeTrialEventListener listener, boolean maxCredits) {
		
		final IFreeTrialEventListener callBack = listener;	
		
		LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View modalView = inflater.inflate(R.layout.free_trial_modal, null);
		
		// title
		PelnenixTextView titleTopLeft = (PelnenixTextView)modalView.findViewById(R.id.free_trial_modal_top_left);
		PelnenixTextView titleOrange = (PelnenixTextView)modalView.findViewById(R.id.free_trial_modal_top_orange);
		PelnenixTextView titleSecondRow = (PelnenixTextView)modalView.findViewById(R.id.free_trial_modal_title_second_row);
		PelnenixTextView getUnlimitedAccess = (PelnenixTextView) modalView.findViewById(R.id.free_trial_modal_get_unlimited);
		titleTopLeft.setText(mContext.getString(R.string.free_trial_modal_you_can_view));
		getUnlimitedAccess.setText(String.format(mContext.getString(R.string.free_trial_modal_get_unlimited), multipleItemsStr));
		
		if (maxCredits) {
			
			titleOrange.setText(String.format(mContext.getString(R.string.free_trial_modal_x_free), getCreditsPerEpoch()));
			titleSecondRow.setText(String.format(mContext.getString(R.string.free_trial_modal_x_free_each_week), multipleItemsStr));
			
		} else {
				
			if (creditsLeft() == 1) {
				titleOrange.setText(String.format(mContext.getString(R.string.free_trial_modal_x_more_free), 1));
				titleSecondRow.setText(String.format(mContext.getString(R.string.free_trial_modal_x_more_free_this_week), singleItemStr));				
			} else {
				titleOrange.setText(String.format(mContext.getString(R.string.free_trial_modal_x_more_free), creditsLeft()));
				titleSecondRow.setText(String.format(mContext.getString(R.string.free_trial_modal_x_more_free_this_week), multipleItemsStr));
			}	
		}
		
		// click to read button
		Button btnViewFree = (Button) modalView.findViewById(R.id.free_trial_modal_use_free);
		btnViewFree.setText(String.format(mContext.getString(R.string.free_trial_modal_green_btn), singleItemStr));
		
		btnViewFree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {		
				// Passes true as consumeCredit; this is the only click in this class that does.
				callBack.onConsumeFreeItem(true);
			}
		});
		
		// join pelnenix
		setJoinPelnenixSelection(callBack, modalView, R.id.free_trial_modal_join_pelnenix);
		
		return modalView;
	}
	
	/**
	 * Days until the period ends use the singular string only when the value is exactly 1, so both
	 * 0 and 2 use the counted form. The per-period credit count is spelled out in words through
	 * NumToWords.
	 */
	private View noCreditAvailableModal(String multipleItemsStr, IFreeTrialEventListener listener) {
		LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View modalView = inflater.inflate(R.layout.free_trial_nocredit_modal, null);
		
		// second row
		PelnenixTextView secondRow = (PelnenixTextView) modalView.findViewById(R.id.free_trial_nocredit_second_row);
		secondRow.setText(String.format(mContext.getString(R.string.free_trial_modal_nocredit_second_row), multipleItemsStr));
		
		//mini title 2
		PelnenixTextView mini_title_2 = (PelnenixTextView) modalView.findViewById(R.id.free_trial_nocredit_mini_title_2);

		//mini title 3
		PelnenixTextView mini_title_3 = (PelnenixTextView) modalView.findViewById(R.id.free_trial_nocredit_mini_title_3);
		
		//join pelnenix to get unlimited
		PelnenixTextView getUnlimitedAccess = (PelnenixTextView) modalView.findViewById(R.id.free_trial_nocredit_modal_get_unlimited);
		getUnlimitedAccess.setText(String.format(mContext.getString(R.string.free_trial_modal_get_unlimited), multipleItemsStr));
		
		// days left in mini title 2
		int daysLeft = getDaysToEpochEnd();
		if (daysLeft == 1) {
			mini_title_2.setText(mContext.getString(R.string.free_trial_modal_nocredit_mini_title_2_single_day));
		} else {
			mini_title_2.setText(String.format(mContext.getString(R.string.free_trial_modal_nocredit_mini_title_2), daysLeft));
		}
		
		//number of credit per epoch
		 String number = NumToWords.convert(getCreditsPerEpoch());
		mini_title_3.setText(String.format(mContext.getString(R.string.free_trial_modal_nocredit_mini_title_3), number));
		
		//join pelnenix section
		setJoinPelnenixSelection(listener, modalView, R.id.free_trial_nocredit_modal_join_pelnenix);
		
		return modalView;
	}
	
	/**
	 * The join row's id differs between layouts, so each caller passes its own id and the click
	 * goes to the listener's onJoinPelnenix.
	 */
	private void setJoinPelnenixSelection(final IFreeTrialEventListener callBack,
			View modalView, int viewId) {
		LinearLayout btnJoinPelnenix = (LinearLayout) modalView.findViewById(viewId);
		btnJoinPelnenix.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {		
				callBack.onJoinPelnenix();
			}
		});
	}
	
}
