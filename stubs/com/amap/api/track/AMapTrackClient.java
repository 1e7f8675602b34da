// Stand-in for the AMap track SDK's com.amap.api.track.AMapTrackClient (the "猎鹰" track service, not
// served here): a small working replacement over TrackStore. Terminal and history queries are
// answered on the main thread with the service's codes (10000 success, 3001 bad parameter, 20009
// terminal exists, 20050 no such service, 20051 no such terminal). The track service and the
// gathering are one per process, as the SDK's service is (their state is in TrackStore), and report
// the SDK's lifecycle codes on the main thread (2005 started, 2007 already started, 2008 gathering
// needs the track service, 2009 already gathering, 2010 gathering started, 2011 track service not
// started, 2012 not gathering, 2013 gathering stopped, 2014 stopped, 2018 no TrackParam, 2019 bad
// service id, 2020 unknown terminal). While gathering, a point is recorded at once and then every
// gather interval, at the location the system property track.location names
// ("latitude,longitude[,address]"), when a location permission is granted.
package com.amap.api.track;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.BaseResponse;
import com.amap.api.track.query.model.HistoryTrack;
import com.amap.api.track.query.model.HistoryTrackRequest;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMapTrackClient {
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static Handler mainHandler;
    private static int gatherIntervalSeconds = 5;
    private static Context appContext;
    private static final Runnable gather = new Runnable() {
        @Override
        public void run() {
            if (TrackStore.gathering && TrackStore.tracking != null) {
                gatherPoint();
                handler().postDelayed(this, gatherIntervalSeconds * 1000L);
            }
        }
    };

    private static Handler handler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public AMapTrackClient(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /** Seconds between gathered points, and between uploads (there is nothing to upload here). */
    public void setInterval(int gatherInterval, int packInterval) {
        gatherIntervalSeconds = Math.max(1, gatherInterval);
    }

    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        long sid = request.getSid();
        String name = request.getTerminal();
        QueryTerminalResponse response = sid <= 0
                ? new QueryTerminalResponse(20050, "Service不存在", 0)
                : new QueryTerminalResponse(BaseResponse.SUCCESS, "成功",
                name == null || name.isEmpty() ? 0 : TrackStore.findTerminal(sid, name));
        handler().post(() -> listener.onQueryTerminalCallback(response));
    }

    public void addTerminal(AddTerminalRequest request, OnTrackListener listener) {
        long sid = request.getSid();
        String name = request.getTerminal();
        AddTerminalResponse response;
        if (sid <= 0) {
            response = new AddTerminalResponse(20050, "Service不存在", 0);
        } else if (name == null || name.isEmpty()) {
            response = new AddTerminalResponse(3001, "参数错误", 0);
        } else {
            long tid = TrackStore.addTerminal(sid, name);
            response = tid == 0
                    ? new AddTerminalResponse(20009, "填入的terminal已经存在", 0)
                    : new AddTerminalResponse(BaseResponse.SUCCESS, "成功", tid);
        }
        handler().post(() -> listener.onCreateTerminalCallback(response));
    }

    /** The window may span at most 24 hours; pages count from 1. */
    public void queryHistoryTrack(HistoryTrackRequest request, OnTrackListener listener) {
        HistoryTrackResponse response;
        long span = request.getEndTime() - request.getStartTime();
        if (request.getSid() <= 0) {
            response = new HistoryTrackResponse(20050, "Service不存在", null);
        } else if (!TrackStore.hasTerminal(request.getSid(), request.getTid())) {
            response = new HistoryTrackResponse(20051, "Terminal不存在", null);
        } else if (span < 0 || span > DAY_MILLIS || request.getPage() < 1 || request.getPageSize() < 1) {
            response = new HistoryTrackResponse(3001, "参数错误", null);
        } else {
            List<Point> all = TrackStore.pointsBetween(request.getTid(), request.getStartTime(), request.getEndTime());
            if (request.getOrder() == 1) {
                Collections.reverse(all);
            }
            long from = (long) (request.getPage() - 1) * request.getPageSize();
            ArrayList<Point> page = new ArrayList<>();
            for (long i = from; i < all.size() && i < from + request.getPageSize(); i++) {
                page.add(all.get((int) i));
            }
            response = new HistoryTrackResponse(BaseResponse.SUCCESS, "成功", new HistoryTrack(all.size(), page));
        }
        HistoryTrackResponse answer = response;
        handler().post(() -> listener.onHistoryTrackCallback(answer));
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        int status;
        if (param == null) {
            status = 2018;
        } else if (param.getSid() <= 0) {
            status = 2019;
        } else if (!TrackStore.hasTerminal(param.getSid(), param.getTid())) {
            status = 2020;
        } else if (TrackStore.tracking != null) {
            status = 2007;
        } else {
            TrackStore.tracking = param;
            status = 2005;
        }
        report(status, listener::onStartTrackCallback);
    }

    /** Stopping the track service also stops the gathering. */
    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        int status;
        if (TrackStore.tracking == null) {
            status = 2011;
        } else {
            TrackStore.tracking = null;
            TrackStore.gathering = false;
            handler().removeCallbacks(gather);
            status = 2014;
        }
        report(status, listener::onStopTrackCallback);
    }

    public void startGather(OnTrackLifecycleListener listener) {
        int status;
        if (TrackStore.tracking == null) {
            status = 2008;
        } else if (TrackStore.gathering) {
            status = 2009;
        } else {
            TrackStore.gathering = true;
            handler().post(gather);
            status = 2010;
        }
        report(status, listener::onStartGatherCallback);
    }

    public void stopGather(OnTrackLifecycleListener listener) {
        int status;
        if (!TrackStore.gathering) {
            status = 2012;
        } else {
            TrackStore.gathering = false;
            handler().removeCallbacks(gather);
            status = 2013;
        }
        report(status, listener::onStopGatherCallback);
    }

    private interface Callback {
        void call(int status, String msg);
    }

    private static void report(int status, Callback callback) {
        handler().post(() -> callback.call(status, message(status)));
    }

    private static String message(int status) {
        switch (status) {
            case 2005: return "轨迹同步 启动成功";
            case 2007: return "轨迹同步 已经启动";
            case 2008: return "开始采集失败,轨迹同步未启动";
            case 2009: return "定位采集 已经启动";
            case 2010: return "定位采集 启动成功";
            case 2011: return "停止失败,轨迹同步未启动";
            case 2012: return "定位采集 未启动";
            case 2013: return "定位采集 停止成功";
            case 2014: return "轨迹同步 停止成功";
            case 2018: return "TrackParam不能为null";
            case 2019: return "serviceid非法";
            default: return "terminal非法";
        }
    }

    private static void gatherPoint() {
        if (appContext == null
                || (appContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && appContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        String[] parts = System.getProperty("track.location", "").split(",", 3);
        try {
            Point point = new Point(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    System.currentTimeMillis());
            TrackStore.addPoint(TrackStore.tracking.getSid(), TrackStore.tracking.getTid(), point);
        } catch (RuntimeException noFix) {
            // no location named: nothing gathered
        }
    }
}
