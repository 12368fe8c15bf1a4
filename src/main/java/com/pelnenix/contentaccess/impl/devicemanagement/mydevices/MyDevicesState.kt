/*
 * The my-devices screen is either loading, loaded with the devices response, or failed with no
 * error detail.
 */
package com.pelnenix.contentaccess.impl.devicemanagement.mydevices

import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesResponse

sealed interface MyDevicesState {
    data object Loading : MyDevicesState
    data class Success(val data: MyDevicesResponse) : MyDevicesState
    class Error : MyDevicesState
}
