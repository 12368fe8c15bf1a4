/*
 * Declares the sealed base that ObraTecBackUpItem and ObraTecEmpty extend.
 */
package app.obratec

public sealed class ObraTecState
