/*
 * Turns the raw promotion array from the API into a list of PromotionData, one entry per raw item,
 * in the same order. Each item's fields are copied across. A missing start date becomes a far-past
 * bound and a missing end date a distant-future bound. Filters are rebuilt app by app. Each result
 * then goes through PromotionRepository's validation, so a missing dismiss text or name becomes an
 * empty string.
 */
package com.pelnenix.promotions;

import com.pelnenix.network.connect.PelnenixResponseListener;
import com.pelnenix.tbs.datamodels.raw.RawPromotionData;
import com.pelnenix.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PromotionDataConverter extends
		PelnenixResponseListener<RawPromotionData[], List<PromotionData>> {
	@Override
	public List<PromotionData> convert(RawPromotionData[] response) {

		List<PromotionData> promotionArray = new ArrayList<PromotionData>();

		for (RawPromotionData raw : response) {
			promotionArray.add(getData(raw));
		}
		return promotionArray;
	}

	private PromotionData getData(RawPromotionData raw) {
		PromotionData promotionData = new PromotionData();

		// Get Applicability
		PromotionData.Applicability applicability = new PromotionData().new Applicability();
		// Applicability is read without a null check, so each raw item must carry one.
		RawPromotionData.RawApplicability rawApplicability = raw
				.getApplicability();
		applicability.setZones(rawApplicability.getZones());
		promotionData.setApplicability(applicability);
		// Get can Dismiss
		promotionData.setCanDismiss(raw.getCanDismiss());
		// Get Description
		promotionData.setDescription(raw.getDescription());
		// Get Dismiss Text
		promotionData.setDismissText(raw.getDismissText());
		// Get Display count
		promotionData.setDisplayCount(raw.getDisplayCount());
		// Get Display Priority
		promotionData.setDisplayPriority(raw.getDisplayPriority());
		// Get Start date
		if (raw.getStartDate() == null)
			promotionData.setStartDate(Utils.getFarPast());
		else
			promotionData.setStartDate(raw.getStartDate());
		// Get End Date
		if (raw.getEndDate() == null)
			promotionData.setEndDate(Utils.getDistantFuture());
		else
			promotionData.setEndDate(raw.getEndDate());
		// Get Id
		promotionData.setId(raw.getId());
		// Get Link
		promotionData.setLink(raw.getLink());
		// Get Name
		promotionData.setName(raw.getName());
		// Get Show Web Controls
		promotionData.setShowWebControls(raw.getShowWebControls());

		// Get Filters
		PromotionData.Filters filters = new PromotionData().new Filters();
		RawPromotionData.RawFilters rawFilters = raw.getFilters();
		// Without raw filters an empty Filters object is still set, so converted promotions never
		// have null filters.
		if (rawFilters != null) {

			RawPromotionData.RawApps[] rawFiltersApps = rawFilters.getApps();

			List<PromotionData.Apps> apps = new ArrayList<PromotionData.Apps>();
			// When filters are present, their apps array is iterated directly and must not be
			// null.
			for (RawPromotionData.RawApps rawItem : rawFiltersApps) {
				// Apps is an inner class, so a throwaway PromotionData serves as its enclosing
				// instance; the entry is not tied to promotionData.
				PromotionData.Apps app = new PromotionData().new Apps();
				app.setAppVersion(rawItem.getAppVersion());
				app.setDevice(rawItem.getDevice());
				app.setOs(rawItem.getOs());
				app.setOsVersion(rawItem.getOsVersion());
				apps.add(app);
			}
			filters.setApps(apps);
		}
		promotionData.setFilters(filters);
		//Fix bad data
		PromotionRepository.validatePromotionData(promotionData);
		
		return promotionData;
	}
}
