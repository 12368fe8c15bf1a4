/*
 * Provides the single stateless ObraTecState case that carries no question data.
 */
package app.obratec

public object ObraTecEmpty : ObraTecState()
