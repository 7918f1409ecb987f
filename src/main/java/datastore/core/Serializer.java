/*
 * Declares a default value, a read from a file stream, and a write to a handle that may throw
 * IOException.
 */
package datastore.core;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import storage.StoredData;

public interface Serializer<T> {
    StoredData getDefaultValue();

    StoredData readFrom(@NotNull FileInputStream input);

    Unit writeTo(Object t, @NotNull SingleProcessDataStore.WriteHandle output) throws IOException;
}
