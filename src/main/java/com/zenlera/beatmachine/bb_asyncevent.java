/*
 * Tracks active asynchronous event sources in a stack and polls each one in turn. A source may
 * remove itself during its own update without causing the next source to be skipped.
 */
package com.zenlera.beatmachine;

class bb_asyncevent {
    static c_Stack2 g__sources;
    static c_IAsyncEventSource g__current;

    public static int g_UpdateAsyncEvents() {
        // A call made while a pass is running does nothing, because g__current is set.
        if (g__current == null) {
            int t_i = 0;
            while (t_i < g__sources.p_Length2()) {
                g__current = g__sources.p_Get2(t_i);
                g__current.p_UpdateAsyncEvents();
                // A source that removed itself leaves the next one at the same index
                if (g__current != null) {
                    t_i++;
                }
            }
            g__current = null;
        }
        return 0;
    }

    public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source) {
        if (g__sources.p_Contains2(t_source)) {
            // Adding a source that is already active is an error.
            bb_std_lang.error("Async event source is already active");
        }
        g__sources.p_Push4(t_source);
    }

    public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source) {
        // Clearing g__current stops the polling loop from advancing, because the next source has
        // shifted into this index.
        if (t_source == g__current) {
            g__current = null;
        }
        g__sources.p_RemoveEach12(t_source);
    }
}
