/*
 * Declares a single no-argument callback, folderDeleted.
 */
package com.pellezo.wadelete.recover.interfacess;

public interface InterfaceFolderListener {
    void folderDeleted();
}
