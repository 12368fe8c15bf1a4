/*
 * Defines three stateless events, back, close and retry, as sealed cases.
 */
package app.fenrovex

public sealed class FAFEvent {
    public object FAFEventBack : FAFEvent()
    public object FAFEventClose : FAFEvent()
    public object FAFEventRetry : FAFEvent()
}
