/*
 * Keeps the cached device size, display mode list, update rate and app references as static state.
 * Timing, date and string loading calls are forwarded to the game object in g__game.
 * g_ValidateDeviceWindow refreshes the cached width and height. g_DeviceWidth and g_DeviceHeight
 * return only those cached values, so they change only after a validation call.
 */
package com.zenlera.beatmachine;

class bb_app {
    static BBGame g__game;
    static int g__updateRate;
    static int g__devHeight;
    static int g__devWidth;
    static c_DisplayMode g__desktopMode;
    static c_DisplayMode[] g__displayModes;
    static c_App g__app;
    static c_GameDelegate g__delegate;

    public static void g_ValidateDeviceWindow(boolean t_notifyApp) {
        int t_w = g__game.GetDeviceWidth();
        int t_h = g__game.GetDeviceHeight();
        // Only a real size change updates the cache and, when asked, calls the app's resize
        // handler, so g__app must be set by then.
        if (t_w != g__devWidth || t_h != g__devHeight) {
            g__devWidth = t_w;
            g__devHeight = t_h;
            if (t_notifyApp) {
                g__app.p_OnResize();
            }
        }
    }

    public static int g_DeviceWidth() {
        return g__devWidth;
    }

    public static int g_DeviceHeight() {
        return g__devHeight;
    }

    public static void g_EnumDisplayModes() {
        BBDisplayMode[] t_modes = g__game.GetDisplayModes();
        c_IntMap t_mmap = (new c_IntMap()).m_IntMap_new();
        c_Stack t_mstack = (new c_Stack()).m_Stack_new();
        for (int t_i = 0; t_i < bb_std_lang.length(t_modes); t_i++) {
            int t_w = t_modes[t_i].width;
            int t_h = t_modes[t_i].height;
            // Packs the width into the high 16 bits and the height into the low bits as a dedup
            // key; 800x600 gives 800<<16 | 600 = 52429400.
            int t_size = (t_w << 16) | t_h;
            // Later duplicates of a size are skipped, so the array keeps one entry per size in
            // first-seen order.
            if (!t_mmap.p_Contains(t_size)) {
                c_DisplayMode t_mode = (new c_DisplayMode()).m_DisplayMode_new(t_modes[t_i].width, t_modes[t_i].height);
                t_mmap.p_Insert2(t_size, t_mode);
                t_mstack.p_Push(t_mode);
            }
        }
        g__displayModes = t_mstack.p_ToArray();
        BBDisplayMode t_mode2 = g__game.GetDesktopMode();
        if (t_mode2 != null) {
            g__desktopMode = (new c_DisplayMode()).m_DisplayMode_new(t_mode2.width, t_mode2.height);
        } else {
            g__desktopMode = (new c_DisplayMode()).m_DisplayMode_new(g_DeviceWidth(), g_DeviceHeight());
        }
    }

    public static void g_SetUpdateRate(int t_hertz) {
        g__updateRate = t_hertz;
        g__game.SetUpdateRate(t_hertz);
    }

    public static int g_Millisecs() {
        return g__game.Millisecs();
    }

    public static void g_GetDate(int[] t_date) {
        g__game.GetDate(t_date);
    }

    public static int[] g_GetDate2() {
        // Seven slots for the game's GetDate to fill.
        int[] t_date = new int[7];
        g_GetDate(t_date);
        return t_date;
    }

    public static void g_EndApp() {
        // Raises an error through bb_std_lang.error instead of returning normally.
        bb_std_lang.error("");
    }

    public static String g_LoadString(String t_path) {
        // Paths go through g_FixDataPath before the game loads them.
        return g__game.LoadString(bb_data.g_FixDataPath(t_path));
    }
}
