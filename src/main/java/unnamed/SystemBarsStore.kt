/*
 * A single shared store of per-owner system bar state, with four boolean flags and two BarConfig
 * maps. Every map uses the owner's hashCode turned into a string as its key, so owners with equal
 * hash codes share entries. The instance comes from a private holder object, and each map, the
 * gesture checker and the reflected field are built by small factory objects through LazyFactory
 * the first time they are read. The flag setters can only store true, and clearOwner is the only
 * method here that removes an owner's entries. saveBarColors copies a window's current bar colors
 * into the stored configs.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Field

class SystemBarsStore private constructor() {

    companion object {
        fun getInstance(): SystemBarsStore = InstanceHolder.getInstance()
    }
    
    private object InstanceHolder {
        /**
         * Created once, when the JVM first initializes InstanceHolder, which happens on the first
         * getInstance call.
         */
        private val instance = SystemBarsStore()
        fun getInstance(): SystemBarsStore = instance
    }

    /**
     * Built by RomUtils.createRomHelper the first time it is read.
     */
    val gestureChecker: GestureNavigationChecker by LazyFactory.create(GestureCheckerFactory)
    /**
     * A Fragment field handle that is looked up and made accessible only once, on first read;
     * later reads reuse the same Field.
     */
    val fragmentField: Field by LazyFactory.create(FragmentFieldFactory)
    private val statusBarLightMap: MutableMap<String, Boolean> by LazyFactory.create(StatusBarLightMapFactory)
    private val navBarHiddenMap: MutableMap<String, Boolean> by LazyFactory.create(NavBarHiddenMapFactory)
    private val statusBarHiddenMap: MutableMap<String, Boolean> by LazyFactory.create(StatusBarHiddenMapFactory)
    private val navBarLightMap: MutableMap<String, Boolean> by LazyFactory.create(NavBarLightMapFactory)
    private val navBarConfigMap: MutableMap<String, BarConfig> by LazyFactory.create(NavBarConfigMapFactory)
    private val statusBarConfigMap: MutableMap<String, BarConfig> by LazyFactory.create(StatusBarConfigMapFactory)

    /**
     * Nothing in this class assigns this property, so it must be set from outside before it is
     * read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Compares the signed ARGB int with -0x1000000 (0xFF000000). For example, Color.TRANSPARENT
     * (0) and opaque white (-1) both give true, while opaque black (exactly -0x1000000) gives
     * false.
     */
    private fun isOpaqueColor(color: Int): Boolean = color > -0x1000000

    /**
     * An owner with no entry reads as false. The matching setter can only store true, so the flag
     * goes back to false only through clearOwner.
     */
    fun isStatusBarLight(owner: OwnerRef): Boolean = statusBarLightMap[owner.hashCode().toString()] ?: false
    fun setStatusBarLight(owner: OwnerRef) = statusBarLightMap.set(owner.hashCode().toString(), true)

    fun isNavBarHidden(owner: OwnerRef): Boolean = navBarHiddenMap[owner.hashCode().toString()] ?: false
    fun setNavBarHidden(owner: OwnerRef) = navBarHiddenMap.set(owner.hashCode().toString(), true)

    fun isStatusBarHidden(owner: OwnerRef): Boolean = statusBarHiddenMap[owner.hashCode().toString()] ?: false
    fun setStatusBarHidden(owner: OwnerRef) = statusBarHiddenMap.set(owner.hashCode().toString(), true)

    fun isNavBarLight(owner: OwnerRef): Boolean = navBarLightMap[owner.hashCode().toString()] ?: false
    fun setNavBarLight(owner: OwnerRef) = navBarLightMap.set(owner.hashCode().toString(), true)

    /**
     * When no entry exists, this returns BarConfig.defaultConfig() without putting it in the map.
     * A caller that edits the result must write it back with setNavBarConfig, as saveBarColors
     * does.
     */
    fun getNavBarConfig(owner: OwnerRef): BarConfig = navBarConfigMap[owner.hashCode().toString()] ?: BarConfig.defaultConfig()
    fun setNavBarConfig(owner: OwnerRef, config: BarConfig) = navBarConfigMap.set(owner.hashCode().toString(), config)

    /**
     * Falls back to BarConfig.defaultConfig() in the same way as getNavBarConfig, and does not
     * store the fallback.
     */
    fun getStatusBarConfig(owner: OwnerRef): BarConfig = statusBarConfigMap[owner.hashCode().toString()] ?: BarConfig.defaultConfig()
    fun setStatusBarConfig(owner: OwnerRef, config: BarConfig) = statusBarConfigMap.set(owner.hashCode().toString(), config)

    /**
     * Removes the owner's key from all six maps. A key that is missing from a map is simply
     * skipped by remove.
     */
    fun clearOwner(owner: OwnerRef) {
        val key = owner.hashCode().toString()
        statusBarLightMap.remove(key)
        navBarHiddenMap.remove(key)
        statusBarHiddenMap.remove(key)
        navBarLightMap.remove(key)
        navBarConfigMap.remove(key)
        statusBarConfigMap.remove(key)
    }

    /**
     * If the activity has no window, both colors fall back to Color.TRANSPARENT.
     */
    fun saveBarColors(activity: FragmentActivity) {
        val statusColor = activity.window?.statusBarColor ?: Color.TRANSPARENT
        val navColor = activity.window?.navigationBarColor ?: Color.TRANSPARENT
        val statusConfig = getStatusBarConfig(activity)
        statusConfig.barColors.statusColor = statusColor
        // The write-back is needed because the config fetched above may be a default that was
        // never stored.
        setStatusBarConfig(activity, statusConfig)
        val navConfig = getNavBarConfig(activity)
        // The navigation bar color is stored in the nav config's statusColor slot, the same slot
        // the status config uses for its own color.
        navConfig.barColors.statusColor = navColor
        // The light flag comes from isOpaqueColor. For example, a transparent navigation bar (0)
        // gives true, and opaque black gives false.
        navConfig.setLight(isOpaqueColor(navColor))
        setNavBarConfig(activity, navConfig)
    }
}

/**
 * Each factory is a zero-arity LambdaBase that LazyFactory calls once to build its property's
 * value.
 */
private object GestureCheckerFactory : LambdaBase<GestureNavigationChecker>(0), Initializer2<GestureNavigationChecker> {
    override fun invoke(): GestureNavigationChecker = RomUtils.createRomHelper()
}

private object FragmentFieldFactory : LambdaBase<Field>(0), Initializer2<Field> {
    override fun invoke(): Field {
        // getDeclaredField throws NoSuchFieldException if Fragment declares no field with this
        // name. That exception is thrown on the first read of fragmentField.
        val field = Fragment::class.java.getDeclaredField("OoooO0O")
        field.isAccessible = true
        return field
    }
}

/**
 * This factory and the five below each return a new, empty JsonMap, so every map starts empty and
 * shares no entries with the others.
 */
private object StatusBarLightMapFactory : LambdaBase<JsonMap<String, Boolean>>(0), Initializer2<JsonMap<String, Boolean>> {
    override fun invoke(): JsonMap<String, Boolean> = JsonMap()
}

private object NavBarHiddenMapFactory : LambdaBase<JsonMap<String, Boolean>>(0), Initializer2<JsonMap<String, Boolean>> {
    override fun invoke(): JsonMap<String, Boolean> = JsonMap()
}

private object StatusBarHiddenMapFactory : LambdaBase<JsonMap<String, Boolean>>(0), Initializer2<JsonMap<String, Boolean>> {
    override fun invoke(): JsonMap<String, Boolean> = JsonMap()
}

private object NavBarLightMapFactory : LambdaBase<JsonMap<String, Boolean>>(0), Initializer2<JsonMap<String, Boolean>> {
    override fun invoke(): JsonMap<String, Boolean> = JsonMap()
}

private object NavBarConfigMapFactory : LambdaBase<JsonMap<String, BarConfig>>(0), Initializer2<JsonMap<String, BarConfig>> {
    override fun invoke(): JsonMap<String, BarConfig> = JsonMap()
}

private object StatusBarConfigMapFactory : LambdaBase<JsonMap<String, BarConfig>>(0), Initializer2<JsonMap<String, BarConfig>> {
    override fun invoke(): JsonMap<String, BarConfig> = JsonMap()
}
