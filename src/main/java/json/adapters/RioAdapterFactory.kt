/*
 * Chooses Moshi adapters for the app's model types. One-argument generic types over three
 * event-contract element types get list adapters, and other types are matched by their raw class
 * against a fixed table. Returning null hands the type on to Moshi's other factories and built-in
 * adapters. Entries whose adapters need nested lookups, such as ClickstreamEventAdapter and
 * TransactionMetadataAdapter, receive the Moshi instance.
 */
package json.adapters

import app.rio.events.EventData
import com.pelnenix.core.rio.api.event_contracts.clickstream_success.TransactionMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentCard
import com.pelnenix.core.rio.api.event_contracts.objects.RioCourse
import com.pelnenix.core.rio.api.event_contracts.objects.RioExperiment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl
import models.AndroidKeyRequest
import models.Category
import models.AppFlow
import models.ChatCallbacks
import models.ChatEventDataSource
import models.ContentIdLabel
import models.Content
import models.FlowStatus
import models.GeolocationAdapter
import models.Image
import models.InteractionType
import models.IntValue
import models.ElementType
import models.Flag
import models.ItemKind
import models.ItemStatus
import models.Label
import models.MathModeRequest
import models.NotificationSeverity
import models.PageType
import models.AuthProviderType
import models.Price
import models.Profile
import models.QuestionStatus
import models.Region
import models.Scope
import models.SelfReference
import models.Privacy
import models.Source
import models.State
import models.Status
import models.StreamItem
import models.User
import models.ViewExperience
import java.lang.reflect.Type

class RioAdapterFactory : JsonAdapter.Factory {
    /**
     * Qualifier annotations are not consulted, so a type gets the same adapter whatever
     * annotations its field carries.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // List adapters for single-argument parameterized types
        if (type is ParameterizedTypeImpl) {
            // Only the type argument is checked, not the raw type, so List<RioCourse> and any
            // other one-argument generic over RioCourse both get RioCourseListAdapter. Only
            // Moshi's own ParameterizedTypeImpl passes the check above.
            if (type.typeArguments.size == 1) {
                val innerType = type.typeArguments[0]
                when (innerType) {
                    RioCourse::class.java -> return RioCourseListAdapter(moshi)
                    RioExperiment::class.java -> return RioExperimentListAdapter(moshi)
                    RioContentCard::class.java -> return RioContentCardListAdapter(moshi)
                }
            }
        }

        // For List<Price> the raw type is List, which is not in the table, so that type falls to
        // else. For Price itself the raw type is Price, and PriceAdapter is chosen.
        val rawTypeName = Types.getRawType(type)
        // Class objects are compared by equality, so only the exact declared class matches, and a
        // subclass of a listed type falls through to null.
        return when (rawTypeName) {
            EventData::class.java -> ClickstreamEventAdapter(moshi)
            NotificationSeverity::class.java -> ValueStringAdapter()
            FlowStatus::class.java -> ToStringRecordAdapter()
            Label::class.java -> LabelAdapter()
            ChatCallbacks::class.java -> ResultAdapter()
            Profile::class.java -> ProfileAdapter()
            AndroidKeyRequest::class.java -> ItemTypeAdapter()
            Category::class.java -> CategoryAdapter()
            StreamItem::class.java -> EnumWriterAdapter()
            ChatEventDataSource::class.java -> PlanTypeAdapter()
            ViewExperience::class.java -> CodeObjectAdapter()
            GeolocationAdapter::class.java -> TagAdapter()
            Region::class.java -> RegionAdapter()
            User::class.java -> UserAdapter()
            Scope::class.java -> ToStringScopeAdapter()
            QuestionStatus::class.java -> OrderAdapter()
            ItemKind::class.java -> ItemKindAdapter()
            Source::class.java -> ToStringSourceAdapter()
            Price::class.java -> PriceAdapter()
            Flag::class.java -> ToStringFlagAdapter()
            Status::class.java -> StatusAdapter()
            ElementType::class.java -> ToStringModeAdapter()
            InteractionType::class.java -> ToStringOptionAdapter()
            ItemStatus::class.java -> ItemStatusAdapter()
            Content::class.java -> ContentAdapter()
            IntValue::class.java -> IntValueAdapter()
            TransactionMetadata::class.java -> TransactionMetadataAdapter(moshi)
            // Number::class.java is java.lang.Number, so this entry serves properties declared as
            // Number, not ones declared as Int or Double.
            Number::class.java -> NumberAdapter()
            SelfReference::class.java -> SelfReferenceAdapter()
            ContentIdLabel::class.java -> ToStringTypeAdapter()
            AuthProviderType::class.java -> ToStringKindAdapter()
            Image::class.java -> ImageAdapter()
            State::class.java -> ToStringStateAdapter()
            Privacy::class.java -> SessionAdapter()
            MathModeRequest::class.java -> ToStringTargetAdapter()
            AppFlow::class.java -> PlanAdapter()
            PageType::class.java -> ToStringLevelAdapter()
            else -> null
        }
    }
}
