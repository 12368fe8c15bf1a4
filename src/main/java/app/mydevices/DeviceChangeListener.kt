package app.mydevices

/** Told by MyDevicesRepositoryImpl after a device swap succeeds. */
fun interface DeviceChangeListener {
    fun onDeviceChanged()
}
