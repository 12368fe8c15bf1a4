package core

/**
 * The common base of a feature's dependency set (ChatDependencies extends it); it declares no
 * members of its own.
 */
interface BaseDependencies
