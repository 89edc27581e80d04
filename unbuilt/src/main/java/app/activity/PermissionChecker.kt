package app.activity

import a5.a_2
import a5.b_2
import app.permission.PermissionProvider
import app.providers.CurrentActivityProvider
import com.lantalor.kolekti.device.DevicePermissionType
import com.lantalor.kolekti.domain.permission.model.PermissionRequestEntity
import com.lantalor.kolekti.domain.permission.model.PermissionResponseEntity
import j8.m_2

/**
 * providing the Current Requested permissions by the Current Activity
 */
class PermissionChecker(private val currentActivityProvider: CurrentActivityProvider) : PermissionProvider {

    override fun requestPermissions(permissionRequestEntity: PermissionRequestEntity): m_2<PermissionResponseEntity> =
            synchronized(this) {
                // With no current activity, or one already collected, m_2.j() is returned and no
                // request is made.
                currentActivityProvider.getCurrentActivity()?.get()?.run {
                    // permissionType must exactly match a DevicePermissionType name, or valueOf
                    // throws; that constant's value is what gets requested.
                    b_2(this)
                            .n(DevicePermissionType.valueOf(permissionRequestEntity.permissionType).value)
                            .t { it.toPermissionResponse() }
                } ?: m_2.j()
            }

    private fun a_2.toPermissionResponse(): PermissionResponseEntity {
        return PermissionResponseEntity(
                DevicePermissionType.valueOf(a).toPermissionType(),
                b,
                c
        )
    }

}
