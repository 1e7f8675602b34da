/*
 * Shows or hides two tile overlays on a map: the first follows whether the map language is "en",
 * the second whether MapsInitializer reports the world grid map as loaded. refreshOverlays applies
 * both checks; overlays are created lazily when either is first needed, and the visibility flags
 * keep the last applied state so setVisible runs only on a change.
 */
package com.amap.api.col._3trl;

import android.os.RemoteException;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public final class MapTileOverlayManager {
  public TileOverlay mainOverlay;
  public TileOverlay worldGridOverlay;
  public final IAMapDelegate mapDelegate;
  public boolean mainVisible = false;
  public boolean worldGridVisible = false;

  public MapTileOverlayManager(IAMapDelegate mapDelegate) {
    this.mapDelegate = mapDelegate;
  }

  public final void refreshOverlays() {
    updateMainOverlay();
    updateWorldGridOverlay();
  }

  public final void updateMainOverlay() {
    boolean english = isEnglishLanguage();
    // createOverlays runs before the flag update, so a newly created overlay then receives the
    // setVisible call below.
    if (english) {
      createOverlays();
    }
    if (mainVisible != english) {
      mainVisible = english;
      if (mainOverlay != null) {
        mainOverlay.setVisible(english);
      }
    }
  }

  /**
   * Both overlays are added from the same options and provider, and the block is skipped while
   * mainOverlay is non-null. Initial visibility comes from mainVisible.
   */
  public final void createOverlays() {
    if (mainOverlay == null) {
      MapTileProvider colTileOverlay = new MapTileProvider(
          mapDelegate.getMapConfig());
      TileOverlayOptions overlayOptions = new TileOverlayOptions().tileProvider(colTileOverlay);
      overlayOptions.memCacheSize(10485760);
      overlayOptions.diskCacheSize(20480);
      overlayOptions.visible(mainVisible);
      try {
        mainOverlay = mapDelegate.addTileOverlay(overlayOptions);
        worldGridOverlay = mapDelegate.addTileOverlay(overlayOptions);
      } catch (RemoteException remoteException) {
        remoteException.printStackTrace();
      }
    }
  }

  public final boolean isEnglishLanguage() {
    IAMapDelegate delegate = this.mapDelegate;
    if (delegate == null) {
      return false;
    }
    return delegate.getMapConfig().getMapLanguage().equals("en");
  }

  public final void updateWorldGridOverlay() {
    boolean loadWorldGrid = MapsInitializer.isLoadWorldGridMap();
    if (loadWorldGrid) {
      createOverlays();
    }
    if (worldGridVisible != loadWorldGrid) {
      worldGridVisible = loadWorldGrid;
      if (worldGridOverlay != null) {
        worldGridOverlay.setVisible(loadWorldGrid);
      }
    }
  }

  public static boolean isWorldGridEnabled() {
    return MapsInitializer.isLoadWorldGridMap();
  }
}
