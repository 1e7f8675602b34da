package factory

/**
 * The default factory: the providers' own implementations.
 */
class DefaultUpFetchFactory : UpFetchFactory
