/*
 * Wraps a FileStorageManager so it can travel in BackgroundTask's untyped owner field.
 */
package app.core

class StorageHolder(val storage: FileStorageManager)
