/*
 * Holds one global, replaceable UpFetchFactory, which is a DefaultUpFetchFactory until reassigned.
 */
package upfetch

import factory.DefaultUpFetchFactory
import factory.UpFetchFactory

/**
 * 全局默认配置
 */
object UpFetchConfig {
    @JvmStatic
    var factory: UpFetchFactory = DefaultUpFetchFactory()
}
