package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Stands in for the app's servers that its start calls, on this machine (JDK http server, a free
 * port of localhost): the GraphQL "BFF" (`/graphql`, the network config's alvaRexUrl), the sign-in
 * service OneAuth (`/oneauth`, oneAuthUrl), both GraphQL POSTs answered by operation name, the textbook
 * REST API (`/odin/v1`, under the Foundation config's baseOdinUrl: [solutions], their videos and the video player's library: [videos]), the remote configuration's
 * fetch (`/remoteconfig`, the Firebase Remote Config stand-in's setting), and Apple's
 * sign-in page (`/appleid`, the Foundation config's appleAuthConfig.authUrl: [appleId], AppleId.kt), and Facebook's Graph
 * API's `me`, on its own HTTPS port ([facebookGraph], FacebookGraph.kt), and the feature configuration's datafile
 * (`/optimizely/`, Optimizely's datafile host: [featureFlags], FeatureFlags.kt).
 * Answers come from what a call sends and what this server holds: the accounts it registered and
 * the sessions it issued ([Accounts]), the place it reports for its callers ([place]), the product
 * offers of its catalog ([offers]; the older catalog's purchasing options, `/odin/v1/my/purchasing-options`, too), the accounts that hold a subscription ([subscribers]),
 * the questions each account asked ([askedQuestions]), its configuration template ([remoteConfig]), what search finds
 * ([questions], [decks], [textbooks]; the editor's question search, QuestionSearch.kt, finds [questions] too) and what
 * subject inference finds ([subjects]), the devices each account registered ([devices]) and the sign-in extras' provider
 * tokens, challenges and sent codes ([signIn]); all but the place and the device policy are empty unless added. My
 * Stuff, access, the legal consents and text recognition are in [MyStuff], [Access], [Legal] and [Media], with the REST
 * calls: `/odin/` (the Foundation config's baseOdinUrl: the image upload, the older bookmarks API and the promotions,
 * [Promotions]) and `/legal/`
 * (legalInfoBaseUrl, the legal pages); the older QnA generation's REST calls (`/odin/v1/question/`, `/odin/v1/answer/`)
 * are in [OlderQna] (a question's details, answers and structured answers for the older question page in [QuestionPage]), the older
 * ask wizard's (posting and changing a question, its subjects, my questions, similar questions) in [AskWizard], the older question
 * balance in points (`/odin/v1/my/balance`) in [OlderBalance], the older SDK's access check (`/odin/v1/access/_/has`: may the
 * caller post a question, from the allowance that [Access] keeps) in [AssetAccess], the textbook buyback's quotes and their e-mail (`/odin/v1/buyback/`,
 * `/odin/v1/notification/`) in [Buyback], the older content feedback's reviews (`/odin/v1/review`) in [ContentReviews], the e-books
 * each account holds (`/odin/v1/my-book`) in [EBooks]. The question operations (opening a question, its feedback, chat to an expert)
 * are in [Questions]; the AI chat and its realtime channel (a WebSocket server on its own port, [Chat.channel]) in
 * [Chat]; the sign-ins waiting on approval in the app and the opt-ins to it in [MfaByApp]; the tutors API (`/tutors/`, tutorsConfig.baseApiUrl) in [Tutors]; the members' perks in [Perks]; the flashcard decks, study guides, expert subjects and recent activity, on prep's BFF path `/odin/graphql/`, in [Decks], and the decks generated from each account's questions in [GeneratedDecks]; the course picker's courses in [Courses], the account's own courses in [MyCourses], the books it added to them in [CourseBooks], the recommendations widget's (`recs`, on the BFF) in [Recommendations]; the older text search's (searchv2's) operations, on the same path, in [StudySearch]. Capp's practice tools (the practice sets that trend) are in [PracticeTools], a practice set's questions and the sets to keep practicing with after it in [PracticeSets]. An operation it does
 * not serve gets a GraphQL error.
 */
class StudyServer(
    /** Country code, country name and city that the geolocation query reports for a caller. */
    val place: Place = Locale.getDefault().let { Place(it.country, it.displayCountry, null) },
) {
    data class Place(val countryCode: String?, val countryName: String?, val city: String?)
    data class Offer(val appProductName: String, val mobilePlatform: String, val inAppProductId: String, val catalogId: String)
    data class Question(val uuid: String, val title: String, val question: String, val answer: String)
    data class Deck(val id: String, val title: String, val cards: List<String>, val authorName: String)
    data class Subject(val id: Int, val name: String, val groupId: Int?, val score: Double)
    data class Textbook(val ean: String, val title: String, val edition: Int, val authors: List<String>, val url: String)

    val accounts = Accounts()
    /** Its device management (the devices each account registered) and OneAuth's sign-in extras. */
    val devices = Devices()
    val signIn = SignIn(accounts, ::tokens)
    /** Apple's sign-in page (its Apple ID and the codes it issues into [signIn]), at `url("appleid") + "auth/authorize"`. */
    val appleId = AppleId(signIn)
    /** Facebook's Graph API, for the login's `me` request (its own HTTPS port): [FacebookGraph]. */
    val facebookGraph = FacebookGraph(signIn)
    /** The feature configuration's datafile (Optimizely's datafile host, `/optimizely/`): [FeatureFlags]. */
    val featureFlags = FeatureFlags(this)
    val offers = mutableListOf<Offer>()
    /** The remote configuration template: config name -> its JSON (none unless added). */
    val remoteConfig = ConcurrentHashMap<String, String>()
    /** What search finds: a search term matches an entry whose texts hold each of its words. */
    val questions = mutableListOf<Question>()
    val decks = mutableListOf<Deck>()
    val textbooks = mutableListOf<Textbook>()
    /** The textbook solutions it holds (a search result has them when its ean is here), answered over REST: [Textbooks]. */
    val solutions = Textbooks({ accounts.userOf(it)?.email in subscribers }) { accounts.userOf(it)?.email }
    /** The solutions' videos and their player session tokens, and the video player's library, answered over REST: [Videos]. */
    val videos = Videos(this)
    /** The questions each account asked (by e-mail), newest first: its Sent list and its recents to pick back up. */
    val askedQuestions = ConcurrentHashMap<String, List<Question>>()
    /** The e-mails of the accounts that hold a study subscription (bought elsewhere: the app's billing stays unpaid). */
    val subscribers: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** The subjects that subject inference finds for any text, each with its score (the threshold is [SUBJECT_THRESHOLD]). */
    val subjects = mutableListOf<Subject>()
    /** The user's getting-started checklist as the server keeps it (bookmark, rate, doordash), or null. */
    var checklist: Map<String, Boolean>? = null
    /** The variables of the last GraphQL call of each operation, as the app sent them. */
    val lastVariables = ConcurrentHashMap<String, JsonObject>()
    val myStuff = MyStuff(this); val access = Access(this); val legal = Legal(this); val media = Media(this)
    val qna = Questions(this)
    /** Sign-in approval from the app: OneAuth's waiting sign-ins and the notifications service's opt-ins ([MfaByApp]). */
    val mfaByApp = MfaByApp()
    val promotions = Promotions(this)
    /** The older QnA generation's REST API: [OlderQna]. */
    val olderQna = OlderQna(this)
    /** The older question page's REST calls (a question's details, answers, structured answers): [QuestionPage]. */
    val questionPage = QuestionPage(this)
    /** The older ask wizard's REST calls: [AskWizard]. */
    val askWizard = AskWizard(this)
    /** The older QnA generation's question balance in points: [OlderBalance]. */
    val olderBalance = OlderBalance(this)
    /** The older SDK's access check (may the caller post a question, read solutions): [AssetAccess]. */
    val assetAccess = AssetAccess(this)
    /** The textbook buyback's quotes and the e-mails of them: [Buyback]. */
    val buyback = Buyback(this)
    /** The older content feedback's REST reviews: [ContentReviews]. */
    val contentReviews = ContentReviews(this)
    /** The e-books each account holds, for the e-reader: [EBooks]. */
    val eBooks = EBooks(this)
    /** The members' perks: the partners it offers and the activations ([Perks]). */
    val perks = Perks()
    /** The flashcard decks (with their cards) that the deck screens open, and the decks made in the editor: [Decks]. */
    val flashcards = Decks(this)
    /** The flashcard decks generated from each account's questions: [GeneratedDecks]. */
    val generatedDecks = GeneratedDecks()

    /** The schools' courses that the course picker finds, and the courses each account added: [Courses]. */
    val courses = Courses(this)
    /** The courses of the signed-in account, for the home's courses card: [MyCourses]. */
    val myCourses = MyCourses(this)
    /** The books that each account added to its courses (the add-a-book screen): [CourseBooks]. */
    val courseBooks = CourseBooks(this)
    /** The questions recommended to each account, for the home's recommendations widget: [Recommendations]. */
    val recommendations = Recommendations(this)
    val chat = Chat(this)
    /** The tutors API (`/tutors/`, the configuration's tutorsConfig.baseApiUrl): [Tutors]. */
    val tutors = Tutors()
    /** Capp's practice tools: the practice sets that trend ([PracticeTools]). */
    val practiceTools = PracticeTools()
    /** Capp's assignments: each practice set's questions, and the sets to keep practicing with ([PracticeSets]). */
    val practiceSets = PracticeSets(this, practiceTools)
    private val gson = Gson()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName(HOST), 0), 0)

    /** The address to set as a base URL: `url("graphql")`, `url("oneauth")`, `url("remoteconfig")`. */
    fun url(service: String) = "http://$HOST:${http.address.port}/$service/"

    fun start(): StudyServer = apply {
        http.createContext("/graphql/") { answer(it, ::bff) }
        http.createContext("/oneauth/") { answer(it, ::oneAuth) }
        http.createContext("/odin/graphql/") { answer(it, ::bff) }
        http.createContext("/odin/content/media") { media.media(it) }
        http.createContext("/odin/v1/user-asset/") { myStuff.userAssets(it) }
        http.createContext("/odin/v1/mobileannouncement") { promotions.announcements(it) }
        http.createContext("/legal/") { legal.pages(it) }
        http.createContext("/appleid/") { appleId.page(it) }
        http.createContext("/odin/v1/videos") { send(it, videos.answer(it, url("odin"))) }
        http.createContext("/odin/v1/") { exchange -> solutions.answer(exchange, url("odin")).let { if (it is String) sendHtml(exchange, it) else send(exchange, it) } }
        http.createContext("/tutors/") { send(it, tutors.answer(it)) }
        http.createContext("/odin/v1/my/purchasing-options") { purchasingOptions(it) }
        olderQna.contexts.forEach { (path, handle) -> http.createContext(path) { handle(it) } }
        askWizard.contexts.forEach { (path, handle) -> http.createContext(path) { handle(it) } }
        olderBalance.contexts.forEach { (path, handle) -> http.createContext(path) { handle(it) } }
        assetAccess.contexts.forEach { (path, handle) -> http.createContext(path) { handle(it) } }
        questionPage.contexts.forEach { (path, handle) -> http.createContext(path) { handle(it) } }
        buyback.contexts.forEach { (path, handle) -> http.createContext(path) { handle(it) } }
        contentReviews.contexts.forEach { (path, handle) -> http.createContext(path) { handle(it) } }
        eBooks.contexts.forEach { (path, handle) -> http.createContext(path) { handle(it) } }
        http.createContext("/optimizely/datafiles/") { featureFlags.datafile(it) }
        http.createContext("/remoteconfig/") { send(it, mapOf("state" to if (remoteConfig.isEmpty()) "NO_TEMPLATE" else "UPDATE",
            "entries" to remoteConfig.toMap())) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "study-server").apply { isDaemon = true } }
        http.start()
        chat.start()
        facebookGraph.start()
    }

    /** A GraphQL error; [code] goes in its extensions, where the sign-in client reads the reason. */
    class GraphQlError(message: String, val code: String? = null, val extensions: Map<String, Any?> = emptyMap()) : Exception(message)

    private fun answer(exchange: HttpExchange, serve: (String, JsonObject, HttpExchange) -> Any?) {
        val body = runCatching {
            val request = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
            val variables = request.get("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val operation = request.get("operationName")?.asString.orEmpty()
            lastVariables[operation] = variables
            mapOf("data" to serve(operation, variables, exchange))
        }.getOrElse { mapOf("data" to null, "errors" to listOf(mapOf("message" to it.message,
            "extensions" to mapOf("code" to (it as? GraphQlError)?.code) + (it as? GraphQlError)?.extensions.orEmpty()))) }
        send(exchange, body)
    }

    internal fun send(exchange: HttpExchange, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The older catalog's purchasing options (`GET v1/my/purchasing-options`): the Android [offers], in the API's envelope. */
    private fun purchasingOptions(exchange: HttpExchange) {
        accounts.userOf(exchange.requestHeaders.getFirst("access_token")) ?: return exchange.sendResponseHeaders(401, -1).also { exchange.close() }
        send(exchange, mapOf("result" to offers.filter { it.mobilePlatform == "ANDROID" }
            .map { mapOf("title" to it.appProductName, "catalogId" to it.catalogId, "inAppProductId" to it.inAppProductId) }))
    }

    /** Whether the request's signed-in account (its `access_token`) is a subscriber. */
    internal fun subscribed(exchange: HttpExchange) = accounts.userOf(exchange.requestHeaders.getFirst("access_token"))?.email in subscribers

    internal fun signedIn(exchange: HttpExchange) =
        accounts.userOf(exchange.requestHeaders.getFirst("access_token")) ?: throw GraphQlError("Not signed in")

    private fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun bff(operation: String, variables: JsonObject, exchange: HttpExchange): Any? = when (operation) {
        "MobileAndroidGeolocation" -> mapOf("geolocation" to mapOf(
            "countryName" to place.countryName, "countryCode" to place.countryCode, "city" to place.city))
        "MobileAndroidProductOptions" -> mapOf("purchasingOptions" to mapOf("productOptions" to offers
            .filter { it.appProductName == variables.string("appProductName") && it.mobilePlatform == variables.string("mobilePlatform") }
            .map { mapOf("inAppProductId" to it.inAppProductId, "catalogId" to it.catalogId) }))
        "MobileAndroidMe" -> {
            val user = signedIn(exchange)
            mapOf("me" to mapOf("firstName" to user.firstName, "lastName" to user.lastName, "email" to user.email,
                "imageLink" to null, "uuid" to user.uuid))
        }
        "MobileAndroidHasPelnenixStudy" -> mapOf("me" to mapOf("hasPelnenixStudy" to (signedIn(exchange).email in subscribers)))
        "MobileAndroidMyLatestSubscriptions" -> mapOf("myLatestSubscriptions" to mapOf("pelnenixStudy" to
            if (signedIn(exchange).email in subscribers) mapOf("isFirstSubscriptionPeriod" to false,
                "isFirstTimeResubscribe" to false, "subscriptionStatus" to "ACTIVE") else null))
        "MobileAndroidSearch" -> mapOf("search" to search(variables))
        "MobileAndroidSearchQuestions" -> mapOf("searchQuestions" to searchQuestions(variables))
        "MobileAndroidNorbeNo" -> mapOf("norbeNo" to mapOf("trackingId" to "recents", "decks" to emptyList<Any>(),
            "questions" to asked(exchange).take(variables.get("norbeNoLimit")?.takeUnless { it.isJsonNull }?.asInt ?: Int.MAX_VALUE)
                .mapIndexed { i, it -> mapOf("question" to askedQuestion(it), "sortOrder" to i) }))
        "MobileAndroidMyAskedQuestions" -> asked(exchange).take(variables.get("limit").asInt).let { page ->
            mapOf("myAskedQuestions" to mapOf("pageInfo" to mapOf("startCursor" to null, "endCursor" to null, "hasNextPage" to false,
                "hasPreviousPage" to false), "totalCount" to page.size, "questions" to page.map { askedQuestion(it) + mapOf(
                "organicUrl" to null, "breadcrumb" to null) }))
        }
        "MobileAndroidMyChecklist" -> mapOf("myChecklist" to checklist)
        "MobileAndroidSubjectsByText" -> mapOf("subjectsByText" to mapOf("predictionThreshold" to SUBJECT_THRESHOLD,
            "inferredSubjects" to subjects.map { mapOf("score" to it.score,
                "subject" to mapOf("groupId" to it.groupId, "name" to it.name, "subjectId" to it.id)) }))
        in MyStuff.OPERATIONS -> myStuff.serve(operation, variables, exchange)
        in Access.OPERATIONS -> access.serve(operation, variables, exchange)
        in Legal.OPERATIONS -> legal.serve(operation, variables, exchange)
        in Media.OPERATIONS -> media.serve(operation, variables, exchange)
        in Questions.OPERATIONS -> qna.serve(operation, variables, exchange)
        in Chat.OPERATIONS -> chat.serve(operation, variables, exchange)
        "MobileAndroidActivatePerk" -> mapOf("activatePerk" to perks.activate(signedIn(exchange).email, variables))
        "MobileAndroidAcknowledgeNotifications" -> mapOf("acknowledgeNotifications" to mfaByApp.enable(signedIn(exchange).email, variables))
        in Decks.OPERATIONS -> flashcards.serve(operation, variables, exchange)
        GeneratedDecks.OPERATION -> mapOf("generatedDecks" to generatedDecks.of(signedIn(exchange).email))
        in Courses.OPERATIONS -> courses.serve(operation, variables, exchange)
        in StudySearch.OPERATIONS -> StudySearch(this).serve(operation, variables)
        in MyCourses.OPERATIONS -> myCourses.serve(operation, variables, exchange)
        in CourseBooks.OPERATIONS -> courseBooks.serve(operation, variables, exchange)
        in Recommendations.OPERATIONS -> recommendations.serve(operation, variables, exchange)
        in PracticeTools.OPERATIONS -> practiceTools.serve(operation)
        in PracticeSets.OPERATIONS -> practiceSets.serve(operation, variables, exchange)
        "MobileAndroidAddDevice", "MobileAndroidRegisterDeviceV2", "MobileAndroidGetDevices", "MobileAndroidDevicePolicy",
        "MobileAndroidSwapDevice" -> devices.answer(operation, variables, signedIn(exchange).email, place)
        else -> throw GraphQlError("Unknown operation $operation")
    }

    /**
     * The search: for each content type the request limits (its `contentTypesLimit`), the entries that
     * match the (URI-encoded) query, one page of `limit` docs of the requested `page` (from 1), with the
     * count found. Types this server holds nothing of (capp, videos) find nothing.
     */
    private fun search(variables: JsonObject): Map<String, Any> {
        val words = URLDecoder.decode(variables.string("query").orEmpty(), "UTF-8").lowercase().split(" ").filter { it.isNotBlank() }
        fun matches(vararg texts: String) = words.isNotEmpty() && words.all { word -> texts.any { word in it.lowercase() } }
        // The search's highlight: the query's words in a text marked <em>...</em>.
        fun highlight(text: String) = Regex(words.joinToString("|") { Regex.escape(it) }, RegexOption.IGNORE_CASE).replace(text) { "<em>${it.value}</em>" }
        val found = mapOf<String, List<Map<String, Any?>>>(
            "study" to questions.filter { matches(it.title, it.question) }.map { mapOf("__typename" to "SearchQna",
                "id" to it.uuid, "uuid" to it.uuid, "title" to it.title, "question" to it.question, "questionHighlight" to highlight(it.question), "answerDisplay" to it.answer) },
            "decks" to decks.filter { matches(it.title, *it.cards.toTypedArray()) }.map { mapOf("__typename" to "SearchDeck",
                "id" to it.id, "title" to it.title, "cardCount" to it.cards.size, "authorName" to it.authorName, "cards" to it.cards,
                "cardImages" to it.cards.map { "" }) },
            "textbooks" to textbooks.filter { matches(it.title, *it.authors.toTypedArray()) }.map { mapOf("__typename" to "SearchTextbook",
                "title" to it.title, "edition" to it.edition, "ean" to it.ean, "hasTbs" to solutions.books.containsKey(it.ean), "authors" to it.authors, "url" to it.url) },
            "capp" to emptyList(), "videos" to emptyList())
        val page = variables.get("page")?.takeUnless { it.isJsonNull }?.asInt ?: 1
        return variables.getAsJsonArray("contentTypesLimit").associate { element ->
            val type = element.asJsonObject.string("contentType").orEmpty()
            val limit = element.asJsonObject.get("limit").asInt
            val docs = found[type] ?: throw GraphQlError("Unknown content type $type")
            type to mapOf("responseContent" to mapOf("docs" to docs.drop((page - 1) * limit).take(limit),
                "numFound" to docs.size, "start" to (page - 1) * limit, "limit" to limit))
        }
    }

    /** The questions the signed-in caller asked. */
    private fun asked(exchange: HttpExchange): List<Question> = askedQuestions[signedIn(exchange).email].orEmpty()

    private fun askedQuestion(it: Question) = mapOf("content" to mapOf("textContent" to it.question, "transcribedData" to null,
        "imgSrcs" to emptyList<String>()), "publishedDate" to "2026-12-01T10:00:00Z", "questionState" to if (it.answer.isBlank()) "NewlyPosted" else "Answered", "uuid" to it.uuid,
        "lastUpdated" to "2026-12-01T10:00:00Z", "askedByMe" to true, "isAutomatedAnswer" to false)

    private fun oneAuth(operation: String, variables: JsonObject, exchange: HttpExchange): Any? = when (operation) {
        "MobileAndroidLogin" -> {
            val email = variables.string("email").orEmpty()
            if (!accounts.has(email)) throw GraphQlError("No account for $email", "user_not_found")
            mapOf("userTokens" to tokens(signIn.passed(accounts.signIn(email, variables.string("password").orEmpty())
                ?: throw GraphQlError("Wrong password", "wrong_password"))))
        }
        "MobileAndroidSignup" -> {
            val credentials = variables.getAsJsonObject("userCredentials")
            val user = accounts.register(credentials.string("email").orEmpty(), credentials.string("password").orEmpty())
                ?: throw GraphQlError("User already exists", "user_already_exists")
            mapOf("signUpUser" to tokens(accounts.signIn(user.email, user.password)!!) + ("encryptedPelnenixId" to user.uuid))
        }
        "MobileAndroidSendResetPasswordEmail" -> if (accounts.has(variables.string("email").orEmpty()))
            mapOf("sendResetPasswordEmail" to mapOf("status" to null, "token" to null))
            else throw GraphQlError("No account for ${variables.string("email")}", "user_not_found")
        "MobileAndroidCheckMfaState" -> mapOf("optInMfa" to (accounts.userOfIdToken(variables.string("idToken"))
            ?: throw GraphQlError("Not signed in")).optInMfa)
        "MobileAndroidRefreshToken" -> mapOf("refreshToken" to tokens(
            accounts.refresh(variables.string("refreshToken").orEmpty()) ?: throw GraphQlError("Invalid refresh token", "invalid_grant")))
        "MobileAndroidAcknowledgeMfa" -> mapOf("acknowledgeMfa" to mfaByApp.acknowledge(variables))
        "MobileAndroidSsoAuthTokens", "MobileAndroidMfaEmailCode", "MobileAndroidPerformMfa", "MobileAndroidSetOptInMfa",
        "MobileAndroidLogout" -> signIn.answer(operation, variables)
        else -> throw GraphQlError("Unknown operation $operation")
    }

    private companion object {
        /** The machine's own name: the server listens where it resolves, and the app's addresses name it. */
        const val HOST = "localhost"
        const val SUBJECT_THRESHOLD = 0.5
    }

    private fun tokens(session: Accounts.Session) = mapOf("tokens" to mapOf(
        "idToken" to session.idToken, "accessToken" to session.accessToken,
        "refreshToken" to session.refreshToken, "expires" to Accounts.SESSION_SECONDS))
}

/** An HTML body as it stands (Apple's sign-in page, a textbook step's or problem's text). */
internal fun sendHtml(exchange: HttpExchange, html: String) {
    val bytes = html.toByteArray()
    exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
