/*
 * Holds the use cases the search feature needs, and creates none of them until its getter is first
 * called. createLazy wraps each injected Provider in ProviderFunction and hands it to kotlin.lazy.
 * The first read of a property therefore runs provider.get(), and every later read returns that
 * same cached instance. The public getters only read these delegated properties, so calling one is
 * what triggers creation.
 */
package search.di

import app.qna.AnswerAutomationUseCase
import chat.conversations.ConversationsUseCase
import chat.feedback.FeedbackUseCase
import chat.flashcards2.FlashcardsUseCase
import chat.qna.QnaUseCase
import chat.similar.SimilarQuestionsUseCase
import chat.usecase.paq.PaqUseCase
import bookmarks.BookmarkUseCase
import chat2.ChatDisclaimerNotifier
import javax.inject.Inject
import javax.inject.Provider
import user.restrictions.UserRestrictionsUseCase

class SearchDependencies @Inject constructor(
    qnaProvider: Provider<QnaUseCase>,
    paqProvider: Provider<PaqUseCase>,
    bookmarkProvider: Provider<BookmarkUseCase>,
    feedbackProvider: Provider<FeedbackUseCase>,
    userRestrictionsProvider: Provider<UserRestrictionsUseCase>,
    similarQuestionsProvider: Provider<SimilarQuestionsUseCase>,
    honorCodeProvider: Provider<ChatDisclaimerNotifier>,
    answerAutomationProvider: Provider<AnswerAutomationUseCase>,
    conversationsProvider: Provider<ConversationsUseCase>,
    flashcardsProvider: Provider<FlashcardsUseCase>
) {
    /**
     * Delegated properties get JVM getters even when private, so JvmName renames this one to
     * qnaLazy. Without it, it would clash with the public getQna() at JVM level, and the same
     * applies to the other renamed properties.
     */
    @get:JvmName("qnaLazy") private val qna by createLazy(qnaProvider)
    @get:JvmName("paqLazy") private val paq by createLazy(paqProvider)
    @get:JvmName("bookmarkLazy") private val bookmark by createLazy(bookmarkProvider)
    @get:JvmName("feedbackLazy") private val feedback by createLazy(feedbackProvider)
    @get:JvmName("userRestrictionsLazy") private val userRestrictions by createLazy(userRestrictionsProvider)
    @get:JvmName("similarQuestionsLazy") private val similarQuestions by createLazy(similarQuestionsProvider)
    @get:JvmName("honorCodeLazy") private val honorCode by createLazy(honorCodeProvider)
    @get:JvmName("answerAutomationLazy") private val answerAutomation by createLazy(answerAutomationProvider)
    @get:JvmName("conversationsLazy") private val conversations by createLazy(conversationsProvider)
    private val flashcards by createLazy(flashcardsProvider)

    fun getConversations(): ConversationsUseCase = conversations

    fun getFeedback(): FeedbackUseCase = feedback

    fun getQna(): QnaUseCase = qna

    fun getSimilarQuestions(): SimilarQuestionsUseCase =
        similarQuestions

    fun getUserRestrictions(): UserRestrictionsUseCase =
        userRestrictions

    fun getBookmark(): BookmarkUseCase = bookmark

    fun getPaq(): PaqUseCase = paq

    fun getAnswerAutomation(): AnswerAutomationUseCase = answerAutomation

    fun getHonorCode(): ChatDisclaimerNotifier = honorCode

}

/**
 * The default kotlin.lazy mode is synchronized, so concurrent first reads still call
 * provider.get() only once per property.
 */
private fun <T> createLazy(provider: Provider<T>): Lazy<T> =
    kotlin.lazy(ProviderFunction(provider))
