/*
 * Cleans a list of map points in three stages: it drops far outliers, smooths the points with a
 * Kalman-style filter, then thins points lying close to the line. The filter keeps its noise and
 * error estimates in instance fields, so successive calls on one instance share them.
 * smoothWithIterations resets the fields at the start of each list, while smoothNext continues
 * from whatever the previous step left. Every distance comes from distanceToSegment, which
 * projects in degrees and measures in metres.
 */
package com.qb.track.utils

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import kotlin.math.sqrt

/**
 * 轨迹平滑
 */
class TrackSmoother {
    /** 上次卡尔曼滤波的曲线端 */
    private var startLat = 0.0
    private var startLng = 0.0

    /** 此次要平滑的值 */
    private var endLat = 0.0
    private var endLng = 0.0

    /** 滤波后的值  经度*维度 */
    private var filteredLat = 0.0
    private var filteredLng = 0.0

    /** 噪声 / 干扰 / 误差 */
    private var noiseLat = 0.0
    /**
     * resetParams sets both to 0.001. A value of 0 marks a filter that has not been reset yet.
     */
    private var noiseLng = 0.0

    /** 预测的误差  */
    private var predictedErrorLat = 0.0
    private var predictedErrorLng = 0.0

    /** 卡尔曼增益  */
    private var gainLat = 0.0
    private var gainLng = 0.0

    /** 测量误差值 (跟卡尔曼增益有关) 经度 维度 */
    private var errorLat = 0.0
    /**
     * Carried from one step to the next; each step replaces it with the corrected error.
     */
    private var errorLng = 0.0

    /** 卡尔曼增益基值 */
    private var baseGain = 0.0

    /** 可以自由发挥的调参公式 */
    private var minNoise = 0.0

    /** 平滑轮数 */
    var iterations = 3

    /** 抽稀容差值 */
    var tolerance = 0.3f

    /** 剔除较远偏移值 基准米  */
    var farBase = 10f


    private fun filterFarPoints(points: List<LatLng?>?, base: Float): List<LatLng?>? {
        if (points == null) {
            return null
        }
        val size = points.size
        if (size <= 2) {
            return points
        }
        val out = ArrayList<LatLng?>()
        var l: LatLng? = null
        for (i in 0 until size) {
            l = points[i]
            val lastPoint: LatLng? = getLastPoint(out)
            // The first point, when nothing is kept yet, and the last point are always kept. A
            // middle point is kept only if it lies less than base metres from the segment joining
            // the last kept point to the next original point, and a null middle or next point
            // throws at the !!.
            if (lastPoint != null && i != size - 1) {
                val d1: Double = distanceToSegment(l!!, lastPoint, points[i + 1]!!)
                if (d1 < base) {
                    out.add(l)
                }
            } else {
                out.add(l)
            }
        }
        return out
    }


    /**
     * 获取两点组成的线段 到 另一个点p的垂直距离。
     * 即求点p到线段ab的距离
     */
    private fun distanceToSegment(point_pe: LatLng, point_a: LatLng, point_b: LatLng): Double {
        val a_x = point_a.longitude
        val a_y = point_a.latitude
        val b_x = point_b.longitude
        val b_y = point_b.latitude
        val p_x = point_pe.longitude
        val p_y = point_pe.latitude
        // 垂足p点的坐标
        val pp_x: Double
        val pp_y: Double
        // versor is the projection parameter t along a to b, with longitude as x and latitude as
        // y. For a=(0,0), b=(2,0) and p=(1,1), t is 2/4 = 0.5, so the foot of the perpendicular is
        // (1,0).
        val versor = ((p_x - a_x) * (b_x - a_x) + (p_y - a_y) * (b_y - a_y)) / (
                (b_x - a_x) * (b_x - a_x) + (b_y - a_y) * (b_y - a_y))
        // When a equals b the division gives NaN, which fails both the <0 and the >1 tests, so the
        // equality check sends that case to a.
        if (versor < 0 || a_x == b_x && a_y == b_y) {
            // 点到直线的投影不在线段内，直接返回最近断点的距离
            pp_x = a_x
            pp_y = a_y
        } else if (versor > 1) {
            pp_x = b_x
            pp_y = b_y
        } else {
            pp_x = a_x + versor * (b_x - a_x)
            pp_y = a_y + versor * (b_y - a_y)
        }
        // calculateLineDistance returns metres as a Float, so tolerance and farBase are in metres.
        return AMapUtils.calculateLineDistance(point_pe, LatLng(pp_y, pp_x)).toDouble()
    }


    private fun getLastPoint(list: ArrayList<LatLng?>?): LatLng? {
        return if (list.isNullOrEmpty()) null else list[(list.size - 1)]
    }


    /**
     * 重置参数
     */
    fun resetParams() {
        // With these values and baseGain and minNoise both 0, one step gives a gain of about 0.755
        // and brings the error back to about 0.00057. The gain therefore stays the same on every
        // later step.
        noiseLng = 0.001
        noiseLat = 0.001
        errorLng = 0.0005698402909980532
        errorLat = 0.0005698402909980532
    }

    /**
     * 运行一轮卡尔曼滤波,进行数据平滑。
     * 该算法需要上次运行结果进行平滑运算。故只能迭代运行。
     */
    private fun smoothPoint(startLng: Double, endLng: Double, startLat: Double, endLat: Double): LatLng {

        // 卡尔曼滤波开始
        this.startLng = startLng
        this.endLng = endLng
        this.startLat = startLat
        this.endLat = endLat
        // 进行数据预测
        // 由于没有任何自动预测方案 ,设置一个数来预测
        predictedErrorLng = sqrt(errorLng * errorLng + noiseLng * noiseLng) + minNoise
        predictedErrorLat = sqrt(errorLat * errorLat + noiseLat * noiseLat) + minNoise
        // 采样增益
        gainLng = sqrt(predictedErrorLng * predictedErrorLng /(predictedErrorLng * predictedErrorLng + noiseLng * noiseLng)) + baseGain
        gainLat = sqrt(predictedErrorLat * predictedErrorLat /(predictedErrorLat * predictedErrorLat + noiseLat * noiseLat)) + baseGain
        // 平滑输出
        filteredLng = startLng + gainLng * (endLng - startLng)
        filteredLat = startLat + gainLat * (endLat - startLat)
        // 修正误差
        errorLng = sqrt((1 - gainLng) * predictedErrorLng * predictedErrorLng)
        errorLat = sqrt((1 - gainLat) * predictedErrorLat * predictedErrorLat)
        return LatLng(filteredLat, filteredLng)
    }

    /**
     * 运行一轮卡尔曼滤波,进行数据平滑。
     * 该算法需要上次运行结果进行平滑运算。故只能迭代运行。
     *
     * @param paramList 定位列表点F
     */
    fun smooth(paramList: List<LatLng?>?): List<LatLng?>? {
        return smoothWithIterations(paramList, iterations)
    }

    /**
     * 运行一轮卡尔曼滤波,进行数据平滑。
     * 该算法需要上次运行结果进行平滑运算。故只能迭代运行。
     *
     * @param originList 原始经纬度列表
     * @param iterations 平滑轮数
     * @return 新的经纬度列表
     */
    private fun smoothWithIterations(originList: List<LatLng?>?, iterations: Int): List<LatLng?> {
        val smoothList: MutableList<LatLng?> = arrayListOf()
        // Fewer than three points give an empty list rather than the input, so a two-point track
        // comes back empty.
        if (originList == null || originList.size < 3) return smoothList

        resetParams() // 重置

        var lastSmoothPoint: LatLng? = originList[0]
        smoothList.add(lastSmoothPoint)

        for (index in 1 until originList.size) {
            val curOrigin = originList[index]
            val curSmooth = smoothStep(lastSmoothPoint, curOrigin, iterations)
            // A null origin point gives null and is skipped, and the next point is then smoothed
            // from the last good smoothed point.
            if (curSmooth != null) {
                smoothList.add(curSmooth)
                lastSmoothPoint = curSmooth
            }
        }
        return smoothList
    }

    /**
     * 计算下一个平滑点
     *
     * @param lastSmoothPoint 上一个平滑点
     * @param curLoc          当前的定位点
     * @return 新的平滑点
     */
    fun smoothNext(lastSmoothPoint: LatLng?, curLoc: LatLng): LatLng? {
        return smoothStep(lastSmoothPoint, curLoc, iterations)
    }

    /**
     * 计算下一个平滑点
     *
     * @param lastIndexPoint  上一个平滑点
     * @param nextIndexPoint  当前的定位点
     * @param withIterations  平滑轮数
     * @return 新的平滑点
     */
    private fun smoothStep(lastIndexPoint: LatLng?, nextIndexPoint: LatLng?, withIterations: Int): LatLng? {
        // A fresh instance has zero noise, so its first step resets the parameters. Otherwise the
        // state left by earlier steps is reused.
        if (noiseLng == 0.0 || noiseLat == 0.0) resetParams() // 重置
        var smoothPoint: LatLng? = null
        if (lastIndexPoint != null && nextIndexPoint != null) {
            var iterations = withIterations
            if (iterations < 1) iterations = 1
            if (iterations > 5) iterations = 5
            // 每一轮以上一个平滑点为起点，对当前点的平滑结果再次平滑
            var curPoint: LatLng? = nextIndexPoint
            // Every round starts from the same last point and pulls toward the previous round's
            // result. With a constant gain g, the point ends g^k of the way there, so g=0.755 and
            // k=3 give about 0.43.
            for (j in 0 until iterations) {
                smoothPoint = this.smoothPoint(
                    lastIndexPoint.longitude, curPoint!!.longitude, lastIndexPoint.latitude, curPoint.latitude
                )
                curPoint = smoothPoint
            }
        }
        return smoothPoint
    }


    fun smoothAndFilter(list: List<LatLng?>?): List<LatLng?>? {
        var list = list
        // Outliers are removed before smoothing and thinning runs last on the smoothed line. A
        // null input becomes an empty list at the smoothing stage.
        list = filterByMaxDistance(list)
        list = smoothWithIterations(list, iterations)
        list = filterByTolerance(list)
        return list
    }

    fun filterByMaxDistance(list: List<LatLng?>?): List<LatLng?>? {
        return filterFarPoints(list, farBase)
    }

    fun filterByTolerance(points: List<LatLng?>?): List<LatLng?>? {
        return filterByMinDistance(points, tolerance) //距离抽稀算法
    }


    /**
     * 简单的算法，尽量能减少运算量
     * 在轨迹中到基准线的距离不超过容差的点被抽稀出去。
     * 抽稀有可能丢点。
     */
    private fun filterByMinDistance(points: List<LatLng?>?, tolerance: Float): List<LatLng?>? {
        if (points == null) return null
        val size = points.size
        if (size <= 2) return points

        // 将已保留的最后一个点和下一个点连起来，这条线段作为比较的基准线。
        val out = ArrayList<LatLng?>()
        var l: LatLng? = null
        for (i in 0 until size) {
            l = points[i]
            val last = getLastPoint(out)
            // The first point, when nothing is kept yet, and the last point are always kept.
            if (last == null || i == size - 1) {
                out.add(l) // 第一个和最后一个点都要
                continue
            }

            // 容差大于设定值的，进行保留。
            val d: Double = distanceToSegment(l!!, last, points[i + 1]!!)
            // A middle point within tolerance metres of the segment from the last kept point to
            // the next original point is dropped. Exactly collinear points measure 0 and are
            // always removed.
            if (d > tolerance) {
                out.add(l)
            }
        }
        return out
    }
}
