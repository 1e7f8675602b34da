package com.qb.track.module.base

import java.io.Serializable

/**
 * Base of the app's entities: Serializable, so an entity can travel in an Intent extra.
 */
open class BaseEntity : Serializable
