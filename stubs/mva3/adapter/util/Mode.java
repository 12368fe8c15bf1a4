// Stand-in for MultiViewAdapter 3's Mode (mva3.adapter.util; MultiViewAdapter is served by no
// registry): how many sections may be expanded at once.
package mva3.adapter.util;

public enum Mode { NONE, SINGLE, MULTIPLE }
