package core.services

/**
 * The common supertype of the service factories (app.registry.ServiceFactory); it adds no members.
 */
interface BaseServiceFactory
