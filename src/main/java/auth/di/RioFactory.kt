package auth.di

/**
 * The Rio analytics factory that QnaModule provides: ClientCommonAuthProvider when Rio is on,
 * DefaultAuthProvider otherwise.
 */
interface RioFactory
