/*
 * Describes a GraphQL mutation that registers a device from an AddMobileDeviceInput and reads back
 * only the resulting status. Apollo builds the request from document() and serializeVariables(),
 * which writes the input under the $input variable. It then parses the reply through adapter()
 * into Data, which holds AddMobileDevice and its AddMobileDeviceStatus.
 */
package app.graphql.mobile

import app.graphql.adapters.AddMobileDeviceAdapter
import app.graphql.adapters.AddMobileDeviceInputAdapter
import graphql.input.AddMobileDeviceInput
import graphql.input.AddMobileDeviceStatus
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class MobileAndroidAddDeviceMutation(val input:AddMobileDeviceInput):Mutation<MobileAndroidAddDeviceMutation.Data>
{
    /**
     * obj(false) wraps the field adapter as an object adapter that reads fields straight from the
     * stream, without buffering them first.
     */
    override fun adapter(): Adapter<Data> = AddMobileDeviceAdapter.obj(false)

    override fun document(): String {
       // ${'$'} yields a literal dollar sign, because a bare $input inside a Kotlin string would
       // be read as a template reference.
       return "mutation MobileAndroidAddDevice(${'$'}input: AddMobileDeviceInput!) { addMobileDevice(input: ${'$'}input) { status } }"

    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AddMobileDeviceInputAdapter.serializeVariables(writer,customScalarAdapters,this)

    }
    override fun id(): String = "d76898dfea6719eacaa1d135ebfcebdc6f01cab1fc9077fd79e5335b70e15aef"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String = "MobileAndroidAddDevice"

    data class Data(val addMobileDevice: AddMobileDevice):Mutation.Data
    data class AddMobileDevice(val status:AddMobileDeviceStatus)

    companion object
    }
