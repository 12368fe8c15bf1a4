package myfolder

/** The folders of My Folder, each with its own card list. */
enum class FolderType {
    MyQuestions,
    TbsBookmarks,
    QnaBookmarks,
    MyFlashcards
}
