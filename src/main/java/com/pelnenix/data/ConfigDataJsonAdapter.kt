/*
 * Converts between JSON objects and ConfigData using Moshi's streaming reader and writer, with
 * each property handled by an adapter taken from the Moshi instance at construction. fromJson
 * matches keys against a fixed name table and holds each value in a local. It also records in a
 * bit mask which optional properties appeared. It then builds the object through the primary
 * constructor, or, when some optional property was absent, through a defaults constructor found by
 * reflection and cached in a volatile field. The name table, the when branches, the mask bits, the
 * constructor parameter list and toJson all depend on one shared property order.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, the adapter holds no state that changes between calls. The
 * given Moshi instance must supply an adapter for every nested config type, or constructing this
 * adapter fails.
 */
class ConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigData>() {

    /**
     * selectName returns a name's index in this list, and that index must equal the when branch
     * handling it. For optional properties it must also equal the mask bit the branch clears.
     * Inserting a name shifts every later index and bit, and with them the mask constant checked
     * after the loop.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "webSite",
        "freemiumTestName",
        "configTestEnabled",
        "contentFeedbackDisabled",
        "brazeConfig",
        "onBoardingEnabled",
        "newPurchaseFlow",
        "useTemporaryTbsIAPFallback",
        "booksPromoDialogConfig",
        "buyBackDialogConfig",
        "buyBackCardConfig",
        "couponEnabled",
        "faqUrl",
        "bffMaxRecsPerType",
        "bffMaxTbsLimation",
        "homeCardsConfig",
        "cappConfig",
        "courseDashboardConfig",
        "courseBookConfig",
        "bookPickerConfig",
        "signOutHomePageToolsList",
        "videosFeatureConfig",
        "ocrConfig",
        "pushPopupOptInConfig",
        "newHomeScreen",
        "deleteAccountUrl",
    )

    /**
     * Shared by webSite and deleteAccountUrl. The caller turns a null result into an
     * unexpectedNull error instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "webSite")

    /**
     * Shared by freemiumTestName and faqUrl. A null result is stored as is and still clears that
     * property's mask bit.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "freemiumTestName")

    /**
     * Boxed Boolean adapter used for the five optional flags: configTestEnabled,
     * contentFeedbackDisabled, newPurchaseFlow, useTemporaryTbsIAPFallback and couponEnabled. The
     * boxed type lets null be carried through.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "configTestEnabled")

    /**
     * This adapter and the other nested config adapters below are resolved once, here. Every
     * nested config property is required: fromJson rejects a JSON null for it and throws when it
     * is absent.
     */
    private val brazeConfigAdapter: JsonAdapter<BrazeConfig> =
        moshi.adapter(BrazeConfig::class.java, emptySet(), "brazeConfig")

    /**
     * Primitive boolean adapter shared by onBoardingEnabled and newHomeScreen, the two required
     * Boolean properties. Both also appear as primitive booleans in the defaults constructor
     * lookup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "onBoardingEnabled")

    private val booksPromoDialogConfigAdapter: JsonAdapter<BooksPromoDialogConfig> =
        moshi.adapter(BooksPromoDialogConfig::class.java, emptySet(), "booksPromoDialogConfig")

    private val buyBackDialogConfigAdapter: JsonAdapter<BuyBackDialogConfig> =
        moshi.adapter(BuyBackDialogConfig::class.java, emptySet(), "buyBackDialogConfig")

    private val buyBackCardConfigAdapter: JsonAdapter<BuyBackCardConfig> =
        moshi.adapter(BuyBackCardConfig::class.java, emptySet(), "buyBackCardConfig")

    /**
     * Boxed Int adapter shared by bffMaxRecsPerType and bffMaxTbsLimation, which are both optional
     * and may be null.
     */
    private val nullableIntByInterfaceAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bffMaxRecsPerType")

    private val homeCardsConfigAdapter: JsonAdapter<HomeCardsConfig> =
        moshi.adapter(HomeCardsConfig::class.java, emptySet(), "homeCardsConfig")

    private val cappConfigAdapter: JsonAdapter<CappConfig> =
        moshi.adapter(CappConfig::class.java, emptySet(), "cappConfig")

    private val courseDashboardConfigAdapter: JsonAdapter<CourseDashboardConfig> =
        moshi.adapter(CourseDashboardConfig::class.java, emptySet(), "courseDashboardConfig")

    private val courseBookConfigAdapter: JsonAdapter<CourseBookConfig> =
        moshi.adapter(CourseBookConfig::class.java, emptySet(), "courseBookConfig")

    private val bookPickerConfigAdapter: JsonAdapter<BookPickerConfig> =
        moshi.adapter(BookPickerConfig::class.java, emptySet(), "bookPickerConfig")

    private val signOutHomePageToolsListAdapter: JsonAdapter<SignOutHomePageToolsList> =
        moshi.adapter(
            SignOutHomePageToolsList::class.java,
            emptySet(),
            "signOutHomePageToolsList",
        )

    private val videosFeatureConfigAdapter: JsonAdapter<VideosFeatureConfig> =
        moshi.adapter(VideosFeatureConfig::class.java, emptySet(), "videosFeatureConfig")

    private val ocrConfigAdapter: JsonAdapter<OcrConfig> =
        moshi.adapter(OcrConfig::class.java, emptySet(), "ocrConfig")

    private val pushPopupOptInConfigAdapter: JsonAdapter<PushPopupOptInConfig> =
        moshi.adapter(PushPopupOptInConfig::class.java, emptySet(), "pushPopupOptInConfig")

    @Volatile
    private var constructorRef: Constructor<ConfigData>? = null

    /**
     * Reads one JSON object into ConfigData. Unknown keys are skipped and a repeated key keeps its
     * last value. A JSON null for a required property throws unexpectedNull at once. An absent
     * required property throws missingProperty only after the whole object has been read.
     */
    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): ConfigData {
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        // Every local starts null. After the loop, null means the key was absent or, for an
        // optional property, explicitly null. For optional properties the mask tells these two
        // cases apart.
        var webSite: String? = null
        var freemiumTestName: String? = null
        var configTestEnabled: Boolean? = null
        var contentFeedbackDisabled: Boolean? = null
        var brazeConfig: BrazeConfig? = null
        var onBoardingEnabled: Boolean? = null
        var newPurchaseFlow: Boolean? = null
        var useTemporaryTbsIAPFallback: Boolean? = null
        var booksPromoDialogConfig: BooksPromoDialogConfig? = null
        var buyBackDialogConfig: BuyBackDialogConfig? = null
        var buyBackCardConfig: BuyBackCardConfig? = null
        var couponEnabled: Boolean? = null
        var faqUrl: String? = null
        var bffMaxRecsPerType: Int? = null
        var bffMaxTbsLimation: Int? = null
        var homeCardsConfig: HomeCardsConfig? = null
        var cappConfig: CappConfig? = null
        var courseDashboardConfig: CourseDashboardConfig? = null
        var courseBookConfig: CourseBookConfig? = null
        var bookPickerConfig: BookPickerConfig? = null
        var signOutHomePageToolsList: SignOutHomePageToolsList? = null
        var videosFeatureConfig: VideosFeatureConfig? = null
        var ocrConfig: OcrConfig? = null
        var pushPopupOptInConfig: PushPopupOptInConfig? = null
        var newHomeScreen: Boolean? = null
        var deleteAccountUrl: String? = null
        // beginObject fails if the next token is not an object, so a JSON array or a primitive is
        // rejected before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    webSite = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("webSite", "webSite", reader)
                }
                // Each optional branch clears its own bit. Here bit 1 is cleared, so if this is
                // the first optional key seen, mask0 goes from -1 to -3.
                1 -> {
                    // A JSON null is kept. Because the bit is still cleared, the constructor
                    // receives null rather than the property's default.
                    freemiumTestName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    configTestEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    contentFeedbackDisabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    brazeConfig = brazeConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("brazeConfig", "brazeConfig", reader)
                }
                // Required scalar: the result is still null-checked, and a null becomes an
                // unexpectedNull error naming onBoardingEnabled.
                5 -> {
                    onBoardingEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "onBoardingEnabled",
                            "onBoardingEnabled",
                            reader,
                        )
                }
                6 -> {
                    newPurchaseFlow = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    useTemporaryTbsIAPFallback = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    booksPromoDialogConfig = booksPromoDialogConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "booksPromoDialogConfig",
                            "booksPromoDialogConfig",
                            reader,
                        )
                }
                9 -> {
                    buyBackDialogConfig = buyBackDialogConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "buyBackDialogConfig",
                            "buyBackDialogConfig",
                            reader,
                        )
                }
                10 -> {
                    buyBackCardConfig = buyBackCardConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "buyBackCardConfig",
                            "buyBackCardConfig",
                            reader,
                        )
                }
                11 -> {
                    couponEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    faqUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                // Both bff limits are optional Ints. A JSON value that is not an integer within
                // Int range makes the Int adapter fail instead of being stored.
                13 -> {
                    bffMaxRecsPerType = nullableIntByInterfaceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    bffMaxTbsLimation = nullableIntByInterfaceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    homeCardsConfig = homeCardsConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "homeCardsConfig",
                            "homeCardsConfig",
                            reader,
                        )
                }
                16 -> {
                    cappConfig = cappConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cappConfig", "cappConfig", reader)
                }
                17 -> {
                    courseDashboardConfig = courseDashboardConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "courseDashboardConfig",
                            "courseDashboardConfig",
                            reader,
                        )
                }
                18 -> {
                    courseBookConfig = courseBookConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "courseBookConfig",
                            "courseBookConfig",
                            reader,
                        )
                }
                19 -> {
                    bookPickerConfig = bookPickerConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "bookPickerConfig",
                            "bookPickerConfig",
                            reader,
                        )
                }
                20 -> {
                    signOutHomePageToolsList = signOutHomePageToolsListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "signOutHomePageToolsList",
                            "signOutHomePageToolsList",
                            reader,
                        )
                }
                21 -> {
                    videosFeatureConfig = videosFeatureConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "videosFeatureConfig",
                            "videosFeatureConfig",
                            reader,
                        )
                }
                22 -> {
                    ocrConfig = ocrConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ocrConfig", "ocrConfig", reader)
                }
                23 -> {
                    pushPopupOptInConfig = pushPopupOptInConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pushPopupOptInConfig",
                            "pushPopupOptInConfig",
                            reader,
                        )
                }
                // newHomeScreen and deleteAccountUrl are required. Neither clears a mask bit, and
                // each must appear with a non-null value.
                24 -> {
                    newHomeScreen = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newHomeScreen", "newHomeScreen", reader)
                }
                25 -> {
                    deleteAccountUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deleteAccountUrl",
                            "deleteAccountUrl",
                            reader,
                        )
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName consumes it and
                    // skipValue then discards its whole value, including any nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This must follow the loop: it consumes the closing brace so the reader is positioned on
        // whatever follows this object in an enclosing document.
        reader.endObject()
        // -30927 is -1 with bits 1, 2, 3, 6, 7, 11, 12, 13 and 14 cleared:
        // 2+4+8+64+128+2048+4096+8192+16384 = 30926, and -1 - 30926 = -30927. Those bits are the
        // indices of the nine optional properties. Any absent optional property leaves its bit set
        // and sends control to the else branch. Adding or removing an optional property changes
        // this constant.
        if (mask0 == -30927) {
            // Every optional property was present, so the primary constructor is used
            return ConfigData(
                webSite = webSite ?: throw Util.missingProperty("webSite", "webSite", reader),
                freemiumTestName = freemiumTestName,
                configTestEnabled = configTestEnabled,
                contentFeedbackDisabled = contentFeedbackDisabled,
                brazeConfig = brazeConfig ?: throw Util.missingProperty(
                    "brazeConfig",
                    "brazeConfig",
                    reader,
                ),
                onBoardingEnabled = onBoardingEnabled ?: throw Util.missingProperty(
                    "onBoardingEnabled",
                    "onBoardingEnabled",
                    reader,
                ),
                newPurchaseFlow = newPurchaseFlow,
                useTemporaryTbsIAPFallback = useTemporaryTbsIAPFallback,
                booksPromoDialogConfig = booksPromoDialogConfig ?: throw Util.missingProperty(
                    "booksPromoDialogConfig",
                    "booksPromoDialogConfig",
                    reader,
                ),
                buyBackDialogConfig = buyBackDialogConfig ?: throw Util.missingProperty(
                    "buyBackDialogConfig",
                    "buyBackDialogConfig",
                    reader,
                ),
                buyBackCardConfig = buyBackCardConfig ?: throw Util.missingProperty(
                    "buyBackCardConfig",
                    "buyBackCardConfig",
                    reader,
                ),
                couponEnabled = couponEnabled,
                faqUrl = faqUrl,
                bffMaxRecsPerType = bffMaxRecsPerType,
                bffMaxTbsLimation = bffMaxTbsLimation,
                homeCardsConfig = homeCardsConfig ?: throw Util.missingProperty(
                    "homeCardsConfig",
                    "homeCardsConfig",
                    reader,
                ),
                cappConfig = cappConfig ?: throw Util.missingProperty(
                    "cappConfig",
                    "cappConfig",
                    reader,
                ),
                courseDashboardConfig = courseDashboardConfig ?: throw Util.missingProperty(
                    "courseDashboardConfig",
                    "courseDashboardConfig",
                    reader,
                ),
                courseBookConfig = courseBookConfig ?: throw Util.missingProperty(
                    "courseBookConfig",
                    "courseBookConfig",
                    reader,
                ),
                bookPickerConfig = bookPickerConfig ?: throw Util.missingProperty(
                    "bookPickerConfig",
                    "bookPickerConfig",
                    reader,
                ),
                signOutHomePageToolsList = signOutHomePageToolsList ?: throw Util.missingProperty(
                    "signOutHomePageToolsList",
                    "signOutHomePageToolsList",
                    reader,
                ),
                videosFeatureConfig = videosFeatureConfig ?: throw Util.missingProperty(
                    "videosFeatureConfig",
                    "videosFeatureConfig",
                    reader,
                ),
                ocrConfig = ocrConfig ?: throw Util.missingProperty("ocrConfig", "ocrConfig", reader),
                pushPopupOptInConfig = pushPopupOptInConfig ?: throw Util.missingProperty(
                    "pushPopupOptInConfig",
                    "pushPopupOptInConfig",
                    reader,
                ),
                newHomeScreen = newHomeScreen ?: throw Util.missingProperty(
                    "newHomeScreen",
                    "newHomeScreen",
                    reader,
                ),
                deleteAccountUrl = deleteAccountUrl ?: throw Util.missingProperty(
                    "deleteAccountUrl",
                    "deleteAccountUrl",
                    reader,
                ),
            )
        } else {
            // Missing optional properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<ConfigData> = this.constructorRef
                ?: ConfigData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    BrazeConfig::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    BooksPromoDialogConfig::class.java,
                    BuyBackDialogConfig::class.java,
                    BuyBackCardConfig::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    HomeCardsConfig::class.java,
                    CappConfig::class.java,
                    CourseDashboardConfig::class.java,
                    CourseBookConfig::class.java,
                    BookPickerConfig::class.java,
                    SignOutHomePageToolsList::class.java,
                    VideosFeatureConfig::class.java,
                    OcrConfig::class.java,
                    PushPopupOptInConfig::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The parameter classes looked up above must match the constructor's declared order
            // and boxing: nullable values boxed, onBoardingEnabled and newHomeScreen primitive,
            // then the Int mask and the marker last. Otherwise getDeclaredConstructor throws
            // NoSuchMethodException. A set bit in mask0 makes that parameter take its default, and
            // the trailing null fills the marker. For example, JSON lacking only faqUrl gives
            // -30927 + 4096 = -26831, so only faqUrl is defaulted. Required properties are checked
            // first and throw missingProperty before the reflective call.
            return localConstructor.newInstance(
                webSite ?: throw Util.missingProperty("webSite", "webSite", reader),
                freemiumTestName,
                configTestEnabled,
                contentFeedbackDisabled,
                brazeConfig ?: throw Util.missingProperty("brazeConfig", "brazeConfig", reader),
                onBoardingEnabled ?: throw Util.missingProperty(
                    "onBoardingEnabled",
                    "onBoardingEnabled",
                    reader,
                ),
                newPurchaseFlow,
                useTemporaryTbsIAPFallback,
                booksPromoDialogConfig ?: throw Util.missingProperty(
                    "booksPromoDialogConfig",
                    "booksPromoDialogConfig",
                    reader,
                ),
                buyBackDialogConfig ?: throw Util.missingProperty(
                    "buyBackDialogConfig",
                    "buyBackDialogConfig",
                    reader,
                ),
                buyBackCardConfig ?: throw Util.missingProperty(
                    "buyBackCardConfig",
                    "buyBackCardConfig",
                    reader,
                ),
                couponEnabled,
                faqUrl,
                bffMaxRecsPerType,
                bffMaxTbsLimation,
                homeCardsConfig ?: throw Util.missingProperty(
                    "homeCardsConfig",
                    "homeCardsConfig",
                    reader,
                ),
                cappConfig ?: throw Util.missingProperty("cappConfig", "cappConfig", reader),
                courseDashboardConfig ?: throw Util.missingProperty(
                    "courseDashboardConfig",
                    "courseDashboardConfig",
                    reader,
                ),
                courseBookConfig ?: throw Util.missingProperty(
                    "courseBookConfig",
                    "courseBookConfig",
                    reader,
                ),
                bookPickerConfig ?: throw Util.missingProperty(
                    "bookPickerConfig",
                    "bookPickerConfig",
                    reader,
                ),
                signOutHomePageToolsList ?: throw Util.missingProperty(
                    "signOutHomePageToolsList",
                    "signOutHomePageToolsList",
                    reader,
                ),
                videosFeatureConfig ?: throw Util.missingProperty(
                    "videosFeatureConfig",
                    "videosFeatureConfig",
                    reader,
                ),
                ocrConfig ?: throw Util.missingProperty("ocrConfig", "ocrConfig", reader),
                pushPopupOptInConfig ?: throw Util.missingProperty(
                    "pushPopupOptInConfig",
                    "pushPopupOptInConfig",
                    reader,
                ),
                newHomeScreen ?: throw Util.missingProperty(
                    "newHomeScreen",
                    "newHomeScreen",
                    reader,
                ),
                deleteAccountUrl ?: throw Util.missingProperty(
                    "deleteAccountUrl",
                    "deleteAccountUrl",
                    reader,
                ),
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property in table order through the same adapters used for reading. When a
     * nullable property is null, whether its name is kept depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigData?) {
        // The top-level value itself is never written as null here. Null handling for it must come
        // from a nullSafe() wrapper placed around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webSite")
        stringAdapter.toJson(writer, value_.webSite)
        // If the writer drops null names, an optional property that was null is absent on the next
        // read. It then takes its constructor default instead of null.
        writer.name("freemiumTestName")
        nullableStringAdapter.toJson(writer, value_.freemiumTestName)
        writer.name("configTestEnabled")
        nullableBooleanAdapter.toJson(writer, value_.configTestEnabled)
        writer.name("contentFeedbackDisabled")
        nullableBooleanAdapter.toJson(writer, value_.contentFeedbackDisabled)
        writer.name("brazeConfig")
        brazeConfigAdapter.toJson(writer, value_.brazeConfig)
        writer.name("onBoardingEnabled")
        // onBoardingEnabled and newHomeScreen are always written as plain booleans, never null.
        booleanAdapter.toJson(writer, value_.onBoardingEnabled)
        writer.name("newPurchaseFlow")
        nullableBooleanAdapter.toJson(writer, value_.newPurchaseFlow)
        writer.name("useTemporaryTbsIAPFallback")
        nullableBooleanAdapter.toJson(writer, value_.useTemporaryTbsIAPFallback)
        writer.name("booksPromoDialogConfig")
        booksPromoDialogConfigAdapter.toJson(writer, value_.booksPromoDialogConfig)
        writer.name("buyBackDialogConfig")
        buyBackDialogConfigAdapter.toJson(writer, value_.buyBackDialogConfig)
        writer.name("buyBackCardConfig")
        buyBackCardConfigAdapter.toJson(writer, value_.buyBackCardConfig)
        writer.name("couponEnabled")
        nullableBooleanAdapter.toJson(writer, value_.couponEnabled)
        writer.name("faqUrl")
        nullableStringAdapter.toJson(writer, value_.faqUrl)
        writer.name("bffMaxRecsPerType")
        // Both Int limits use the boxed adapter, so a null limit is handed to it rather than
        // failing here.
        nullableIntByInterfaceAdapter.toJson(writer, value_.bffMaxRecsPerType)
        writer.name("bffMaxTbsLimation")
        nullableIntByInterfaceAdapter.toJson(writer, value_.bffMaxTbsLimation)
        writer.name("homeCardsConfig")
        homeCardsConfigAdapter.toJson(writer, value_.homeCardsConfig)
        writer.name("cappConfig")
        cappConfigAdapter.toJson(writer, value_.cappConfig)
        writer.name("courseDashboardConfig")
        courseDashboardConfigAdapter.toJson(writer, value_.courseDashboardConfig)
        writer.name("courseBookConfig")
        courseBookConfigAdapter.toJson(writer, value_.courseBookConfig)
        writer.name("bookPickerConfig")
        bookPickerConfigAdapter.toJson(writer, value_.bookPickerConfig)
        writer.name("signOutHomePageToolsList")
        signOutHomePageToolsListAdapter.toJson(writer, value_.signOutHomePageToolsList)
        writer.name("videosFeatureConfig")
        videosFeatureConfigAdapter.toJson(writer, value_.videosFeatureConfig)
        writer.name("ocrConfig")
        ocrConfigAdapter.toJson(writer, value_.ocrConfig)
        writer.name("pushPopupOptInConfig")
        pushPopupOptInConfigAdapter.toJson(writer, value_.pushPopupOptInConfig)
        writer.name("newHomeScreen")
        booleanAdapter.toJson(writer, value_.newHomeScreen)
        writer.name("deleteAccountUrl")
        stringAdapter.toJson(writer, value_.deleteAccountUrl)
        writer.endObject()
    }

    /**
     * 32 is the exact length of GeneratedJsonAdapter(ConfigData): 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ConfigData").append(')')
    }
}
