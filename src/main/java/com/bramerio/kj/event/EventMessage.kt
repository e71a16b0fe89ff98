package com.bramerio.kj.event

/**
 * EventBus message: type says what happened, data carries the payload.
 */
class EventMessage<T>(val type: Int, val data: T)
