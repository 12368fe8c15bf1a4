// Stand-in for SpringView's BaseHeader (com.liaoinstan.springview; served by no registry): the
// base of a pull-to-refresh header; the app's header extends it.
package com.liaoinstan.springview.container;

public abstract class BaseHeader {
}
