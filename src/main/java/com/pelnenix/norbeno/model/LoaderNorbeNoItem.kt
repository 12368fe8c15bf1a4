/*
 * Single stateless NorbeNoItem variant; every reference is the same instance.
 */
package com.pelnenix.norbeno.model

object LoaderNorbeNoItem : NorbeNoItem()
