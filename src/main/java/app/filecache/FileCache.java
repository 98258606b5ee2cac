/*
 * Wraps a File in the FileHolder base type without adding anything.
 */
package app.filecache;

import java.io.File;

import storage.FileHolder;

public final class FileCache extends FileHolder {
    public FileCache(File file) {
        super(file);
    }
}
