/*
 * Hands out two fixed identifier strings, one for the status bar and one for the navigation bar,
 * through the BarIdsSource interface, always from the single shared instance that getInstance
 * returns.
 */
package unnamed

class BarIdsProvider private constructor() : BarIdsSource {

    private val statusBarId = "com.zackratos.ultimatebarx.ultimatebarx_fragment_status_bar"
    private val navigationBarId = "com.zackratos.ultimatebarx.ultimatebarx_fragment_navigation_bar"

    override fun getNavigationBarId(): String {
        return navigationBarId
    }

    override fun getStatusBarId(): String {
        return statusBarId
    }

    companion object BarIdsCompanion {
        fun getInstance(): BarIdsProvider {
            return BarIdsHolder.getInstance()
        }
    }

    // 静态内部类
    private object BarIdsHolder {
        /**
         * Created the first time BarIdsHolder is accessed, so no provider exists before the first
         * getInstance call.
         */
        private val instance = BarIdsProvider()
        fun getInstance(): BarIdsProvider {
            return instance
        }
    }
}
