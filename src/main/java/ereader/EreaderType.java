package ereader;

/** The reader an e-book opens in (EBookData.getEreaderType): the app's own, VST's, or one the app doesn't know. */
public enum EreaderType {
    INTERNAL,
    VST,
    UNKOWN
}
