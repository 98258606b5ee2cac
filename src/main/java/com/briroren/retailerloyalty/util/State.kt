/*
 * Declares the four load states. None of them stands for the time before any load starts.
 */
package com.briroren.retailerloyalty.util

/**
 * The load state a repo reports beside its data: LOADING while a call runs, DONE when data came,
 * ERROR when it failed, OFFLINE when there was no network to ask.
 */
enum class State {
    LOADING, DONE, ERROR, OFFLINE
}
