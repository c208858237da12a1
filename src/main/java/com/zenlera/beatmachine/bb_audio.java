/*
 * Holds the audio device and forwards music, sound and channel calls to it. Paths for anything
 * loaded or played from a file are fixed first. g_SetAudioDevice must run before the other calls,
 * which use g_device directly.
 */
package com.zenlera.beatmachine;

class bb_audio {
    static gxtkAudio g_device;

    public static int g_SetAudioDevice(gxtkAudio t_dev) {
        g_device = t_dev;
        return 0;
    }

    public static gxtkAudio g_GetAudioDevice() {
        return g_device;
    }

    // Music
    public static int g_MusicState() {
        return g_device.MusicState();
    }

    /**
     * Returns the device's own result, unlike the void forwarders below, which return 0.
     */
    public static int g_PlayMusic(String t_path, int t_flags) {
        return g_device.PlayMusic(bb_data.g_FixDataPath(t_path), t_flags);
    }

    public static int g_ResumeMusic() {
        g_device.ResumeMusic();
        return 0;
    }

    public static int g_SetMusicVolume(float t_volume) {
        g_device.SetMusicVolume(t_volume);
        return 0;
    }

    public static int g_StopMusic() {
        g_device.StopMusic();
        return 0;
    }

    public static int g_PauseMusic() {
        g_device.PauseMusic();
        return 0;
    }

    // Sounds
    public static c_Sound g_LoadSound(String t_path) {
        // A failed load yields null, not an empty Sound wrapper.
        gxtkSample t_sample = g_device.LoadSample(bb_data.g_FixDataPath(t_path));
        if (t_sample != null) {
            return (new c_Sound()).m_Sound_new(t_sample);
        }
        return null;
    }

    public static int g_SetChannelVolume(int t_channel, float t_volume) {
        g_device.SetVolume(t_channel, t_volume);
        return 0;
    }

    public static int g_PlaySound(c_Sound t_sound, int t_channel, int t_flags) {
        // A null sound, or one without a sample, is skipped without error and still returns 0.
        if (t_sound != null && t_sound.m_sample != null) {
            g_device.PlaySample(t_sound.m_sample, t_channel, t_flags);
        }
        return 0;
    }

    public static int g_ChannelState(int t_channel) {
        return g_device.ChannelState(t_channel);
    }
}
