package android.app.wallpaper;

/**
 * Test class path only. Robolectric 4.18.1's ShadowWallpaperManager declares methods that take this
 * Android 16 class, which SDK 35 lacks, so WallpaperManager cannot load without it. Nothing on
 * SDK 35 calls those methods.
 */
public final class WallpaperDescription {
}
