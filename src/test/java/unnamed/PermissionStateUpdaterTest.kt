package unnamed

import android.Manifest
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A permission request's result sets the capability states: missing answers keep or re-check, groups need every member. */
@RunWith(RobolectricTestRunner::class)
class PermissionStateUpdaterTest {
    @Test
    fun resultUpdatesStatesByItsRules() {
        val app = RuntimeEnvironment.getApplication() as Application
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS)
        val s = List(10) { StateFactory.mutableStateOf(false) }
        val (mic, camera, location, photos, contacts, calendar, notifications, activity, sms, callLog) = s
        location.value = true
        camera.value = true
        val updater = PermissionStateUpdater(app, PermissionGroups.PHOTO_PERMISSIONS, true, mic, camera, location, photos,
            contacts, calendar, notifications, activity, sms, callLog)

        updater.invoke(mapOf(
            Manifest.permission.RECORD_AUDIO to true,
            Manifest.permission.ACCESS_FINE_LOCATION to false,
            Manifest.permission.READ_MEDIA_IMAGES to true,
            Manifest.permission.READ_CONTACTS to true,
            Manifest.permission.READ_CALENDAR to true,
            Manifest.permission.SEND_SMS to true,
        ))

        assertEquals(true, mic.value)
        assertEquals(true, camera.value) // not in the result: kept
        assertEquals(true, location.value) // never reset to false here
        assertEquals(true, photos.value)
        assertEquals(true, contacts.value) // WRITE_CONTACTS not asked, but held
        assertEquals(false, calendar.value) // WRITE_CALENDAR neither asked nor held
        assertEquals(false, sms.value) // READ_SMS neither asked nor held
        assertEquals(false, callLog.value)
    }
}

private operator fun <T> List<T>.component6() = this[5]
private operator fun <T> List<T>.component7() = this[6]
private operator fun <T> List<T>.component8() = this[7]
private operator fun <T> List<T>.component9() = this[8]
private operator fun <T> List<T>.component10() = this[9]
