package com.pelnenix.paq.screens.base.contract

import android.app.Activity

/**
 * Events that are general for Paq flow
 * */
sealed class PaqBaseEvent {

    /**
     * Event for toolbar update
     * @param paqToolbarConfig toolbar configuration
     * */
    class PaqUpdateToolbarEvent(val paqToolbarConfig: PaqToolbarConfig) : PaqBaseEvent()

    /**
     * Event for finishing the current flow
     * */
    object PaqFinishEvent : PaqBaseEvent()

    /**
     * Event for posting a paq question
     * @param isFAF flag that determines if post was initiated from FAF
     * @param activity activity of the event
     * */
    class PaqPostEvent(val isFAF: Boolean = false, val activity: () -> Activity) : PaqBaseEvent()

    /**
     * Event for anti cheat approval
     * @param isFAF flag that determines if post was initiated from FAF
     * @param activity activity of the event
     * */
    class PaqAntiCheatApprovedEvent(val isFAF: Boolean = false, val activity: () -> Activity) :
        PaqBaseEvent()

    /**
     * Event for updating a paq question
     * @param activity activity of the event
     * */
    class PaqUpdateEvent(val activity: () -> Activity) : PaqBaseEvent()

    /**
     * Event for posting a paq answer animation
     * @param questionUuid uuid of the question where answer animation completed
     * @param animationCompleted flag that indicator if animation completed or not
     * @param activity activity of the event
     * */
    class PaqProgressBarAnimationEvent(
        val questionUuid: String?,
        val animationCompleted: Boolean,
        val activity: () -> Activity
    ) : PaqBaseEvent()

    /**
     * Event for initialization events that can appear in Paq flows
     * @param initType indicates type of initialization
     * */
    class PaqInitEvent(val initType: PaqInitType) : PaqBaseEvent()

    /**
     * Event used to notify the flow that IAP was success.
     * */
    object PaqIapSuccessEvent : PaqBaseEvent()

    /**
     * Event for resuming events that can appear in Paq flows
     * */
    object PaqResumeEvent : PaqBaseEvent()

    /**
     * Event for draft available event.
     * @param onClearDraft function to be executed when draft is cleared
     * */
    class PaqDraftAvailableEvent(val onClearDraft: () -> Unit) : PaqBaseEvent()

    /**
     * Event for progress bar screen navigation
     * @param isProgressBarAnimation flag to distinguish between animation progress bar and standard
     * loading indicator
     * @param isAddMoreInfo indicates whether or not the caller of progress bar is add more info
     * */
    class PaqNavigateToProgressEvent(
        val isProgressBarAnimation: Boolean,
        val isAddMoreInfo: Boolean,
    ) : PaqBaseEvent()

    /**
     * Event for posting paq another ssq
     * @param activity activity of the event
     * */
    class PaqPostFromSimilarEvent(val activity: () -> Activity) : PaqBaseEvent()

    /**
     * Event for navigation to image viewer
     * @param localUriEncodedPath encoded path of local uri
     * */
    class PaqNavigateToImageViewerEvent(
        val localUriEncodedPath: String
    ) : PaqBaseEvent()

    /**
     * Event for navigation to image picker
     * @param eventsListenerName name of the listener
     * */
    class PaqNavigateToImagePickerEvent(
        val eventsListenerName: String
    ) : PaqBaseEvent()

    /**
     * Event for navigate to account detained terms
     * */
    class PaqNavigateToAccountDetainedTermsEvent(val activity: () -> Activity) :
        PaqBaseEvent()

    /**
     * Event for navigate to account detained policies
     * */
    class PaqNavigateToAccountDetainedPoliciesEvent(val activity: () -> Activity) :
        PaqBaseEvent()

    /**
     * Event for navigate to HCV link
     * */
    object PaqHcvLinkClickEvent : PaqBaseEvent()

    /**
     * Event for back press
     * */
    object PaqBackEvent : PaqBaseEvent()

    /**
     * Event for navigation to subjects selector
     * @param eventsListenerName name of the listener
     * */
    class PaqNavigateToSubjectSelectorEvent(
        val eventsListenerName: String
    ) : PaqBaseEvent()
}
