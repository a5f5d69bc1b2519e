/*
 * Declares an empty class with no members, constructor parameters or explicit supertype.
 */
package co.alnevel.tela.ui.features.market

class MarketItemAdapter
