/*
 * Adds nothing to JZMediaSystem; its only constructor passes the player to the parent, so all
 * playback is the parent's.
 */
package com.jalvivan.englishlistener.view.CustomMedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The player's media engine for a retried video. ExoPlayer is not served here, so it plays through
 * the platform MediaPlayer, by JiaoZi's own MediaPlayer engine.
 */
public class JZMediaExo extends JZMediaSystem {
    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
