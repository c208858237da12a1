/*
 * Offers two entry points that build and start async loaders, one for images and one for sounds.
 * Each reports to a completion callback.
 */
package com.zenlera.beatmachine;

class bb_asyncloaders {
    public static void g_LoadImageAsync(String t_path, int t_frames, int t_flags, c_IOnLoadImageComplete t_onComplete) {
        (new c_AsyncImageLoader()).m_AsyncImageLoader_new(t_path, t_frames, t_flags, t_onComplete).Start();
    }

    public static void g_LoadSoundAsync(String t_path, c_IOnLoadSoundComplete t_onComplete) {
        (new c_AsyncSoundLoader()).m_AsyncSoundLoader_new(t_path, t_onComplete).Start();
    }
}
