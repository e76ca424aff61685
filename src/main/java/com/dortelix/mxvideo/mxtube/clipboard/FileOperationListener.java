/*
 * Callback for tracking per-file progress and checking for cancellation.
 */
package com.dortelix.mxvideo.mxtube.clipboard;

public interface FileOperationListener {
    boolean isOperationCancelled();

    void onFileProcessed(String file);
}
