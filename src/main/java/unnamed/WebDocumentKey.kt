package unnamed

/**
 * A route of MainActivity: the screen its container shows. WebDoc (a document page with its title
 * and URL) is the one route that carries data.
 */
interface WebDocumentKey

/** The connect guide, shown while no printer is connected. */
data object GuideRoute : WebDocumentKey

/** The list of camera Wi-Fi networks to connect to. */
data object DeviceManager : WebDocumentKey

/** The home screen with the print jobs, shown once a printer is connected. */
data object HomeRoute : WebDocumentKey

data object PhotoIdRoute : WebDocumentKey

data object PrivacyRoute : WebDocumentKey

/** The firmware upgrade, with its pages (UpgradePage). */
data object UpgradeRoute : WebDocumentKey

/** The camera's TF-card gallery, with its grid and preview. */
data object TfGalleryRoute : WebDocumentKey

// Other names the code gives the same routes.
typealias AppRoute = WebDocumentKey
typealias ConnectRoute = GuideRoute
typealias GuideConnect = GuideRoute
typealias MainRoute = DeviceManager
typealias WifiConnectRoute = DeviceManager
typealias GuideDeviceRoute = DeviceManager
typealias DeviceRoute = HomeRoute
typealias DeviceHome = HomeRoute
typealias MainTfReturnRoute = HomeRoute
typealias TfFallbackRoute = HomeRoute
typealias PhotoId = PhotoIdRoute
typealias PrivacyList = PrivacyRoute
typealias UpgradeProgressRoute = UpgradeRoute
typealias TfGallery = TfGalleryRoute

/**
 * How deep a route lies: the guide and home are the roots, the pages opened from them one level
 * down, and a document opened from those one more. The container slides forward into a deeper
 * route and back out of a shallower one.
 */
fun depthOf(route: WebDocumentKey): Int = when (route) {
    GuideRoute, HomeRoute -> 0
    is WebDoc -> 2
    else -> 1
}
