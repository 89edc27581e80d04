/*
 * Requests runtime permissions through RxPermissions against whichever activity the provider
 * reports as current. The domain request is turned into a device permission string, and each
 * result is turned back into a domain response.
 */
package app.activity

import com.lantalor.kolekti.device.DevicePermissionType
import com.lantalor.kolekti.domain.permission.model.PermissionRequestEntity
import com.lantalor.kolekti.domain.permission.model.PermissionResponseEntity
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import permission.PermissionProvider

/**
 * providing the Current Requested permissions by the Current Activity
 */
class PermissionChecker(private val currentActivityProvider: CurrentActivityProvider) : PermissionProvider {

    override fun requestPermission(permissionRequestEntity: PermissionRequestEntity): Observable<PermissionResponseEntity> =
            synchronized(this) {
                // With no current activity, or one already collected, an empty Observable is
                // returned and no request is made.
                currentActivityProvider.getCurrentActivity()?.get()?.run {
                    // requestEach emits one Permission result per requested permission, here a
                    // single one, carrying its granted and rationale flags.
                    RxPermissions(this)
                            .requestEach(DevicePermissionType.valueOf(permissionRequestEntity.permissionType).value)
                            .map { it.toPermissionResponse() }
                } ?: Observable.empty()
            }

    /**
     * Maps the library's Permission name back through DevicePermissionType and keeps its granted
     * and shouldShowRequestPermissionRationale flags unchanged.
     */
    private fun Permission.toPermissionResponse(): PermissionResponseEntity {
        return PermissionResponseEntity(
                DevicePermissionType.valueOf(name).toPermissionType(),
                granted,
                shouldShowRequestPermissionRationale
        )
    }

}
