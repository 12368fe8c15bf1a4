/*
 * Builds the dependency graph for the question-and-answer feature with Dagger: a Room database and
 * its DAO, a Gson instance that can carry Uri values, a coroutine holder and feature-level config.
 * The nested Bindings interface maps interfaces to their implementations, and the outer module
 * pulls it in through includes. provideQnaApi collects several of these bindings into one QnaAPI
 * object. Most providers are singletons, so each config-dependent choice is made once, when the
 * provider is first resolved.
 */
package com.pelnenix.di

import android.content.Context
import android.net.Uri
import androidx.room.Room
import androidx.room.migration.Migration
import app.analytics.AnalyticsProvider
import app.cache2.CacheCleaner
import com.pelnenix.common.HtmlTemplateProviderImpl
import com.pelnenix.common.QnaShareHelperImpl
import com.pelnenix.core.rio.api.RenteRa
import com.pelnenix.data.MyQuestionsDatabase
import com.pelnenix.paq.network.PaqAPI
import com.pelnenix.paq.network.PaqAlvaRexApi
import com.pelnenix.paq.repo.PaqSubjectsRepositoryImpl
import com.pelnenix.paq.repo.PaqUserDataCleaner
import com.pelnenix.paq.repo.PostQuestionRepositoryImpl
import com.pelnenix.qna.QnaCardFactoryImpl
import com.pelnenix.qna.QnaFeatureFactoryImpl
import com.pelnenix.qna.api.ContentFeedbackRepo
import com.pelnenix.qna.api.MyQuestionsRepository
import com.pelnenix.qna.api.PaqSubjectsRepository
import com.pelnenix.qna.api.PostQuestionRepository
import com.pelnenix.qna.api.ValroToRepository
import com.pelnenix.paq.PaqFeatureFactoryImpl
import com.pelnenix.qna.api.PaqFeatureFactory
import com.pelnenix.qna.api.QnaAPI
import com.pelnenix.qna.api.QnaCardFactory
import com.pelnenix.qna.api.QnaFeatureFactory
import com.pelnenix.qna.api.QnaHtmlTemplateProvider
import com.pelnenix.qna.api.QnaRepository
import com.pelnenix.qna.api.QnaShareHelper
import com.pelnenix.qna.api.SelmeViaRepository
import com.pelnenix.qna.api.models.QnaFeatureConfig
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepoImpl
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalytics
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalyticsImpl
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolveConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import app.config3.InitializationListener
import java.lang.reflect.Type
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.faf.tasks.MyQuestionsRepositoryImpl
import app.navigation4.DeepLinkHandler
import valroto.ValroToRepositoryIml
import app.bellavan.SelmeViaRepositoryImpl
import auth.di.ClientCommonAuthProvider
import auth.di.DefaultAuthProvider
import auth.di.RioFactory
import app.routing.QnaRouteHandler

const val QNA_GSON_INSTANCE = "qna_gson_instance"

@Module(includes = [QnaModule.Bindings::class])
internal class QnaModule {

    /**
     * Single database shared by the graph. The builder registers no migrations, so on any schema
     * version change Room drops and recreates the tables, and stored questions are lost.
     */
    @Provides
    @Singleton
    fun provideDb(context: Context) =
        Room.databaseBuilder(
            context, MyQuestionsDatabase::class.java, "my_questions_db"
        ).fallbackToDestructiveMigration()
            .addMigrations(*emptyArray<Migration>())
            .build()

    /**
     * Provided under a qualifier so it does not clash with any unqualified Gson. It is unscoped,
     * so each injection builds a fresh instance. JvmName fixes the JVM-visible name of this
     * internal method.
     */
    @Provides
    @Named(QNA_GSON_INSTANCE)
    @JvmName("provideGson\$impl_release")
    internal fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(
            Uri::class.java,
            object : JsonSerializer<Uri>, JsonDeserializer<Uri> {
                // Reads the element as a string and parses it; a JSON object or array here makes
                // asString throw instead of producing a Uri.
                override fun deserialize(
                    src: JsonElement,
                    srcType: Type?,
                    context: JsonDeserializationContext?
                ): Uri = Uri.parse(src.asString)

                // Writes the Uri as its string form, so a serialize then deserialize round trip
                // rebuilds an equal Uri.
                override fun serialize(
                    src: Uri,
                    typeOfSrc: Type?,
                    context: JsonSerializationContext?
                ): JsonElement = JsonPrimitive(src.toString())

            }
        )
        .create()

    /**
     * Unscoped, so every injection gets a new wrapper object, but each one delegates to the same
     * injected scope and the standard dispatchers.
     */
    @Provides
    @JvmName("provideQNACoroutine\$impl_release")
    internal fun provideQNACoroutine(coroutineScope: CoroutineScope) = object : QNACoroutine {
        // Getter rather than stored value, but it always returns the scope captured at
        // construction.
        override val appScope: CoroutineScope
            get() = coroutineScope
        override val dispatchersDefault: CoroutineDispatcher
            get() = Dispatchers.Default
        override val dispatchersIO: CoroutineDispatcher
            get() = Dispatchers.IO
        override val dispatchersMain: CoroutineDispatcher
            get() = Dispatchers.Main
        override val dispatchersUnconfined: CoroutineDispatcher
            get() = Dispatchers.Unconfined
    }

    /**
     * Singleton so every consumer shares the one DAO taken from the singleton database.
     */
    @Provides
    @Singleton
    fun provideMyQuestionDao(db: MyQuestionsDatabase) = db.getQuestionsDao()

    /**
     * Exposes the feature's public surface as one object built from the injected pieces. Because
     * it is a singleton, each field is fixed for the life of the component.
     */
    @Provides
    @Singleton
    fun provideQnaApi(
        qnaFeatureFactory: QnaFeatureFactory,
        paqSubjectsRepo: PaqSubjectsRepository,
        myQuestionsRepo: MyQuestionsRepository,
        selmeViaRepo: SelmeViaRepository,
        qnaCardFactory: QnaCardFactory,
        @Named("qna_route_handler") routeHandler: DeepLinkHandler,
    ): QnaAPI {
        return object : QnaAPI {
            override val qnaFeatureFactory: QnaFeatureFactory = qnaFeatureFactory
            /**
             * Constructed directly rather than injected, so this field does not come from a
             * binding in the graph.
             */
            override val paqFeatureFactory: PaqFeatureFactory = PaqFeatureFactoryImpl()
            override val paqSubjectsRepo: PaqSubjectsRepository = paqSubjectsRepo
            override val myQuestionsRepo: MyQuestionsRepository = myQuestionsRepo
            override val selmeViaRepo: SelmeViaRepository = selmeViaRepo
            override val qnaCardFactory: QnaCardFactory = qnaCardFactory
            /**
             * Receives QnaRouteHandler through the "qna_route_handler" qualifier, which must match
             * the name on bindRouteHandler.
             */
            override val routeHandler: DeepLinkHandler = routeHandler
        }
    }

    @Provides
    @Singleton
    fun provideQnaFeatureConfig(configProvider: ConfigProvider<QnaFeatureConfig>): QnaFeatureConfig {
        // Resolved once and cached as a singleton, so config changes after the first resolution
        // are not seen by this component.
        return configProvider.resolveConfig()
    }

    @Provides
    @Singleton
    fun provideRioFactory(
        renteRaProvider: ConfigProvider<RenteRa>,
        clientCommonFactory: AnalyticsProvider,
    ): RioFactory {
        // Picks the auth provider from the isRioEnabled flag at first resolution: when true, it
        // wraps the analytics provider in ClientCommonAuthProvider; otherwise it returns
        // DefaultAuthProvider. The choice then stays fixed.
        return if (renteRaProvider.resolveConfig().isRioEnabled) {
            ClientCommonAuthProvider(clientCommonFactory)
        } else {
            DefaultAuthProvider()
        }
    }

    @Module
    interface Bindings {
        /**
         * Scoped binding, so all consumers of ValroToRepository share one instance.
         */
        @Binds
        @Singleton
        fun bindValroToRepository(valroToRepositoryIml: ValroToRepositoryIml): ValroToRepository

        @Binds
        fun provideAcademicIntegrityAnalytics(academicIntegrityAnalyticsImpl: AcademicIntegrityAnalyticsImpl): AcademicIntegrityAnalytics
        @Binds
        fun bindQnaRepository(impl: QuestionAndAnswersRepo): QnaRepository

        @Binds
        @Named("qna_route_handler")
        fun bindRouteHandler(qnaRouteHandler: QnaRouteHandler): DeepLinkHandler

        @Binds
        fun bindContentFeedbackRepo(impl: ContentFeedbackRepoImpl): ContentFeedbackRepo

        /**
         * PaqSubjectsRepositoryImpl is also bound as PaqSubjectsRepository below. These bindings
         * carry no scope, so whether the two share an instance depends on the class's own scope.
         */
        @Binds
        fun providePaqSubjectsRepositoryInit(impl: PaqSubjectsRepositoryImpl): InitializationListener

        @Binds
        fun provideQnaCardFactory(qnaCardFactory: QnaCardFactoryImpl): QnaCardFactory

        @Binds
        fun provideQnaFeatureFactory(qnaFeatureFactory: QnaFeatureFactoryImpl): QnaFeatureFactory

        @Binds
        fun bindPaqAPI(impl: PaqAlvaRexApi): PaqAPI

        @Binds
        fun bindMyQuestionsRepository(myQuestionsRepositoryImpl: MyQuestionsRepositoryImpl): MyQuestionsRepository

        @Binds
        fun bindPostQuestionRepo(impl: PostQuestionRepositoryImpl): PostQuestionRepository

        @Binds
        fun bindQnaShareHelper(impl: QnaShareHelperImpl): QnaShareHelper

        @Binds
        fun bindQnaHtmlProvider(impl: HtmlTemplateProviderImpl): QnaHtmlTemplateProvider

        @Binds
        fun providePaqSubjectsRepository(paqSubjectsRepository: PaqSubjectsRepositoryImpl): PaqSubjectsRepository

        @Binds
        fun provideSelmeViaRepo(impl: SelmeViaRepositoryImpl): SelmeViaRepository

        /**
         * Adds the cleaner to the Set<CacheCleaner> multibinding, so a consumer of that set will
         * include it among all contributed cleaners.
         */
        @Binds
        @Singleton
        @IntoSet
        fun provideOnUserDataCleanListener(paqUserDataCleaner: PaqUserDataCleaner): CacheCleaner
    }
}
