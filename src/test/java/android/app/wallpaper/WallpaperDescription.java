package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in a method signature,
 * and android-all 15 lacks it, so WallpaperManager cannot load under the SDK 35 that the tests run
 * on. This empty class lets the shadow load; nothing calls it.
 */
public final class WallpaperDescription {
}
