/*
 * Gives access to a DeviceIdInterceptor through its viewModel property.
 */
package access.state

import devicemanagement.DeviceIdInterceptor

interface ViewModelHolder {
    val viewModel: DeviceIdInterceptor
}
