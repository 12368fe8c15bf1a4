/*
 * Builds SearchResults protobuf messages through a Kotlin DSL, either from an empty builder via
 * searchResults or from an existing message via copy. Both paths wrap a builder in Dsl, run the
 * caller's block against it, then call _build to produce the finished message. Every Dsl property
 * reads and writes that one builder, so within a block reads see earlier writes and the last
 * assignment to a field wins.
 */
package com.pelnenix.rio.search

/**
 * Fields the block never sets keep their protobuf defaults in the returned message.
 */
@kotlin.jvm.JvmName("-initializesearchResults")
public inline fun searchResults(block: com.pelnenix.rio.search.SearchResultsKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.search.SearchResultsOuterClass.SearchResults =
  com.pelnenix.rio.search.SearchResultsKt.Dsl._create(com.pelnenix.rio.search.SearchResultsOuterClass.SearchResults.newBuilder()).apply { block() }._build()
public object SearchResultsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelnenix.rio.search.SearchResultsOuterClass.SearchResults.Builder
  ) {
    public companion object {
      /**
       * _create is PublishedApi so the public inline builders, which are expanded into callers'
       * code, can still reach the private constructor.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelnenix.rio.search.SearchResultsOuterClass.SearchResults.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelnenix.rio.search.SearchResultsOuterClass.SearchResults = _builder.build()

    public var searchResultId: kotlin.String
      @JvmName("getSearchResultId")
      get() = _builder.getSearchResultId()
      @JvmName("setSearchResultId")
      set(value) {
        _builder.setSearchResultId(value)
      }
    public fun clearSearchResultId() {
      _builder.clearSearchResultId()
    }

    /**
     * Rank has presence: hasSearchResultRank reports whether it was set, so an explicit 0 differs
     * from unset, and clearSearchResultRank makes it report false again.
     */
    public var searchResultRank: kotlin.Long
      @JvmName("getSearchResultRank")
      get() = _builder.getSearchResultRank()
      @JvmName("setSearchResultRank")
      set(value) {
        _builder.setSearchResultRank(value)
      }
    public fun clearSearchResultRank() {
      _builder.clearSearchResultRank()
    }
    /**
     * @return Whether the searchResultRank field is set.
     */
    public fun hasSearchResultRank(): kotlin.Boolean {
      return _builder.hasSearchResultRank()
    }

    public var searchResultType: com.pelnenix.rio.search.SearchResultsOuterClass.SearchResultType
      @JvmName("getSearchResultType")
      get() = _builder.getSearchResultType()
      @JvmName("setSearchResultType")
      set(value) {
        _builder.setSearchResultType(value)
      }
    public fun clearSearchResultType() {
      _builder.clearSearchResultType()
    }
    /**
     * @return Whether the searchResultType field is set.
     */
    public fun hasSearchResultType(): kotlin.Boolean {
      return _builder.hasSearchResultType()
    }

    /**
     * This is the raw number behind searchResultType; both properties view one field, so a write
     * through either is seen by the other.
     */
    public var searchResultTypeValue: kotlin.Int
      @JvmName("getSearchResultTypeValue")
      get() = _builder.getSearchResultTypeValue()
      @JvmName("setSearchResultTypeValue")
      set(value) {
        _builder.setSearchResultTypeValue(value)
      }
  }
}
/**
 * The receiver stays unchanged, because toBuilder seeds a new builder with its fields and only the
 * returned message carries the block's edits.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.pelnenix.rio.search.SearchResultsOuterClass.SearchResults.copy(block: com.pelnenix.rio.search.SearchResultsKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.search.SearchResultsOuterClass.SearchResults =
  com.pelnenix.rio.search.SearchResultsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
