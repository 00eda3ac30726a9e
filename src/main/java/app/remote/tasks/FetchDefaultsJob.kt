/*
 * Suspends until the source's fetchConfigPayload returns, then returns that result unchanged.
 */
package app.remote.tasks

suspend fun fetchDefaults(source: ConfigSource) = source.fetchConfigPayload()
