// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served on Maven Central): only the
// members the app calls, at the 0.9 API (framework fragments). A headless fragment asks the
// activity for the permissions that are not granted yet, and each result is emitted as a
// Permission. Being a framework fragment, it can be added while the activity's support fragments
// are being created (a view model asking for a permission as its fragment is created).
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import android.app.Activity
import android.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean
)

class RxPermissions(private val activity: Activity) {

    /**
     * The library asks only once the Observable is subscribed; here the request goes out when
     * requestEach is called.
     */
    fun requestEach(vararg permissions: String): Observable<Permission> {
        val fragment = fragment()
        val toRequest = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        val results = permissions.map {
            if (it in toRequest) fragment.results.getOrPut(it) { PublishSubject.create() }
            else Observable.just(Permission(it, true, false))
        }
        // A permission still awaiting its result is requested again here; the library reuses the
        // pending subject without asking.
        if (toRequest.isNotEmpty()) fragment.requestPermissions(toRequest.toTypedArray(), REQUEST_CODE)
        return Observable.concat(results)
    }

    private fun fragment(): RxPermissionsFragment {
        val fragmentManager = activity.fragmentManager
        return fragmentManager.findFragmentByTag(TAG) as RxPermissionsFragment?
            ?: RxPermissionsFragment().also {
                fragmentManager.beginTransaction().add(it, TAG).commitAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
    }

    private companion object {
        const val TAG = "RxPermissions"
        const val REQUEST_CODE = 42
    }
}

@Suppress("DEPRECATION")
class RxPermissionsFragment : Fragment() {
    internal val results = HashMap<String, PublishSubject<Permission>>()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissions.forEachIndexed { i, name ->
            results.remove(name)?.run {
                onNext(Permission(name, grantResults[i] == PackageManager.PERMISSION_GRANTED,
                    shouldShowRequestPermissionRationale(name)))
                onComplete()
            }
        }
    }
}
