package app.network

import n9.b0_2
import n9.t_2

class ChinaInterceptor : t_2 {

    private fun interceptWithChinaHeader(chain: t_2.a_2): b0_2? {
        val originalRequest = chain.b()
        try {
            val request = originalRequest.g()
            request?.apply {
                // Every request passing through here is tagged with dfko-app-instance set to
                // CHINA.
                c("dfko-app-instance", "CHINA")
            }

            val newRequest = request?.e(originalRequest.f(), originalRequest.a())?.b()

            if (newRequest != null) {
                return chain.a(newRequest)
            } else {
                fa.a_2.b("Null request. Original request value: %s", originalRequest)
                return null
            }
        } catch (t: Throwable) {
            fa.a_2.b("Error when intercepting header for China %s", t.message)
            return chain.a(originalRequest)
        }
    }

    override fun intercept(chain: t_2.a_2?): b0_2? {
        chain?.run {
            return interceptWithChinaHeader(this)
        }

        fa.a_2.b("Null chain.")
        return null
    }

}
