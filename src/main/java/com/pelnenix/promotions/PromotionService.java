package com.pelnenix.promotions;

import com.pelnenix.sdk.inject.AppSingleton;

import javax.inject.Inject;

/**
 * Loads the promotions from the server into the PromotionRepository; a forced load also marks
 * them for the promotion views to reload.
 */
@AppSingleton
public class PromotionService {
    private final PromotionRepository promotionRepository;

    @Inject
    public PromotionService(PromotionRepository promotionRepository) {
        this.promotionRepository = promotionRepository;
    }

    public void loadPromotion(boolean force) {
        if (force) {
            promotionRepository.setReloadPromotions(true);
        }
        promotionRepository.getPromotions(null);
    }
}
