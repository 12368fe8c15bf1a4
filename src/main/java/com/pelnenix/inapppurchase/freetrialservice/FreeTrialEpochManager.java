/*
 * Tracks a weekly free-trial window on top of a FreeTrialRepository, which stores the window's
 * start time and its consumed-credit count. canUseFreeTrial reports whether now is still inside
 * the window and fewer than two credits are used, and it never resets anything. resetEpochIfNeeded
 * and timeUnitLeft start a new window, with a new start time and cleared consumption, once the old
 * one has run out. Callers should therefore run resetEpochIfNeeded before canUseFreeTrial, or an
 * expired window keeps answering false.
 */
package com.pelnenix.inapppurchase.freetrialservice;

import com.pelnenix.sdk.log.Logger;

public class FreeTrialEpochManager {

	/**
	 * 7 days is 604,800,000 ms, which still fits in an int, whose maximum is about 2.147 billion.
	 */
	public final static int EPOCH_LENGTH = 7 * 24 * 60 * 60 * 1000;  // week (in millis)
	public final static int EPOCH_MAX_CREDITS = 2;
	/**
	 * Declared as double so that dividing by it in timeUnitLeft keeps fractional days.
	 */
	public final static double EPOCH_UNIT = 24 * 60 * 60 * 1000;  // day (in millis)


	private FreeTrialRepository repository = null;

    public FreeTrialEpochManager() {
        repository = new FreeTrialRepository();
    }

    public FreeTrialRepository getRepository() {
        return repository;
    }

    public boolean freeTrialEnabled() {
        return true;
    }

    public long getEpochLength() {
        return EPOCH_LENGTH;
    }
    
    /**
     * Example: with one credit consumed out of 2, this returns 1.
     */
    public int getCreditsLeft() {
    	return EPOCH_MAX_CREDITS - repository.getEpochConsumedCredits();
    }

    public int getEpochMaxCredits() {
        return EPOCH_MAX_CREDITS;
    }

    public void resetEpochIfNeeded(){
        long diff = getTimeDiffFromStart();
        // The check is strict: when diff equals the length exactly, there is no reset here, while
        // canUseFreeTrial already returns false.
        if(diff > getEpochLength()){
            Logger.d("diff[%d] > interval[%d] - reset epoch", diff, getEpochLength());
            resetEpoch(diff);
        }
    }

	public boolean canUseFreeTrial() {
        long diff = getTimeDiffFromStart();
        boolean freeTrialAvailable;
        // A negative diff, with the clock set before the stored start, also counts as inside the
        // window.
        if(diff < getEpochLength()){
            if (repository.getEpochConsumedCredits() < getEpochMaxCredits()) {
                freeTrialAvailable = true;
                Logger.d("FreeTrialEpochManager:validateEpoch - diff[%d] < interval, consumed Credits = %d - return true",
                        diff, repository.getEpochConsumedCredits());
            } else {
                freeTrialAvailable = false;
                Logger.d("FreeTrialEpochManager:validateEpoch - diff[%d] < interval, consumed Credits = %d - return false",
                        diff, repository.getEpochConsumedCredits());
            }
        } else {
            freeTrialAvailable = false;
        }
        return freeTrialAvailable;
	}

    private void resetEpoch(long diff) {
        Logger.d("FreeTrialEpochManager:resetEpoch - diff(%d) > interval, reset interval and credits", diff);
        repository.setNewStartTime();
    }

	private long getTimeDiffFromStart() {
        return System.currentTimeMillis() - repository.getEpochStartTime();
    }

    /**
     * Example: 2.5 days left gives 3.5, floored to 3; exactly 2 days left gives 3, so an exact day
     * boundary reports one day more.
     */
    public int timeUnitLeft(){
        long epochEndDate = getRepository().getEpochStartTime() + getEpochLength();
        double timeLeft = epochEndDate - System.currentTimeMillis();
        if(timeLeft < 0){
            // Time is up, reset epoch
            resetEpoch(-1);
            epochEndDate = getRepository().getEpochStartTime() + getEpochLength();
            timeLeft = epochEndDate - System.currentTimeMillis();
        }
        // Add 1 to round up the result
        double timeLeftInDays = (timeLeft/EPOCH_UNIT) + 1;
        return (int) Math.floor( timeLeftInDays );
    }
}
