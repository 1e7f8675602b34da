/*
 * Holds one cached AMapLocation with timestamps, type, name and a props string, and round-trips it
 * through a '#'-separated text that CacheCodec encodes and decodes. serialize writes seventeen
 * fields in a fixed order and parse reads them back by index, so both must change together. toJson
 * and serializeList give a JSON view of coordinates, motion fields and props.
 */
package com.amap.api.col._3trl;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;

import java.util.List;

public final class CachedLocation {
  public long createTime;
  public long updateTime;
  public long type;
  public String name;
  public AMapLocation location;
  public long locateTime;
  public String props;

  public CachedLocation(AMapLocation location, long createTime, long updateTime, long type, String name, long locateTime) {
    this.createTime = createTime;
    this.updateTime = updateTime;
    this.type = type;
    this.name = name;
    this.location = location;
    this.locateTime = locateTime;
    this.props = "";
    // A negative type becomes -1, so -5 is stored as -1; zero and positive values are kept.
    if (type < 0) {
      this.type = -1;
    }
  }

  /**
   * Empty record: no location, times and type -1, empty name, locateTime set to now; isValid is
   * false for it.
   */
  public CachedLocation() {
    this(null, -1, -1, -1, "", System.currentTimeMillis());
  }

  /**
   * Returns null only for a null or empty source; if any field read fails, the default record
   * created below is returned, which callers can detect through isValid.
   */
  public static CachedLocation parse(Context context, String source) {
    if (TextUtils.isEmpty(source)) {
      return null;
    }
    CachedLocation location = new CachedLocation();
    String parts = CacheCodec.decode(context, source);
    AMapLocation loc = new AMapLocation("gps");
    try {
      // Fields are positional, so a '#' inside name, props, provider or errorInfo shifts every
      // later field; text cut off after props makes data[6] throw.
      String[] data = parts.split("#");
      long createTime = Long.parseLong(data[0]);
      long updateTime = Long.parseLong(data[1]);
      long type = Long.parseLong(data[2]);
      String name = data[3];
      long locateTime = Long.parseLong(data[4]);
      String props = data[5];
      loc.setLatitude(Double.parseDouble(data[6]));
      loc.setLongitude(Double.parseDouble(data[7]));
      loc.setAccuracy(Float.parseFloat(data[8]));
      loc.setAltitude(Double.parseDouble(data[9]));
      loc.setBearing(Float.parseFloat(data[10]));
      loc.setGpsAccuracyStatus(Integer.parseInt(data[11]));
      loc.setProvider(data[12]);
      loc.setLocationType(Integer.parseInt(data[13]));
      loc.setErrorCode(Integer.parseInt(data[14]));
      loc.setErrorInfo(data[15]);
      // Speed has its own catch, so a bad or absent last field leaves speed unset while the other
      // fields still form a record.
      try {
        loc.setSpeed(Float.parseFloat(data[16]));
      } catch (Throwable ignored) {
      }
      location = new CachedLocation(loc, createTime, updateTime, type, name, locateTime);
      location.props = props;
    } catch (Exception ignored) {
    }
    return location;
  }

  public static CachedLocation parseWithLocateTime(Context context, String source, long locateTime) {
    CachedLocation location = parse(context, source);
    if (location == null) {
      return null;
    }
    location.setLocateTime(locateTime);
    return location;
  }

  public final void setLocateTime(long locateTime) {
    this.locateTime = locateTime;
  }

  /**
   * If location is null, the first getter throws and only the first six fields are kept, which
   * parse later turns into the default record.
   */
  public final String serialize(Context context) {
    StringBuffer data = new StringBuffer();
    data.append(createTime);
    data.append("#");
    data.append(updateTime);
    data.append("#");
    data.append(type);
    data.append("#");
    data.append(name);
    data.append("#");
    data.append(locateTime);
    data.append("#");
    data.append(props);
    data.append("#");
    try {
      data.append(location.getLatitude());
      data.append("#");
      data.append(location.getLongitude());
      data.append("#");
      data.append(location.getAccuracy());
      data.append("#");
      data.append(location.getAltitude());
      data.append("#");
      data.append(location.getBearing());
      data.append("#");
      data.append(location.getGpsAccuracyStatus());
      data.append("#");
      data.append(location.getProvider());
      data.append("#");
      data.append(location.getLocationType());
      data.append("#");
      data.append(location.getErrorCode());
      data.append("#");
      data.append(location.getErrorInfo());
      data.append("#");
      data.append(location.getSpeed());
      data.append("#");
    } catch (Exception ignored) {
    }
    return CacheCodec.encode(context, data.toString());
  }

  /**
   * A null list gives an empty string.
   */
  public static String serializeList(List<CachedLocation> caches) {
    if (caches == null) {
      return "";
    }
    JsonArrayWriter builder = new JsonArrayWriter();
    builder.start();
    for (CachedLocation location : caches) {
      builder.add(location.toJson());
    }
    return builder.build();
  }

  public final void setProps(String props) {
    this.props = props;
  }

  public final long getCreateTime() {
    return createTime;
  }

  public final long getUpdateTime() {
    return updateTime;
  }

  public final long getType() {
    return type;
  }

  public final long getLocateTime() {
    return this.locateTime;
  }

  /**
   * Any positive type hides the name; otherwise a null name also becomes empty.
   */
  public final String getName() {
    if (type > 0) {
      return "";
    }
    return null != name ? name : "";
  }

  public final boolean isValid() {
    return (updateTime > 0) & (createTime > 0) & (null != location);
  }

  /**
   * Location is written as 'lng,lat'; speed is multiplied by 3.6, so 10.0 becomes 36.0; props goes
   * through putRaw, not put. A null location throws and yields an empty string.
   */
  public final String toJson() {
    JsonObjectWriter builder = new JsonObjectWriter();
    try {
      return builder
          .start()
          .put("location", CoordinateFormat.format(location.getLongitude()) + "," + CoordinateFormat.format(location.getLatitude()))
          .put("locatetime", "" + locateTime)
          .put("speed", "" + (location.getSpeed() * 3.6))
          .put("direction", "" + location.getBearing())
          .put("height", "" + location.getAltitude())
          .put("accuracy", "" + location.getAccuracy()).putRaw("props", props)
          .build();
    } catch (Exception ex) {
      return "";
    }
  }
}
