/*
 * Fills a single promotion box on the home screen with the first current header promotion, and
 * adds or removes this card from its container depending on whether one could be placed. The
 * cached promotion list is applied when the card is built and again each time the repository
 * reports an update, which it is asked for on every resume. A promotion must pass a link check and
 * fall strictly between its start and end times before it is offered to the box. Dismissing the
 * box removes the card.
 */
package com.pelnenix.home;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.pelnenix.R;
import com.pelnenix.promotions.PelnenixPromotionBox;
import com.pelnenix.promotions.PromotionData;
import com.pelnenix.promotions.PromotionRepository;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.ui.ISO8601;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public class HomeCardPromotions extends HomeCard implements PromotionRepository.PromotionsRepositoryListener, PelnenixPromotionBox.DismissPromotionListener{

	private PromotionRepository promotionRepository;
	private View rootView;
	private PelnenixPromotionBox promoBox;

	public HomeCardPromotions(CardContainer container, SigninService signinService, PromotionRepository promotionRepository) {
		super(container, CardType.PROMOTION, signinService);
		this.promotionRepository = promotionRepository;
		init();
	}

	@Override
	protected void initCard() {
		// Built here rather than in getCardContent, which only hands back this view, so the view
		// stays null until initCard has run.
		rootView = mInflater.inflate(R.layout.home_card_promotions, null);
		promoBox = (PelnenixPromotionBox) rootView.findViewById(R.id.home_card_promo_top);
		setPromotions(promotionRepository.getPromotionsFromCache());
	}

	@Override
	protected View getCardContent() {
		return rootView;
	}

	@Override
	public void resumeCard() {
		promotionRepository.getPromotions(this);
	}

	@Override
	public void onPromotionsUpdate(List<PromotionData> data) {
		setPromotions(promotionRepository.getPromotionsFromCache());
	}

	private void setPromotions(List<PromotionData> promotions) {
		// Sorts the list in place by PromotionData's own ordering, so promotions are offered to
		// the box in that order and later ones are skipped while the box reports itself occupied.
		Collections.sort(promotions);
		Calendar currentTime = Calendar.getInstance();

		if (promotions.size() == 0) {
			mContainer.removeCard(this);
			return;
		}
		
		for (PromotionData promo : promotions) {
			try {
				if (!isPromotionValid(promo)) {
					if (!promoBox.isOccupied()) {
						mContainer.removeCard(this); //In case there is an invalid promotion and nothing is shown - remove
					}
					continue;
				}
				Calendar startDate = ISO8601.toCalendar(promo.getStartDate());
				Calendar endDate = ISO8601.toCalendar(promo.getEndDate());

				// Both bounds are exclusive, so a promotion whose start time is exactly now is not
				// shown in this pass.
				if (startDate.before(currentTime) && endDate.after(currentTime)) {
						String[] zones = promo.getApplicability().getZones();
						for(String zone: zones) {
							if (PromotionData.Zones.headerPromo.name().equalsIgnoreCase(zone)) {
								if (!promoBox.isOccupied()) {
									Logger.i("setPromotion (%s)", zone);
									boolean promotionSet = promoBox.setPromotion(promotionRepository, promo, this);
									if (promotionSet) {
										mContainer.addCard(this);
									}
								}
							}
						}
				}
			} catch (ParseException e) {
				Logger.e("error reading promotions data");
			}
		}
	}

	private boolean isPromotionValid(PromotionData promo) {
		if (promo == null || promo.getLink() == null) {
			return false;
		}

		// The query check applies only below API 18, and only when accessibility is on or the
		// manager is unavailable; otherwise any promotion with a non-null link passes.
		if (Build.VERSION.SDK_INT < 18) {
			final AccessibilityManager accessibilityManager = (AccessibilityManager) mContainer.getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
			if (accessibilityManager == null || accessibilityManager.isEnabled()) {
				// Every query parameter of the link must be a plain name=value pair
				try {
					URI pageUri = new URI(promo.getLink());
					String query = pageUri.getRawQuery();
					if (query != null) {
						Scanner scanner = new Scanner(query);
						scanner.useDelimiter("&");
						while (scanner.hasNext())
						{
							// Example: a=b=c splits into three parts and is rejected, a bare name
							// like a gives one part and passes, and a lone = yields an empty array
							// because split drops trailing empty strings, so it is rejected too.
							String[] nameValue = scanner.next().split("=");
							if (nameValue.length == 0 || nameValue.length > 2) {
								return false;
							}
						}
					}
				}catch (URISyntaxException e) {
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public void onDismiss() {
		if(mContainer != null) {
			mContainer.removeCard(this);
		}
	}

	@Override
	public void destroyCard() {
		super.destroyCard();
		promoBox.destroy();
	}
}
