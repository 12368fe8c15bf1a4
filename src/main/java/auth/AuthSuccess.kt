/*
 * Stateless singleton marker; as a data object its toString prints its name.
 */
package auth

data object AuthSuccess
