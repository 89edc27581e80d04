/*
 * Single entry point that turns a permission request entity into an Rx stream of response
 * entities.
 */
package permission

import com.lantalor.kolekti.domain.permission.model.PermissionRequestEntity
import com.lantalor.kolekti.domain.permission.model.PermissionResponseEntity
import io.reactivex.Observable

interface PermissionProvider {
    fun requestPermission(permissionRequestEntity: PermissionRequestEntity): Observable<PermissionResponseEntity>
}
