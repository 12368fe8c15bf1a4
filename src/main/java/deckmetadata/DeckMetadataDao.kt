package deckmetadata

/** DecksDatabase's DAO of the `deckMetadata` table; no screen in the build queries it yet. */
interface DeckMetadataDao
