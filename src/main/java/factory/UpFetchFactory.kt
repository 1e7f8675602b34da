package factory

import upfetch.ModuleProvider
import upfetch.UpFetchListener
import upfetch.UpFetchModuleProvider

/**
 * Makes the up-fetch pieces for an adapter; [upfetch.UpFetchConfig.factory] holds the one in use.
 */
interface UpFetchFactory : UpFetchModuleProvider, UpFetchListener, ModuleProvider
