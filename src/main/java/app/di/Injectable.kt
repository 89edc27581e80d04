package app.di

/**
 * Marks an activity or fragment that ActivityLifecycleHandler injects when it is created.
 */
interface Injectable
