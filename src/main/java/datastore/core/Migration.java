/*
 * Declares one operation that maps the current data to a result object.
 */
package datastore.core;

import org.jetbrains.annotations.NotNull;

public interface Migration<T> {
    Object migrate(@NotNull AppEvent currentData);
}
