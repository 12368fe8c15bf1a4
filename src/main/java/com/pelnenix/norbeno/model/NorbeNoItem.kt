/*
 * Sealed root, so when-expressions over NorbeNoItem subclasses can be exhaustive.
 */
package com.pelnenix.norbeno.model

sealed class NorbeNoItem
