package app.events

/**
 * Key under which handlers are kept in [Events].
 */
class EventDefinition<T>
