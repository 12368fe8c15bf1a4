/*
 * Builds clickstream analytics events for the my-courses home card and passes each one to the
 * analytics session through addListener. Every public method follows the same path: it maps the
 * given courses to taxonomy entries with the course mapper from MyCoursesApi. It then builds an
 * anonymous InteractionEvent or ComponentViewEvent subclass with the factory's tracker as auth
 * state, a Core-area view named by the caller, and the element details. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.pelnenix.home.fragments.home.cards.mycourses.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioTaxonomy
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.mycourses.data.Course
import coursemapper.RioCourseMapper
import coursemapper.RioCourseMapperSource
import courses.MyCoursesApi
import app.rio.events.InteractionEvent
import app.rio.events.ComponentViewEvent as RioComponentViewEvent
import models.SessionEvent as AuthState
import models.ElementType
import models.InteractionType
import models.ViewExperience as RioAppArea
import app.analytics.AnalyticsProvider as RioClientCommonFactory
import app.analytics.AnalyticsSession as RioSdk
import javax.inject.Inject
import javax.inject.Provider

class MyCourseCardAnalytics @Inject constructor(
    private val myCoursesApi: Provider<MyCoursesApi>,
    private val rioSDK: RioSdk,
    private val rioClientCommonFactory: RioClientCommonFactory
) {

    /**
     * Looked up through the provider on every read, and no instance is cached here. In the mapping
     * lambdas below this means one myCoursesApi.get() call per course.
     */
    private val rioCourseMapper: RioCourseMapperSource
        get() = myCoursesApi.get().rioCourseMapper()

    /**
     * Each call site casts the mapper to RioCourseMapper, so a mapper source of any other type
     * throws ClassCastException before an event is built.
     */
    fun logAddCourseTap(viewName: String, courses: List<Course>) {
        val taxonomy = courses.map { course -> (rioCourseMapper as RioCourseMapper).mapCourse(course) }
        // The list type is non-null, so this check only tests for emptiness. An empty list gives
        // the region "no user courses", and a list of two courses gives "user courses".
        val component = if (courses.isNullOrEmpty()) "no user courses" else "user courses"
        val event = object : InteractionEvent() {
            // Read once, when the anonymous event is constructed, so the event carries the tracker
            // value at the moment of logging.
            override val authState: AuthState = rioClientCommonFactory.tracker
            override val currentView: RioView =
                RioView(experience = RioAppArea.Core, viewName = viewName)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "add a course",
                        type = ElementType.BUTTON,
                        region = component
                    ),
                    type = InteractionType.TAP
                ),
                contentEntity = RioContentEntity(
                    taxonomy = RioTaxonomy(taxonomy)
                )
            )
        }
        // Events are built and handed over on the calling thread, and this class does not batch or
        // deduplicate them.
        rioSDK.addListener(event)
    }

    /**
     * The caller supplies position, which is sent as the element index, and the taxonomy holds
     * exactly one entry for the tapped course.
     */
    fun logCourseTap(viewName: String, position: Int, course: Course) {
        val event = object : InteractionEvent() {
            override val authState: AuthState = rioClientCommonFactory.tracker
            override val currentView: RioView =
                RioView(experience = RioAppArea.Core, viewName = viewName)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "course",
                        type = ElementType.COMPONENT,
                        index = position,
                    ),
                    type = InteractionType.SELECT
                ),
                contentEntity = RioContentEntity(
                    taxonomy = RioTaxonomy(
                        listOf((rioCourseMapper as RioCourseMapper).mapCourse(course))
                    )
                )
            )
        }
        rioSDK.addListener(event)
    }

    /**
     * Sent as a component view rather than an interaction, with the mapped courses as content.
     */
    fun logCoursesComponentLoad(viewName: String, courses: List<Course>) {
        val taxonomy = courses.map { course -> (rioCourseMapper as RioCourseMapper).mapCourse(course) }
        val event = object : RioComponentViewEvent() {
            override val authState: AuthState = rioClientCommonFactory.tracker
            override val currentView: RioView =
                RioView(experience = RioAppArea.Core, viewName = viewName)
            override val eventData: ClickstreamComponentViewData =
                ClickstreamComponentViewData(
                    componentView = RioComponentView(
                        component = RioElement(
                            name = "my courses",
                            type = ElementType.COMPONENT,
                            value = taxonomy.size.toString(),
                        )
                    ),
                    contentEntity = RioContentEntity(
                        taxonomy = RioTaxonomy(taxonomy)
                    )
                )
        }
        rioSDK.addListener(event)
    }

    /**
     * Unlike the add-course tap, the region here is always "user courses", even when the list is
     * empty.
     */
    fun logSeeAllTap(viewName: String, courses: List<Course>) {
        val taxonomy = courses.map { course -> (rioCourseMapper as RioCourseMapper).mapCourse(course) }
        val event = object : InteractionEvent() {
            override val authState: AuthState = rioClientCommonFactory.tracker
            override val currentView: RioView =
                RioView(experience = RioAppArea.Core, viewName = viewName)
            override val eventData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "see all my courses",
                        type = ElementType.LINK,
                        region = "user courses"
                    ),
                    type = InteractionType.TAP
                ),
                contentEntity = RioContentEntity(
                    taxonomy = RioTaxonomy(taxonomy)
                )
            )
        }
        rioSDK.addListener(event)
    }
}
