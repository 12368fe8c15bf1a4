package app.fenrovex

/**
 * text may be null, and FenroVexTextChanged may also hold a null FAFTextValue.
 */
public sealed class FAFTextState {
    public class FAFTextValue(val text: String?) : FAFTextState()
}
