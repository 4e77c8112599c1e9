package com.mivorio.dev316284.app300805;

public enum AppStore
{
  /**
   * GOOGLE_PLAY has id 0, so detectInstalledStore always returns it.
   */
  GOOGLE_PLAY(0),
  AMAZON_APP_STORE(1),
  SAMSUNG_APP_STORE(2);

  private final int storeId;

  private AppStore(int storeId)
  {
    this.storeId = storeId;
  }

  // Returns the store whose id is 0, falling back to Google Play.
  public static AppStore detectInstalledStore()
  {
    return GOOGLE_PLAY.storeId == 0 ? GOOGLE_PLAY
        : AMAZON_APP_STORE.storeId == 0 ? AMAZON_APP_STORE
        : SAMSUNG_APP_STORE.storeId == 0 ? SAMSUNG_APP_STORE : GOOGLE_PLAY;
  }
}
