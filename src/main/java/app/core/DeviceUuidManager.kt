package app.core

import android.content.Context
import android.provider.Settings
import app.preference.AndroidContextHolder
import java.nio.charset.StandardCharsets
import java.util.UUID

class DeviceUuidManager(
    val context: Context,
    val sharedPreference: AndroidContextHolder,
) {

    /**
     * Holds the last returned value. getDeviceId still re-reads the preference on every call.
     */
    var deviceUuid: String? = null

    /**
     * Returns the device UUID stored in [sharedPreference]. If no stored value
     * is found, a new UUID is derived from the Android ID and stored for
     * future use.
     */
    fun getDeviceId(): String? {
        deviceUuid = sharedPreference.getString("DEVICE_ID")
        // An empty stored value counts as missing and a new one is derived.
        if (deviceUuid != null && !deviceUuid!!.isEmpty()) return deviceUuid

        val hardwareId = Settings.Secure.getString(context.getContentResolver(), "android_id")
        // This Android ID value is not used as a source; a random UUID is taken instead.
        val uuid = if ("9774d56d682e549c" != hardwareId) {
            // Name-based UUIDs are deterministic, so the same Android ID gives the same UUID again
            // after preferences are cleared.
            UUID.nameUUIDFromBytes(hardwareId.toByteArray(StandardCharsets.UTF_8))
        } else {
            UUID.randomUUID()
        }

        deviceUuid = uuid.toString()
        sharedPreference.putString("DEVICE_ID", deviceUuid)
        return deviceUuid
    }

    // Other names the sign-in screens use for getDeviceId
    fun getUuid(): String? = getDeviceId()
    fun generate(): String? = getDeviceId()
}
