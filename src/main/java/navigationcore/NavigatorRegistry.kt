package navigationcore

/** A cicerone's navigator holder (the navigator set while a screen is resumed), under the name capp's local navigator takes it by. */
typealias NavigatorRegistry = com.github.terrakok.cicerone.NavigatorHolder
