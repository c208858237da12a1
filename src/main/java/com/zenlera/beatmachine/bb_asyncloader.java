/*
 * Builds and starts an image-frames loader that reports to the given completion callback.
 */
package com.zenlera.beatmachine;

class bb_asyncloader {
    public static void g_LoadImageFramesAsync(String t_path, int t_frameWidth, int t_frameHeight, int t_frameCount, int t_flags, c_IOnLoadImageComplete t_onComplete) {
        (new c_AsyncImageFramesLoader()).m_AsyncImageFramesLoader_new(t_path, t_frameWidth, t_frameHeight, t_frameCount, t_flags, t_onComplete).Start();
    }
}
