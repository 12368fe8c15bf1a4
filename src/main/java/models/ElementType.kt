package models

/** The element type of Rio events under its other name; one enum, ElementType2. */
typealias ElementType = ElementType2
