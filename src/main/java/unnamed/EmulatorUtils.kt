package unnamed

import android.os.Build

/**
 * Whether the app runs on an emulator, by ElbeliaApplication.isEmulator's rule (a product named
 * "sdk" or containing "_sdk"/"sdk_"); that method is the application's and protected.
 */
object EmulatorUtils {

    @JvmStatic
    val isEmulator: Boolean
        get() {
            val product: String? = Build.PRODUCT
            return product != null && (product == "sdk" || product.contains("_sdk") || product.contains("sdk_"))
        }
}
