// Stand-in for the Aliyun player's VidAuth (not served): a video id with its play authorisation.
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

import java.util.List;

/**
 * Plain holder; definition and play config can be set but not read back.
 */
public class VidAuth {
    private String vid, playAuth, region;
    private List<Definition> definition;
    private VidPlayerConfigGen playConfig;

    public String getVid() { return vid; }

    public void setVid(String vid) { this.vid = vid; }

    public String getPlayAuth() { return playAuth; }

    public void setPlayAuth(String playAuth) { this.playAuth = playAuth; }

    public String getRegion() { return region; }

    public void setRegion(String region) { this.region = region; }

    public void setDefinition(List<Definition> definition) { this.definition = definition; }

    public void setPlayConfig(VidPlayerConfigGen playConfig) { this.playConfig = playConfig; }
}
